/*
 * Reports a tapped emergency contact with its position and bean, and does nothing by default.
 */
package familycallback;

import solrato.entitybean.family.FamilyBandEmergencyListBean;

public interface EmergencyContactListener {
    default void onEmergencyContactClick(int position, FamilyBandEmergencyListBean bean) { }
}
