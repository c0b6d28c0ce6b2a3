/*
 * Builds a shareable health-leaderboard card for one wearer and sends it as an image to WeChat
 * chat, WeChat Moments, QQ or Sina Weibo. On create it reads the area, scope and wearer ids from
 * the intent, asks the leaderboard presenter for the rank data, fills the card views from its
 * reply, and two seconds later renders the card layout into shareBitmap, after which the share
 * buttons work. Each resume asks the share-statistics presenter for a point id; its reply builds
 * the QR code URL shown on the card, and the same id goes with every share record. Sina and QQ are
 * sent through the Umeng ShareAction, both WeChat targets through the WeChat SDK request.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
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

import address.listener.SharePointCallback;

import address.presenter.SharePresenter;

import address.view.SharePlatformCallback;

import app.help.presenter.LeaderBoardSharePresenter;

import app.log.AppLog2;

import callback3.LeaderBoardShareCallback;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 类的描述：健康排行榜二维码分享图
 */
public class HealthLeaderBoardShareImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformCallback, LeaderBoardShareCallback, SharePointCallback {
    private LeaderBoardSharePresenter presenter;

    private ImageView ivHeadPortrait, ivQrCode;//头像，二维码
    private TextView tvNumDescribe, tvNum, tvNumUnit, tvNumIng, tvMonth, tvTimes;

    private IWXAPI wxApi;
    private Toolbar toolbar;
    private Bitmap shareBitmap = null, cachedBitmap = null;//分享的图片
    /**
     * Set by the delayed capture in onLeaderBoardShare; until then the Moments, QQ and Sina
     * buttons return without doing anything.
     */
    private boolean shareImageReady;//分享图是否已生成，可以点击分享按钮

    /**
     * Read from the intent and used only as a query parameter of the QR code URL.
     */
    private String wearUserId;//健康榜上用户的手环id
    private String healthRankAreaId;//区域ID
    private String healthRankScope;//健康排行榜范围
    /**
     * Filled by onSharePointId and passed to every requestSharePointRecord call; it stays null
     * until that reply succeeds.
     */
    private String pointId; // 分享记录埋点id

    private RelativeLayout generatePictureLayout;//生成图片的layout

    /**
     * 分享平台选择
     */
    private TextView tvWeChatFriend;         //微信朋友
    private TextView tvWeChatFriendCoterie;  //微信朋友圈
    private TextView tvQqFriend;             //QQ好友
    private TextView tvSina;                 //新浪微博
    private Button btnCancel;                // 取消

    private SharePresenter statisticPresenter;  // 分享统计
    private String shareStatisticContent; // 分享记录的关联内容

    private String shareUrl;//分享二维码 的地址

