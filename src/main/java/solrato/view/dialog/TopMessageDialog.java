/*
 * Shows a title and a message line in a full-width panel pinned to the top of the screen.
 * showMessage shows the dialog and then writes both texts, so the content is replaced even when
 * the dialog is already visible.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.model.AppResources;

/**
 * 通用的消息提示
 */
public class TopMessageDialog extends Dialog {

    private TextView titleText;
    private TextView contentText;

    /**
     * 通用的消息提示
     *
     * @param context 上下文
     */
    public TopMessageDialog(Context context) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.MESSAGE_DIALOG);
        Window window = getWindow();
        // Clearing the decor background removes the window's background drawable, so only the
        // layout's own views are drawn.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Together with MATCH_PARENT width and WRAP_CONTENT height, this places the panel across
        // the top edge of the screen, only as tall as its two texts.
        params.gravity = Gravity.TOP;//设置位置
        window.setAttributes(params);
        titleText = findViewById(AppResources.ViewIds.MESSAGE_TITLE);
        contentText = findViewById(AppResources.ViewIds.MESSAGE_CONTENT);
    }

    /**
     * 通用的消息提示
     *
     * @param title 第一行标题
     * @param msg   第二行文字内容
     */
    public void showMessage(String title, String msg) {
        super.show();
        titleText.setText(title);
        contentText.setText(msg);
        if (isShowing()) {
            return;
        }
        show();
    }
}
