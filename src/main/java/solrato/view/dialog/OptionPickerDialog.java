/*
 * Shows a centred yes-or-no picker and reports the answer to BooleanResultCallback. The answer is
 * true for confirm and false for cancel or a tap on the root view. Every click dismisses the
 * dialog after the callback, and showIfNotShowing guards against showing it twice.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import address.view.BooleanResultCallback;
import app.model.AppResources;

public class OptionPickerDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout firstOption;
    private LinearLayout secondOption, thirdOption;
    private BooleanResultCallback listener;

    public OptionPickerDialog(Context context, BooleanResultCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_option_picker);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;

        // The root view also gets a click listener, so tapping it counts as cancelling, since the
        // outside-touch cancel is turned off.
        firstOption = findViewById(AppResources.ViewIds.picker_root);
        firstOption.setOnClickListener(this);
        secondOption = findViewById(AppResources.ViewIds.picker_cancel);
        secondOption.setOnClickListener(this);
        thirdOption = (LinearLayout) findViewById(AppResources.ViewIds.picker_confirm);
        thirdOption.setOnClickListener(this);
    }

    public void showIfNotShowing() {
        // A second call while the dialog is visible does nothing.
        if (isShowing())
            return;

            show();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.picker_confirm) {
            //确认选择
            listener.onBooleanResult(true, null);
        } else if (view.getId() == AppResources.ViewIds.picker_cancel||view.getId() == AppResources.ViewIds.picker_root) {
            //取消选择
            listener.onBooleanResult(false,null);
        }
        // Dismissal runs for every click, after the callback in both branches.
        dismiss();
    }
}
