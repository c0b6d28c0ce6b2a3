/*
 * Callbacks through which a model delivers device detail and location-switch responses;
 * DeviceDetailPresenter implements them to relay results to its view.
 */
package app.view.device;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;

/**
 * 设备信息接口
 */

public interface DeviceDetailListener {

    void onOpenCloseLocation(DeviceOpenCloseLocationBean bean);

    void onDeviceDetail(DeviceDetailCallBackBean bean);

    void onOpenCloseLocationChecked(DeviceOpenCloseLocationBean bean);

    void onOpenCloseLocationUpdated(DeviceOpenCloseLocationBean bean);
}
