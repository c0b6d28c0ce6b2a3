/*
 * Optional hooks for a clicked message with its type id, and for a change of message type.
 */
package app.callback4;

import solrato.entitybean.message.MessageSecondLevelCallbackBean;

public interface MessageSecondLevelListener {
    default void onMessageClicked(MessageSecondLevelCallbackBean.DataBean.MessageBeansBean messageBeansBean, int messageTypeId) { }

    default void onMessageTypeChanged(int typeId) { }
}
