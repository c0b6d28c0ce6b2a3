/*
 * The constructor builds the title, info text, cancel button and confirm button once. show(type,
 * info, buttonCount) then refreshes the info text, the type and whether cancel is visible, and
 * shows the dialog if it is hidden. Confirm dismisses first, then reports the latest type and the
 * info text on screen, with null as the third argument.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import solrato.view.dialog.listener.CallPhoneListener;

/**
 * 拨打电话前的说明框：标题和说明文字；确认时把说明文字报给 CallPhoneListener。
 * buttonCount 为 2 时显示“取消”和“确定”，否则只有“确定”。
 */
public class CallPhoneDialog extends Dialog {

    private final CallPhoneListener listener;
    private final TextView infoText;
    private final TextView cancelButton;
    /**
     * Not final: each show call replaces it, and confirm reads whichever value was set last.
     */
    private DialogType type;

    public CallPhoneDialog(Context context, CallPhoneListener listener, DialogType type, String title) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        this.type = type;
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, title, 18));
        infoText = DialogViews.text(context, "", 15);
        content.addView(infoText);
        cancelButton = DialogViews.button(context, "取消", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(DialogViews.buttonRow(context, cancelButton,
                DialogViews.button(context, "确定", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs, and the info text is
                        // read after that.
                        dismiss();
                        CallPhoneDialog.this.listener.onCallPhoneConfirmed(CallPhoneDialog.this.type, infoText.getText().toString(), null);
                    }
                })));
        setContentView(content);
    }

    public void show(DialogType type, String info, int buttonCount) {
        this.type = type;
        infoText.setText(info);
        // Only a count of exactly 2 shows cancel. Any other value, such as 1 or 3, sets it to
        // GONE, which also removes the space it takes up.
        cancelButton.setVisibility(buttonCount == 2 ? View.VISIBLE : View.GONE);
        if (!isShowing()) {
            show();
        }
    }
}
