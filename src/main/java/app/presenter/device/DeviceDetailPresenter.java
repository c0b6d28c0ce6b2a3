/*
 * Presenter that sends device detail and location-switch requests to a DeviceLocationModel and
 * relays the model's replies to a DeviceLocationCallback view. Each request method reads the
 * stored phone and token, then calls the model. The model is built with this presenter as its
 * DeviceDetailListener and answers through the four overrides. Those overrides compare the
 * response code with 200 to choose which view method gets the bean, and some of them rebuild the
 * bean on failure.
 */
package app.presenter.device;

import android.content.Context;

import app.view.device.DeviceDetailListener;

import devicecallback.DeviceLocationCallback;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.mvp_model.device.DeviceLocationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog2;

/**
 * 设备详情实现
 */

public class DeviceDetailPresenter extends BasePresenter implements DeviceDetailListener {
    /**
     * Receives every result; each callback dereferences it, so it must be non-null.
     */
    private DeviceLocationCallback view;
    private DeviceLocationModel model;

    public DeviceDetailPresenter(Context mContext, DeviceLocationCallback iDeviceLocation) {
        context = mContext;
        view = iDeviceLocation;
        // The model is given this presenter as its listener, which is how replies reach the
        // overrides below.
        model = new DeviceLocationModel(this);
    }

    /**
     * 开启定位回调
     *
     * @param bean
     */
    @Override
    public void onOpenCloseLocation(DeviceOpenCloseLocationBean bean) {
        if(bean.getCode()==200){//数据请求成功
            view.onDeviceLocationError(bean);
        }else {//数据请求失败
            // On failure a fresh bean carries only the original code and message, e.g. code 500
            // with its text, so other fields of the response are not passed on.
            DeviceOpenCloseLocationBean bean1 = new DeviceOpenCloseLocationBean();
            bean1.setCode(bean.getCode());
            bean1.setMsg(bean.getMsg());
            view.onDeviceLocationError(bean1);
        }
    }

    /**
     * 设备详情回调
     *
     * @param bean
     */
    @Override
    public void onDeviceDetail(DeviceDetailCallBackBean bean) {
        if(bean.getCode()==200){//数据请求成功
            view.onDeviceDetail(bean);
        }else {//数据请求失败
            DeviceDetailCallBackBean bean1 = new DeviceDetailCallBackBean();
            bean1.setCode(bean.getCode());
            bean1.setMsg(bean.getMsg());
            view.onDeviceDetail(bean1);
        }
    }

    @Override
    public void onOpenCloseLocationChecked(DeviceOpenCloseLocationBean bean) {
        // Both branches forward the same bean unchanged, so the view gets failures and successes
        // alike through onDeviceOpenLocation.
        if(bean.getCode()!=200){//数据请求失败
            view.onDeviceOpenLocation(bean);
        }else {//数据请求成功
            view.onDeviceOpenLocation(bean);
        }
    }

    /**
     * 请求设备详情
     *
     * @param wearId
     */
    public void requestDeviceDetail(int wearId){
        // Phone and token are read from shared preferences on each call rather than held in
        // fields, so a changed login is used on the next request.
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        AppLog2.debug("----"+phone);
        model.requestDeviceDetail(phone,wearId,token);
    }

    /**
     * 请求开启定位功能
     * @param deviceType
     * @param remark
     */
    public void requestOpenCloseLocation(String deviceType,String remark){
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        model.requestOpenCloseLocation(phone,deviceType,token,remark);
    }

    /**
     * 请求关闭定位功能
     * @param deviceType
     * @param checkCode
     */
    public void requestDeviceSwitch(String deviceType,int checkCode){
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        model.requestOpenCloseLocationToDoctor(phone,token,deviceType,checkCode);
    }

    /**
     * 监测设备定位状态检测
     * @param  color
     */
    public void  requestDeviceLocation(String color){
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        model.requestDeviceOpenCloseStatus(color,phone,token);
    }

    /**
     * 关闭定位回调
     *
     * @param bean
     */
    @Override
    public void onOpenCloseLocationUpdated(DeviceOpenCloseLocationBean bean) {
        if(bean.getCode()==200){//数据请求成功
            view.onDeviceCloseLocation(bean);
        }else {//数据请求失败
            DeviceOpenCloseLocationBean bean1 = new DeviceOpenCloseLocationBean();
            // Unlike the detail path, the failure code is replaced by 100: a response with code
            // 401 reaches onDeviceCloseLocation as code 100 with the original message.
            bean1.setCode(100);
            bean1.setMsg(bean.getMsg());
            view.onDeviceCloseLocation(bean1);
        }

    }
}
