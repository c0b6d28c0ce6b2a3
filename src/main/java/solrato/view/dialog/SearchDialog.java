/*
 * A bottom-anchored, full-width input sheet for a search entry, with a text field, clear, voice,
 * camera, history and search buttons, and a hint label. Every text change swaps the clear button
 * against the voice and camera icons and forwards the full text to ActionCallback.onPhoneResult.
 * Each button maps to one callback method in onClick. showWithKeyboard shows the sheet and asks
 * for the soft keyboard after a short delay, and the other methods let the caller read, replace or
 * clear the text.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.model.AppResources;
import address.view.ActionCallback;

/**
 * 自定义搜索提示Dialog
 */
public class SearchDialog extends Dialog implements View.OnClickListener {

    // 语音图标
    private ImageView voiceIcon;
    // 输入框
    private EditText inputView;
    // 清除按钮
    private TextView clearButton;
    // 照相按钮
    private ImageView cameraIcon;
    // 历史图标布局
    private LinearLayout historyLayout;
    // 标签文字
    private TextView hintView;
    private Context context;
    // 搜索按钮
    private TextView searchButton;

    private ActionCallback listener;

    /**
     * 构造方法
     *
     * @param context  活动上下文
     * @param hint     输入框的提示内容
     * @param listener 监听事件
     */
    public SearchDialog(Context context, String hint, ActionCallback listener) {
        super(context, AppResources.StyleIds.input_dialog);

        this.context = context;

        this.listener = listener;

        setCanceledOnTouchOutside(true);

        setContentView(AppResources.LayoutIds.dialog_search);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = windowManager.getDefaultDisplay().getWidth();

        // Wrap-content height, so the sheet is only as tall as its layout.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Overwritten by BOTTOM on the next statement.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // 设置居底部
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);

        // Must follow setContentView, since initViews looks up every view from that layout.
        this.initViews(hint);
    }

    /**
     * Dialog页面内容初始化
     */
    private void initViews(String hint) {
        // 语音图标
        voiceIcon = findViewById(AppResources.ViewIds.search_voice);
        voiceIcon.setOnClickListener(this);
        // 输入框
        inputView = findViewById(AppResources.ViewIds.search_input);
        // 清除按钮
        clearButton = findViewById(AppResources.ViewIds.search_clear);
        clearButton.setOnClickListener(this);
        // 照相按钮
        cameraIcon = findViewById(AppResources.ViewIds.search_camera);
        cameraIcon.setOnClickListener(this);
        // 历史图标的布局
        historyLayout = findViewById(AppResources.ViewIds.search_history);
        historyLayout.setOnClickListener(this);
        // 标签文字
        hintView = findViewById(AppResources.ViewIds.search_hint);
        // A null or empty hint leaves the label's layout text; otherwise, for example, hint "X"
        // becomes 为（X）咨询.
        if (!TextUtils.isEmpty(hint)) {
            hintView.setText("为（" + hint + "）咨询");
        }
        // 搜索按钮
        searchButton = findViewById(AppResources.ViewIds.search_button);
        searchButton.setOnClickListener(this);

        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even one space, shows clear and hides voice and camera;
                // going back to empty restores them.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);

                    voiceIcon.setVisibility(View.GONE);
                    cameraIcon.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.GONE);

                    voiceIcon.setVisibility(View.VISIBLE);
                    cameraIcon.setVisibility(View.VISIBLE);
                }

                // Fires on every change, including setText from clearInput and setInputText.
                // Unlike onClick there is no null check here, so listener must be set before the
                // text changes. "" + s turns the CharSequence into a String.
                listener.onPhoneResult("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 清空输入框内容
     */
    public void clearInput() {
        if (null != inputView) {
            inputView.setText("");
        }
    }

    /**
     * 获取用户输入内容
     */
    public String getInputText() {
        if (null != inputView) {
            // Trimmed, so "  abc " returns "abc"; the else branch returns "" when inputView is
            // null.
            return inputView.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 设置标题
     */
    public void setHint(String hint) {
        // An empty hint is ignored rather than blanking the label, the same rule as in initViews.
        if (null != hintView && !TextUtils.isEmpty(hint)) {
            hintView.setText("为（" + hint + "）咨询");
        }
    }

    /**
     * 设置搜索输入框
     */
    public void setInputText(String keyword) {
        if (null != inputView) {
            // Triggers the text watcher, so a keyword set here also reaches onPhoneResult and, if
            // non-empty, hides voice and camera.
            inputView.setText(keyword);
        }
    }

    /**
     * 显示并自动弹出软键盘
     */
    public void showWithKeyboard() {
        show();

        // Focus is requested at once, while the keyboard request is posted 100 ms later on the
        // input view's queue, so it runs after show() has been called.
        inputView.requestFocus();
        inputView.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                // 弹出输入键盘
                inputManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    @Override
    public void onClick(View view) {
        // 语音图标
        if (view.getId() == AppResources.ViewIds.search_voice) {
            // Each branch calls a different ActionCallback method: voice onCancel, clear
            // onInputResult, camera onDismiss, history onConfirm, search onRetry. None of them
            // dismisses the dialog.
            if (null != listener) {
                listener.onCancel();
            }
        }
        // 清除按钮
        else if (view.getId() == AppResources.ViewIds.search_clear) {
            if (null != listener) {
                // Passes the current trimmed text; this branch does not empty the field itself.
                listener.onInputResult(getInputText());
            }
        }
        // 照相按钮
        else if (view.getId() == AppResources.ViewIds.search_camera) {
            if (null != listener) {
                listener.onDismiss();
            }
        }
        // 历史图标
        else if (view.getId() == AppResources.ViewIds.search_history) {
            if (null != listener) {
                listener.onConfirm();
            }
        }
        // 搜索按钮
        else if (view.getId() == AppResources.ViewIds.search_button) {

            if (null != listener) {
                listener.onRetry();
            }
        }
    }

}
