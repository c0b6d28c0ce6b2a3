/*
 * Requests a device's unbind reasons and a change to its location status from the shared network
 * service, and hands each result to the DeviceUnbindListener given at construction. Both methods
 * follow the same path. The service call's Observable is subscribed on the IO scheduler and its
 * result is delivered on the Android main thread. Success and failure both end in a single
 * listener call. On failure a bean is built locally with code -1 and the throwable's message, so
 * the listener must read the code to tell a server reply from a local error.
 */
package solrato.mvp_model.device;

import app.view.device.DeviceUnbindListener;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import app.log.AppLog;

/**
 * 设备解绑原因及定位开关请求
 */
public class DeviceControlModel {
    /**
     * Receives every result. It is set once in the constructor and is only called from main-thread
     * callbacks.
     */
    private DeviceUnbindListener view;

    public DeviceControlModel(DeviceUnbindListener view) {
        this.view = view;
    }

    public void requestUnbindReason(String sign, String token) {
        Observable<DeviceUnbindReasonCallBackBean> observable = SystemServiceHolder.getSystemService().getUnbindReason(sign, token);
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) moves
        // both callbacks onto it so the listener may update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceUnbindReasonCallBackBean>() {
                    @Override
                    public void call(DeviceUnbindReasonCallBackBean bean) {
                        view.onDeviceUnbindReason(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure is reported through the same callback as success, with code -1
                        // and the exception message, which may be null.
                        DeviceUnbindReasonCallBackBean backBean = new DeviceUnbindReasonCallBackBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onDeviceUnbindReason(backBean);
                    }
                });
    }

    public void requestOpenCloseLocation(String locationStatus,String isBrandNew, String sign, String token) {
        // The service method takes sign first, then locationStatus and isBrandNew, then token, an
        // order that differs from this method's own parameters.
        Observable<DeviceOpenCloseLocationBean> observable = SystemServiceHolder.getSystemService().removeDeviceById(sign, locationStatus, isBrandNew,token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceOpenCloseLocationBean>() {
                    @Override
                    public void call(DeviceOpenCloseLocationBean bean) {
                        view.onDeviceOpenClose(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        DeviceOpenCloseLocationBean backBean = new DeviceOpenCloseLocationBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onDeviceOpenClose(backBean);
                    }
                });
    }
}
