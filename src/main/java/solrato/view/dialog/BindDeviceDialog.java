/*
 * Shows a full-width bottom sheet, 217 dp tall, where the user types a device number. A text
 * watcher swaps the submit button's background between the disabled and enabled resources as the
 * field empties or fills. A blank submit shows a reused toast. Otherwise the trimmed text goes to
 * the callback with DialogType.GENDER, and the dialog stays open. The edit field's back key
 * reports "goBack" with backEnabled. The back and close buttons dismiss the dialog, and
 * dismissAndClear closes it and empties the field.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import address.view.BindDeviceInputCallback;
import app.model.AppResources;
import common.log.LogUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.hideedittext.BackEditText;

public class BindDeviceDialog extends Dialog implements View.OnClickListener, BackEditText.OnBackListener {
    private Context context;
    /**
     * Passed as the third callback argument when the back key is pressed; nothing in this class
     * changes it from true.
     */
    private Boolean backEnabled = true;
    private BackEditText inputEdit;
    private TextView submitView;
    /**
     * Static, so repeated taps update one toast instead of stacking new ones. It is created with
     * the application context, so it holds no dialog's activity.
     */
    private static Toast toast;
    private BindDeviceInputCallback callback;

    public BindDeviceDialog(Context context, String hint, BindDeviceInputCallback listener) {
        super(context, AppResources.StyleIds.bottomDialog);
        this.context = context;
        this.setCanceledOnTouchOutside(true);//点击外部可以dismis
        setContentView(AppResources.LayoutIds.dialogBindDevice);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the whole display width, and the height is a fixed 217 dp converted to pixels.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 217.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottomDialogAnimation);

        this.callback = listener;
        findViewById(AppResources.ViewIds.bindDeviceBack).setOnClickListener(this);//回退
        findViewById(AppResources.ViewIds.bindDeviceClose).setOnClickListener(this);//关闭

        submitView = findViewById(AppResources.ViewIds.bindDeviceSubmit);
        submitView.setOnClickListener(this);
        inputEdit = findViewById(AppResources.ViewIds.bindDeviceInput);
        if (!TextUtils.isEmpty(hint)) {
            inputEdit.setHint(hint);
            inputEdit.setHintTextColor(Color.parseColor("#AAAAAA"));
        }
        inputEdit.setBackListener(this);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The check uses the untrimmed text, so spaces alone show the enabled background
                // while submit still rejects them after trimming.
                if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                    submitView.setBackgroundResource(AppResources.BackgroundIds.submitDisabled);
                } else {
                    submitView.setBackgroundResource(AppResources.BackgroundIds.submitEnabled);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 显示软键盘
     *
     * @param view 要获取焦点的view
     */
    public static void showKeyboard(View view) {
        // Static, so it works on any view. Focus is requested first because the input method shows
        // for the focused view.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            LogUtil.log("执行-----------");
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    @Override
    public void onBack(TextView textView) {
        callback.onDialogResult(DialogType.GENDER, "goBack", backEnabled);
    }

    /**
     * 关闭弹窗并清空输入框
     */
    public void dismissAndClear() {
        // Clearing the text also fires the watcher, so a reused dialog reopens with the disabled
        // submit background.
        dismiss();
        inputEdit.setText("");
    }

    public void showAndFocus() {
        this.show();
        // Focuses the input once the dialog is shown; the keyboard is not opened here.
        inputEdit.requestFocus();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.bindDeviceSubmit) {
            // Input is trimmed, so whitespace-only text counts as empty.
            if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                // The toast is created once from the application context and only has its text
                // replaced on later taps.
                if (toast == null) toast = Toast.makeText(context.getApplicationContext(), "请输入受益人绑定设备号", Toast.LENGTH_LONG);
                else toast.setText("请输入受益人绑定设备号");
                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();
                return;
            }
            callback.onDialogResult(DialogType.GENDER, inputEdit.getText().toString().trim(), null);
        } else {
            // Any other registered click, meaning the back and close buttons, dismisses the
            // dialog.
            dismiss();
        }

    }

}
