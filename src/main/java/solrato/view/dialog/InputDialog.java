/*
 * Shows a full-screen dialog with a title and a text field limited to letters and digits, and
 * passes the trimmed text to DialogAndRefreshCallback on confirm. Confirm leaves the dialog open,
 * so the caller decides when to close it. The close button clears the field and dismisses without
 * calling back.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import address.view.DialogAndRefreshCallback;
import app.model.AppResources;
import solrato.utilpackage.ByteLengthLimitWatcher;

/**
 * 输入弹窗，只允许输入字母和数字
 */
public class InputDialog  extends Dialog implements View.OnClickListener {
    private DialogAndRefreshCallback listener;
    private EditText inputEdit;
    private TextView titleText;

    public InputDialog(Context context, String titleStr, DialogAndRefreshCallback onDialogResultListener) {
        super(context, AppResources.StyleIds.full_width_dialog);
        //mark 1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_input);
        //mark 2、设置位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(p);
        window.getAttributes().gravity= Gravity.CENTER;
        //mark 3、赋值
        listener = onDialogResultListener;
        findViewById(AppResources.ViewIds.input_close).setOnClickListener(this);
        titleText = findViewById(AppResources.ViewIds.input_title);
        titleText.setText(titleStr);
        inputEdit = findViewById(AppResources.ViewIds.input_edit);
        // The filter inspects only the inserted range. If any character in that range fails,
        // returning an empty string drops the whole insertion; returning null keeps it unchanged.
        // For example, pasting "ab-1" inserts nothing because of the dash.
        // Character.isLetterOrDigit also accepts non-Latin letters, such as Chinese characters.
        inputEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(src.charAt(i)) ){
                        return "";
                    }
                }
                return null;
            }
        }});
        // Length is further limited by ByteLengthLimitWatcher, with 20 passed as its limit.
        inputEdit.addTextChangedListener(new ByteLengthLimitWatcher(20, inputEdit));
        findViewById(AppResources.ViewIds.input_confirm).setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.input_close) {
            // Clearing the field before dismissing means the next show starts with an empty field.
            inputEdit.setText("");
            dismiss();
        } else if (view.getId() == AppResources.ViewIds.input_confirm) {
            // An empty field sends an empty string, and the listener always receives an empty
            // third argument.
            String inputStr = inputEdit.getText().toString().trim();
            listener.onDialogResult(DialogType.PROMPT_DIALOG, inputStr, "");
        }
    }
}
