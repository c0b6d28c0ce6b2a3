/*
 * Centred guide dialog that asks the user to agree to the terms, with clickable links inside its
 * text. showGuide sets the title for the guide type. For any type other than 1, it also turns two
 * fixed character ranges of the given content into links that report 1 or 2 through
 * onCountChanged. Agree and disagree both dismiss, then report their choice together with the flag
 * passed to the last showGuide.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import address.view.FlagCallback;
import app.model.AppResources;
import app.log.AppLog2;

/**
 * 用户协议和隐私政策指引对话框
 */
public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {

    private String shortTipText = "登录乐活APP，请先阅读并同意乐活《用户协议》、《隐私政策》，未注册的手机号验证后自动创建乐活账号";
    private String longTipText = "登录乐活APP，请先阅读并同意《用户协议》、《隐私政策》和《中国XX认证服务条款》，未注册的手机号验证后自动创建乐活账号";

    private Context context;
    private FlagCallback callback;
    private TextView titleView, contentView, agreeButton, disagreeButton;

    /**
     * Copied from showGuide's raiseAgreedFlag and handed back unchanged with the result of either
     * button.
     */
    private boolean agreed;

    public PrivacyAgreementDialog(Context context, FlagCallback callback) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_privacy_agreement);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.context = context;
        this.callback = callback;
        titleView = findViewById(AppResources.ViewIds.dialog_title);  // 标题
        titleView.getPaint().setFakeBoldText(true);

        contentView = findViewById(AppResources.ViewIds.privacy_content);

        agreeButton = findViewById(AppResources.ViewIds.privacy_agree);
        agreeButton.setOnClickListener(this);
        disagreeButton = findViewById(AppResources.ViewIds.privacy_disagree);
        disagreeButton.setOnClickListener(this);
    }

    public void showGuide(String content, int guideType, boolean raiseAgreedFlag) {
        agreed = raiseAgreedFlag;
        // Type 1 only changes the title, and the content view keeps whatever text it already had.
        if (guideType == 1) {
            titleView.setText("用户协议和隐私政策等指引");
        } else {
            titleView.setText("用户协议和隐私政策指引");
            // The spans use fixed offsets, so content must be at least 30 characters long or
            // setSpan throws an IndexOutOfBoundsException. The first link covers characters 17 to
            // 22 and the second covers 24 to 29.
            SpannableString spStr = new SpannableString(content);
            spStr.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(@NonNull View widget) {
                                  AppLog2.info("点击了 用户协议");
                                  // Code 1 is reported for the first link and code 2 for the
                                  // second.
                                  callback.onCountChanged(1);
                              }

                              @Override
                              public void updateDrawState(@NonNull TextPaint ds) {
                                  // Both links are drawn in the same fixed colour, with no
                                  // underline.
                                  ds.setColor(Color.parseColor("#4893FF"));
                                  ds.setUnderlineText(false);
                              }
                          }, 17, 23,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spStr.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(@NonNull View widget) {
                                  AppLog2.info("点击了 隐私政策");
                                  callback.onCountChanged(2);
                              }

                              @Override
                              public void updateDrawState(@NonNull TextPaint ds) {
                                  ds.setColor(Color.parseColor("#4893FF"));
                                  ds.setUnderlineText(false);
                              }
                          }, 24, 30,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentView.setText(spStr);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
            // taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());  //使链接可点击
            // Zero alpha makes the tap highlight invisible.
            contentView.setHighlightColor(Color.parseColor("#00ffffff"));  //设置点击的颜色
        }
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == agreeButton.getId()) {
            // Dismiss comes first, so the dialog is already closing when the callback runs.
            dismiss();

            callback.onFlagsChanged(true, agreed);
        } else if (view.getId() == disagreeButton.getId()) {
            dismiss();
            callback.onFlagsChanged(false, agreed);
        }
    }

}
