/*
 * Presenter for the family side's device binding: it sends bind checks, binds, change-of-binding
 * checks, changes and configuration updates to a DeviceBindModel, each with the stored phone and
 * token. The model reports through the FamilyDeviceBindListener overrides, which forward every
 * bean to the DeviceBindCallback view without inspecting its code, so success and failure handling
 * is left to the view. Each check and its following action are separate calls, and this class does
 * not order them.
 */
package app.presenter.device;

import android.content.Context;

import app.view.device.FamilyDeviceBindListener;

import devicecallback.DeviceBindCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.mvp_model.device.DeviceBindModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog2;

/**
 * 家属端绑定设备业务逻辑层
 */
public class FamilyDevicePresenter extends BasePresenter implements FamilyDeviceBindListener {
    /**
     * Every callback dereferences it, so it must be non-null.
     */
    private DeviceBindCallback view;
    private DeviceBindModel model;

    public FamilyDevicePresenter(Context mContext, DeviceBindCallback iDeviceBind) {
        context = mContext;
        view = iDeviceBind;
        model = new DeviceBindModel(this);
    }

    /**
     * 绑定设备检测的回调
     *
     * @param bean
     */
    @Override
    public void onBindCheckDevice(BindCheckDeviceCallbackBean bean) {
        view.onBindCheckDevice(bean);
    }

    /**
     * 绑定设备检测的接口
     */
    public void requestBindCheckDevice(String checkCode, String deviceType, int status) {
        AppLog2.debug("requestBindCheckDevice接口："+status);
        AppLog2.debug("requestBindCheckDevice接口："+checkCode);
        AppLog2.debug("requestBindCheckDevice接口："+deviceType);
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // The model takes token before phone here, unlike requestBindDevice, which passes phone
        // first.
        model.requestBindCheckDevice(token,phone, checkCode,deviceType,status);
    }

    /**
     * 绑定设备的回调
     *
     * @param bean
     */
    @Override
    public void onBindDevice(BindDeviceCallbackBean bean) {
        view.onBindDevice(bean);
    }

    /**
     * 绑定设备的接口
     */
    public void requestBindDevice(String deviceId, int nickNameId, Integer id, String equipmentName, Integer relationDevice, String relationName, String remark, Integer gaprate, Integer sign, String areaCode, String numberType, String phones, String address) {
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog2.debug("requestBindDevice接口deviceId："+deviceId);
        AppLog2.debug("requestBindDevice接口nickNameId："+nickNameId);
        AppLog2.debug("requestBindDevice接口numberAreaCode："+areaCode);
        AppLog2.debug("requestBindDevice接口number："+numberType);
        AppLog2.debug("requestBindDevice接口exigenceList："+phones);
        // The plus sign is stripped after logging, so logs show the raw value: an area code of
        // "+1" is sent as "1". Both areaCode and phones must be non-null, or replace throws
        // NullPointerException.
        areaCode=areaCode.replace("+","");
        AppLog2.debug("请求接口传递的区号："+areaCode);
        // Every plus sign in phones is removed, e.g. "+123,+456" becomes "123,456".
        phones=phones.replace("+","");
        AppLog2.debug("请求接口传递的exigenceList："+phones);
        // The remaining parameters go to the model in the order received, with the cleaned
        // areaCode and phones.
        model.requestBindDevice(phone, token, deviceId, nickNameId, id, equipmentName, relationDevice, relationName, remark, gaprate, sign, areaCode, numberType, phones,address);
    }


    /**
     * 换绑检测设备的回调
     *
     * @param bean
     */
    @Override
    public void onChangeCheckDevice(ChangeCheckDeviceCallbackBean bean) {
        view.onChangeCheckDevice(bean);
    }

    /**
     * 换绑检测设备的接口
     */
    public void requestChangeCheckDevice(String checkCode, String deviceType, int status) {
        AppLog2.debug("requestChangeCheckDevice接口："+status);
        AppLog2.debug("requestChangeCheckDevice接口："+checkCode);
        AppLog2.debug("requestChangeCheckDevice接口："+deviceType);
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // As with the bind check, token precedes phone.
        model.requestChangeCheckDevice(token, phone, checkCode, deviceType, status);
    }

    /**
     * 换绑设备的回调
     *
     * @param bean
     */
    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean bean) {
        view.onChangeDevice(bean);
    }

    /**
     * 更换设备的接口
     *
     * @param deviceType
     * @param checkCode
     * @param equipmentName
     * @param remark
     * @param address
     * @param isCheck
     */
    public void requestChangeDevice(String deviceType, String checkCode, String equipmentName, String remark, String address, int isCheck) {
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        AppLog2.debug("----换绑流程是否转移服务期："+isCheck);
        // isCheck is passed through unchanged as the last argument; the model's
        // requestChangeDeviceInfo takes token before phone.
        model.requestChangeDeviceInfo(token, phone, deviceType, checkCode, equipmentName, remark,address, isCheck);
    }
    /**
     * 无数据回调
     *
     * @param bean
     */
    @Override
    public void onCommandResult(NotDataResponseBean bean) {
        // Result of requests that return no payload; forwarded to onBindNotData whatever its code.
        view.onBindNotData(bean);
    }


    /**
     * 修改设备配置
     *
     * @param bindId  佩戴用户ID
     * @param isCheck 状态
     * @param heigth  配置参数
     * @param startTextSwitch  提醒设置
     * @param quietStartTime  提醒时间
     */
    public void requestUpdateDeviceConfig(String bindId, Integer isCheck, String heigth, Integer startTextSwitch , String quietStartTime ) {
        String token = SharedPrefsHelper.getString("token");
        String phone = SharedPrefsHelper.getString("phone");
        // Log labels differ from the parameter names: bindId is logged as wearUserId, isCheck as
        // status, heigth as configParam, startTextSwitch as remindSetting and quietStartTime as
        // remindTime.
        AppLog2.debug("phone:"+phone);
        AppLog2.debug("wearUserId:"+bindId);
        AppLog2.debug("status:"+isCheck);
        AppLog2.debug("configParam:"+heigth);
        AppLog2.debug("remindSetting:"+startTextSwitch);
        AppLog2.debug("remindTime:"+quietStartTime);
        // The values go to the model's requestUpdatePregnantConfig with phone and token first.
        model.requestUpdatePregnantConfig(phone, token, bindId, isCheck, heigth, startTextSwitch ,quietStartTime );
    }
}
