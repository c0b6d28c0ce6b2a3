/*
 * Collects a device number for binding in a dialog built in code: a title, a single-line field
 * with the caller's hint, and back and confirm buttons. Both buttons report under
 * DialogType.DEVICE_INFO and neither closes the dialog, so the caller closes it with dismissDialog
 * after handling the result.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.model.AppResources;
import solrato.view.dialog.listener.DialogListener;

/**
 * 输入设备号的对话框。确定时把输入的设备号（非空）报给 listener；返回时报 "goBack" 和 true。
 */
public class InputDeviceDialog extends Dialog {

    private final DialogListener listener;
    private final EditText input;

    public InputDeviceDialog(Context context, String hint, DialogListener listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "绑定设备", 18));
        input = new EditText(context);
        input.setHint(hint);
        input.setSingleLine(true);
        input.setTextColor(DialogViews.TEXT_COLOR);
        content.addView(input);
        content.addView(DialogViews.buttonRow(context,
                DialogViews.button(context, "返回", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // True marks a back press and confirm passes false, so the listener tells
                        // the two apart by the flag rather than by the text.
                        InputDeviceDialog.this.listener.onDialogResult(DialogType.DEVICE_INFO, "goBack", true);
                    }
                }),
                DialogViews.button(context, "确定", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The input is trimmed, so " 123 " is sent as "123". Empty or all-space
                        // input returns with no callback and leaves the dialog open.
                        String number = input.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            return;
                        }
                        InputDeviceDialog.this.listener.onDialogResult(DialogType.DEVICE_INFO, number, false);
                    }
                })));
        setContentView(content);
    }

    /**
     * This and dismissDialog both check isShowing first, so repeated calls do nothing.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void clearInput() {
        input.setText("");
    }
}
