package app.view.device;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.DevicePositionCallbackBean;

/**
 * 设备定位接口
 */

public interface DevicePositionListener {
    /**
     * 定位回调
     * @param bean
     */
    void onDevicePosition(DevicePositionCallbackBean bean);

    /**
     * 无数据回调
     * @param bean
     */
    void onPositionCommandResult(NotDataResponseBean bean);

}
