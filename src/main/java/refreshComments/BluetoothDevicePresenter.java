/*
 * Connects the screen and BluetoothDataModel for the urine analyser. Each public request reads the
 * saved token and phone and passes them, with its own arguments, to the model. The model reports
 * back through the BluetoothDataView methods here. Each of those forwards the bean unchanged to
 * the BluetoothCallback given at construction, so the screen never calls the model directly.
 */
package refreshComments;

import android.content.Context;

import app.bluetooth.callback.BluetoothCallback;
import bluetoothview.BluetoothDataView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.mvp_model.bluetooth.BluetoothDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 检尿仪：设备列表、开通尿检服务（first）、上传尿检数据（second）
 */
public class BluetoothDevicePresenter extends BasePresenter implements BluetoothDataView {
    /**
     * Every result is forwarded to this callback without a null check, so a null callback fails on
     * the first reply.
     */
    private BluetoothCallback view;
    private BluetoothDataModel model;

    public BluetoothDevicePresenter(Context mContext, BluetoothCallback callback) {
        context = mContext;
        view = callback;
        model = new BluetoothDataModel(this);
    }

    /** 检尿仪设备列表 */
    public void getBluetoothDeviceList() {
        // Token and phone are read again on each call, so a changed login is picked up without
        // rebuilding the presenter.
        model.requestBluetoothInfo(SharedPrefsHelper.getString("token"), SharedPrefsHelper.getString("phone"));
    }

    /** 开通尿检服务，结果回 onNotDataResponseFirst */
    public void openUrinalysisService(String wearUserId) {
        model.requestStartUrinalysisService(SharedPrefsHelper.getString("token"), SharedPrefsHelper.getString("phone"), wearUserId);
    }

    /** 上传检尿仪读出的数据帧（十六进制串），结果回 onNotDataResponseSecond */
    public void uploadUrineData(String wearUserId, String urinalysisCommand) {
        model.requestUrinalysis(SharedPrefsHelper.getString("token"), SharedPrefsHelper.getString("phone"),
                wearUserId, urinalysisCommand);
    }

    @Override
    public void onBluetoothDeviceResult(BluetoothDeviceCallbackBean bean) {
        view.onBluetoothDevice(bean);
    }

    @Override
    public void onBluetoothStateResult(NotDataResponseBean bean) {
        view.onNotDataResponseFirst(bean);
    }

    @Override
    public void onBluetoothBindingResult(NotDataResponseBean bean) {
        view.onNotDataResponseSecond(bean);
    }
}
