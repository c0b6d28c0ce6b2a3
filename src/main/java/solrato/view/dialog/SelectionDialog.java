/*
 * Offers three tappable text options in a centered dialog and maps them to
 * SelectionCallback.onOptionSelected codes: the first option sends 1 and the second sends 0. The
 * third option sends nothing and only closes the dialog, as does every tap handled here.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import callbacks.SelectionCallback;
import app.model.AppResources;

/**
 * 点击选择弹框
 *
 */
public class SelectionDialog extends Dialog implements View.OnClickListener {
    private SelectionCallback listener;
    private TextView firstOption, secondOption, thirdOption;

    public SelectionDialog(Context context, SelectionCallback listener) {
        super(context, AppResources.StyleIds.themeCentered);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.selection);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;
        firstOption = findViewById(AppResources.ViewIds.selectFirst);
        firstOption.setOnClickListener(this);
        secondOption = (TextView) findViewById(AppResources.ViewIds.selectSecond);
        secondOption.setOnClickListener(this);
        thirdOption = (TextView) findViewById(AppResources.ViewIds.selectThird);
        thirdOption.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes are not positional: selectFirst reports 1 and selectSecond reports 0, so
        // callers must match on these values.
        if (v.getId() == AppResources.ViewIds.selectFirst) {
            listener.onOptionSelected(1);
        } else if (v.getId() == AppResources.ViewIds.selectSecond) {
            listener.onOptionSelected(0);
        }
        // Runs for every click, including the third option, after any callback.
        dismiss();
    }
}
