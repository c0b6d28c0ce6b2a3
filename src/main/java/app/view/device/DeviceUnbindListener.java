/*
 * Callbacks that deliver unbind reasons and a DeviceOpenCloseLocationBean result to an implementer
 * such as DeviceUnbindPresenter.
 */
package app.view.device;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

/**
 * 设备解绑回调接口
 */

public interface DeviceUnbindListener {
    void onDeviceUnbindReason(DeviceUnbindReasonCallBackBean bean);
    void onDeviceOpenClose(DeviceOpenCloseLocationBean bean);

}
