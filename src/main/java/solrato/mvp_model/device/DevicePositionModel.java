/*
 * Asks the shared network service for a device's position and for a position command, each on an
 * IO thread, and reports the replies to the DevicePositionListener on the Android main thread. The
 * two methods are independent and can be called in any order. Each turns a failure into a locally
 * built bean with code 100 and the exception message, and delivers it through the same callback as
 * a success.
 */
package solrato.mvp_model.device;

import app.view.device.DevicePositionListener;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import app.log.AppLog;

/**
 * 设备定位
 */
public class DevicePositionModel {

    /**
     * Listener for both methods: onDevicePosition gets position replies and
     * onPositionCommandResult gets command replies.
     */
    private DevicePositionListener view;

    public DevicePositionModel(DevicePositionListener view) {
        this.view = view;
    }

    public void requestDevicePosition(String sign, String time, String token) {

        Observable<DevicePositionCallbackBean> observable = SystemServiceHolder.getSystemService().getDevicePosition(sign, time, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DevicePositionCallbackBean>() {
                    @Override
                    public void call(DevicePositionCallbackBean bean) {

                        view.onDevicePosition(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDevicePosition   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        DevicePositionCallbackBean backBean = new DevicePositionCallbackBean();
                        // Failures here carry code 100 rather than the -1 used by the other
                        // models, so callers of this class must check for this value.
                        backBean.setCode(100);
                        backBean.setMsg(throwable.getMessage());
                        view.onDevicePosition(backBean);
                    }
                });
    }

    public void requestDeviceNotData(String sign, String time, String token) {

        // Sends the same sign, time and token triple as requestDevicePosition, but to
        // requestPositionCommand, and the reply goes to onPositionCommandResult.
        Observable<NotDataResponseBean> observable = SystemServiceHolder.getSystemService().requestPositionCommand(sign, time, token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {

                        view.onPositionCommandResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDevicePosition   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean backBean = new NotDataResponseBean();
                        // Same code-100 failure convention as requestDevicePosition.
                        backBean.setCode(100);
                        backBean.setMsg(throwable.getMessage());
                        view.onPositionCommandResult(backBean);
                    }
                });
    }
}
