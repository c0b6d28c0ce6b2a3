/*
 * Callbacks for unbinding a device; the unbind result reuses the location on/off bean type, while
 * unbind reasons have a bean of their own.
 */
package devicecallback;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

public interface DeviceUnbindCallback {
    //设备解绑回調
    void onUnbindLocation(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

    //设备解綁原因回調
    void onUnbindReason(DeviceUnbindReasonCallBackBean deviceUnbindReasonCallBackBean);

}
