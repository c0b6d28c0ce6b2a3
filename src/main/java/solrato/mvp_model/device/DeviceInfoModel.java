/*
 * Sends device-info, nickname-update and unbind requests to the system service and reports each to
 * a NotDataListener on the Android main thread. Each request runs on the IO scheduler, and each
 * failure is converted to a NotDataResponseBean with code -1 and the exception message. Every
 * method routes both its reply and its failure to one fixed listener method, a different one per
 * request: onNotDataFailure, onNotDataSuccess and onNotDataError. The callback name therefore
 * tells the listener which request finished, not whether it succeeded.
 */
package solrato.mvp_model.device;

import app.network.SystemServiceHolder;

import app.view.device.NotDataListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;
import app.log.AppLog2;

public class DeviceInfoModel {

    private NotDataListener view;


    public DeviceInfoModel(NotDataListener listener) {
        this.view = listener;
    }

    /**
     * 获取自己的设备信息
     *
     * @param token      简单验证
     * @param account    账号
     * @param deviceId   唯一设备ID
     * @param deviceType 设备绑定类型
     */
    public void requestDeviceInfo(String token, String account, String deviceId, int deviceType) {
        // The service call used is addNickName, with token, account, deviceId and deviceType in
        // that order.
        SystemServiceHolder.getSystemService().addNickName(token,account,deviceId,deviceType).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                     @Override
                     public void call(NotDataResponseBean callBackBean) {
                         // Logs the server message on every reply, successful or not, before
                         // passing the bean on.
                         AppLog.logInfo("requestDeviceInfo   异常：" + callBackBean.getMsg());
                         view.onNotDataFailure(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         // getMessage() may return null, in which case the listener receives a
                         // null message with code -1.
                         NotDataResponseBean callBackBean = new NotDataResponseBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onNotDataFailure(callBackBean);
                     }
                 });
    }

    /**
     * 昵称修改
     *
     * @param account        登录账号
     * @param memberId       家庭成员id
     * @param nickName       新的家庭成员昵称
     * @param relationshipId 亲属关系id，为0时传null
     */
    public void requestUpdateNickname(String token, String account, int memberId, String nickName, int relationshipId) {
        // Chosen below: relationshipId 0 is sent as null, any other value as itself; for example 0
        // sends null and 3 sends 3, boxed by the call.
        Observable<NotDataResponseBean> updateNickname;
        if (relationshipId == 0){
            updateNickname = SystemServiceHolder.getSystemService().updateNickname(token,account,memberId,nickName,null);
            AppLog2.logDebug( "修改昵称model传值：relationshipId：null");
        }else{
            updateNickname = SystemServiceHolder.getSystemService().updateNickname(token,account,memberId,nickName,relationshipId);
            AppLog2.logDebug( "修改昵称model传值：relationshipId："+relationshipId);
        }

        // Both branches share this subscription. The reply and the failure bean both go to
        // onNotDataSuccess, so the listener must check the code to know the outcome.
        updateNickname.subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                     @Override
                     public void call(NotDataResponseBean callBackBean) {
                         view.onNotDataSuccess(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         NotDataResponseBean callBackBean = new NotDataResponseBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onNotDataSuccess(callBackBean);
                     }
                 });
    }

    /**
     * 设备解绑
     *
     * @param token           简单验证
     * @param userID         登录账号
     * @param relationshipId  亲属关系ID
     */
    public void requestUpdateDevice(String token, String userID, int relationshipId) {
        // Unbinding is sent through removeNickName with token, userID and relationshipId. The
        // outcome, reply or code -1 bean, goes to onNotDataError.
        SystemServiceHolder.getSystemService().removeNickName(token,userID,relationshipId).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                     @Override
                     public void call(NotDataResponseBean markCallBackBeen) {
                         view.onNotDataError(markCallBackBeen);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         NotDataResponseBean callBackBean = new NotDataResponseBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onNotDataError(callBackBean);
                     }
                 });
    }
}
