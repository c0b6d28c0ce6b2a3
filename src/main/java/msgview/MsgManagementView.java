/*
 * View callbacks for message-management wearer data; both methods take the same bean and default
 * to empty.
 */
package msgview;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

public interface MsgManagementView {
    default void onMsgManagementLoaded(MsgManagementCallBackBean bean) { }

    default void onMsgManagementWearersLoaded(MsgManagementCallBackBean msgManagementCallBackBean) { }
}
