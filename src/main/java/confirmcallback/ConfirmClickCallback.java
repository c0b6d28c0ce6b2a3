/*
 * Adds value-change and emergency-contact click callbacks to those inherited from
 * EmergencyContactListener and WheelResultCallback.
 */
package confirmcallback;

import callbacks.WheelResultCallback;
import familycallback.EmergencyContactListener;
import solrato.entitybean.family.FamilyBandEmergencyListBean;

public interface ConfirmClickCallback extends EmergencyContactListener, WheelResultCallback {
    default void onValueChanged(int valueType) { }

    default void onEmergencyItemClick(int position, FamilyBandEmergencyListBean bean) { }

    /**
     * Forwards to onEmergencyItemClick, so overriding that one method handles both clicks.
     */
    default void onEmergencyContactClick(int position, FamilyBandEmergencyListBean bean) {
        onEmergencyItemClick(position, bean);
    }
}
