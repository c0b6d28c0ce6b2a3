/*
 * A centered confirm/cancel prompt with image buttons that calls ConfirmActionCallback only on
 * confirm; outside taps don't dismiss it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import resources.R;
import callbacks.ConfirmActionCallback;

/**
 * 页面名称:带图片的提示框
 */
public class ImageConfirmDialog extends Dialog implements View.OnClickListener {
    private ImageView confirmButton;
    private ImageView cancelButton;
    private ConfirmActionCallback callback;

    public ImageConfirmDialog(Context context, ConfirmActionCallback callback) {
        super(context, R.style.centerDialogTheme);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.imageConfirmLayout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        confirmButton = findViewById(R.id.imageConfirmOk);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.imageConfirmCancel);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm runs the callback before dismissing, so the dialog is still showing while the
        // callback runs. Cancel just closes it without notifying anyone.
        if (v.getId() == R.id.imageConfirmOk) {
            callback.onConfirm();
            dismiss();
        }else if (v.getId()==R.id.imageConfirmCancel){
            dismiss();
        }
    }
}
