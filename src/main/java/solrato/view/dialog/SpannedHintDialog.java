/*
 * A centered message dialog that colors and resizes parts of a message, located by marker
 * substrings, then reports the DialogType it was shown with when the icon or confirm button is
 * tapped. showMessage stores the type, builds the spans and shows the dialog. onClick reads that
 * stored type.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import resources.R;
import uicallbacks.DialogTypeCallback;

/**
 * Describe：居中带彩色文字的提示框
 */
public class SpannedHintDialog extends Dialog implements View.OnClickListener {

    private ImageView icon;
    private TextView messageView;
    private Button confirmButton;
    private DialogType type;
    private DialogTypeCallback callback;

    public SpannedHintDialog(Context context, DialogTypeCallback callback) {
        super(context, R.style.centerDialogTheme);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.spannedHintLayout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        icon = findViewById(R.id.spannedHintIcon);
        icon.setOnClickListener(this);
        messageView = findViewById(R.id.spannedHintMessage);
        confirmButton = findViewById(R.id.spannedHintConfirm);
        confirmButton.setOnClickListener(this);
    }

    public void showMessage(String message, DialogType type) {
        // A call while the dialog is already showing is ignored, keeping the earlier message and
        // type.
        if (this.isShowing()) {
            return;
        }
        this.type = type;
        SpannableStringBuilder styledSpannedMessage = new SpannableStringBuilder(message);
        // Colors the text from just after the first 得 up to the first 健康金. A missing 得 gives -1 +
        // 1 = 0, so coloring starts at index 0. A missing 健康金, or one that comes before 得, makes
        // the range invalid, and setSpan throws.
        styledSpannedMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")),
                message.indexOf("得") + 1, message.indexOf("健康金"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same rule applies to the second colored range, from just after the first 到 to the
        // first 天.
        styledSpannedMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")),
                message.indexOf("到") + 1, message.indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // From the first 已经 to the end, the text is drawn at an absolute size of 40 pixels.
        // Without that marker the start is -1 and setSpan throws.
        styledSpannedMessage.setSpan(new AbsoluteSizeSpan(40), message.indexOf("已经"),
                message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(styledSpannedMessage);
        this.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.spannedHintIcon
                || v.getId() == R.id.spannedHintConfirm) {
            // Both registered views trigger the callback with the stored type, and the other two
            // arguments are always null.
            callback.onDialogConfirm(type, null, null);
        }
        this.dismiss();
    }
}
