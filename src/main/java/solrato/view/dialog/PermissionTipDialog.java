/*
 * Shows a title and a message with no buttons, anchored to the top of the screen. showMessage
 * replaces both texts on every call and shows the dialog only when it is hidden, so it can be
 * updated in place.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;

/**
 * 申请权限时显示在页面顶部的说明：为什么需要这个权限。页面在权限结果返回后关闭它。
 */
public class PermissionTipDialog extends Dialog {

    private final TextView titleText;
    private final TextView messageText;

    public PermissionTipDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        // With no buttons, an outside touch is what lets the user close it.
        setCanceledOnTouchOutside(true);
        LinearLayout content = DialogViews.column(context);
        titleText = DialogViews.text(context, "", 16);
        messageText = DialogViews.text(context, "", 14);
        content.addView(titleText);
        content.addView(messageText);
        setContentView(content);
        Window window = getWindow();
        // getWindow can return null, so the top gravity is applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
    }

    public void showMessage(String title, String message) {
        titleText.setText(title);
        messageText.setText(message);
        if (!isShowing()) {
            show();
        }
    }
}
