/*
 * A bottom-anchored, full-width input dialog built around a BackEditText. A valid submit sends the
 * trimmed text to an IntAndDialogCallback tagged DialogType.GENDER and clears the field; an
 * invalid one shows a centred toast and keeps the text. Separately, every dismiss passes the
 * field's current trimmed text to a StringCallbackB. A back event from the edit text sends a fixed
 * string together with the flag field.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import app.model.AppResources;
import app.log.AppLog2;
import address.view.IntAndDialogCallback;
import address.view.StringCallbackB;
import solrato.utilpackage.RegexValidator;
import solrato.view.hideedittext.BackEditText;

/**
 * 自定义输入对话框
 */
public class GenderInputDialog extends Dialog implements View.OnClickListener, BackEditText.OnBackListener {

    private android.content.Context context;
    private IntAndDialogCallback callback;
    private BackEditText editText;
    private RelativeLayout submitLayout;
    private RelativeLayout backLayout;
    private RelativeLayout firstLayout;
    private RelativeLayout cancelLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView sexView;
    private TextView birthdayView;
    private TextView heightView;
    private TextView weightView;
    private TextView occupationView;
    /**
     * Sent unchanged on back events; no shown code changes it from true.
     */
    private Boolean flag = true;
    /**
     * Static, so one toast is shared by all instances. onClick cancels the previous toast before
     * making a new one, so repeated invalid submits do not queue toasts.
     */
    private static Toast toast;
    private ArrayList<String> history;
    private StringCallbackB resultCallback;

    /**
     * 构造方法
     *
     * @param context     活动上下文
     * @param hint        提示信息
     * @param callback    Int值及弹出框返回值回调
     * @param b           获取单个String的返回值
     */
    public GenderInputDialog(Context context, String hint, IntAndDialogCallback callback, StringCallbackB b) {
        super(context, AppResources.StyleIds.input_dialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_gender_input);
        this.resultCallback = b;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        // Replaced by the next statement, which writes BOTTOM into the same attributes, so the
        // dialog sits at the bottom.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // 设置居底部
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);

        this.callback = callback;

        submitLayout = findViewById(AppResources.ViewIds.input_submit);
        submitLayout.setOnClickListener(this);
        editText = findViewById(AppResources.ViewIds.input_edit);
        editText.setHint(hint);
        editText.setBackListener(this);

        firstLayout = findViewById(AppResources.ViewIds.input_top_layout);
        cancelLayout = findViewById(AppResources.ViewIds.input_cancel);
        cancelLayout.setOnClickListener(this);
        avatarView = findViewById(AppResources.ViewIds.input_avatar);
        nameView = findViewById(AppResources.ViewIds.input_name);
        sexView = findViewById(AppResources.ViewIds.input_sex);
        birthdayView = findViewById(AppResources.ViewIds.input_birthday);
        heightView = findViewById(AppResources.ViewIds.input_height);
        weightView = findViewById(AppResources.ViewIds.input_weight);
        occupationView = findViewById(AppResources.ViewIds.input_occupation);
        backLayout = findViewById(AppResources.ViewIds.input_back);
        backLayout.setOnClickListener(this);

        // Runs on every dismiss, whatever caused it. A valid submit clears the field, so a dismiss
        // right after it reports "", while dismissing with "abc " typed reports "abc".
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String inputText = editText.getText().toString().trim();
                resultCallback.onStringResult(inputText);
            }
        });
    }

    /**
     * 打开软键盘
     */
    public static void showKeyboard(final View view) {
        // 获取InputMethodManager
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            AppLog2.debug("执行-----------");
            view.requestFocus();
            // 打开软键盘
            imm.showSoftInput(view, 0);
        }


    }

    @Override
    public void onBack(TextView successView) {
        // Fires through the listener registered with setBackListener, not through dismiss. It
        // passes the literal "fanhui" and flag, so receivers must recognise that exact string.
        callback.onDialogResult(DialogType.GENDER, "fanhui", flag);
    }

    /**
     * 清空输入框内容
     */
    public void clearInput() {
        editText.setText("");
    }

    /**
     * 显示并获取焦点
     */
    public void showAndFocus() {
        // Focus is requested after show, so the edit text is inside a visible window; this method
        // opens no keyboard, which showKeyboard does when called separately.
        show();
        editText.requestFocus();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.input_submit) {

            // RegexValidator.isAllowedText judges the trimmed text; rejected input stays in the
            // field for editing.
            if (!RegexValidator.isAllowedText(editText.getText().toString().trim())) {
                if (toast != null){
                    toast.cancel();
                } toast = Toast.makeText(context.getApplicationContext(), "输入内容不合法", Toast.LENGTH_LONG);
                toast.setText("输入内容不合法");
                //setGravity方法用于设置位置，此处为居中
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // The third argument is null here, while onBack passes flag, so a receiver can
                // tell a submit from a back event by it.
                callback.onDialogResult(DialogType.GENDER, editText.getText().toString().trim(), null);
                // Clearing after the callback means a later dismiss reports an empty string to
                // resultCallback.
                editText.setText("");
            }
        } else if (view.getId() == AppResources.ViewIds.input_cancel) {

        } else if (view.getId() == AppResources.ViewIds.input_back) {

        }
    }
}
