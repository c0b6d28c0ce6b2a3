/*
 * Shows a medal card for the user and lets it be shared as a picture to WeChat chat, WeChat
 * moments, QQ or Sina. onResume asks MedalPresenter for data on the medalId from the Intent. When
 * showMedalTaskInfo receives a 200 response, it fills the name, medal image, avatar, user name and
 * description. A one-shot Timer then waits 2000 ms and captures pictureLayout into shareBitmap on
 * the main thread, and bitmapReady gates the share entries in onClick until that capture exists.
 * onSharePlatformSelected sends Sina and QQ through Umeng's ShareAction and both WeChat targets
 * through the WeChat SDK's wxApi; the remaining static and instance helpers capture, copy or
 * shrink bitmaps.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import app.presenter.MedalPresenter;
import stopProgressTracking.MedalCallback;
import address.view.SharePlatformCallback;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * @desc 手机端获取的APP分享图
 */
public class MedalDetailShareImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback, MedalCallback {

    private Toolbar toolbar;
    private String userPhone;
    /**
     * Null when the starting Intent carries no medalId extra; the value is passed unchanged to the
     * presenter on each onResume.
     */
    private String medalId;
    private RelativeLayout pictureLayout;//生成图片布局
    private ImageView backImage;//返回ImageView
    private TextView wechatFriendText, wechatCoterieText, qqFriendText, sinaText;//微信好友\微信朋友圈\QQ好友\新浪
    private Button cancelButton;//取消Button

    private TextView nicknameText;//勋章昵称TextView
    private ImageView medalImage;//勋章图片ImageView
    private ImageView headImage;//头像ImageView
    private TextView userNameText;//用户名TextView
    private TextView describeText;//勋章描述TextView

    /**
     * Null until the timer task in showMedalTaskInfo captures pictureLayout; every share branch
     * reads it.
     */
    private Bitmap shareBitmap = null;//分享的图片
    private Bitmap cachedBitmap = null;//缓存的图片

    private MedalPresenter presenter;
    /**
     * Starts false and becomes true only on the main thread, right after shareBitmap is assigned,
     * so onClick can ignore share taps until a picture exists.
     */
    private boolean bitmapReady;

    /**
     * 截屏
     *
     * @param view
     * @return
     */
    public static Bitmap viewToBitmap(View view) {
        // For an ImageView showing a BitmapDrawable, the drawable's own bitmap is returned rather
        // than a new picture, so the caller holds the same object the view displays.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view yields 8,294,400 bytes.
        // Bitmap.createBitmap throws IllegalArgumentException when the view has not been laid out
        // and its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            // 创建画布并绘制bitmap
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the canvas from the bitmap once drawing is done, so the canvas no longer
            // refers to it.
            canvas.setBitmap(null);
        }

