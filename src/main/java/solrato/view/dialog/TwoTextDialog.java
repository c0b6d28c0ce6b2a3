/*
 * A centered dialog with a title and message that calls ActionOnlyCallback only when confirm is
 * tapped. setMessage fills both texts and shows the dialog, and outside taps don't dismiss it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import resources.R;
import address.view.ActionOnlyCallback;

/**
 * Describe：有两行文字的提示框
 */
public class TwoTextDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView messageView;
    private ActionOnlyCallback callback;

    public TwoTextDialog(Context context, ActionOnlyCallback callback) {
        super(context, R.style.dialogTheme);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.twoTextLayout);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 宽度
        // The window is given the full display width and height in pixels, so it spans the whole
        // screen.
        lp.height = windowManager.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Assigning gravity on the attributes object replaces the CENTER_HORIZONTAL set just
        // before, leaving CENTER.
        dialogWindow.getAttributes().gravity = Gravity.CENTER; // 此处可以设置dialog显示的位置
        this.callback = callback;

        findViewById(R.id.twoTextCancel).setOnClickListener(this);
        findViewById(R.id.twoTextConfirm).setOnClickListener(this);
        titleView = findViewById(R.id.twoTextTitle);
        messageView = findViewById(R.id.twoTextMessage);
    }

    /**
     * Repeated calls overwrite both texts and call show again, even when the dialog is already
     * visible.
     */
    public void setMessage(String title, String message) {
        titleView.setText(title);
        messageView.setText(message);
        this.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.twoTextCancel) {
            this.dismiss();
        } else if (v.getId() == R.id.twoTextConfirm) {
            // The callback runs before the dialog is dismissed; cancel closes it without
            // notifying.
            callback.onAction();
            this.dismiss();
        }
    }

}
