package callback;

public interface MessageManageView {
    default void onMessageManageLoaded(solrato.entitybean.new_personal.MessageManageCallBackBean p0) { }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMessageManageSwitchLoaded(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onMessageManageInitLoaded(solrato.entitybean.new_personal.MessageManageCallBackBean p0) { }
}
