/*
 * Drives the family-device flows against the system service: checking a wristband before binding,
 * binding it with a member's health profile, checking and applying a device change, and saving
 * pregnancy settings. Each method sends one request on the IO scheduler and reports on the Android
 * main thread to the matching FamilyDeviceBindListener callback. Failures are converted into the
 * same bean type with code -1 and the exception message, so the listener never sees a Throwable.
 * The check methods return their own bean types and can be called before the bind or change calls.
 * This class does not enforce that order, and it keeps no state between calls besides the
 * listener.
 */
package solrato.mvp_model.device;

import app.network.SystemServiceHolder;

import app.view.device.FamilyDeviceBindListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import app.log.AppLog;

/**
 * 内容摘要：绑定设备Model
 */
public class DeviceBindModel {

    /**
     * The single listener for all five flows, fixed at construction.
     */
    private FamilyDeviceBindListener view;
    public DeviceBindModel(FamilyDeviceBindListener listener) {
        this.view = listener;
    }


    /**
     * 设备绑定验证
     *
     * @param token      简单验证
     * @param account    登录账号
     * @param serialNo   唯一设备ID
     * @param deviceCode 手环激活串码ID
     * @param deviceType 手环的类型区分
     */
    public void requestBindCheckDevice(String token, String account, String serialNo, String deviceCode, int
            deviceType) {
        // Token comes before account here, matching this method's parameters; deviceType is an int
        // and cannot be null.
        SystemServiceHolder.getSystemService().bindCheckDevice(token,account,serialNo,deviceCode,deviceType).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<BindCheckDeviceCallbackBean>() {
                     @Override
                     public void call(BindCheckDeviceCallbackBean callBackBean) {
                         // Called on the main thread, so the listener may update views directly;
                         // the bean is passed as received, including any error code the server
                         // set.
                         view.onBindCheckDevice(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestBindCheckDevice   异常：" + e.getMessage());
                         e.printStackTrace();
                         // Building a code -1 bean here keeps onBindCheckDevice as the only path
                         // the listener needs for both outcomes.
                         BindCheckDeviceCallbackBean callBackBean = new BindCheckDeviceCallbackBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onBindCheckDevice(callBackBean);
                     }
                 });
    }

