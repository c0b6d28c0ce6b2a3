/*
 * Presenter for unbinding a device: it fetches unbind reasons and submits an unbind through a
 * DeviceControlModel, using the stored phone and token, and relays replies to a
 * DeviceUnbindCallback view. Both reply handlers pass successful beans through and turn any other
 * code into a new bean with code 100 and the original message.
 */
package app.presenter.device;

import android.content.Context;

import devicecallback.DeviceUnbindCallback;

import app.view.device.DeviceUnbindListener;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.mvp_model.device.DeviceControlModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class DeviceUnbindPresenter extends BasePresenter implements DeviceUnbindListener {
    private DeviceUnbindCallback view;
    private DeviceControlModel model;

    public DeviceUnbindPresenter(Context mContext, DeviceUnbindCallback iUnbindInfo) {
        context = mContext;
        view = iUnbindInfo;
        model = new DeviceControlModel(this);
    }

    /**
     * 获取解绑原因
     */
    public void requestUnbindReason() {
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        model.requestUnbindReason( phone,token);
    }

    /**
     * 解绑设备
     * @param deviceType
     * @param checkCode
     */
    public void requestUnbindDevice(String deviceType,String checkCode) {
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        // The unbind goes through the model's requestOpenCloseLocation, with deviceType and
        // checkCode before phone and token.
        model.requestOpenCloseLocation( deviceType,checkCode,phone,token);
    }

    @Override
    public void onDeviceUnbindReason(DeviceUnbindReasonCallBackBean bean) {
        if (bean.getCode() == 200) {
            view.onUnbindReason(bean);
        } else {
            DeviceUnbindReasonCallBackBean bean1 = new DeviceUnbindReasonCallBackBean();
            // For example a reply with code 403 reaches onUnbindReason as code 100, keeping only
            // its message.
            bean1.setCode(100);
            bean1.setMsg(bean.getMsg());
            view.onUnbindReason(bean1);
        }
    }

    @Override
    public void onDeviceOpenClose(DeviceOpenCloseLocationBean bean) {
        if (bean.getCode() == 200) {
            view.onUnbindLocation(bean);
        } else {
            DeviceOpenCloseLocationBean bean1 = new DeviceOpenCloseLocationBean();
            // Same rebuild for this result before it reaches onUnbindLocation.
            bean1.setCode(100);
            bean1.setMsg(bean.getMsg());
            view.onUnbindLocation(bean1);
        }
    }
}
