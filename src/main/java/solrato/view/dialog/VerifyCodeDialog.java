/*
 * Asks the user for a verification code for the phone number stored in user preferences, and hands
 * requests and submissions to a TextCallback. The get-code button asks the host for a code through
 * onTwoTextResult, guarded by a 500 ms debounce on repeated taps. startCountdown disables that
 * button and drives a 60-step countdown through countdownHandler. Submit checks that the phone
 * number and the trimmed code are non-empty and then passes area code, number and code to
 * onThreeTextResult. The dialog closes only through the close icon or the close layout, which also
 * clear the input, or through an outside dismiss call.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import address.view.TextCallback;
import app.model.AppResources;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 验证码弹窗
 */
public class VerifyCodeDialog extends Dialog implements View.OnClickListener {

    private static final int COUNTDOWN_SECONDS = 60;

    private Button submitButton;
    private TextView phoneText;
    private EditText codeInput;
    private TextView getCodeButton;
    private ImageView closeIcon;
    private Context context;
    private TextCallback listener;
    private String areaCode;
    private String phoneNumber;
    private ImageView codeIndicator;
    private TextView clearButton;
    private RelativeLayout closeLayout;

    /**
     * 验证码弹窗
     *
     * @param context  上下文
     * @param callback 回调
     */
    public VerifyCodeDialog(Context context, TextCallback callback, DialogType t) {
        super(context, AppResources.StyleIds.DIALOG_THEME_FULL);
        // Outside taps do not close it.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.VERIFY_CODE_DIALOG);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dpToPx(context, 350.0F);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This overwrites the CENTER_HORIZONTAL stored by setGravity just above, so the window
        // ends up centered both ways.
        window.getAttributes().gravity = Gravity.CENTER;
        window.setWindowAnimations(AppResources.StyleIds.DIALOG_ANIMATION);

        this.listener = callback;
        this.type = t;
        submitButton = findViewById(AppResources.ViewIds.VERIFY_SUBMIT_BUTTON);
        submitButton.setOnClickListener(this);
        phoneText = findViewById(AppResources.ViewIds.VERIFY_PHONE_TEXT);
        codeInput = findViewById(AppResources.ViewIds.VERIFY_CODE_INPUT);
        getCodeButton = findViewById(AppResources.ViewIds.VERIFY_GET_CODE_BUTTON);
        getCodeButton.setOnClickListener(this);
        closeIcon = findViewById(AppResources.ViewIds.VERIFY_CLOSE_ICON);
        closeIcon.setOnClickListener(this);
        codeIndicator = findViewById(AppResources.ViewIds.VERIFY_CODE_INDICATOR);
        clearButton = findViewById(AppResources.ViewIds.VERIFY_CLEAR_BUTTON);
        clearButton.setOnClickListener(this);
        closeLayout = findViewById(AppResources.ViewIds.VERIFY_CLOSE_LAYOUT);
        closeLayout.setOnClickListener(this);
        areaCode = SharedPrefsHelper.getUserString("phoneNumberAreaCode");
        phoneNumber = SharedPrefsHelper.getUserString("phoneNumber");
        // Normalizes the prefix: a stored "44" becomes "+44" and "+44" is kept as it is. The label
        // then reads "+44 123456", and this same value with the plus sign is what onTwoTextResult
        // and onThreeTextResult receive.
        if (!areaCode.contains("+")) {
            areaCode = "+" + areaCode;
        }
        phoneText.setText(areaCode + " " + phoneNumber);

        // 监听输入框焦点变化
        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The indicator takes one fixed color while the field is unfocused and another
                // while it has focus.
                if (!hasFocus) {
                    codeIndicator.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    codeIndicator.setBackgroundColor(Color.parseColor("#0096FF"));
                }
            }
        });

        // 监听输入框文字变化
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only when there is text. INVISIBLE keeps its space, so
                // the row does not shift as text comes and goes.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Seconds left in the countdown; it starts at 60 and is reset to 60 when a countdown ends.
     */
    private int countdown = COUNTDOWN_SECONDS;

    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message 1006 lowers countdown by one and schedules the next message a second
            // later while the count is above zero. The first message, sent with no delay, takes 60
            // to 59 and shows "59s后重新获取". The sixtieth message, about 59 s later, reaches 0,
            // resets the count and re-enables the button.
            if (msg.what == 1006) {
                countdown--;
                if (countdown > 0) {
                    getCodeButton.setText("" + countdown + "s后重新获取");
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000L);//倒计时发
                } else {
                    countdown = COUNTDOWN_SECONDS;
                    getCodeButton.setText("获取验证码");
                    getCodeButton.setEnabled(true);
                }
            }
        }
    };

    private DialogType type;

    /**
     * 防止两次点击的间隔，单位毫秒
     */
    private static long clickInterval = 500;

    /**
     * 上一次点击的时间，单位是毫秒
     */
    private static long lastClickTime;

    /**
     * 上一次点击的控件的ID
     */
    private static int lastClickId = -1;

    /**
     * A click counts as a duplicate only when it has the same id as the recorded one, a click has
     * been recorded, and less than 500 ms have passed. Duplicates leave the record alone, so the
     * window runs from the last accepted click. Example: after an accepted click at t=1000, a tap
     * at 1300 is rejected and one at 1600 is accepted. A different id is accepted at once and
     * becomes the new record.
     */
    public static boolean isDuplicateClick(int id) {
        //记录当前的执行时间
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - lastClickTime;
        //防抖判断不仅增加了点击要求，还要加上控件ID的要求
        boolean duplicate = (lastClickId == id) && (lastClickTime > 0) && (duration < clickInterval);
        if (duplicate) {
            AppLog2.log("短时间内按钮多次触发");
            return duplicate;
        }
        //表达式后，将上次的执行时间设置成当前执行时间
        lastClickTime = currentTime;
        lastClickId = id;
        return duplicate;
    }

    /**
     * 请求验证码
     */
    public void requestCode() {
        // Sends only the bare number, without the area code, through onSingleTextResult.
        listener.onSingleTextResult(phoneNumber);
    }

    /**
     * 开启倒计时
     */
    public void startCountdown() {
        // The button is disabled before the first message, and that message goes out with no
        // delay, so the label changes at once.
        getCodeButton.setEnabled(false);
        countdownHandler.sendEmptyMessage(1006);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.VERIFY_GET_CODE_BUTTON) {
            // This path only applies the debounce; the button stays enabled until startCountdown
            // runs.
            if (!isDuplicateClick(AppResources.ViewIds.VERIFY_GET_CODE_BUTTON)) {
                // 发送验证码的请求
                listener.onTwoTextResult(areaCode, phoneNumber);
            }


        } else if (v.getId() == AppResources.ViewIds.VERIFY_SUBMIT_BUTTON) {
            // 校验验证码是否写入了
            if (TextUtils.isEmpty(phoneNumber)) {
                Toast toast = Toast.makeText(context, "电话号码不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }

            String code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast toast = Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }


            // The dialog stays open after a submit; only the close controls dismiss it here.
            listener.onThreeTextResult(areaCode, phoneNumber, code);
        } else if (v.getId() == AppResources.ViewIds.VERIFY_CLEAR_BUTTON) {
            codeInput.setText("");
        } else if (v.getId() == AppResources.ViewIds.VERIFY_CLOSE_ICON ||
                v.getId() == AppResources.ViewIds.VERIFY_CLOSE_LAYOUT) {
            // 关闭清空原来显示的验证码
            codeInput.setText("");

            dismiss();
        }
    }
}
