package core.presenter.share;

import android.content.Context;

import app.view.callback.ShareStatisticCallback;
import core.mvp.view.share.BaseView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.mvp_model.publics.ShareStatisticModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Share statistics of the shop and health H5 pages: before the share dialog opens the page asks
 * for a point id (answered through onSharePointIdResult), and each share is recorded with that id,
 * the share type, the shared title and the platform (answered through onShareStatisticResult).
 * Platform codes are the server's share sites: WeChat friend 1, WeChat moments 2, QQ 3, Weibo 4.
 */
public class SharePresenter extends BasePresenter implements ShareStatisticCallback {
    public static final int PLATFORM_WECHAT = 1;
    public static final int PLATFORM_WECHAT_CIRCLE = 2;
    public static final int PLATFORM_QQ = 3;
    public static final int PLATFORM_SINA = 4;
    public static final int SOURCE_WECHAT_FRIEND = PLATFORM_WECHAT;
    public static final int SOURCE_WECHAT_MOMENTS = PLATFORM_WECHAT_CIRCLE;
    public static final int SOURCE_QQ = PLATFORM_QQ;
    public static final int SOURCE_SINA = PLATFORM_SINA;

    /** Share types: what was shared. */
    public static final int WEEK_REPORT = 1;
    public static final int MONTH_REPORT = 2;
    public static final int SHARE_TYPE_GOODS = 3;
    public static final int SHARE_SOURCE_GOODS = SHARE_TYPE_GOODS;
    public static final int SHARE_TYPE_WEB = 4;
    public static final int SHARE_PAGE = SHARE_TYPE_WEB;
    public static final int PAGE_TYPE = SHARE_TYPE_WEB;

    private final BaseView view;
    private final ShareStatisticModel model;

    public SharePresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
        this.model = new ShareStatisticModel(this);
    }

    public void requestSharePointId() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestShareStatisticPointId(phoneNum, token);
    }

    public void getSharePointId() {
        requestSharePointId();
    }

    public void requestPointId() {
        requestSharePointId();
    }

    /** Asks for the point id that the share dialog about to open records its shares under. */
    public void showSharePlatforms() {
        requestSharePointId();
    }

    public void sendShareStatistic(String pointId, int shareType, String shareContent, int platform) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestShareStatisticRecord(phoneNum, token, pointId, phoneNum, shareType, shareContent, platform);
    }

    public void uploadShareStatistic(String pointId, int shareType, String shareContent, int platform) {
        sendShareStatistic(pointId, shareType, shareContent, platform);
    }

    public void recordShare(String pointId, int shareType, String shareContent, int platform) {
        sendShareStatistic(pointId, shareType, shareContent, platform);
    }

    public void reportShare(String pointId, int shareType, String shareContent, int platform) {
        sendShareStatistic(pointId, shareType, shareContent, platform);
    }

    public void reportShareStatistic(String pointId, int shareType, String shareContent, int platform) {
        sendShareStatistic(pointId, shareType, shareContent, platform);
    }

    @Override
    public void onShareStatisticCallbackRecorded(NotDataResponseBean bean) {
        view.onShareStatisticResult(bean);
    }

    @Override
    public void onShareStatisticCallbackPointId(ShareStatisticGetPointIdCallbackBean bean) {
        view.onSharePointIdResult(bean);
    }
}
