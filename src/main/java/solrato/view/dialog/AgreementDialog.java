/*
 * Shows a centered WebView page with a title, an agree bar and a close icon; touching outside does
 * not cancel it. The page loads once in the constructor and reloads on every showWithCountdown.
 * When a countdown is requested, the agree bar stops taking taps and a Handler ticks once per
 * second, updating the label until the count reaches zero and the bar takes taps again. Tapping
 * agree fires the callback and then dismisses; tapping close only dismisses.
 */
package solrato.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.AgreementConfirmCallback;
import res.R;

/**
 * 协议弹窗
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {

    private AgreementConfirmCallback listener;  // 回调


    private TextView titleView;

   private WebView webView;

    private  LinearLayout  agreeLayout;
   private  TextView agreeText;

    private ImageView closeIcon;
    /**
     * countdownTotal is the starting value copied into countdownLeft on each countdown;
     * countdownLeft is the number of seconds still to wait and is decremented by each message 104.
     */
    private int countdownTotal = 3;
    private int countdownLeft = 3;

    /**
     * Runs on the looper of the thread that builds the dialog. Each message 104 decrements
     * countdownLeft and then either finishes or posts itself again one second later. With a total
     * of 3, the label shows 2 after 1 s and 1 after 2 s, and after 3 s the count hits 0 and the
     * bar is enabled.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 104) { // 倒计时消息

                countdownLeft--;


                // 倒计时结束
                if (countdownLeft <= 0) {
                    // No new message is posted here, so the tick chain stops. Making the layout
                    // clickable is what lets taps reach onClick again.
                    agreeLayout.setClickable(true);
                    agreeText.setText("我已阅读并同意");
                    agreeText.setBackgroundResource(R.drawable.shape_blue3_bg_product);
                } else {
                    countdownHandler.sendEmptyMessageDelayed(104, 1000);
                    agreeLayout.setClickable(false);
                    agreeText.setText("我已阅读并同意(" + countdownLeft + "秒后可确认)");
                    agreeText.setBackgroundResource(R.drawable.shape_gray3_bg);
                }
            }

        }
    };

    public AgreementDialog(Context context,String title, String url, AgreementConfirmCallback listener) {
        super(context, R.style.AlphaDialog);
        setCanceledOnTouchOutside(false); // 设置窗口外不可点击取消
        setContentView(R.layout.layout_agreement_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;

        titleView = findViewById(R.id.title_tv);
        titleView.setText(title);
        webView = findViewById(R.id.content_wb);
        // Fully transparent, so the WebView does not paint over the dialog's own background.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        loadPage(url);
        agreeLayout = findViewById(R.id.agree_btn_layout);
        agreeLayout.setOnClickListener(this);   // 同意
        agreeText = findViewById(R.id.agree_btn);

        closeIcon = findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(this);  // 关闭


    }

    /**
     * 加载网页内容
     * @param url 网页地址
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);  // 开启javascript
        webSetting.setDomStorageEnabled(true);  // 开启DOM
        webSetting.setSupportZoom(false);
        webSetting.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(url);
    }

    /**
     * 显示，判断是否需要倒计时
     *
     * @param isCount 是否需要倒计时
     */
    public void showWithCountdown(boolean isCount) {
        if (isShowing()) {
            return;
        }
        show();

        // Reloads the URL given to the constructor, so the page is fresh on each display.
        webView.reload();  // 重新加载

        // 需要倒计时
        if (isCount) {
            countdownLeft = countdownTotal;
            agreeLayout.setClickable(false);
            agreeText.setText("我已知悉并同意(" + countdownLeft + "秒后可确认)");
            agreeText.setBackgroundResource(R.drawable.shape_gray3_bg);
            // Drops any pending tick before posting the first one, so only one chain runs. Two
            // chains would each decrement countdownLeft and end the wait early.
            countdownHandler.removeMessages(104);
            countdownHandler.sendEmptyMessageDelayed(104, 1000);
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_icon) { //  关闭
            AgreementDialog.this.dismiss();
        } else if (v.getId() == R.id.agree_btn_layout) {  // 同意
            // The callback runs before dismiss, while the dialog is still showing.
            listener.onAction();
            AgreementDialog.this.dismiss();
        }

    }
}
