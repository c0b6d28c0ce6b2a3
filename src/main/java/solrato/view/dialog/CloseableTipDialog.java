/*
 * Shows a centered tip dialog with an optional title, a message, an extra section switched by a
 * layout type, a close button, and cancel and confirm buttons. showWithMessage reconfigures these
 * views on every call and shows the dialog. Close and cancel only dismiss. Confirm calls
 * ConfirmDialogCallback.commonConfirmDialogClickResult and then dismisses. Touching outside does
 * not cancel the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.view.ConfirmDialogCallback;
import resources.R;

/**
 * Description:提示弹窗
 */
public class CloseableTipDialog extends Dialog implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_message;
    private LinearLayout layout_extra;
    private RelativeLayout btn_cancel;
    private RelativeLayout btn_confirm;
    private RelativeLayout btn_close;
    private ConfirmDialogCallback listener;

    public CloseableTipDialog(Context context, ConfirmDialogCallback callback) {
        super(context, R.style.CommonDialog);
        //点击外部不取消
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_tip);
        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.listener = callback;

        this.tv_title = findViewById(R.id.tv_tip_title);

        this.btn_close = findViewById(R.id.btn_tip_close);
        btn_close.setOnClickListener(this);
        this.tv_message = findViewById(R.id.tv_tip_message);
        this.layout_extra = findViewById(R.id.layout_tip_extra);
        this.btn_cancel = findViewById(R.id.btn_tip_cancel);
        btn_cancel.setOnClickListener(this);
        this.btn_confirm = findViewById(R.id.btn_tip_confirm);
        btn_confirm.setOnClickListener(this);
    }

    /**
     * A layoutType other than 1 or 2 leaves the extra section as the previous call left it. A null
     * or empty title hides the title view.
     */
    public void showWithMessage(boolean canClose, String title, String message, int layoutType) {
        show();
        // Type 1 hides the extra section. Type 2 shows it.
        if (layoutType == 1) {
            layout_extra.setVisibility(View.GONE);
        } else if (layoutType == 2) {
            layout_extra.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (canClose) {
            btn_close.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the close button's space in the layout, so the
            // header does not shift. An invisible view receives no clicks.
            btn_close.setVisibility(View.INVISIBLE);
        }
        tv_message.setText(message);

        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // Close and cancel are handled the same way, and neither calls the listener.
        if (v.getId() == R.id.btn_tip_cancel || v.getId() == R.id.btn_tip_close) {

            dismiss();
        } else if (v.getId() == R.id.btn_tip_confirm) {
            listener.commonConfirmDialogClickResult();
            dismiss();
        }
    }
}
