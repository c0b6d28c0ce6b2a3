/*
 * Receives MessageSecondLevelPresenter's list and delete answers; both default to doing nothing.
 */
package common.contract.view.message;

import solrato.entitybean.message.MessageSecondLevelCallbackBean;

public interface MessageSecondLevelView {
    default void onMessageListResult(int code, String message, MessageSecondLevelCallbackBean messageBean) { }

    default void onDeleteMessageResult(int code, String message) { }
}
