/*
 * Fetches a device info list from the shared network service on an IO thread and passes the
 * DeviceInfoCallBackBean to the DeviceInfoListener on the Android main thread.
 */
package solrato.mvp_model.device;

import app.view.device.DeviceInfoListener;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import app.log.AppLog;

public class DeviceInfoListModel {

    private DeviceInfoListener view;

    public DeviceInfoListModel(DeviceInfoListener view) {
        this.view = view;
    }

    public void requestDeviceInfo(String sign, String time, String token) {
        Observable<DeviceInfoCallBackBean> observable = SystemServiceHolder.getSystemService().getDeviceInfoList(sign, time, token);
        // The request runs on the IO scheduler and both callbacks run on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceInfoCallBackBean>() {
                    @Override
                    public void call(DeviceInfoCallBackBean deviceInfoCallBackBean) {
                        view.onDeviceInfo(deviceInfoCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A network or parsing failure becomes a bean with code -1 and the
                        // exception message, so the listener handles success and failure in
                        // onDeviceInfo alone and must check the code.
                        DeviceInfoCallBackBean backBean = new DeviceInfoCallBackBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onDeviceInfo(backBean);
                    }
                });
    }
}