    /**
     * Used by the Sina and QQ ShareAction calls; each callback only writes a log line and changes
     * no state.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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

    /**
     * 将指定的视图内容保存成图片
     *
     * @param view 截取的视图
     * @return Bitmap 被截图
     */
    public static Bitmap captureViewBitmap(View view) {
        // An ImageView holding a BitmapDrawable is returned as that drawable's own bitmap, not a
        // copy, so callers must not recycle it while the view still shows it.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                return bitmapDrawable.getBitmap();
            }
        }
        view.clearFocus();  //清除焦点，避免选中状态的背景效果
        //1、创建一个空的Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (null != bitmap) {
            //2、创建画布，并设置目标绘制到空的bitmap上
            Canvas canvas = new Canvas(bitmap);
            //3、将视图绘制到画布上
            view.draw(canvas);
            //4、解除画布与bitmap的关联
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    // 返回bitmap的分配大小
    public static int getBitmapByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Unlike captureViewBitmap, fills the bitmap with white first, so transparent parts of the
     * view come out white, and re-lays the view out at its current size at the origin before
     * drawing.
     */
    private static Bitmap drawViewOnWhite(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(canvas);

        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_leaderboard_share);
        initView();
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog2.log("友盟统计标记停止：" + pendingText);
        MobclickAgent.onPageEnd(pendingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pendingText = "健康排行榜分享";
        AppLog2.log("友盟统计标记开始：" + pendingText);
        MobclickAgent.onPageStart(pendingText);
        statisticPresenter.requestSharePointId(); // 请求本次分享的埋点id
    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter = new LeaderBoardSharePresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId"); //我的手环id，二维码分享的人要显示自己的数据
        healthRankAreaId = getIntent().getStringExtra("healthRankAreaId");//区域ID
        if (TextUtils.isEmpty(healthRankAreaId) || healthRankAreaId == null) {
            healthRankAreaId = "-1"; //默认全国
        }
        healthRankScope = getIntent().getStringExtra("healthRankScope");//范围
        if (TextUtils.isEmpty(healthRankScope) || healthRankScope == null) {
            healthRankScope = "all";
        }
        AppLog2.log("mWearUserId：" + wearUserId);
        AppLog2.log("mHealthRankAreaId：" + healthRankAreaId);
        AppLog2.log("mHealthRankScope：" + healthRankScope);
        showLoadingDialog();
        presenter.requestLeaderBoardShare(healthRankAreaId, healthRankScope);


        statisticPresenter = new SharePresenter(this, this);
        shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_leaderBoard_share);
        ivHeadPortrait = findViewById(R.id.iv_head_portrait);
        tvNumDescribe = findViewById(R.id.tv_leaderBoard_numDescribe);
        tvNum = findViewById(R.id.tv_leaderBoard_Num);
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");//数字字体
        tvNum.setTypeface(mTypeface);
        tvNumUnit = findViewById(R.id.tv_leaderBoard_Num_unit);
        tvNumIng = findViewById(R.id.tv_leaderBoard_Num_ing);
        tvMonth = findViewById(R.id.tv_leaderBoard_month);
        tvTimes = findViewById(R.id.tv_leaderBoard_times);
        ivQrCode = findViewById(R.id.img_leaderBoard_qr_code);


        //微信朋友
        tvWeChatFriend = findViewById(R.id.ShareDialog_tv_WeChatFriend);
        tvWeChatFriend.setOnClickListener(this);
        //微信朋友圈
        tvWeChatFriendCoterie = findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);
        tvWeChatFriendCoterie.setOnClickListener(this);
        //QQ朋友
        tvQqFriend = (TextView) findViewById(R.id.ShareDialog_tv_QQFriend);
        tvQqFriend.setOnClickListener(this);
        //微博
        tvSina = findViewById(R.id.ShareDialog_tv_Sina);
        tvSina.setOnClickListener(this);
        //取消
        btnCancel = findViewById(R.id.ShareDialog_btn_Cancel);
        btnCancel.setOnClickListener(this);

        generatePictureLayout = findViewById(R.id.ll_generate_picture);//生成图片的layout

        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    // 获得控件的缓存
    public Bitmap getDrawingCacheBitmap(View view) {
        // UNSPECIFIED specs let the view measure at its natural content size, which then sets the
        // bounds used by layout and the drawing cache.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap belongs to the view's drawing cache, so it can change or be freed
        // when the cache is rebuilt or destroyed.
        return view.getDrawingCache();
    }

    // 复制控件的绘图缓存
    public Bitmap copyDrawingCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap retBitmap = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // Copies the cache so the result stays valid after destroyDrawingCache below; if no
            // cache was produced, null is returned.
            retBitmap = Bitmap.createBitmap(bitmap);
        }
        // destroy and disable cache
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return retBitmap;
    }

    /**
     * Scales by the ratio of target to current size, with filtering on; for example 1000x800 with
     * a target of 500x400 gives factors of 0.5 on both axes.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) width / w;
        float scaleHeight = (float) height / h;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
    }

    public Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Measures the size of a full-quality JPEG encoding in whole KB; only the pixel dimensions
        // change below, never the encoding.
        double kb = baos.toByteArray().length / 1024;
        if (kb > 32) {
            // Each side is divided by the square root of the size ratio so the pixel area shrinks
            // by about that ratio: 128 KB gives a ratio of 4, so each side is halved and the area
            // is a quarter.
            double kb_ratio = kb / 32;
            bitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(kb_ratio),
                    bitmap.getHeight() / Math.sqrt(kb_ratio));
        }
        return bitmap;
    }

    /**
     * 排行榜详情返回
     */
    @Override
    public void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) {
        // Dismisses the loading dialog opened in initData on both the success and the error path.
        hideLoading();
        if (leaderBoardShareInfoCallbackBean.getCode() == 200) {
            AppLog2.log("---------------------------------勋章详情请求成功");
            // A code of 200 is the only success path; the data and wearUserRank are assumed to be
            // non-null there.
            LeaderBoardShareInfoCallbackBean.DataBean.WearUserRankBean wearUserRank = leaderBoardShareInfoCallbackBean.getData().getWearUserRank();
            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
            Glide.with(context).load(wearUserRank.getHeadImg()).apply(options).into(ivHeadPortrait);//头像
            // The scope chosen in initData picks the place name: "province" and "city" use the
            // province or city from the reply, and "all" or any other value reads as nationwide.
            switch (healthRankScope) {
                case "province"://省排行
                    tvNumDescribe.setText(wearUserRank.getUsername() + "在" + wearUserRank.getProvinceName() + "佩戴排名");
                    break;
                case "city"://市排行
                    tvNumDescribe.setText(wearUserRank.getUsername() + "在" + wearUserRank.getCityName() + "佩戴排名");
                    break;
                case "all"://默认全国
                default:
                    tvNumDescribe.setText(wearUserRank.getUsername() + "在全国佩戴排名");
                    break;
            }
            tvNum.setText(wearUserRank.getRank());
            // A rank of "0" hides the number and its unit and shows tvNumIng in their place; any
            // other rank shows the number.
            if (wearUserRank.getRank().equals("0")) {
                tvNum.setVisibility(View.GONE);
                tvNumUnit.setVisibility(View.GONE);
                tvNumIng.setVisibility(View.VISIBLE);
            } else {
                tvNum.setVisibility(View.VISIBLE);
                tvNumUnit.setVisibility(View.VISIBLE);
                tvNumIng.setVisibility(View.GONE);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            // Characters 5 to 7 of the yyyy-MM-dd pattern are the two-digit month; a leading zero
            // is then dropped, so 03 becomes 3 while 11 stays 11.
            String titleClock = formatter.format(curDate).substring(5, 7);
            if (titleClock.length() > 1) {
                if (titleClock.substring(0, 1).equals("0")) {//如果月份数字前面有0，去掉
                    titleClock = titleClock.substring(1, titleClock.length());
                }
            }
            tvMonth.setText(titleClock + "月健康天数占比");
            tvTimes.setText(wearUserRank.getHealthProportion() + "%");

            // The task runs on the Timer's background thread, so the capture is posted to the UI
            // thread, where the views may be drawn.
            TimerTask task = new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Captures whatever the card layout shows two seconds after the reply,
                            // then unlocks the share buttons.
                            shareBitmap = captureViewBitmap(generatePictureLayout);
                            shareImageReady = true; // 延时2秒生成分享图后才允许点击分享按钮
                        }
                    });
                }
            };
            Timer timer = new Timer();
            timer.schedule(task, 2 * 1000); // 2秒后运行run()方法


        } else {
            showToast(leaderBoardShareInfoCallbackBean.getMsg());
        }
    }

    @Override
    public void onShareDone(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 获取本次分享的埋点id
     */
    @Override
    public void onSharePointId(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // On success the point id is stored and built into the QR code URL together with the
        // stored phone and token, wearer, area and scope; any other code goes to
        // handleLoginExpired.
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            AppLog2.log("获得的埋点id：" + pointId);

            shareUrl = "https://app.wearhealth.example/health-system/wearActivity/rankQrCodeV2?phoneNum=" +
                    SharedPrefsHelper.getUserString("phone") +
                    "&token=" + SharedPrefsHelper.getUserString("token") +
                    "&wearUserId=" + wearUserId + "&areaId=" + healthRankAreaId +
                    "&scope=" + healthRankScope +
                    "&pointId=" + pointId;
            // If the QR image fails to load, the bundled medal_qr_code image is shown in its
            // place.
            Glide.with(context).load(shareUrl)
                    .error(R.mipmap.medal_qr_code) //加载出错的图片
                    .into(ivQrCode);//二维码

        } else { // 失败
            handleLoginExpired(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        }
    }


    @Override
    public void handleDialogResult(DialogType dialogType, String eventType, Object data) {

    }

    @Override
    public void onClick(View view) {
        // Only the WeChat chat button captures the card at click time and sets the ready flag
        // itself, so it works before the two-second capture; the other share buttons wait for that
        // flag.
        switch (view.getId()) {
            case R.id.ShareDialog_tv_WeChatFriend://微信朋友
                shareImageReady = true;
                shareBitmap = captureViewBitmap(generatePictureLayout);
                if (!shareImageReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                break;
            case R.id.ShareDialog_tv_WeChatFriendCoterie://微信朋友圈
                if (!shareImageReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                break;
            case R.id.ShareDialog_tv_QQFriend://Qq朋友
                if (!shareImageReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                break;
            case R.id.ShareDialog_btn_Cancel://取消
                // Cancel leaves the screen through the normal back handling.
                onBackPressed();
                break;
            case R.id.ShareDialog_tv_Sina://微博
                if (!shareImageReady) {
                    return;
                }
                onSharePlatformSelected(ShareDialog.SharePlatformType.SINA);
                break;
        }
    }

    @Override
    public void onSharePlatformSelected(ShareDialog.SharePlatformType shareplatformtype) {
        AppLog2.log("----------分享地址--------");
        // The UMImage wraps shareBitmap for the Sina and QQ branches; both WeChat branches pass
        // shareBitmap straight to WXImageObject.
        UMImage thumb = new UMImage(this, shareBitmap);//shareBitmap
        ShareAction shareAction = new ShareAction(this);
        if (shareplatformtype == ShareDialog.SharePlatformType.SINA) {//新浪
            // 分享记录埋点
            statisticPresenter.requestSharePointRecord(pointId, SharePresenter.TYPE_11, shareStatisticContent, SharePresenter.SITE_4);
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(thumb).setCallback(shareListener).share();
        } else if (shareplatformtype == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信朋友
            if (isWeChatInstalled(this)) {
                AppLog2.log("----分享微信--已安装微信");
                // 分享记录埋点
                statisticPresenter.requestSharePointRecord(pointId, SharePresenter.TYPE_11, shareStatisticContent, SharePresenter.SITE_1);

                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the image to a single chat; the Moments branch below
                // differs only by using WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);

            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareplatformtype == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//朋友圈
            if (isWeChatInstalled(this)) {
                AppLog2.log("----分享朋友圈--已安装微信");
                // 分享记录埋点
                statisticPresenter.requestSharePointRecord(pointId, SharePresenter.TYPE_11, shareStatisticContent, SharePresenter.SITE_2);

                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);

            } else {
                showToast("尚未安装微信，请安装后分享");
            }
        } else if (shareplatformtype == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ

            AppLog2.log("QQ分享回调111111");
            // As in the WeChat branches, the share is recorded only when the app is installed;
            // otherwise only a toast is shown.
            if (isQqInstalled(this)) {
                // 分享记录埋点
                statisticPresenter.requestSharePointRecord(pointId, SharePresenter.TYPE_11, shareStatisticContent, SharePresenter.SITE_3);
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(thumb).setCallback(shareListener).share();
            } else {
                showToast("尚未安装QQ，请安装后分享");
            }
        }

    }
}
