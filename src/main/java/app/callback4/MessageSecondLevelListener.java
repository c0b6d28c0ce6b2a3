package app.callback4;

public interface MessageSecondLevelListener {
    default void onMessageClicked(solrato.entitybean.message.MessageSecondLevelCallbackBean.DataBean.MessageBeansBean p0, int p1) { }

    default void onMessageTypeChanged(int p0) { }
}
