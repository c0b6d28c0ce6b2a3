package devicecallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;

//设备绑定成员回调
public interface DeviceBindCallback {

    //更改检测设备回调
    void onChangeCheckDevice(ChangeCheckDeviceCallbackBean changeCheckDeviceCallbackBean);

    //绑定设备的回调
    void onBindDevice(BindDeviceCallbackBean bindDeviceCallbackBean);

    //改变设备的回调
    void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean);

    //判空接口回调
    void onBindNotData(NotDataResponseBean notDataResponseBean);

    //检测绑定设备
    void onBindCheckDevice(BindCheckDeviceCallbackBean bindCheckDeviceCallbackBean);
}
