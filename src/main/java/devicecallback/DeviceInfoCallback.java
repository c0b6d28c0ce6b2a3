/*
 * Callback that receives the result of a device information request.
 */
package devicecallback;

import solrato.entitybean.device.DeviceInfoCallBackBean;

public interface DeviceInfoCallback {
    //获取设备信息
    void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean);
}
