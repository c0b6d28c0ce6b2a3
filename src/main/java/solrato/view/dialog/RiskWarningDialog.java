/*
 * Centred warning dialog whose layout text has two key phrases made bold, with three controls that
 * each close it. The constructor wires close, cancel and confirm, and styles the text once.
 * showIfNotShowing displays the dialog at most once at a time. Cancel reports false and confirm
 * reports true to an optional listener, while the close icon and any other click only dismiss.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.BooleanCallback;
import app.model.AppResources;

/**
 * 风险预警对话框
 */
public class RiskWarningDialog extends Dialog implements View.OnClickListener {

    private final BooleanCallback listener;
    private final Button cancelButton;
    private final Button confirmButton;

    /**
     * 构造函数
     *
     * @param context
     * @param listener
     */
    public RiskWarningDialog(Context context, BooleanCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);

        this.listener = listener;

        setCanceledOnTouchOutside(false); // 点击dialog之外不会使dialog dismiss
        setContentView(AppResources.LayoutIds.dialog_risk_warning);
        Window window = getWindow();

        // getWindow can return null, so the gravity is set only when a window exists.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.gravity = Gravity.CENTER;
        }

        ImageView closeImage = findViewById(AppResources.ViewIds.risk_warning_close);
        //确认关闭按钮
        cancelButton = findViewById(AppResources.ViewIds.risk_warning_cancel);
        //暂不关闭按钮
        confirmButton = findViewById(AppResources.ViewIds.risk_warning_confirm);

        TextView contentView = findViewById(AppResources.ViewIds.risk_warning_content);

        closeImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The styling runs once here, on the text that the layout supplied.
        highlightWarning(contentView);
    }

    private void highlightWarning(TextView textView) {
        String string = textView.getText().toString();

        // The builder holds the same characters, so offsets found in the plain string apply to it.
        SpannableStringBuilder spannable = new SpannableStringBuilder(string);

        highlightKeyword(spannable, string, "任何风险预警");
        highlightKeyword(spannable, string, "请谨慎操作");

        textView.setText(spannable);
    }

    private void highlightKeyword(SpannableStringBuilder spannable, String string, String keyword) {
        // Only the first occurrence is made bold, and a missing keyword gives -1 and is skipped.
        // For example, if "任何风险预警" is found at index 5, the range [5, 11) is made bold.
        int startIndex = string.indexOf(keyword);
        if (startIndex >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void showIfNotShowing() {
        // Guards against showing the dialog a second time while it is already visible.
        if (isShowing())
            return;

        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == cancelButton.getId()) {
            // The listener is optional, and without it the click only dismisses.
            if (listener != null)
                listener.onToggle(false);
        } else if (id == confirmButton.getId()) {
            if (listener != null)
                listener.onToggle(true);
        }

        dismiss();
    }

}
