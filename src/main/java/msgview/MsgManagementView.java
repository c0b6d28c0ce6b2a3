package msgview;

public interface MsgManagementView {
    default void onMsgManagementLoaded(solrato.entitybean.new_personal.MsgManagementCallBackBean p0) { }

    default void onMsgManagementWearersLoaded(solrato.entitybean.new_personal.MsgManagementCallBackBean p0) { }
}