    /**
     * 设备新绑定
     *
     * @param token                  简单验证
     * @param account                登录账号
     * @param serialNo               唯一设备ID
     * @param deviceType             手环的类型区分
     * @param relationshipId         亲属关系ID
     * @param memberNickName         家庭成员昵称
     * @param memberHealthSex        成员性别
     * @param memberHealthBirthday   成员生日
     * @param memberHealthMobile     成员手机
     * @param memberHealthHeight     成员身高
     * @param memberHealthWeight     成员体重
     * @param memberHealthPostalCode 成员邮编
     * @param memberHealthIDcard     成员身份证号
     */
    public void requestBindDevice(String token, String account, String serialNo, int deviceType, Integer
            relationshipId, String memberNickName, Integer memberHealthSex, String memberHealthBirthday, String
                                          memberHealthMobile, Integer memberHealthHeight, Integer memberHealthWeight,
                                  String memberHealthPostalCode,
                                  String memberHealthIDcard, String memberHealthProvince, String memberHealthCity) {
        // All fifteen arguments are passed positionally in the same order as this method's
        // parameters, with province and city at the end. relationshipId, sex, height and weight
        // are boxed Integers, so null values are forwarded without conversion.
        SystemServiceHolder.getSystemService().bindDevice(token,
                account,
                serialNo,
                deviceType,
                relationshipId,
                memberNickName,
                memberHealthSex,
                memberHealthBirthday,
                memberHealthMobile,
                memberHealthHeight,
                memberHealthWeight,
                memberHealthPostalCode,
                memberHealthIDcard, memberHealthProvince ,memberHealthCity).subscribeOn
                (Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<BindDeviceCallbackBean>() {
                     @Override
                     public void call(BindDeviceCallbackBean callBackBean) {
                         view.onBindDevice(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         // The log tag names this method, so bind failures can be told apart from
                         // check failures in the log.
                         AppLog.logInfo("requestBindDevice   异常：" + e.getMessage());
                         e.printStackTrace();
                         BindDeviceCallbackBean callBackBean = new BindDeviceCallbackBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onBindDevice(callBackBean);
                     }
                 });
    }

    /**
     * 设备更换验证
     * @param   userID 用户ID
     *@param    token 简单验证
     *@param    serialNo 设备唯一码ID
     *@param    deviceCode 设备串码ID
     *@param    deviceType 手环的类型区分
     */
    public void requestChangeCheckDevice(String token, String userID, String serialNo, String deviceCode, int
            deviceType) {
        // Mirrors requestBindCheckDevice but with a user id in place of the account; the reply
        // goes to onChangeCheckDevice.
        SystemServiceHolder.getSystemService().changeCheckDevice(token,userID,serialNo,deviceCode,deviceType).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<ChangeCheckDeviceCallbackBean>() {
                     @Override
                     public void call(ChangeCheckDeviceCallbackBean callBackBean) {
                         view.onChangeCheckDevice(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestChangeCheckDevice   异常：" + e.getMessage());
                         e.printStackTrace();
                         ChangeCheckDeviceCallbackBean callBackBean = new ChangeCheckDeviceCallbackBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onChangeCheckDevice(callBackBean);
                     }
                 });
    }
    /**
     * 设备更换
     *
     * @param token                  简单验证
     * @param userID                用户ID
     * @param deviceId               手环号
     * @param memberNickName         家庭成员昵称
     * @param memberHealthBirth      成员生日
     * @param memberHealthMobile     成员手机
     * @param memberHealthPostalCode 成员邮编
     * @param relationshipId         亲属关系Id
     */
    public void requestChangeDeviceInfo(String token, String userID, String deviceId, String memberNickName, String
            memberHealthBirth, String memberHealthMobile, String memberHealthPostalCode,
                                        int relationshipId) {
        // Eight values go out in parameter order. relationshipId is a primitive int, so unlike
        // requestBindDevice the caller must always supply one. The result arrives through
        // onChangeDevice.
        SystemServiceHolder.getSystemService().changeDeviceInfo(token,userID,deviceId,memberNickName,memberHealthBirth,
                        memberHealthMobile, memberHealthPostalCode, relationshipId).subscribeOn
                (Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<ChangeDeviceCallbackBean>() {
                     @Override
                     public void call(ChangeDeviceCallbackBean callBackBean) {
                         view.onChangeDevice(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestChangeDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         // Failure maps to code -1 with the exception text, which may be null if
                         // the exception carries no message.
                         ChangeDeviceCallbackBean callBackBean = new ChangeDeviceCallbackBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onChangeDevice(callBackBean);
                     }
                 });
    }

    /**
     * 孕期配置
     * @param token              令牌
     * @param userId             用户id
     * @param serialNo           手环号
     * @param isAuth             是否备孕
     * @param isPregnancy        是否怀孕
     * @param fetalAge           胎龄
     * @param lastDateOfMenses   末次月经/备孕时间
     */
    public void requestUpdatePregnantConfig(String token,
                                             String userId,
                                             String serialNo,
                                             Integer isAuth,
                                             String lastDateOfMenses,
                                             Integer isPregnancy,
                                             String fetalAge ){
        // Arguments go out in signature order, so lastDateOfMenses is sent before isPregnancy and
        // fetalAge; isAuth and isPregnancy are boxed and may be null.
        SystemServiceHolder.getSystemService().updatePregnantConfig(token,userId,serialNo,isAuth,lastDateOfMenses,isPregnancy,fetalAge )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe
                (new Action1<NotDataResponseBean>() {
                     @Override
                     public void call(NotDataResponseBean callBackBean) {
                         // The listener receives this result through onCommandResult, a callback
                         // separate from the bind and change ones.
                         view.onCommandResult(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestUpdatePregnantConfig   异常：" + e.getMessage());
                         e.printStackTrace();
                         NotDataResponseBean callBackBean = new NotDataResponseBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         // Same code -1 convention as the other methods, so one result-handling
                         // path in the listener covers both network errors and server replies.
                         view.onCommandResult(callBackBean);
                     }
                 });

    }

}
