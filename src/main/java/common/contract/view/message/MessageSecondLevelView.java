package common.contract.view.message;

public interface MessageSecondLevelView {
    default void onMessageListResult(int p0, java.lang.String p1, solrato.entitybean.message.MessageSecondLevelCallbackBean p2) { }

    default void onDeleteMessageResult(int p0, java.lang.String p1) { }
}
