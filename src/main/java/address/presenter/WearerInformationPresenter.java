/*
 * Loads device status and wearer details. requestWearerStatus logs its arguments, then sends the
 * stored phone and token with the wearer user id and nickname id to WearerInformationModel. The
 * reply returns through onWearerInformation, which passes it to the view as onWearerInfo.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.WearerInformationCallback;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.mvp_model.publics.WearerInformationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 用户设备信息页面接口回调处理类
 */

public class WearerInformationPresenter extends BasePresenter implements WearerInformationCallback {

    private address.listener.WearerInfoCallback view;
    private WearerInformationModel model;

    public WearerInformationPresenter(Context context, address.listener.WearerInfoCallback view) {
        this.context = context;
        this.view = view;
        model = new WearerInformationModel(this);
    }


    /**
     * 请求设备状态以及佩戴者信息
     */
    public void requestWearerStatus(String wearUserId, int nickNameId) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求设备状态参数：" + phoneNum);
        AppLog2.log("请求设备状态参数wearUserId：" + wearUserId);
        AppLog2.log("请求设备状态参数nickNameId：" + nickNameId);
        // nickNameId is an int while wearUserId stays a string; both are passed through without
        // conversion.
        model.requestWearerInformation(phoneNum, token, wearUserId, nickNameId);
    }

    @Override
    public void onWearerInformation(WearerInformationCallBackBean wearerInformationCallBackBean) {
        view.onWearerInfo(wearerInformationCallBackBean);
    }


}
