/*
 * A centred privacy-consent dialog that outside touches cannot close. Its body text carries two
 * clickable, coloured ranges that report 1 or 2 through FlagCallback.onCountChanged while the
 * dialog stays open. The agree and disagree buttons both dismiss first and then report through
 * onFlagsChanged: true for agree, false for disagree, with false as the second argument in both
 * cases.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.model.AppResources;
import app.log.AppLog2;
import address.view.FlagCallback;

/**
 * 隐私政策提示框
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private TextView contentView;
    private TextView agreeButton;
    private TextView disagreeButton;
    private FlagCallback callback;
    private android.content.Context context;
    // 隐私政策显示的信息
    private String policyText = "非常感谢您使用星禾，我们深知保护个人隐私的重要性，所以请您在使用前，仔细阅读并充分理解《用户协议》和《隐私政策》的内容。";

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param callback 监听事件
     */
    public PrivacyDialog(Context context, final FlagCallback callback) {
        super(context, AppResources.StyleIds.common_dialog);

        setCanceledOnTouchOutside(false);

        setContentView(AppResources.LayoutIds.dialog_privacy);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // 居中
        p.gravity = Gravity.CENTER;

        this.context = context;
        this.callback = callback;

        contentView = findViewById(AppResources.ViewIds.privacy_content);

        SpannableString spannable = new SpannableString(policyText);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppLog2.debug("点击了 用户协议");
                // 1 表示 《用户协议》
                callback.onCountChanged(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Set on every redraw of the span; the colour and the missing underline make the
                // range look like a link.
                ds.setColor(Color.parseColor("#4893FF"));//设置颜色
                ds.setUnderlineText(false);//去除下划线
            }
        };
        // Covers policyText indices 43 up to but not including 49, six characters.
        spannable.setSpan(clickableSpan1, 43, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppLog2.debug("点击了 隐私政策");
                // 2 表示《隐私政策》
                callback.onCountChanged(2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4893FF"));//设置颜色
                ds.setUnderlineText(false);//去除下划线
            }
        };
        // The second link covers indices 50 to 55; EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the link.
        spannable.setSpan(clickableSpan2, 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans still draw but never receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // A fully transparent highlight, so tapping a link leaves no selection background.
        contentView.setHighlightColor(Color.parseColor("#00ffffff"));//去除点击后的背景

        agreeButton = findViewById(AppResources.ViewIds.privacy_agree);
        agreeButton.setOnClickListener(this);

        disagreeButton = findViewById(AppResources.ViewIds.privacy_disagree);
        disagreeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.privacy_agree) {
            // Dismiss comes before the callback, so the callback runs with the dialog already
            // closing.
            dismiss();
            callback.onFlagsChanged(true, false);
        } else if (view.getId() == AppResources.ViewIds.privacy_disagree) {
            dismiss();
            callback.onFlagsChanged(false, false);
        }
    }

}
