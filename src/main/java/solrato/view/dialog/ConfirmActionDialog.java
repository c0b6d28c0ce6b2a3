/*
 * Shows a full-screen confirmation that slides in from the bottom. It calls
 * ConfirmActionCallback.onAction only when the confirm view is tapped, then dismisses, while
 * cancel dismisses without a callback. Outside touches do not cancel it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import callbacks.ConfirmActionCallback;
import app.model.AppResources;

/**
 * 弹出确认操作弹框
 *
 */

public class ConfirmActionDialog extends Dialog implements View.OnClickListener {
    private ConfirmActionCallback listener;

    public ConfirmActionDialog(Context context, ConfirmActionCallback listener) {
        super(context, AppResources.StyleIds.themeFullScreen);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.confirmAction);
        this.listener = listener;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are taken from the default display when the dialog is built, so the
        // window spans the full screen.
        lp.width = wm.getDefaultDisplay().getWidth();
        lp.height = wm.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // This assignment replaces the CENTER_HORIZONTAL gravity set just above, leaving the
        // params' gravity as BOTTOM.
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.animationBottom);
        findViewById(AppResources.ViewIds.actionCancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.actionConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.actionCancel) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.actionConfirm) {
            // The callback runs before dismiss, so it sees the dialog still showing.
            listener.onAction();
            dismiss();
        }
    }
}
