/*
 * Callbacks for device location requests: turning location on or off, fetching device details, and
 * an error path that carries the same bean type as the on and off results.
 */
package devicecallback;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;

public interface DeviceLocationCallback {


    //设备开启定位
    void onDeviceOpenLocation(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

    //设备关闭定位
    void onDeviceCloseLocation(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

    //请求设备详情
    void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean);

    //设备定位错误返回
    void onDeviceLocationError(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

}
