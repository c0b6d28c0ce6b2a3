/*
 * Builds a shareable activity card and sends it to a social platform. The layout is filled with a
 * medal image taken from the intent, the user's avatar, name and description, and a QR code loaded
 * from a server URL built from the stored invitation code and the intent's sign. Two seconds later
 * a timer snapshots the layout into shareBitmap on the UI thread and sets shareReady. Share taps
 * are ignored until then. WeChat chat and Moments shares go straight through the WeChat SDK, and
 * QQ and Sina shares go through a Umeng ShareAction. sharePending is raised when a share starts,
 * and the next onResume turns it into a success toast.
 */
package com.solrato.safe.mvp_view.activity.public_class;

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

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import address.view.SharePlatformCallback;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * Description:活动卡片分享页面
 * <p>
 */

public class HolidayShareImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback {
    /**
     * 标题栏toolbar
     */
    private Toolbar toolbar;
    /**
     * The Umeng page name: onResume sets it before onPageStart, and onPause passes the same value
     * to onPageEnd, so the two calls always pair on one name.
     */
    private String distinguishStart;//友盟页面统计标记
    private IWXAPI wxApi;
    /**
     * 微信好友
     */
    private TextView tvWeChatFriend;
    /**
     * 朋友圈
     */
    private TextView tvWeChatFriendCoterie;

    /**
     * QQ好友
     */
    private TextView tvQqFriend;

    /**
     * 新浪微博
     */
    private TextView tvSina;

    private Button btnCancel;             //取消

    /**
     * 勋章的相对布局
     */
    private RelativeLayout generatePictureLayout;       //勋章的相对布局

    /**
     * 勋章图片
     */
    private ImageView ivMedal;
    /**
     * 勋章头像
     */
    private ImageView ivHeadPortrait;
    /**
     * 用户名
     */
    private TextView tvUserName;
    /**
     * 勋章描述
     */
    private TextView tvMedalDescribe;
    /**
     * 勋章二维码
     */
    private ImageView imgQrCode;
    /**
     * 勋章图片url
     */
    private String imgUrl;
    /**
     * 勋章获取的描述
     */
    private String describeText;
    /**
     * Stays false until the timer task has captured shareBitmap; onClick drops every platform tap
     * while it is false, so sharing never starts with a null bitmap.
     */
    private boolean shareReady;         //文件准备完毕

    /**
     * Raised when a WeChat request is sent or when Umeng reports onStart; nothing checks the real
     * outcome, so any return to this screen after a share counts as success.
     */
    private boolean sharePending = false;             //标明是否处于分享中，当下次onResume时解锁，表示分享成功

    /**
     * Written only on the UI thread, by the delayed task in initData.
     */
    private Bitmap shareBitmap = null;        //分享的Bitmap