        return bitmap;
    }

    /**
     * 获取bitmap大小
     *
     * @param bitmap
     * @return
     */
    public static int bitmapByteCount(Bitmap bitmap) {
        // The allocation count can exceed width times height times bytes per pixel when the
        // bitmap's memory was allocated larger than its current size.
        return bitmap.getAllocationByteCount();
    }

    /**
     * 获取bitmap
     *
     * @param view
     * @return
     */
    private static Bitmap drawViewToBitmap(View view) {
        // Unlike viewToBitmap, this always draws into a new bitmap and paints it white first, so
        // transparent parts of the view come out white instead of clear; the later layout call
        // reuses the current width and height.
        int width = view.getWidth();
        int height = view.getHeight();
        // 创建空的bitmap，设置其大小和背景颜色
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // 或其他颜色
        // 强制重新布局视图以确保其大小正确
        view.layout(0, 0, width, height);
        // 绘制视图到bitmap上
        view.draw(canvas);
        // 返回创建的bitmap
        return bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before initData, and initData creates the presenter that onResume uses
        // after onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail_share);
        initView();//初始化控件
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    private void initData() {
        presenter = new MedalPresenter(this, this);

        userPhone = SharedPrefsHelper.getUserString("phone");//获取用户手机号
        medalId = getIntent().getStringExtra("medalId");//获取勋章ID

        AppLog2.log("mAppUserId：" + userPhone);
        AppLog2.log("mMedalId：" + medalId);

    }

    /**
     * 初始化控件
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_detail);

        nicknameText = findViewById(R.id.medal_nickname);//勋章昵称TextView
        medalImage = findViewById(R.id.iv_medal);//勋章图片ImageView
        headImage = findViewById(R.id.iv_head_portrait);//头像ImageView
        userNameText = findViewById(R.id.tv_user_name);//用户名TextView
        describeText = findViewById(R.id.tv_medal_describe);//勋章描述TextView

        backImage = findViewById(R.id.img_medalDetail_Back);//返回ImageView
        wechatFriendText = findViewById(R.id.ShareDialog_tv_WeChatFriend);//微信好友TextView
        wechatCoterieText = findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);//微信朋友圈TextView
        qqFriendText = findViewById(R.id.ShareDialog_tv_QQFriend);//QQ好友TextView
        sinaText = findViewById(R.id.ShareDialog_tv_Sina);//新浪TextView

        cancelButton = findViewById(R.id.ShareDialog_btn_Cancel);//取消Button
        pictureLayout = findViewById(R.id.ll_generate_picture);

        wechatFriendText.setOnClickListener(this);//微信好友
        wechatCoterieText.setOnClickListener(this);//微信朋友圈
        qqFriendText.setOnClickListener(this);//QQ好友
        sinaText.setOnClickListener(this);//新浪
        cancelButton.setOnClickListener(this);//取消
        backImage.setOnClickListener(this);//返回

        // 分享注册
        wxApi = WXAPIFactory.createWXAPI(this, null);
//将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    public void handleDialogResult(DialogType nettypediaog, String string, Object tag) {

    }

    @Override
    public void onClick(View v) {
        // Back and cancel share one branch. Each share entry returns early while bitmapReady is
        // false, so a tap before the delayed capture finishes does nothing instead of sharing a
        // null bitmap.
        switch (v.getId()) {
            case R.id.img_medalDetail_Back://返回
            case R.id.ShareDialog_btn_Cancel://取消
                onBackPressed();
                break;
            case R.id.ShareDialog_tv_WeChatFriend://微信好友
                if (!bitmapReady) return;
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                break;
            case R.id.ShareDialog_tv_WeChatFriendCoterie://微信朋友圈
                if (!bitmapReady) return;
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                break;
            case R.id.ShareDialog_tv_QQFriend://QQ好友
                if (!bitmapReady) return;
                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                break;
            case R.id.ShareDialog_tv_Sina://新浪
                if (!bitmapReady) return;
                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen asks the presenter
        // again with the same medalId.
        presenter.requestMedalGain(medalId);

        // 友盟统计
        pendingText = "勋章详情分享";
        AppLog2.log("友盟统计标记开始：" + pendingText);
        // pendingText is inherited state; onPause ends the same page name that is started here, so
        // the two must stay equal.
        MobclickAgent.onPageStart(pendingText);

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    public void showMedalTaskInfo(MedalTaskInfoCallbackBean bean) {
        /*****   详细任务统计  ******/

        if (bean.getCode() == 200) {
            AppLog2.log("---------------------------------勋章详情请求成功");

            // Only code 200 fills the card. Any other code just shows the message as a toast and
            // never schedules the capture, so bitmapReady stays false and the share entries do
            // nothing.
            nicknameText.setText(bean.getData().getMedalInfoBean().getMedalName());
            //勋章
            ImageLoader.with(context).asBitmap().load(bean.getData().getMedalInfoBean().getMedalImgFinish()).into(medalImage);
            //头像
            if (!TextUtils.isEmpty(bean.getData().getAppUserMedalBean().getHeadImg())) {
                // Avatar choice: a non-empty headImg URL wins; otherwise gender 1 loads the man
                // drawable and gender 2 the woman drawable. Any other gender leaves headImage as
                // the layout defines it. All three branches use the same circular border
                // transform.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, Color.WHITE));
                Glide.with(context).load(bean.getData().getAppUserMedalBean().getHeadImg()).apply(requestOptions).into(headImage);
            } else if (bean.getData().getAppUserMedalBean().getGender() == 1) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, Color.WHITE));
                Glide.with(context).load(R.mipmap.personal_man_new).apply(requestOptions).into(headImage);
            } else if (bean.getData().getAppUserMedalBean().getGender() == 2) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, Color.WHITE));
                Glide.with(context).load(R.mipmap.personal_woman_new).apply(requestOptions).into(headImage);
            }
            //用户名
            userNameText.setText(bean.getData().getAppUserMedalBean().getUsername());
            //描述
            describeText.setText(bean.getData().getMedalInfoBean().getMedalDescribe());

            // The view is drawn after 2000 ms so that the loaded images and the layout are in
            // place. Anything that arrives later is missing from the shared picture. run()
            // executes on the Timer's own thread and posts the drawing to the main thread.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread, where onClick also runs, so a share tap
                            // never sees the flag set without the bitmap. pictureLayout is a
                            // RelativeLayout, so viewToBitmap draws it into a new bitmap at its
                            // laid-out size.
                            shareBitmap = viewToBitmap(pictureLayout);
                            bitmapReady = true;
                        }
                    });
                }
            };
            // A new Timer is made for each successful response, and each one runs its task once
            // after the delay.
            Timer timer = new Timer();
            timer.schedule(task, 2000);//2000毫秒后开始任务

        } else
            showToast(bean.getMsg());
    }

    @Override
    public void showMedalGain(MedalGainCallbackBean bean) {
    }

    /******************************重写**********************************************/
    /**
     * 友盟社会化分享
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Only the Sina and QQ shares report here. Every callback only logs, so the user sees
            // no difference between success, failure and cancel.
            AppLog2.log("分享onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.log("分享成功了");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.log("分享失败了");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.log("分享取消了");

        }
    };

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // shareBitmap is wrapped for Umeng first, whatever the platform. The two WeChat branches
        // build their own WXImageObject from the same bitmap and use neither image nor
        // shareAction.
        AppLog2.log("----------分享地址--------");
        /****************友盟******************/
        UMImage image = new UMImage(this, shareBitmap);//资源文件
        ShareAction shareAction = new ShareAction(this);

        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {//新浪
            // Sina is shared without an install check, unlike the WeChat and QQ branches.
            shareAction.setPlatform(SHARE_MEDIA.SINA)//传入平台
                    .withMedia(image)//分享内容
                    .setCallback(shareListener)//回调监听器
                    .share();//执行分享

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            //分享微信
            if (isWeChatInstalled(this)) {//是否已安装微信
                AppLog2.log("----分享微信--已安装微信");
                /************微信*****************/
//初始化WXImageObject和WXMediaMessage对象
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                // The WeChat chat and moments branches build the same message and differ only in
                // req.scene.
                msg.mediaObject = imageObject;

                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;//表示发送到会话 朋友圈：WXSceneTimeline ；收藏：WXSceneFavorite；会话：WXSceneSession

                //调用api接口发送数据到微信
                wxApi.sendReq(req);
            } else {
                showToast("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {//是否已安装微信
                AppLog2.log("----分享朋友圈--已安装微信");
                /************微信*****************/
//初始化WXImageObject和WXMediaMessage对象
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;


//构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//表示发送到朋友圈 朋友圈：WXSceneTimeline ；收藏：WXSceneFavorite；会话：WXSceneSession

//调用api接口发送数据到微信
                wxApi.sendReq(req);

            } else {
                showToast("尚未安装微信，请安装后分享");
            }


        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            AppLog2.log("QQ分享回调111111");
            // If QQ is not installed, the branch only shows a toast.
            if (isQqInstalled(this)) {//是否已安装QQ
                shareAction.setPlatform(SHARE_MEDIA.QQ)//传入平台QQ
                        .withMedia(image)//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享

            } else {
                showToast("尚未安装QQ，请安装后分享");
            }

        }

    }

    /**
     * 压缩图片尺寸
     *
     * @param bitmap
     * @return
     */
    public Bitmap compressBitmap(Bitmap bitmap) {

        //Compress by quality
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();//申请空字节流
        // The image is encoded at JPEG quality 100 only to measure its size; the bytes are then
        // dropped and just the kilobyte count is kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);//0到100，100表示不压缩；质量压缩倍数

        byte[] bytes = byteArrayOutputStream.toByteArray();//转换为字节
        // Integer division truncates: 33,791 bytes gives 32, which is not above 32, so that bitmap
        // is returned unscaled.
        int srcimgbyte = bytes.length / 1024;

        //缩放图片尺寸
        if (srcimgbyte > 32) {
            //原始尺寸的缩放比
            double imageShot = 0;
            int src = srcimgbyte;
            double shot = 32.0;
            //要压缩为KB

            // Calculate image zoom
            imageShot = src / shot;

            // imageShot is the size ratio to 32 KB, and dividing each side by its square root
            // divides the pixel count by that ratio. Example: a 1000 by 800 bitmap measured at 128
            // KB gives ratio 4 and square root 2, so scaleBitmap is asked for 500 by 400. The
            // input bitmap is not recycled here.
            Bitmap newBitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(imageShot), bitmap.getHeight()
                    / Math.sqrt(imageShot));

            bitmap = newBitmap;
        }
        // Returns the same object when it was small enough, and otherwise the new scaled bitmap.
        return bitmap;
    }

    /**
     * UNSPECIFIED specs let the view take the size it wants regardless of its parent, and the
     * layout then places it at 0,0 with that size. The result is the view's own drawing cache, not
     * a copy, so it stays tied to the view.
     */
    public Bitmap measureViewCache(View view) {
        //Measure
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //Layout
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //Build Cache
        view.buildDrawingCache();

        return view.getDrawingCache();
    }

    public Bitmap copyDrawingCache(View view) {
        // The cache is copied before destroyDrawingCache releases it, so the returned bitmap
        // outlives the cache. Null comes back when the view yields no cache or an already recycled
        // one.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = null;
        Bitmap orginalCache = view.getDrawingCache();

        if (orginalCache != null && !orginalCache.isRecycled()) {
            bitmap = Bitmap.createBitmap(orginalCache);
        }

        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);

        return bitmap;
    }


    // scale bitmap
    public Bitmap scaleBitmap(Bitmap bitmap, double scaleX, double scaleY) {
        float originalWidth = bitmap.getWidth();
        float originalHeight = bitmap.getHeight();
        // Set scale image
        Matrix matrix = new Matrix();
        // Despite their names, scaleX and scaleY are the target width and height in pixels, and
        // each is divided by the current size to get the factor. Example: 1000 by 800 with 500 and
        // 400 gives factors 0.5 and 0.5 and a filtered 500 by 400 result. A target that rounds to
        // zero pixels makes createBitmap throw.
        matrix.postScale((float) scaleX / originalWidth, (float) scaleY / originalHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) originalWidth, (int) originalHeight, matrix, true);
    }

    /**
     * Created and registered in initView; both WeChat branches send through it.
     */
    private IWXAPI wxApi;

}
