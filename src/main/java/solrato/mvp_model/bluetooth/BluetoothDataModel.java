/*
 * Sends Bluetooth device, bind-state, binding and urinalysis requests to the shared system service
 * and reports each outcome back to a single BluetoothDataView. Every method follows the same path:
 * the service call returns an RxJava Observable, the request runs on the IO scheduler, and the
 * result is delivered on the Android main thread so the view can update widgets directly. Failures
 * never reach the view as exceptions. The error action builds a response bean with code -1 and the
 * exception message, so the view handles success and failure through the same callback. The
 * methods share only the view reference and may be called in any order.
 */
package solrato.mvp_model.bluetooth;

import app.network.SystemServiceHolder;

import bluetoothview.BluetoothDataView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import app.log.AppLog;

public class BluetoothDataModel {
    /**
     * Set once by the constructor and never replaced; a null view makes every callback throw on
     * the main thread.
     */
    private BluetoothDataView view;

    public BluetoothDataModel(BluetoothDataView markView) {
        this.view = markView;
    }

    public void requestBluetoothInfo(String token, String account) {
        // The service call takes account before token, the reverse of this method's parameter
        // order. The Subscription returned by subscribe is not kept, so a request in flight cannot
        // be cancelled from here.
        SystemServiceHolder.getSystemService().queryBluetoothDevice(account,token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<BluetoothDeviceCallbackBean>() {
                    @Override
                    public void call(BluetoothDeviceCallbackBean markCallBackBeen) {
                        view.onBluetoothDeviceResult(markCallBackBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AppLog.logInfo("requestLogin   异常：" + e.getMessage());
                        e.printStackTrace();
                        // Code -1 marks a failure built locally rather than received from the
                        // server; getMessage() can be null, in which case the view gets a null
                        // message.
                        BluetoothDeviceCallbackBean bluetoothDeviceCallbackBean = new BluetoothDeviceCallbackBean();
                        bluetoothDeviceCallbackBean.setCode(-1);
                        bluetoothDeviceCallbackBean.setMsg(e.getMessage());
                        view.onBluetoothDeviceResult(bluetoothDeviceCallbackBean);
                    }
                });
    }

    /**
     * 查看蓝牙是否绑定的关系
     */
    public void requestBluetoothState(String token, String account, String deviceId) {
        // Arguments go to the service as account, token, deviceId. The reply, or a code -1 bean on
        // error, goes to onBluetoothStateResult.
        SystemServiceHolder.getSystemService().queryBluetoothBindState(account,token,deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean markCallBackBeen) {
                        view.onBluetoothStateResult(markCallBackBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AppLog.logInfo("requestLogin   异常：" + e.getMessage());
                        e.printStackTrace();
                        NotDataResponseBean bluetoothDeviceCallbackBean = new NotDataResponseBean();
                        bluetoothDeviceCallbackBean.setCode(-1);
                        bluetoothDeviceCallbackBean.setMsg(e.getMessage());
                        view.onBluetoothStateResult(bluetoothDeviceCallbackBean);
                    }
                });
    }


    /**
     * 绑定唯一的蓝牙
     */
    public void requestBluetoothBinding(String token, String account, String serialNo, String bleName) {
        // Sends the serial number together with the Bluetooth name; the outcome is reported
        // through onBluetoothBindingResult.
        SystemServiceHolder.getSystemService().bindBluetooth(account,token,serialNo,bleName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean markCallBackBeen) {
                        view.onBluetoothBindingResult(markCallBackBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AppLog.logInfo("requestLogin   异常：" + e.getMessage());
                        e.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(e.getMessage());
                        view.onBluetoothBindingResult(notDataResponseBean);
                    }
                });
    }

    /**
     * 开通尿检服务
     */
    public void requestStartUrinalysisService(String token, String account, String wearUserId) {
        // Unlike the query methods, token is passed before account here. Both the reply and the
        // failure bean go to onBluetoothStateResult, the same callback as requestBluetoothState,
        // so a view issuing both requests cannot tell from the callback alone which one answered.
        SystemServiceHolder.getSystemService().startUrinalysisService(token,account,wearUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean markCallBackBeen) {
                        view.onBluetoothStateResult(markCallBackBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AppLog.logInfo("requestStartUrinalysisService   异常：" + e.getMessage());
                        e.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(e.getMessage());
                        view.onBluetoothStateResult(notDataResponseBean);
                    }
                });
    }

    /**
     * 蓝牙尿检提交
     */
    public void requestUrinalysis(String token, String account, String wearUserId, String urinalysisCommand) {
        // The urinalysis command string is forwarded unchanged. Results share
        // onBluetoothBindingResult with requestBluetoothBinding, so the view must track which
        // request it is waiting for.
        SystemServiceHolder.getSystemService().urinalysis(token,account,wearUserId,urinalysisCommand).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean markCallBackBeen) {
                        view.onBluetoothBindingResult(markCallBackBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AppLog.logInfo("requestUrinalysis   异常：" + e.getMessage());
                        e.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(e.getMessage());
                        view.onBluetoothBindingResult(notDataResponseBean);
                    }
                });
    }

}
