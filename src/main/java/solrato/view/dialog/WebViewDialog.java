/*
 * A bottom sheet, full screen width and fixed height, that hosts a WebView with JavaScript on and
 * zoom off. The constructor only configures the view, so nothing loads until loadQuestionPage is
 * called. That method reads the stored phone value, attaches a progress listener and a JavaScript
 * bridge, builds a query URL and loads it. The page can then call closeWindow through the bridge,
 * which reaches WebViewCloseCallback.onAction.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import app.model.AppResources;
import app.log.AppLog2;
import address.view.WebViewCloseCallback;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 加载网页Web的Dialog
 */
public class WebViewDialog extends Dialog {

    private WebView webView;
    private ProgressBar progressBar;
    private WebViewCloseCallback listener;

    /**
     * 构造方法
     *
     * @param context
     * @param l
     */
    public WebViewDialog(Context context,WebViewCloseCallback l) {
        super(context, AppResources.StyleIds.full_width_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_web_view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        // A fixed 550 passed through DensityUtil.dip2px, not wrap-content.
        lp.height = DensityUtil.dip2px(context, 550);
        window.setAttributes(lp);
        // Overwritten by BOTTOM on the next statement.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // 设置居底部
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);

        listener = l;

        webView = findViewById(AppResources.ViewIds.web_view);
        progressBar = findViewById(AppResources.ViewIds.web_progress);

        // 配置 WebView
        WebSettings webSettings = webView.getSettings();
        // Needed for the page to call the bridge registered in loadQuestionPage.
        webSettings.setJavaScriptEnabled(true);   // 启用 JavaScript
        webSettings.setSupportZoom(false);        // 禁用缩放

    }

    /**
     * 加载问卷页面
     * @param baseUrl
     * @param questionId
     */
    public void loadQuestionPage(String baseUrl, int questionId) {
        // Read on every load, so a phone value changed between calls is picked up; it goes into
        // the URL as is.
        String phone = SharedPrefsHelper.getUserString("phone");

        // 设置 WebChromeClient 以监听进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; lower values only update its progress and do not make
                // it visible again.
                if (newProgress == 100) {
                    // 页面加载完成
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 更新进度条
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new JsBridge(), "Android");

        // 构造带参数的 URL
        String url = baseUrl
                + "?questionId=" + questionId
                + "&phoneNum=" + phone
                + "&type=1"
                + "&isOrdinary=0";

        // With questionId 7 the URL is baseUrl followed by ?questionId=7&phoneNum=<stored
        // phone>&type=1&isOrdinary=0, which is logged and then loaded.
        AppLog2.debug("弹框加载地址----"+url);

        // 加载 URL
        webView.loadUrl(url);
    }

    /**
     * JavaScript 接口：前端调用关闭弹框
     */
    class JsBridge {
        @JavascriptInterface
        public void closeWindow(String data) {
            // The data argument is ignored. @JavascriptInterface methods run on the WebView's
            // bridge thread, not the main thread, so onAction is invoked off the UI thread.
            listener.onAction();
        }
    }

}
