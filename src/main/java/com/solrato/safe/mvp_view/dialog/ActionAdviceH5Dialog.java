/*
 * Shows a web page in a full-screen dialog and lets that page talk to the app through a JavaScript
 * bridge. The constructor sizes the window and calls setupWebView, which configures the WebView,
 * adds an app tag and version name to the user agent, registers JsBridge and loads the URL. After
 * each finished page load, injectToken writes an encoded token into a cookie. The page posts JSON
 * messages carrying a type and a callbackId, and replies go back through sendResultToJs, which
 * calls a page-side function on the UI thread. A close message ends in onH5Close, which dismisses
 * the dialog and then notifies the ActionAdviceCallback. dismiss destroys the WebView and sets the
 * field to null, which injectToken, sendResultToJs and the user-info handler check before using
 * it.
 */
package com.solrato.safe.mvp_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrato.safe.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;

/**
 * 行动建议 H5 弹窗：WebView 内容区 + H5 头部关闭按钮点击后通知外层结束。
 */
public class ActionAdviceH5Dialog extends Dialog{

    /**
     * H5 点击「关闭」后通知宿主关闭外层弹层。
     */
    public interface ActionAdviceCallback {
        /**
         * H5 关闭按钮触发后且本 Dialog 已 {@code dismiss()} 后调用。
         */
        void onClosed();
    }

    private WebView webView;
    private ActionAdviceCallback callback;
    /**
     * 避免 {@link #onH5Close()} 与重复点击导致 {@link ActionAdviceCallback#onClosed()} 被多次调用（与 {@link #dismiss} 并存时仍可二次执行 dismiss）。
     */
    private boolean dismissed;
    /**
     * Written by each bridge message on the JavaScript thread. The getUserInfo path copies it into
     * a local before posting, so a later message cannot change the id it replies with.
     */
    private int callbackId;
    /**
     * 弹窗初始加载的 URL，仅同源页面可获取用户信息。
     */
    private String originUrl;

    public ActionAdviceH5Dialog(@NonNull Context context, String url,@Nullable ActionAdviceCallback callback) {
        super(context, R.style.AndunRemindDialog);
        this.callback = callback;
        setContentView(R.layout.dialog_action_advice_h5);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            // Hardware volume keys change media volume while the dialog has focus, which matches
            // audio played by the page.
            window.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        webView = findViewById(R.id.web_action_advice);
        setupWebView(url);
    }

    private void setupWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets the page start audio or video without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        String userAgentString = settings.getUserAgentString();

