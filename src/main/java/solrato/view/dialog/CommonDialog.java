/*
 * Shows a fixed title, a message and one confirm button. showMessage sets the text and opens the
 * dialog, and confirm closes it before reporting to the DialogListener.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import solrato.view.dialog.listener.DialogListener;

/**
 * 通用提示框：一段提示文字和“确定”按钮，确定时回调并关闭。
 */
public class CommonDialog extends Dialog {

    private final DialogListener listener;
    private final TextView messageText;

    public CommonDialog(Context context, DialogListener listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "提示", 18));
        messageText = DialogViews.text(context, "", 15);
        content.addView(messageText);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The message currently shown is passed back as the result, with PROMPT_DIALOG as
                // the type.
                CommonDialog.this.listener.onDialogResult(DialogType.PROMPT_DIALOG, messageText.getText().toString(), null);
            }
        })));
        setContentView(content);
    }

    public void showMessage(String message) {
        messageText.setText(message);
        // If the dialog is already showing, a new message only replaces the text.
        if (!isShowing()) {
            show();
        }
    }
}
