/*
 * Shows a confirmation sheet sized to the whole display, anchored to the bottom with the
 * bottom-dialog animation style. Cancel only dismisses. Confirm calls
 * BottomConfirmCallback.onAction and then dismisses. Touching outside does not cancel it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import address.view.BottomConfirmCallback;
import resources.R;

public class BottomCancelDialog extends Dialog implements View.OnClickListener {
    private BottomConfirmCallback listener;

    public BottomCancelDialog(Context context, BottomConfirmCallback callback) {
        super(context, R.style.FullScreenDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_bottom_cancel);
        this.listener = callback;


        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Width and height are both taken from the default display, so the window covers the full
        // screen size.
        lp.width = m.getDefaultDisplay().getWidth(); // 宽度
        lp.height = m.getDefaultDisplay().getHeight(); // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        // params is the same attributes object as lp, so BOTTOM replaces the CENTER_HORIZONTAL
        // that setGravity assigned just above.
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

        this.findViewById(R.id.btn_bottom_cancel).setOnClickListener(this);
        this.findViewById(R.id.btn_bottom_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // On confirm, the callback runs before dismiss(). Cancel never reaches the listener.
        if (v.getId() == R.id.btn_bottom_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_bottom_confirm) {
            listener.onAction();
            dismiss();
        }
    }

}
