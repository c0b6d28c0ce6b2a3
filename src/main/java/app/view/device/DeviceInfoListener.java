/*
 * Callback for delivering a device information response to a listener.
 */
package app.view.device;

import solrato.entitybean.device.DeviceInfoCallBackBean;

/**
 * 设备信息接口
 */

public interface DeviceInfoListener {
    void onDeviceInfo(DeviceInfoCallBackBean bean);
}
