package modelcallback;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

/**
 * Result of MsgManagementModel: the wearers whose messages can be managed.
 */
public interface MsgManagementCallback {

    void onMsgManagementResult(MsgManagementCallBackBean msgManagementCallBackBean);
}