    private String qrCodeUrl;        //二维码串接口
    /**
     * Comes from the "sign" intent extra and is appended to the QR request URL.
     */
    private String sign;        //二维码链接中的签名



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_img_share);
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();

        // The toolbar is set as the title bar for immersive mode, then the status bar is switched
        // to dark text.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.d("友盟统计标记停止：" + distinguishStart);
        // Ends the page statistics begun in onResume, under the same name.
        MobclickAgent.onPageEnd(distinguishStart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        distinguishStart = "活动卡片分享页";
        AppLog2.d("友盟统计标记开始：" + distinguishStart);
        MobclickAgent.onPageStart(distinguishStart);
        // The flag is cleared before the toast, so the message shows once per share. A cancelled
        // share that returns here still shows it.
        if (sharePending) {
            sharePending = false;
            showToast("分享成功！");
        }
    }


    private Bitmap cachedBitmap = null;
    /**
     * Only onStart changes state; the result, error and cancel callbacks just log, so the
     * user-facing outcome comes from onResume.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLog2.d("分享onStart");
            sharePending = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog2.d("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog2.d("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog2.d("分享取消了");
        }
    };

    /**
     * For an ImageView holding a BitmapDrawable, this returns that drawable's own bitmap without
     * copying it. Any other view is drawn at its current size into a new ARGB_8888 bitmap, so it
     * must already be laid out: createBitmap throws for a zero width or height. Example: a 300x400
     * view needs 300*400*4 = 480,000 bytes. The RelativeLayout passed from initData always takes
     * the drawing path.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view instanceof ImageView) { //获取ImageView对象的图片bitmap
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }//清除焦点
        view.clearFocus();
        //创建bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        // Reports the memory allocated for the pixels, which can exceed what the current size
        // needs when a bitmap has been reconfigured.
        return bitmap.getAllocationByteCount();
    }

    /**
     * 截取控件生成Bitmap
     *
     * @param view
     * @return
     */
    private static Bitmap captureViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // 构建Bitmap对象
        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 借助Canvas进行绘制
        Canvas canvas = new Canvas(viewBitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        // 绘制
        view.draw(canvas);
        return viewBitmap;
    }

    /**
     * 以不限定的尺寸测量并布局view，返回其绘制缓存
     */
    public Bitmap getViewDrawingCache(View v) {
        // Both specs are UNSPECIFIED with size 0, so the view takes whatever size it wants. The
        // bitmap returned is the view's own drawing cache, not a copy.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();//转换成bitmap
        return v.getDrawingCache();
    }

    /**
     * Copies the drawing cache and then destroys and disables it, so the returned bitmap stays
     * valid after the cache is gone. It returns null if there was no usable cache.
     */
    public Bitmap getViewDrawingCacheCopy(View view) {
        //启用View控件的DrawingCache，系统会缓存此View控件的绘制内容
        view.setDrawingCacheEnabled(true);
        //设置生成的DrawingCache的质量
        view.setDrawingCacheQuality(android.view.View.DRAWING_CACHE_QUALITY_HIGH);
        //通过"view.getDrawingCache()"得到的是一个缓冲区bitmap的引用，
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            //重新开辟内存，复制一份bitmap
            bitmap = Bitmap.createBitmap(cacheBitmap);
        }
        //得到了bitmap拷贝后销毁view中的drawingCache，并禁用掉。
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 图片缩放到指定宽高
     *
     * @param bitmap
     * @param sx     压缩后的宽度
     * @param sy     压缩后的高度
     * @return
     */
    public Bitmap scaleBitmap(Bitmap bitmap, double sx, double sy) {
        final float cx = bitmap.getWidth();
        final float cy = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // sx and sy are target sizes in pixels; dividing by the current size turns them into scale
        // factors. Example: 800x600 scaled to 400x300 gives factors 0.5 and 0.5, and filter=true
        // smooths the result.
        matrix.postScale((float) sx / cx, (float) sy / cy);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) cx, (int) cy, matrix, true);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // These extras may be absent. The medal image, the description and the QR sign all come
        // from the launching intent.
        imgUrl = getIntent().getStringExtra("imgUrl");
        describeText = getIntent().getStringExtra("describe");
        sign = getIntent().getStringExtra("sign");
        ImageLoader.with(context).asBitmap().load(imgUrl).into(ivMedal);

        String url = SharedPrefsHelper.getUserString("headImage");
        // With no stored avatar URL, the default picture depends on the stored gender: 0 or 1
        // picks the male image and any other value the female one. All three branches apply the
        // same circular transform.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions circleRequestOption = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, 0xFFFFFFFF));
            Glide.with(context).load(url).
                    apply(circleRequestOption).into(ivHeadPortrait);
        } else {
            if (SharedPrefsHelper.getUserInt("gender") == 1 || SharedPrefsHelper.getUserInt("gender") == 0) {
                RequestOptions circleRequestOption = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, 0xFFFFFFFF));
                Glide.with(context).load(R.mipmap.personal_man_new).
                        apply(circleRequestOption).into(ivHeadPortrait);
            } else {
                RequestOptions circleRequestOption = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, 0xFFFFFFFF));
                Glide.with(context).load(R.mipmap.personal_woman_new).
                        apply(circleRequestOption).into(ivHeadPortrait);
            }
        }
        tvUserName.setText(SharedPrefsHelper.getUserString("username"));
        tvMedalDescribe.setText(describeText);
        // The QR image is fetched from the server using the user's stored invitation code and the
        // sign from the intent.
        qrCodeUrl = "https://app.example/share-system/festival/activity/qrCode?inviteCode=" + SharedPrefsHelper.getUserString("invitationCode") + "&sign=" + sign;
        AppLog2.d("活动卡片分享二维码；" + qrCodeUrl);
        // The bundled QR image shows until the server image arrives.
        ImageLoader.with(context).load(qrCodeUrl).placeholder(R.mipmap.medal_qr_code).into(imgQrCode);


        // The two-second delay gives the image loads time to finish before the snapshot. Images
        // still loading by then are captured as placeholders or left blank. The Timer runs on its
        // own thread, so the capture is posted back to the UI thread where views may be drawn.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //生成分享图片
                        shareBitmap = viewToBitmap(generatePictureLayout);
                        shareReady = true;
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 2000);

    }


    /**
     * 初始化View控件
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_detail);
        ivMedal = findViewById(R.id.iv_medal);
        ivHeadPortrait = findViewById(R.id.iv_head_portrait);
        tvUserName = findViewById(R.id.tv_user_name);
        tvMedalDescribe = findViewById(R.id.tv_medal_describe);
        imgQrCode = findViewById(R.id.img_qr_code);
        tvWeChatFriend = findViewById(R.id.ShareDialog_tv_WeChatFriend);
        tvWeChatFriend.setOnClickListener(this);
        tvWeChatFriendCoterie = findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);
        tvWeChatFriendCoterie.setOnClickListener(this);
        tvQqFriend = findViewById(R.id.ShareDialog_tv_QQFriend);
        tvQqFriend.setOnClickListener(this);
        tvSina = findViewById(R.id.ShareDialog_tv_Sina);
        tvSina.setOnClickListener(this);
        btnCancel = findViewById(R.id.ShareDialog_btn_Cancel);
        btnCancel.setOnClickListener(this);
        generatePictureLayout = findViewById(R.id.ll_generate_picture);
        // The app is registered with WeChat here, before any sendReq in onSharePlatformSelected.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) {
        AppLog2.d("----------分享地址--------");
        // Relies on shareBitmap being set, which the onClick gate ensures. The UMImage is built
        // for every platform but is used only by the Sina and QQ branches.
        UMImage thumb = new UMImage(this, shareBitmap);
        ShareAction shareAction = new ShareAction(this);
        if (shareType == ShareDialog.SharePlatformType.SINA) {
            ShareAction shareAction1 = shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(thumb).setCallback(shareListener);
            shareAction1.share();
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            boolean isInstall = isWeChatInstalled(this);
            if (isInstall) {
                AppLog2.d("----分享微信--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the image to a chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
                // WeChat requests bypass shareListener, so the pending flag is raised here.
                sharePending = true;
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            boolean isInstall = isWeChatInstalled(this);
            if (isInstall) {
                AppLog2.d("----分享朋友圈--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneTimeline posts the image to Moments.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
                sharePending = true;
            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            AppLog2.d("QQ分享回调111111");
            boolean isInstall = isQqInstalled(this);
            if (isInstall) {
                ShareAction shareAction1 = shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(thumb).setCallback(shareListener);
                shareAction1.share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 图片大于32kb时按比例缩小宽高
     *
     * @param image
     * @return
     */
    public Bitmap compressBitmap(Bitmap image) {
        // The image is encoded as JPEG at quality 100 only to measure its size. Above 32 KB, both
        // sides are divided by the square root of size/32, which shrinks the pixel area by that
        // ratio. Example: 128 KB gives a scale of 4 and a root of 2, so 1000x800 becomes 500x400.
        // The encoded size after scaling is not checked again.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //判断压缩后图片是否大于32kb(32*1024),大于则缩小宽高
        double sizeKB = baos.toByteArray().length / 1024;
        if (sizeKB > 32) {
            double scale = sizeKB / 32.0f;
            //压缩宽高
            double width = image.getWidth() / Math.sqrt(scale);
            double hight = image.getHeight() / Math.sqrt(scale);
            //压缩宽高后的图片
            return scaleBitmap(image, width, hight);
        }
        return image;
    }

    @Override
    public void onClick(View v) {
        // The four share buttons return silently until the snapshot is ready. Cancel needs no
        // snapshot and simply leaves the screen.
        switch (v.getId()) {
            case R.id.ShareDialog_tv_WeChatFriend:           //微信好友
                if (!shareReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                break;
            case R.id.ShareDialog_tv_WeChatFriendCoterie:           //微信朋友圈
                if (!shareReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                break;
            case R.id.ShareDialog_tv_QQFriend:           //qq好友
                if (!shareReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                break;

            case R.id.ShareDialog_tv_Sina:           //新浪微博
                if (!shareReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                break;

            case R.id.ShareDialog_btn_Cancel:           //取消
                onBackPressed();
                break;
        }
    }
}
