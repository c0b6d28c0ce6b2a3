/*
 * Shows a centered dialog with a title, an optional hint and two text buttons whose labels are set
 * per call. It reports which button was tapped to ItemSelectCallback, along with the callbackId
 * from the last showWithButtons call. showTitle reuses the same window for a title-only display
 * with the hint hidden. The close icon dismisses without a callback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.ItemSelectCallback;
import app.model.AppResources;

/**
 * 双选项点击弹框
 * 
 *
 */
public class TwoChoiceDialog extends Dialog implements View.OnClickListener {
    private TextView titleView,firstButton, secondButton,hintView;
    private ItemSelectCallback listener;
    private ImageView closeButton;
    /**
     * Echoed back unchanged in onItemSelected so one callback can tell several uses apart. It
     * stays 0 until showWithButtons sets it.
     */
    private int callbackId;

    public TwoChoiceDialog(Context context, ItemSelectCallback listener) {
        super(context, AppResources.StyleIds.themeCentered);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.twoChoice);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;
        titleView = findViewById(AppResources.ViewIds.twoChoiceTitle);
        firstButton = (TextView) findViewById(AppResources.ViewIds.twoChoiceFirst);
        firstButton.setOnClickListener(this);
        secondButton = (TextView) findViewById(AppResources.ViewIds.twoChoiceSecond);
        secondButton.setOnClickListener(this);
        hintView = (TextView) findViewById(AppResources.ViewIds.twoChoiceHint);
        closeButton = findViewById(AppResources.ViewIds.twoChoiceClose);
        closeButton.setOnClickListener(this);
    }

    /**
     * Button labels, the close icon's visibility and callbackId keep whatever an earlier
     * showWithButtons set.
     */
    public void showTitle(String title) {
        super.show();
        hintView.setVisibility(View.GONE);
        this.titleView.setText(title);
        if (isShowing()) return;
        this.show();
    }


    public void showWithButtons(String hint,String title, String firstText, String secondText, int callbackId) {
        super.show();
        this.callbackId = callbackId;
        this.firstButton.setText(firstText);
        this.secondButton.setText(secondText);
        // An empty hint leaves hintView as it was. After showTitle it stays hidden, and after an
        // earlier hinted call it stays visible with the old text.
        if (!TextUtils.isEmpty(hint)){
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        }
        this.titleView.setText(title);
        // INVISIBLE removes the close icon as a way out while keeping its space in the layout.
        closeButton.setVisibility(View.INVISIBLE);
        if (isShowing()) return;
        this.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.twoChoiceClose) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.twoChoiceFirst) {
            // Indexes 1 and 2 identify the buttons, and each sends its current label text. For
            // example, a second button labelled Cancel sends 2, "Cancel" and callbackId.
            listener.onItemSelected(1, firstButton.getText().toString(), callbackId);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.twoChoiceSecond) {
            listener.onItemSelected(2, secondButton.getText().toString(), callbackId);
            dismiss();
        }
    }
}