        // If the package lookup fails, the version stays empty and the user agent ends with the
        // tag followed by a bare slash.
        String versionName = "";
        try {
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        userAgentString = userAgentString + " "+ "IandunApp/"+versionName;
        AppLog2.logDebug("设置的代理："+userAgentString);
        settings.setUserAgentString(userAgentString);
        settings.setDomStorageEnabled(true);
        // 设置缩放属性 false 不支持缩放
        settings.setSupportZoom(false);
        // Fixing text zoom at 100 keeps the system font size setting from rescaling the page.
        settings.setTextZoom(100);
        // 优先级提升（在WebView中也有用）
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 硬件加速优化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            settings.setOffscreenPreRaster(true); // Android 7.0+
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 若有新窗口需求
        settings.setLoadsImagesAutomatically(true); // 确保图片自动加载
        settings.setBlockNetworkImage(false); // 关闭图片阻塞，优先加载
        // 优化背景和渲染
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); // 硬件渲染
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AppLog2.logDebug("行动建议弹窗 页面加载结束："+url);
                // This runs on every finished load, including navigations inside the WebView, so
                // the cookie is written again for each page.
                injectToken();
            }
        });
        // Methods marked @JavascriptInterface on JsBridge become callable from page script under
        // this name. They run on a WebView background thread, not on the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "anDun");
        // isSameOrigin compares against this value; it is set before loading so it is ready for
        // the first message.
        originUrl = url;
        webView.loadUrl(url);
        AppLog2.logDebug("行动建议弹窗 加载的URL："+url);
    }

    // --------------------------------
    // Token 注入
    // --------------------------------

    private void injectToken() {
        if (webView == null) return;

        String token = SharedPrefsHelper.getUserString("token");
        // The stored token passes through TokenCodec before it goes into the cookie, while the
        // user-info reply sends the raw stored token.
        token = TokenCodec.buildToken(token);

        // The cookie named ad is written with no path or expiry attributes, so the browser's
        // defaults apply.
        String js = String.format("document.cookie = '%s=%s'", "ad", token);
        AppLog2.logDebug("行动建议弹窗 注入token");

        // Posting moves the script onto the UI thread, where evaluateJavascript must be called.
        webView.post(() -> runScript(js));
    }

    private void runScript(String js) {
        webView.evaluateJavascript(js, null);
    }

    private void runScriptDeferred(String js) {
        webView.evaluateJavascript(js, null);
    }

    private boolean isSameOrigin(String pageUrl) {
        // An empty or missing URL on either side counts as a different origin.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(originUrl)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri origin = Uri.parse(originUrl);
        // Scheme and host are compared case-insensitively, and ports must be equal. Uri.getPort
        // returns -1 when no port is written, so a URL with an explicit 443 and one with no port
        // give 443 versus -1 and do not match.
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    /**
     * H5 通过 {@code window.anDun.postMessage} 调用的入口。
     */
    private class JsBridge {

        @JavascriptInterface
        public void postMessage(String json) {
            AppLog2.logDebug("行动建议弹窗 H5 json："+json);
            if (TextUtils.isEmpty(json)){
                return;
            }
            JSONObject jsonObject = null;
            try {
                // Text that is not valid JSON is logged and dropped, and the page gets no reply.
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            String type = jsonObject.optString("type");
            // A missing callbackId becomes 0 through optInt.
            callbackId = jsonObject.optInt("callbackId");
            Map<String, Object> map = new HashMap<>();
            switch (type) {
                case "closePopover":
                    //关闭H5弹窗
                    map.put("status","success");
                    // The success reply is queued before the close, so it is sent while the
                    // WebView still exists. The close itself is posted because this method runs
                    // off the UI thread.
                    sendResultToJs(callbackId, new JSONObject(map));
                    webView.post(() -> closeDialog(ActionAdviceH5Dialog.this));
                    break;
                case "getUserInfo":
                    //h5获取用户信息
                    final int id = callbackId;
                    // This work is posted to the UI thread because webView.getUrl is read there.
                    // If the page's current URL is not same-origin with the first loaded URL, no
                    // reply is sent at all.
                    webView.post(() -> {
                        if (webView == null || !isSameOrigin(webView.getUrl())) {
                            AppLog2.logDebug("行动建议弹窗 非同源页面请求用户信息");
                            return;
                        }
                        map.put("status","success");
                        map.put("token",SharedPrefsHelper.getUserString("token"));
                        try {
                            // If the stored user info is not valid JSON, the reply still goes out
                            // with status and token but without userInfo.
                            map.put("userInfo",new JSONObject(SharedPrefsHelper.getUserString("userInfo")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendResultToJs(id, new JSONObject(map));
                    });
                    break;
                default:
                    // Unknown types are only logged, and the page receives no reply.
                    AppLog2.logDebug("行动建议弹窗暂不处理的 type："+type);

            }

        }

        /**
         * 根据WebView对象可以不是main线程的特点 把WebView对象抛到main线程后进行的操作 此处为dialog的关闭操作
         *
         * @param dialog
         */
        private static void closeDialog(final ActionAdviceH5Dialog dialog) {
            dialog.onH5Close();
        }
    }

    /**
     * 先 {@link Dialog#dismiss()}，再回调 {@link ActionAdviceCallback#onClosed()}。
     */
    private void onH5Close() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Dismissing before the callback means the WebView is already destroyed by the time the
        // host reacts.
        dismiss();
        ActionAdviceCallback cb = callback;
        if (cb != null) {
            cb.onClosed();
        }
    }

    private void sendResultToJs(int callbackId, JSONObject jsObjData) {
        // After dismiss, the field is null and results are dropped. The JSON is quoted into a
        // JavaScript string literal, so the page function gets the callback id as a string and the
        // data as a JSON string it must parse. For example, id 7 with status success becomes a
        // call with '7' and the escaped JSON text.
        if (webView == null) return;

        // 数据以转义后的 JS 字符串字面量传入
        String jsData = String.format("window.anDunNative('%s',%s)",
                callbackId, JSONObject.quote(jsObjData.toString()));

        AppLog2.logDebug("ActionAdviceH5Dialog callbackId："+callbackId);
        webView.post(() -> runScriptDeferred(jsData));
    }

    @Override
    public void dismiss() {
        // Loading a blank page before destroy stops page activity, and the null field is what the
        // other methods test. A tap outside also closes the dialog through here, but only the H5
        // close path calls onClosed.
        if (webView != null) {
            // 停止加载
            webView.loadUrl("about:blank");
            // 彻底销毁
            webView.destroy();
            webView = null;
        }
        super.dismiss(); // 关闭 Dialog
    }
}
