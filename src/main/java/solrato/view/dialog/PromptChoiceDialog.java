/*
 * Builds a message and two buttons in code and reuses them across calls. showWithTexts overwrites
 * the message and both labels every time, then shows the dialog only if it is hidden. Each button
 * requests dismissal first and then reports its number to the listener.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import listener.DialogButtonListener;

/**
 * 提示和两个选择按钮：左按钮回调 1，右按钮回调 2，点后关闭。
 */
public class PromptChoiceDialog extends Dialog {

    private final DialogButtonListener listener;
    private final TextView messageText;
    private final TextView leftButton;
    private final TextView rightButton;

    public PromptChoiceDialog(Context context, DialogButtonListener listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        LinearLayout content = DialogViews.column(context);
        messageText = DialogViews.text(context, "", 16);
        content.addView(messageText);
        // 取消 and 确定 are only defaults, and showWithTexts overwrites them.
        leftButton = DialogViews.button(context, "取消", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PromptChoiceDialog.this.listener.onDialogButtonClick(1);
            }
        });
        rightButton = DialogViews.button(context, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PromptChoiceDialog.this.listener.onDialogButtonClick(2);
            }
        });
        content.addView(DialogViews.buttonRow(context, leftButton, rightButton));
        setContentView(content);
    }

    /**
     * Calling this while visible updates the texts in place without a second show.
     */
    public void showWithTexts(String message, String leftText, String rightText) {
        messageText.setText(message);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        if (!isShowing()) {
            show();
        }
    }
}
