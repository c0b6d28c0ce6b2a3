/*
 * Two optional hooks, one for an inspection-id bean and one for wear users by app-user id; both
 * are no-ops.
 */
package app.api.callbacks;

import solrato.entitybean.agent.InspectionIdBean;
import solrato.entitybean.family.WearUserByAppUserIdCallbackBean;

public interface FamilyMemberCallback {
    default void onInspectionIdLoaded(InspectionIdBean inspectionIdBean) { }

    default void onWearUserByAppUserIdLoaded(WearUserByAppUserIdCallbackBean wearUserByAppUserIdCallbackBean) { }
}
