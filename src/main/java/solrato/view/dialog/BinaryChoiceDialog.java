/*
 * Shows a centred two-option dialog that outside touches cannot cancel. The confirm area reports 1
 * and the close icon reports 0 through the callback's onIntResult, and both then dismiss the
 * dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import address.view.BinaryChoiceCallback;
import app.model.AppResources;

//二选一列表Dialog
public class BinaryChoiceDialog extends Dialog implements View.OnClickListener {
    private LinearLayout confirmLayout;
    private ImageView closeButton;
    private BinaryChoiceCallback callback;

    public BinaryChoiceDialog(Context context, BinaryChoiceCallback listener) {
        super(context, AppResources.StyleIds.centerDialog);
        this.setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialogBinaryChoice);


        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;


        this.callback = listener;
        closeButton = findViewById(AppResources.ViewIds.binaryChoiceClose);
        closeButton.setOnClickListener(this);
        confirmLayout = findViewById(AppResources.ViewIds.binaryChoiceConfirm);
        confirmLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The callback runs before dismiss, so it sees the dialog still showing.
        if (v.getId() == AppResources.ViewIds.binaryChoiceConfirm) {
            callback.onIntResult(1);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.binaryChoiceClose) {
            callback.onIntResult(0);
            dismiss();
        }

    }


}
