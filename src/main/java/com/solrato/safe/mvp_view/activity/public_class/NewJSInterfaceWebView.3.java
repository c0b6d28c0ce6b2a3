package com.solrato.safe.mvp_view.activity.public_class;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.alipay.sdk.app.PayTask;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceResultListener;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;

import address.listener.LocationCallback;
import address.listener.VoiceCallback;
import app.log.AppLog2;
import callback3.TaskCreditEarnedCallback;
import consult.callback.ActiveConsultOrderCallback;
import stopProgressTracking.ManageCallback;
import stopProgressTracking.MedalCallback;
import java.util.HashMap;
import java.util.Map;

import saveVideoList.ConfirmCallback;
import org.json.JSONObject;

import address.view.ConfirmDialogCallback;
import address.view.DialogResultCallback11;
import address.view.IntCallback10;
import address.view.IntCallback12;
import address.view.IntCallback5;
import address.view.SharePlatformCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.TipDialog3;

/**
 * 加载 H5 活动的页面
 */

public class NewJSInterfaceWebView extends BaseActivity implements View.OnClickListener, SharePlatformCallback, ConfirmDialogCallback, ConfirmCallback, ActiveConsultOrderCallback, IntCallback12, VoiceCallback, VoiceResultListener, ManageCallback, LocationCallback, DialogResultCallback11, TaskCreditEarnedCallback, MedalCallback, IntCallback5, IntCallback10 {

    private LinearLayout leftContainer;
    private WebView webView;

    /**
     * 主标题
     */
    private TextView titleView;


    private ImageView voiceButton;

    /**
     * 当前页面的url
     */
    private String currentUrl;

    private ShareDialog shareDialog;
    private String shareTitle;
    private String emptyString = "";


    /**
     * 当前页面的路径
     */
    private String currentPath;

    /**
     * Only one of these two chooser callbacks is answered per result; filePathCallback2 takes
     * priority.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallback2;

    @Override
    public void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        // The stripped text is kept in imageUrl and later passed to startBroadcast as the spoken
        // content. A 200 response with empty content leaves the button's visibility as it was.
        if (voiceContentCallBackBean.getCode() == 200) {
            AppLog2.b("语音播报内容：" + voiceContentCallBackBean.getData().getContent());
            AppLog2.b("语音播报内容大小：" + voiceContentCallBackBean.getData().getContent().length());
            if (!TextUtils.isEmpty(voiceContentCallBackBean.getData().getContent())) {
                imageUrl = voiceContentCallBackBean.getData().getContent().replace(" ", "");
                voiceButton.setVisibility(View.VISIBLE);
                // Only texts longer than 60 characters log their last 50 characters.
                if (imageUrl.length() > 60) {
                    AppLog2.b("后50个字:" + imageUrl.substring(imageUrl.length() - 50, imageUrl.length()));
                }
            }
        } else {
            voiceButton.setVisibility(View.INVISIBLE);
            AppLog2.b("获取语音播报内容失败：" + voiceContentCallBackBean.getMsg());
        }
    }

    private int conditionType;

    /**
     * This is the JS callback id that the scan result is sent back to in onActivityResult.
     */
    private int callbackId;


    /**
     * Despite its name, this field holds the voice broadcast text with its spaces removed.
     */
    private String imageUrl;//语音播报的内容

    private String bannerUrl;

    private LinearLayout rightContainer;

    private String navCallbackName;

    private String callbackName;

    private int barStyle = 0;

