/*
 * Collects a health-gold amount as typed text in a centered full-screen dialog. It passes the
 * text, trimmed, to PromptResultCallback as DialogType.PROMPT_DIALOG with an empty second
 * argument. The remaining balance appears only in the hint text. Confirm leaves the dialog open,
 * so the callback side decides when to dismiss.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import callbacks.PromptResultCallback;
import app.model.AppResources;

/**
 * 弹出健康金输入弹框
 *
 */
public class HealthGoldInputDialog extends Dialog implements View.OnClickListener {
    private EditText editText;
    private PromptResultCallback listener;
    private int remainingGold;

    public HealthGoldInputDialog(Context context, PromptResultCallback listener, int remainingGold) {
        super(context, AppResources.StyleIds.themeFullScreen);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.healthGoldInput);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = wm.getDefaultDisplay().getWidth();
        lp.height = wm.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        this.remainingGold = remainingGold;
        editText = findViewById(AppResources.ViewIds.goldInput);
        // For example, remainingGold 30 produces a hint reading 剩余可用30健康金.
        editText.setHint("剩余可用" + this.remainingGold + "健康金");
        findViewById(AppResources.ViewIds.goldCancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.goldConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.goldCancel) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.goldConfirm) {
            // The trimmed text may be empty and is passed on without parsing, so the callback must
            // handle empty or non-numeric input.
            String edit = editText.getText().toString().trim();
            listener.onDialogResult(DialogType.PROMPT_DIALOG, edit, "");
        }
    }

    @Override
    public void show() {
        // Clearing after super.show() means each showing starts with an empty field and the hint
        // visible again.
        super.show();
        editText.setText("");
    }
}
