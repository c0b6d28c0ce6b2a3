/*
 * Presenter for device positioning: it asks a DevicePositionModel either for the device's position
 * or sends the no-data request, using the stored phone and token, and relays replies to a
 * DeviceOperationCallback view. Position replies are flattened into code, message, latitude,
 * longitude and time strings; command replies are forwarded as beans.
 */
package app.presenter.device;

import android.content.Context;

import devicecallback.DeviceOperationCallback;

import app.view.device.DevicePositionListener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.mvp_model.device.DevicePositionModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 设备定位实现
 */

public class DevicePositionPresenter extends BasePresenter implements DevicePositionListener {
    private DeviceOperationCallback view;
    private DevicePositionModel model;

    public DevicePositionPresenter(Context mContext, DeviceOperationCallback iPosition) {
        context = mContext;
        view = iPosition;
        model = new DevicePositionModel(this);
    }

    /**
     * 定位回调
     *
     * @param bean
     */
    @Override
    public void onDevicePosition(DevicePositionCallbackBean bean) {
        if(bean.getCode()!=200){//数据请求失败
            // On failure the three location strings are empty, so the view gets the code and
            // message without coordinates.
            view.onOperationResult(bean.getCode(),bean.getMsg(),"","","");
        }else {//数据请求成功
            // On code 200 the data and its location object must be non-null, or these calls throw
            // NullPointerException.
            String latitude = bean.getData().getLocationObj().getLatitude();
            String longitude = bean.getData().getLocationObj().getLongitude();
            String time = bean.getData().getLocationObj().getTime();
            view.onOperationResult(bean.getCode(),bean.getMsg(),latitude,longitude,time);
        }
    }

    /**
     * 设备定位
     **/
    public void requestDevicePosition(String checkCode) {
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        model.requestDevicePosition(phone, token, checkCode);
    }

    /**
     * 没数据时，请求一次定位
     * @param checkCode
     */
    public void requestLastPosition(String checkCode){
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        // Argument order here is phone, token, checkCode, matching requestDevicePosition.
        model.requestDeviceNotData(phone, token, checkCode);
    }

    @Override
    public void onPositionCommandResult(NotDataResponseBean bean) {
        // Both branches pass the bean through unchanged.
        if(bean.getCode()!=200){//数据请求失败
            view.onOperationNotData(bean);
        }else {//数据请求成功
            view.onOperationNotData(bean);
        }

    }
}
