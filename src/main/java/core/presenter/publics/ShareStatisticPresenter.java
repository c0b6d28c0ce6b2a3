/*
 * The presenter is its own ShareStatisticCallback: the ShareStatisticModel built in the
 * constructor answers through the two overridden methods, which hand the beans to the view. Each
 * request reads the stored phone and token afresh. reportShare sends whatever pointId the caller
 * passes.
 */
package core.presenter.publics;

import android.content.Context;

import app.view.callback.ShareStatisticCallback;
import core.view.contract.publics.ShareStatisticView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.mvp_model.publics.ShareStatisticModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Share statistics of the health data analysis page: the point id (to onSharePointIdLoaded) and
 * one record per share, the type being the measurement the page shows. Platform codes as in
 * core.presenter.share.SharePresenter.
 */
public class ShareStatisticPresenter extends BasePresenter implements ShareStatisticCallback {
    public static final int PLATFORM_WECHAT = 1;
    public static final int PLATFORM_WECHAT_CIRCLE = 2;
    public static final int PLATFORM_QQ = 3;
    public static final int PLATFORM_SINA = 4;
    /**
     * Share types 5 to 8 follow SharePresenter's types 1 to 4, so the two sets never share a
     * value.
     */
    public static final int TYPE_HEART_RATE = 5;
    public static final int TYPE_BLOOD_PRESSURE = 6;
    public static final int TYPE_BLOOD_OXYGEN = 7;
    public static final int TYPE_BLOOD_SUGAR = 8;

    private final ShareStatisticView view;
    private final ShareStatisticModel model;

    public ShareStatisticPresenter(Context context, ShareStatisticView view) {
        this.context = context;
        this.view = view;
        this.model = new ShareStatisticModel(this);
    }

    public void requestPointId() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestShareStatisticPointId(phoneNum, token);
    }

    public void reportShare(String pointId, int shareType, String shareContent, int platform) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // phoneNum is sent twice, once with the token and once in its own argument slot of the
        // record.
        model.requestShareStatisticRecord(phoneNum, token, pointId, phoneNum, shareType, shareContent, platform);
    }

    @Override
    public void onShareStatisticCallbackRecorded(NotDataResponseBean bean) {
        // The record answer goes to onNotDataResponse, an empty default in ShareStatisticView
        // unless the view overrides it.
        view.onNotDataResponse(bean);
    }

    @Override
    public void onShareStatisticCallbackPointId(ShareStatisticGetPointIdCallbackBean bean) {
        // The default onSharePointIdLoaded forwards to onPointIdReceived, so a view may override
        // either one.
        view.onSharePointIdLoaded(bean);
    }
}