    @Override
    public void onMedalTaskLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
    }

    @Override
    public void onIntSelected2(int dialogIndex) {
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        // The medal page is keyed by the stored phone number as appUserId.
        intent.putExtra("url", "https://app.healthapp.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
        startActivity(intent);
    }

    @Override
    public void onIntSelected(int type) {
        // Type 1 and type 2 each save their own flag; any type then closes the page.
        if (type == 1) {
            SharedPrefsHelper.saveSystemBoolean("self_starting", true);
        } else if (type == 2) {
            SharedPrefsHelper.saveSystemBoolean("mistakenly_cleared", true);
        }
        finish();
    }

    private TipDialog3 loginDialog;

    @Override
    public void handleDialogResult(DialogType dialogType, String string, Object raw) {

    }


    /**
     * @param isVoice 语音播放状态
     * @param content 悬浮窗标识
     * @param source  来源
     */
    @Override
    public void onResult2(int isVoice, String content, String source) {
        AppLog2.b("-------来源：-----" + source);
        AppLog2.b("-------悬浮窗标识：-----" + content);
        AppLog2.b("当前页面标识:" + callbackName);
        AppLog2.b("标识" + content + "---------------------语音播放状态回调" + isVoice);
        // Play-state callbacks for another page's content are ignored, so only the page that owns
        // the broadcast changes its icon.
        if (content.equals(callbackName)) {
            if (isVoice == 1) {
                AppLog2.b("健康详情页面,设置为播放状态");
                // barStyle 1 selects the black icon set; any other value uses the default icons.
                if (barStyle == 1) {
                    voiceButton.setImageResource(R.mipmap.voice_broadcast_black);
                } else {
                    voiceButton.setImageResource(R.mipmap.voice_broadcast);
                }
            } else {
                AppLog2.b("健康详情页面，设置为暂停状态");
                if (barStyle == 1) {
                    voiceButton.setImageResource(R.mipmap.voice_no_broadcast_black);
                } else {
                    voiceButton.setImageResource(R.mipmap.voice_no_broadcast);
                }
            }

        } else {
            AppLog2.b("不是同一个页面如何处理");

        }

    }


    /**
     * An amount of exactly 0 skips Alipay entirely and reports success to the page right away. An
     * empty order string with a non-zero amount does nothing, so the page gets no status at all.
     */
    public void payWithAlipay(double v, final String s) {
        if (v == 0) {
            AppLog2.b("******支付宝0元支付直接成功");
            sendPayStatus(1, "支付成功");
            continueAfterPay();
        } else {
            if (!TextUtils.isEmpty(s)) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes paying, so it runs on its own
                        // thread. The result map is handed back through handler as message 2101 so
                        // it is handled off the worker thread.
                        PayTask alipay = new PayTask(NewJSInterfaceWebView.this);
                        Map<String, String> result = alipay.payV2(s, true);
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

    }

    private boolean hasPendingMessage = false;

    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean) {
        // A successful credit result is saved for later: the flag marks that a message is waiting,
        // and emptyString holds its text.
        if (bean.getCode() == 200) {
            hasPendingMessage = true;
            emptyString = bean.getMsg();
        }
    }

    /**
     * 截取 url 中已知域名之后、"?" 之前的路径，未识别时返回空串
     */
    public String getUrlSubstring(String self_imageUrl) {
        if (TextUtils.isEmpty(self_imageUrl)) return "";

        String[] bases = {
                "https://app.healthapp.example",
                "https://prod-tcm-assist-h5.healthapp.example",
                "https://app.healthapp.example",
                "https://app-demo.healthapp.example",
                "https://prod-tcm-assist-h5.healthapp.example",
                "https://dev-tcm-assist-h5.healthapp.example",
                "https://show-tcm-assist-h5.healthapp.example",
                "http://192.168.100.52:8090"
        };

        for (String base : bases) {
            if (TextUtils.isEmpty(base)) continue;
            if (!self_imageUrl.contains(base)) continue;

            int comIndex = self_imageUrl.indexOf(base) + base.length();
            if (comIndex < 0 || comIndex > self_imageUrl.length()) continue;

            String path;
            if (self_imageUrl.contains("?")) {
                // This is the first '?' anywhere in the url, not the first one after the base.
                int questionMarkIndex = self_imageUrl.indexOf("?");
                AppLog2.b("getUrlSubstring的comIndex：" + comIndex);
                AppLog2.b("getUrlSubstring的questionMarkIndex：" + questionMarkIndex);
                // ? 在域名内部时跳过，让下一个base匹配
                if (questionMarkIndex < comIndex) {
                    continue;
                }
                path = self_imageUrl.substring(comIndex, questionMarkIndex);
            } else {
                path = self_imageUrl.substring(comIndex);
            }

            // 规整 path → 保证以 "/" 开头、无额外空格
            path = path.trim();
            if (path.isEmpty()) continue;
            // The leading "/" keeps the result comparable with currentPath-style values such as
            // "/early-warning".
            if (!path.startsWith("/")) path = "/" + path;

            AppLog2.b("getUrlSubstring 命中 base=" + base + " path=" + path);
            return path; // 已按命中的base精确定位，立即返回
        }

        // 兜底：都没命中，打印日志
        AppLog2.b("getUrlSubstring 未识别域名，url=" + self_imageUrl);
        return "";
    }

    private String reportId;

    @Override
    public void onNotDataResponse(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onDialogResult3(DialogType dialogType, String phoneNum, Object raw) {
        // bannerUrl picks the action for this dialog result. "3" and "2" open the dialer with the
        // digits from phoneNum, and "0" opens the device detail for nickNameId. Any other value
        // does nothing.
        if (bannerUrl.equals("3")) {
            AppLog2.b("电话号码的info：" + phoneNum);


            String formattedNumber = RegexValidator.stripNonDigits(phoneNum);
            AppLog2.b("电话号码截取得：" + formattedNumber);

            // ACTION_DIAL only fills in the dialer; the user still has to place the call.
            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(formattedNumber)));

            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);

        } else if (bannerUrl.equals("0")) {
            Intent intent2 = new Intent(this, DeviceDetailActivity.class);
            intent2.putExtra("nickNameId", nickNameId);
            startActivity(intent2);

        } else if (bannerUrl.equals("2")) {
            AppLog2.b("电话号码" + phoneNum);
            String formattedNumber = RegexValidator.stripNonDigits(phoneNum);
            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(formattedNumber)));

            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        }

    }

    private int nickNameId;

    private String lastReportKey;

    @Override
    public void onTiktokDetail(TiktokDetailCallbackBean bean) {
        if (bean == null) {
            return;
        }
        // A non-200 response shows the server message, while a 200 response without data shows the
        // network error text.
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
            return;
        }
        TiktokCallBackBean.DataBean.VideoListBean data = bean.getData();
        if (data == null) {
            showToast2(getString(R.string.network_connect_error));
            return;
        }
        // 新版视频资讯直接播放，其余打开资讯详情页
        if (data.getInformationType() == 1 && data.getIsOldVideo() == 0) {
            openVideoDetail(data);
        } else {
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            intent.putExtra("url", "https://app.healthapp.example/news?informationId=" + data.getInformationId()
                    + "&phoneNum=" + SharedPrefsHelper.getUserString("phone")
                    + "&inviteCode=" + SharedPrefsHelper.getUserString("invitationCode"));
            startActivity(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1114 returns a scanned code. It is answered to the JS callback saved in
        // callbackId with status and result; a cancelled scan sends nothing.
        if (resultCode == RESULT_OK && requestCode == 1114) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                AppLog2.b("扫描结果为：" + result);
                Map<String, String> params = new HashMap<>();
                params.put("status", "success"); // 状态：成功
                params.put("result", result); // 扫描结果
                callJsBridge(callbackId, new JSONObject(params));
            }
        }

        // 根据 requestCode 处理不同的请求
        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedFileUri = data.getData(); // 获取文件的 Uri

                // 处理选择的文件路径
                if (filePathCallback2 != null) {
                    filePathCallback2.onReceiveValue(new Uri[]{selectedFileUri});
                    filePathCallback2 = null; // 重置回调
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(selectedFileUri);
                    filePathCallback = null; // 重置回调
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.Refresh_text:
                updateWebVisibility();

                break;
            case R.id.img_myIntegral_problem: {
                // This tap toggles leftContainer between shown and gone.
                if (leftContainer.getVisibility() == View.VISIBLE) {
                    leftContainer.setVisibility(View.GONE);
                } else {
                    leftContainer.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.ll_myIntegral_common_problem:

                Intent intentCommonProblemActivity = new Intent(context, NewJSInterfaceWebView.class);
                intentCommonProblemActivity.putExtra("url", "https://app.healthapp.example/answer-questions/integral");
                startActivity(intentCommonProblemActivity);
                break;
            case R.id.ll_myIntegral_rules:
                Intent intentActivity_self = new Intent(context, NewJSInterfaceWebView.class);
                intentActivity_self.putExtra("url", "https://app.healthapp.example/answer-questions/integral-rule");
                startActivity(intentActivity_self);
                break;
            case R.id.networkSetting_text:
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;
            case R.id.iv_health_headset_newjs:
                if (isScreenValid()) {


                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    AppLog2.b("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
                    // At zero media volume only the prompt is shown and no broadcast is started.
                    // The "daily_voice" event below is still recorded.
                    if (currentVolume == 0) {
                        loginDialog.showSingleButton("当前手机音量为0，请调节音量");
                    } else {
                        int currentState = FloatWindowManager.getInstance().getMusicState();
                        // Music in state 1 or 2 is stopped first so it does not play over the
                        // voice broadcast.
                        if (currentState == 1 || currentState == 2) {
                            FloatWindowManager.getInstance().stopMusic();
                        }

                        showFloatWindow();
                        String originalActivity = FloatWindowManager.getInstance().getCurrentActivityName();
                        AppLog2.b("原始显示页面：" + originalActivity);


                        boolean isShow = FloatWindowManager.getInstance().isWindowShown();
                        int isVoice = FloatWindowManager.getInstance().getPlayState();
                        AppLog2.b("-----------窗口是否显示" + isShow + "---语音是否播放" + isVoice);


                        // Play states 1 and 2 with the window showing mean a broadcast is active.
                        // If it belongs to this page (same callbackName), it is toggled; otherwise
                        // it is cancelled and this page's content is started.
                        if ((isVoice == 1 || isVoice == 2) && isShow) {
                            String contentType = FloatWindowManager.getInstance().getContentType();
                            if (callbackName.equals(contentType)) {
                                AppLog2.b("点的原内容，执行播放或暂停");
                                FloatWindowManager.getInstance().togglePlayPause(this, this, this);
                            } else {
                                AppLog2.b("点的不是原内容，先停止，后播放新内容");
                                FloatWindowManager.getInstance().cancelTts("NewJSInterfaceWebView#onClick");
                                // The broadcast label depends on the page: daily and woman reports
                                // use "日报", news uses "文章" with type 6 and reportId, and
                                // week-month or year reports use lastReportKey. A url matching
                                // none of these starts nothing.
                                if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                }
                            }
                        } else if (isVoice == 3) {
                            if (isShow) {
                                if (FloatWindowManager.getInstance().getContentType().equals(callbackName)) {
                                    AppLog2.b("播放结束，在原始显示页面，窗口在显示，重播");
                                    FloatWindowManager.getInstance().setReplayEnabled(true);
                                    FloatWindowManager.getInstance().replayVoice(false);
                                } else {
                                    AppLog2.b("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                                    if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                        FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                    } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                        FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                    } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                        FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                    }


                                }
                            } else {
                                AppLog2.b("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                                if (currentUrl.contains("https://app.healthapp.example/health-report") || currentUrl.contains("https://app.healthapp.example/health-report-day") || currentUrl.contains("https://app.healthapp.example/health-report-life-day") || currentUrl.contains("https://app.healthapp.example/woman-report")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "日报", conditionType, null);
                                } else if (currentUrl.contains("https://app.healthapp.example/news")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, "文章", 6, reportId);
                                } else if (currentUrl.contains("https://app.healthapp.example/report/week-month") || currentUrl.contains("https://app.healthapp.example/report/year")) {
                                    FloatWindowManager.getInstance().startBroadcast(this, this, this, imageUrl, callbackName, titleView.getText().toString(), isShow, lastReportKey, conditionType, null);
                                }
                                AppLog2.b("-----------窗口是否显示" + FloatWindowManager.getInstance().isWindowShown() + "---语音是否播放" + FloatWindowManager.getInstance().getPlayState());
                            }
                        }
                    }

                    MobclickAgent.onEvent(context, "daily_voice");
                } else {
                    showToast2("网络异常，无法播放");
                }

                break;
            case R.id.tv_navigatorbar_first:
                //传递0
                if (navCallbackName != null && !TextUtils.isEmpty(navCallbackName)) {
                    // This builds "window.<navCallbackName>('0')". The JS return value is only
                    // logged.
                    String jsData = String.format("window." + navCallbackName + "('%s')", 0);
                    AppLog2.b("jsData：" + jsData);

                    // evaluateJavascript has to be called on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    AppLog2.b("value：" + value);
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.tv_navigatorbar_second:
                //传递1
                if (navCallbackName != null && !TextUtils.isEmpty(navCallbackName)) {
                    String jsData = String.format("window." + navCallbackName + "('%s')", 1);
                    AppLog2.b("jsData：" + jsData);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(jsData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    AppLog2.b("value：" + value);
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.iv_share:
            {
                // Share opens only when the dialog exists, is not already open, and shareTitle is
                // non-empty.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    if (!TextUtils.isEmpty(shareTitle)) {
                        shareDialog.show();
                    }
                }
            }

            break;
            case R.id.iv_back:

                // This is true only when currentPath is exactly "/early-warning".
                if (("https://app.healthapp.example" + currentPath).equals("https://app.healthapp.example/early-warning")) {

                    MobclickAgent.onEvent(context, "warning_quit");
                }

                // A page entered from the launch ad has no screen behind it, so back goes to
                // MainActivity instead. The flag is cleared first so later pages use normal back.
                if (SharedPrefsHelper.getSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false)) {
                    SharedPrefsHelper.saveSystemBoolean("isClickLaunchAdsEnterTypeNewJsPage", false);
                    // The WebView is destroyed before leaving on both paths.
                    webView.destroy();
                    startActivityByClass(MainActivity.class);
                    finish();
                } else {
                    webView.destroy();
                    onBackPressed();
                }

                break;

            default:
                break;
        }
    }


}
