/*
 * Shows a web page in a WebView with JavaScript on and zoom off, and drives a progress bar from
 * the page's load progress, hiding the bar once loading reaches 100.
 */
package com.solrato.safe.mvp_view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solrato.safe.R;

/**
 * 界面名称：App下载页
 */
public class DownLoadActivity extends Activity {

    private WebView webView;
    private ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dowload);
        webView = findViewById(R.id.download_app);
        pb = findViewById(R.id.down_disease);

        WebSettings settings = webView.getSettings();
        //设置支持javaScript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        //判断webview加载进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of updated, and nothing here shows it again, so
                // it disappears for good once the page finishes loading.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE); //加载完网页进度条消失
                } else {
                    pb.setProgress(newProgress);
                }

            }
        });//webview加载的网址
        // The chrome client is set before this call, so the first progress callbacks already reach
        // the bar.
        webView.loadUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.solrato.safe");

    }

}
