/*
 * Reads device details and manages the location on/off switch, for the user and for a doctor,
 * through the system service, reporting to a DeviceDetailListener on the Android main thread. Each
 * method runs its request on the IO scheduler and maps any error to a bean with code -1 and the
 * exception message. Three methods share DeviceOpenCloseLocationBean, but each reports to a
 * different listener method: onOpenCloseLocation, onOpenCloseLocationChecked and
 * onOpenCloseLocationUpdated. That is how the listener tells their replies apart.
 */
package solrato.mvp_model.device;

import app.network.SystemServiceHolder;

import app.view.device.DeviceDetailListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import app.log.AppLog;

/**
 * 内容摘要：获取设备详情界面Model
 */

public class DeviceLocationModel {
    /**
     * Assigned once; all four requests report to it.
     */
    private DeviceDetailListener view;

    public DeviceLocationModel(DeviceDetailListener locationView) {
        this.view = locationView;
    }

    public void requestDeviceDetail(String token, int deviceId,String userId) {
        // deviceId is an int here, while the other methods take the serial number as a String;
        // userId is sent last.
        SystemServiceHolder.getSystemService().getDeviceDetail(token, deviceId, userId).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<DeviceDetailCallBackBean>() {
                     @Override
                     public void call(DeviceDetailCallBackBean callBackBean) {
                         view.onDeviceDetail(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         // The failure reaches onDeviceDetail as a code -1 bean carrying the
                         // exception message, so the screen gets one result callback either way.
                         AppLog.logInfo("requestDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         DeviceDetailCallBackBean callBackBean = new DeviceDetailCallBackBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onDeviceDetail(callBackBean);
                     }
                 });
    }


    /**
     *我关闭时间定位
     */

    public void requestOpenCloseLocation(String token, String userId,String serialNo, String locationStatus){
        // The service is called through notarizeUpdate with serialNo before userId, the reverse of
        // this method's parameters; locationStatus is a String passed unchanged.
        SystemServiceHolder.getSystemService().notarizeUpdate(token,serialNo,userId,locationStatus).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<DeviceOpenCloseLocationBean>() {
                     @Override
                     public void call(DeviceOpenCloseLocationBean callBackBean) {
                         view.onOpenCloseLocation(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceInfo   异常：" + e.getMessage());
                         e.printStackTrace();
                         // The failure bean has the same type as the reply, so onOpenCloseLocation
                         // handles both; code -1 marks the local error.
                         DeviceOpenCloseLocationBean callBackBean = new DeviceOpenCloseLocationBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onOpenCloseLocation(callBackBean);
                     }
                 });
    }



    /**
     *医生关闭时间定位
     */
    public void requestOpenCloseLocationToDoctor(String token ,String doctorId, String serialNo,int closeFlag ){
        // Uses the doctor's id instead of the user's, with closeFlag as an int passed as given.
        SystemServiceHolder.getSystemService().openCloseLocationToDoctor(token,doctorId,serialNo,closeFlag ).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<DeviceOpenCloseLocationBean>() {
                     @Override
                     public void call(DeviceOpenCloseLocationBean callBackBean) {
                         view.onOpenCloseLocationChecked(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceOpenCloseLocationToDoctor   异常：" + e.getMessage());
                         e.printStackTrace();
                         DeviceOpenCloseLocationBean callBackBean = new DeviceOpenCloseLocationBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onOpenCloseLocationChecked(callBackBean);
                     }
                 });
    }

    /**
     *获取我和医生关闭时间定位信息
     */
    public void requestDeviceOpenCloseStatus(String token, String userId, String serialNo){
        // userId goes first, then token and serialNo.
        SystemServiceHolder.getSystemService().getOpenCloseStatus(userId,token,serialNo).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe
                (new Action1<DeviceOpenCloseLocationBean>() {
                     @Override
                     public void call(DeviceOpenCloseLocationBean callBackBean) {
                         // Delivered to onOpenCloseLocationUpdated, so a view can refresh its
                         // switches from this reply separately from the replies to toggling.
                         view.onOpenCloseLocationUpdated(callBackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestDeviceInfo   异常：" +e.getMessage());
                         e.printStackTrace();
                         DeviceOpenCloseLocationBean callBackBean = new DeviceOpenCloseLocationBean();
                         callBackBean.setCode(-1);
                         callBackBean.setMsg(e.getMessage());
                         view.onOpenCloseLocationUpdated(callBackBean);
                     }
                 });
    }
}
