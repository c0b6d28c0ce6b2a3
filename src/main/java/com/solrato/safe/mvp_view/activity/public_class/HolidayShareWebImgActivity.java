/*
 * Loads the card page named by the "cardUrl" intent extra into a WebView, snapshots the rendered
 * page into a bitmap, and lets the user share that image to WeChat chat, WeChat Moments, QQ or
 * Sina Weibo. onCreate finds the views and registers the WeChat API, then starts the page load.
 * When the page reports 100% progress, a delayed task draws the WebView into shareBitmap and sets
 * shareReady, and the share buttons in onClick act only after that. WeChat targets go through the
 * WeChat SDK and the other targets through Umeng's ShareAction. The sharing flag makes the next
 * onResume store a success flag and close the page.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import address.view.SharePlatformCallback;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

public class HolidayShareWebImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback {
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Stays false until the delayed snapshot has run; onClick drops share taps while it is false,
     * so a button never shares a null shareBitmap.
     */
    private boolean shareReady;
    /**
     * Set after a WeChat request is sent or when a Umeng share starts; the next onResume clears
     * it, saves the success flag and finishes the activity.
     */
    private boolean sharing = false;
    /**
     * Replaced by a fresh WebView snapshot each time the delayed task runs.
     */
    private Bitmap shareBitmap = null;
    /**
     * 分享微信好友部模块布局
     */
    private TextView wechatFriendView;

    /**
     * 分享微信朋友圈部模块布局
     */
    private TextView wechatCoterieView;

    /**
     * 分享QQ好友模块布局
     */
    private TextView qqFriendView;
    /**
     * 分享新浪模块布局
     */
    private TextView sinaView;
    /**
     * 取消按钮
     */
    private Button cancelButton;
    /**
     * Taken from the intent extra; it is null when the extra is absent, and it is then passed on
     * to loadUrl as is.
     */
    private String cardUrl;
    /**
     * 顶部导航栏
     */
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_img_share);
        // initView must run before initData, because loadCardPage uses webView and progressBar,
        // which initView looks up.
        initView();
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String where, Object resultEnum) {

    }

    /**
     * The four share targets share one guard: a tap before shareReady returns at once with no
     * feedback; cancel goes back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ShareDialog_tv_QQFriend://分享QQ好友
                if (!shareReady) {//木有准备好,不能点击分享
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                break;
            case R.id.ShareDialog_tv_Sina://分享新浪微博
                if (!shareReady) {//木有准备好,不能点击分享
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                break;
            case R.id.ShareDialog_tv_WeChatFriend://分享微信朋友
                if (!shareReady) {//木有准备好,不能点击分享
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                break;
            case R.id.ShareDialog_tv_WeChatFriendCoterie://分享微信朋友圈分享
                if (!shareReady) {//木有准备好,不能点击分享
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                break;
            case R.id.ShareDialog_btn_Cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pendingText is the Umeng page name; onPause ends the same name, so every page start has
        // a matching end.
        pendingText = "活动卡片分享页";
        AppLog2.print("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText); //【友盟】统计页面开始
        // Runs once on the first resume after a share was sent or started, records the card share
        // under "Holiday_shareCard_success" and closes the page.
        if (sharing) {
            sharing = false;
            SharedPrefsHelper.saveUserBoolean("Holiday_shareCard_success", true);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.print("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    /**
     * Sina and QQ go through Umeng with a UMImage that wraps shareBitmap, and their sharing flag
     * is set later by shareListener.onStart. The two WeChat branches build the same image request
     * and differ only in scene. If WeChat or QQ is missing, a toast is shown and sharing stays
     * false. Sina has no install check.
     */
    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        AppLog2.print("----------分享地址--------");
        UMImage image = new UMImage(this, shareBitmap);
        ShareAction shareAction = new ShareAction(this);
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {// 若分享渠道选择分享新浪微博
            shareAction.setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            boolean weChatInstalled = isWeChatInstalled(this);
            if (weChatInstalled) {
                AppLog2.print("----分享微信--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;
                SendMessageToWX.Req sendMessageToWX = new SendMessageToWX.Req();
                sendMessageToWX.message = mediaMessage;
                // WXSceneSession sends the image to a chat picked in WeChat.
                sendMessageToWX.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(sendMessageToWX);
                // Set right after sendReq, without reading its return value, so the next onResume
                // closes the page.
                sharing = true;
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            boolean weChatInstalled = isWeChatInstalled(this);
            if (weChatInstalled) {
                AppLog2.print("----分享朋友圈--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;
                SendMessageToWX.Req sendMessageToWX = new SendMessageToWX.Req();
                sendMessageToWX.message = mediaMessage;
                // WXSceneTimeline posts the image to Moments instead of a chat.
                sendMessageToWX.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(sendMessageToWX);
                sharing = true;
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.print("QQ分享回调111111");
            boolean qqInstalled = isQqInstalled(this);
            if (qqInstalled) {
                shareAction.setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /*
     *分享内容监听回调
     */
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            AppLog2.print("分享onStart");
            sharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.print("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.print("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.print("分享取消了");
        }
    };

    /**
     * An ImageView holding a BitmapDrawable returns that drawable's own bitmap. Any other view is
     * drawn into a new ARGB_8888 bitmap of its current size, so the view must already be laid out,
     * since Bitmap.createBitmap rejects a zero width or height. For a WebView this captures only
     * the visible area. Example: 1080×1920 takes 1080*1920*4 = 8,294,400 bytes.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            Drawable drawable = image.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                return bd.getBitmap();
            }
        }
        view.clearFocus();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            // 将View的内容画到bitmap上
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the canvas so it no longer points at the returned bitmap.
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * Bitmap.createBitmap copies the cache, so the result survives destroyDrawingCache. The cache
     * is then turned off again. Returns null when no cache could be built or the cache is
     * recycled.
     */
    public Bitmap copyDrawingCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);//清晰度
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(cacheBitmap);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its full wanted size, not the on-screen size.
     * The returned bitmap is the view's own drawing cache.
     */
    public Bitmap layoutViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        // getAllocationByteCount counts the whole backing buffer, which can exceed the pixels in
        // use when a bitmap is reused.
        return bitmap.getAllocationByteCount();
    }

    private void loadCardPage(String cardUrl) {
        AppLog2.print("加载的网络地址**" + cardUrl);
        WebSettings webSettings = webView.getSettings();//获得WebView的配置
        webSettings.setJavaScriptEnabled(true); //使Javascript生效
        webSettings.setDomStorageEnabled(true); //设置启用DomStorage,即HTML5的本地存储
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setTextZoom(100);//字体缩放比例
        // The chrome client is set before loadUrl, so progress reports from this load reach it.
        configureWebView(webView, "web卡片分享", cardUrl);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Waits 2000 ms after reaching 100% so the page can finish rendering before the
                // snapshot. The TimerTask runs on the Timer's own thread and posts the snapshot
                // to the UI thread. Each report of 100 schedules another snapshot.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The WebView is not an ImageView, so it is drawn at
                                            // its laid-out size.
                                            shareBitmap = getViewBitmap(webView);
                                            shareReady = true;
                                        }
                                    });
                                }
                            };
                            // Each 100% report makes its own Timer. After 2000 ms the task posts
                            // back to the UI thread, because views may only be drawn there.
                            Timer timer = new Timer();   //创建定时器
                            timer.schedule(task, 2000);   //将任务task放到定时器timer里，并在2000毫秒后执行
                        }
                    });

                } else {
                    // Values below 100 just move the bar; only 100 hides it.
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        AppLog2.print("加载的卡片分享页面：" + cardUrl);
        webView.loadUrl(cardUrl);
    }

    /**
     * 在“白板”上绘制View
     */
    private static Bitmap drawViewOnWhite(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // 创建一个与该View相同大小的缓存区
        Bitmap cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cacheBitmap);
        // 绘制白色背景
        canvas.drawColor(Color.WHITE);
        // 如果不设置canvas画布为白色，则生成透明
        view.layout(0, 0, width, height);
        // 将View的内容画到canvas上（指定了画布，重绘了内容）
        view.draw(canvas);
        return cacheBitmap;
    }

    /**
     * 压缩圖片
     */
    public Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();// 初始化一个流对象
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 把bitmap100%高质量压缩 到 output对象里
        byte[] bytes = baos.toByteArray();// 转换成字节数组
        int bitmapSize = bytes.length / 1024;
        double maxSize = 32.0;
        if (bitmapSize > maxSize) {
            double i = bitmapSize / maxSize;
            bitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(i),
                    bitmap.getHeight() / Math.sqrt(i));
        }
        return bitmap;
    }

    /**
     * Whatever the names say, the two doubles act as target pixel sizes: each scale factor is
     * target/original. Example: width 1000 with target 500 gives 0.5. The true flag turns on
     * filtering for smoother scaling.
     */
    public Bitmap scaleBitmap(Bitmap origin, double ratioWidth, double ratioHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) ratioWidth / width, (float) ratioHeight / height);
        return Bitmap.createBitmap(origin, 0, 0, (int) width, (int) height, matrix, true);
    }

    private void initData() {
        Intent intent = getIntent();
        cardUrl = intent.getStringExtra("cardUrl");
        AppLog2.print("加载的卡片url：" + cardUrl);
        loadCardPage(cardUrl);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_detail);
        progressBar = findViewById(R.id.userhelpwebview_pb);
        webView = findViewById(R.id.webView_Share_Img);
        //分享朋友
        wechatFriendView = findViewById(R.id.ShareDialog_tv_WeChatFriend);
        wechatFriendView.setOnClickListener(this);
        //分享朋友圈
        wechatCoterieView = findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);
        wechatCoterieView.setOnClickListener(this);
        //QQ好友
        qqFriendView = (TextView) findViewById(R.id.ShareDialog_tv_QQFriend);
        qqFriendView.setOnClickListener(this);
        //新浪
        sinaView = findViewById(R.id.ShareDialog_tv_Sina);
        sinaView.setOnClickListener(this);
        //取消按钮
        cancelButton = findViewById(R.id.ShareDialog_btn_Cancel);
        cancelButton.setOnClickListener(this);
        // 创建微信api实例
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }


    private IWXAPI wxApi;
}
