/*
 * Presenter that fetches device information for a device id through a DeviceInfoListModel and
 * passes the result to a DeviceInfoCallback view; the model reports back through onDeviceInfo on
 * this presenter.
 */
package app.presenter.device;

import android.content.Context;

import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog2;

import app.view.device.DeviceInfoListener;

import devicecallback.DeviceInfoCallback;

import solrato.mvp_model.device.DeviceInfoListModel;
import solrato.mvp_presenter.base.BasePresenter;

public class DeviceInfoPresenter extends BasePresenter implements DeviceInfoListener {
    private DeviceInfoCallback view;
    private DeviceInfoListModel model;

    public DeviceInfoPresenter(Context mContext, DeviceInfoCallback iViewInfo) {
        context = mContext;
        view = iViewInfo;
        model = new DeviceInfoListModel(this);
    }

    /**
     * Reads phone and token from shared preferences at call time.
     */
    public void requestDeviceInfo(String deviceId) {
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        AppLog2.debug("1:"+phone);
        AppLog2.debug("2:"+deviceId);
        model.requestDeviceInfo( phone,deviceId,token);
    }

    @Override
    public void onDeviceInfo(DeviceInfoCallBackBean bean) {
        if (bean.getCode() == 200) {
            view.onDeviceInfo(bean);
        } else {
            DeviceInfoCallBackBean bean1 = new DeviceInfoCallBackBean();
            // Any non-200 reply is rebuilt with code 100 and the original message, e.g. code 404
            // arrives as 100, keeping only its message.
            bean1.setCode(100);
            bean1.setMsg(bean.getMsg());
            view.onDeviceInfo(bean1);
        }
    }
}
