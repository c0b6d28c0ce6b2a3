/*
 * Bottom comment-input dialog: a full-screen transparent window with a tap-to-close mask, a
 * scrollable input and a confirm button that is enabled only while the trimmed text is non-empty.
 * A text watcher keeps the button in step with each edit. Confirm checks the text with
 * RegexValidator. On failure it shows a toast and stays open; on success it hands the text to the
 * CommentInputCallback, clears the input and dismisses. The overriding dismiss hides the keyboard
 * before closing, and onBack calls from the BackEditText are forwarded to the same callback.
 */
package com.solrato.safe.player.tiktok.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.solrato.safe.R;

import address.view.CommentInputCallback;

import app.log.AppLog2;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.hideedittext.BackEditText;

public class TikTokCommentDialog extends Dialog implements View.OnClickListener, BackEditText.OnBackListener {

    private final Context context;
    private CommentInputCallback listener;
    private TextView confirmView;
    private BackEditText editText;
    /**
     * Static, so one Toast is shared by every dialog instance and repeated errors replace its text
     * instead of creating new toasts; it is built from the application context.
     */
    private static Toast toast;
    /**
     * Boxed flag passed as the third argument by onBack, while a submit passes null there, so the
     * two callback calls differ in that argument.
     */
    private final Boolean trueValue = true;

    public TikTokCommentDialog(Context context, String editString, CommentInputCallback listener) {
        super(context, R.style.CommentDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        // The layout must be set before the findViewById lookups below, which depend on it.
        setContentView(R.layout.dialog_tiktok_comment_view);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full size, so the window covers the screen and the mask view receives taps
            // outside the input.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.PickerViewDialogAnimation);
            // SOFT_INPUT_ADJUST_RESIZE with SOFT_INPUT_STATE_VISIBLE: the
            // window resizes above the keyboard, and the keyboard is requested when the dialog
            // takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // A zero dim amount with the transparent background leaves whatever is behind the
            // dialog fully visible.
            window.setDimAmount(0.0f);
        }
        this.listener = listener;
        findViewById(R.id.tiktok_comment_dialog_mask).setOnClickListener(this);
        confirmView = findViewById(R.id.tiktok_comment_dialog_iv_confirm);
        confirmView.setOnClickListener(this);
        editText = findViewById(R.id.tiktok_comment_dialog_et_comment);
        // ScrollingMovementMethod with the vertical scroll bar lets long comments scroll inside
        // the input.
        editText.setMovementMethod(new ScrollingMovementMethod());
        editText.setVerticalScrollBarEnabled(true);

        // The given string becomes the hint only when non-empty; otherwise the hint is left
        // unchanged.
        if (!TextUtils.isEmpty(editString)) {
            editText.setHint(editString);
        }
        editText.setHintTextColor(Color.parseColor("#999999"));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmState();
            }
        });

        editText.setBackListener(this);
        // Initial call so the confirm button starts disabled for an empty input.
        updateConfirmState();
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null)
            return;
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The argument only picks the wording: an empty string gives one fixed prompt, any other text
     * gives a fixed rejection message, and the text itself is never shown.
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "请输入评论内容";
        } else {
            message = "输入内容不合法";
        }

        if (null == toast) {
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 展示软键盘
     */
    public static void showKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            AppLog2.log("TikTokCommentDialog showKeyboard");
            // Focus is requested before showSoftInput, since the input method is shown for the
            // focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public void onBack(TextView edittext) {
        // Reports the back event with the fixed marker string and a true flag; nothing else
        // happens here, so the dialog stays open unless the callback closes it.
        if (null != listener) {
            listener.onDialogResult(DialogType.GENDER, "fanhui", trueValue);
        }
    }

    private void updateConfirmState() {
        if (confirmView == null || editText == null) {
            return;
        }
        // Trimmed, so whitespace-only text such as three spaces leaves the button disabled.
        boolean hasText = !TextUtils.isEmpty(editText.getText().toString().trim());
        confirmView.setEnabled(hasText);
    }

    public void clearInput() {
        if (editText != null) {
            editText.setText("");
            updateConfirmState();
        }
    }

    public BackEditText getEditText() {
        return editText;
    }

    @Override
    public void dismiss() {
        if (editText != null) {
            // Runs before super.dismiss() while the input is still attached, so its window token
            // is valid for hideSoftInputFromWindow.
            hideKeyboard(editText);
            editText.clearFocus();
        }
        super.dismiss();
    }

    /**
     * Opens the dialog ready for typing: shows it, refreshes the button state, then focuses the
     * input.
     */
    public void showWithFocus() {
        show();
        updateConfirmState();
        editText.requestFocus();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tiktok_comment_dialog_mask) {
            dismiss();
        } else if (viewId == R.id.tiktok_comment_dialog_iv_confirm) {
            // Guards against clicks on a disabled button, so empty or whitespace-only text is
            // never validated or sent.
            if (!confirmView.isEnabled()) {
                return;
            }
            // This local named context shadows the Context field; it holds the trimmed comment
            // text.
            String context = editText.getText().toString().trim();
            boolean allowedText = RegexValidator.isAllowedText(context);
            // On rejection the dialog stays open and keeps the text so it can be edited.
            if (!allowedText) {
                showToast(context);
                return;
            }
            if (null != listener) {
                // The listener gets the trimmed text; for example, "  hi " arrives as "hi".
                listener.onDialogResult(DialogType.GENDER, context, null);
            }
            // Clearing before dismiss leaves this dialog empty if it is shown again.
            editText.setText("");
            updateConfirmState();
            dismiss();
        } else {
            dismiss();
        }
    }
}
