package app.view.device;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;

/**
 * 绑定设备回调
 */

public interface FamilyDeviceBindListener {
    /**
     * 绑定设备检测的回调
     * @param bean
     */
    void onBindCheckDevice(BindCheckDeviceCallbackBean bean);

    /**
     * 绑定设备的回调
     * @param bean
     */
    void onBindDevice(BindDeviceCallbackBean bean);

    /**
     * 换绑检测设备的回调
     * @param bean
     */
    void onChangeCheckDevice(ChangeCheckDeviceCallbackBean bean);

    /**
     * 换绑设备的回调
     * @param bean
     */
    void onChangeDevice(ChangeDeviceCallbackBean bean);
    /**
     * 无数据
     * @param bean
     */
    void onCommandResult(NotDataResponseBean bean);

}
