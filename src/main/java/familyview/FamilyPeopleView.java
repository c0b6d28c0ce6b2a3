/*
 * Results for a family member screen: device info, the full and the simple family role lists, and
 * a pin-to-top response. All default to empty bodies, and the two list methods take the same bean
 * type but are separate events.
 */
package familyview;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;

public interface FamilyPeopleView {
    default void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean) { }

    default void onFamilyRoleList(FamilyPeopleCallBackBean bean) { }

    default void onFamilyRoleListSimple(FamilyPeopleCallBackBean bean) { }

    default void onPinToTop(NotDataResponseBean bean) { }
}
