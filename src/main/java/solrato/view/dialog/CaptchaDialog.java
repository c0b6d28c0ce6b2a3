/*
 * Shows a captcha image beside a one-line input and sends both taps to a single CaptchaListener
 * method with PROMPT_DIALOG. Tapping the image sends the fixed text VerificationCodeRefresh,
 * confirm sends the trimmed input, and cancel only dismisses. The caller drives each round through
 * show, passing a new bitmap and whether the last answer failed.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import solrato.view.dialog.listener.CaptchaListener;

/**
 * 图形验证码框：显示验证码图片和输入框。点图片回调 "VerificationCodeRefresh" 换一张；
 * 确定回调输入的文字。上次输错时显示红色提示。
 */
public class CaptchaDialog extends Dialog {

    /**
     * Receives both the refresh request and the typed answer, which are told apart only by the
     * text passed.
     */
    private final CaptchaListener listener;
    private final ImageView captchaImage;
    private final EditText input;
    private final TextView errorText;

    public CaptchaDialog(Context context, CaptchaListener listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "请输入图形验证码", 18));
        LinearLayout row = DialogViews.row(context);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("验证码");
        input.setTextColor(DialogViews.TEXT_COLOR);
        captchaImage = new ImageView(context);
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh request goes through the same callback as an answer, so the listener
                // must check for this exact string before treating the text as input.
                CaptchaDialog.this.listener.onCaptchaResult(DialogType.PROMPT_DIALOG, "VerificationCodeRefresh", null);
            }
        });
        // Width 0 with weight 1 gives the input all the row space left after the image's fixed 100
        // dp.
        row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(captchaImage, new LinearLayout.LayoutParams(DialogViews.dp(context, 100), DialogViews.dp(context, 40)));
        content.addView(row);
        errorText = DialogViews.text(context, "验证码错误，请重新输入", 13);
        errorText.setTextColor(Color.parseColor("#EB5757"));
        errorText.setVisibility(View.GONE);
        content.addView(errorText);
        content.addView(DialogViews.buttonRow(context,
                DialogViews.button(context, "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }),
                DialogViews.button(context, "确定", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm does not dismiss, so the dialog stays open until show is called
                        // again with a new image and the error line; trimming turns " ab12 " into
                        // "ab12".
                        CaptchaDialog.this.listener.onCaptchaResult(DialogType.PROMPT_DIALOG, input.getText().toString().trim(), null);
                    }
                })));
        setContentView(content);
    }

    /** showError 为 true 时提示上次输入错误 */
    public void show(Bitmap captcha, boolean showError) {
        captchaImage.setImageBitmap(captcha);
        errorText.setVisibility(showError ? View.VISIBLE : View.GONE);
        // The input is cleared on every call, so a failed answer must be typed again.
        input.setText("");
        if (!isShowing()) {
            show();
        }
    }

    public void reset() {
        input.setText("");
        errorText.setVisibility(View.GONE);
    }
}
