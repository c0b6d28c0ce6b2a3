/*
 * Callbacks for system messages. Message types, the message list and a second-level message detail
 * each arrive as their own bean type, while the five write operations share one plain response
 * type.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;

public interface SystemMessageListener {
    void onMessageTypesLoaded(SystemMessagetypeListCallbackBean systemMessagetypeListCallbackBean);

    /**
     * Read, delete, clear, mark and save-setting results all arrive as the same
     * NotDataResponseBean, so only the method that is called shows which request finished.
     */
    void onMessageRead(NotDataResponseBean notDataResponseBean);

    void onMessageDeleted(NotDataResponseBean notDataResponseBean);

    void onMessagesCleared(NotDataResponseBean notDataResponseBean);

    void onMessageListLoaded(SystemMessageInfoListCallbackBean systemMessageInfoListCallbackBean);

    void onMessageMarked(NotDataResponseBean notDataResponseBean);

    void onMessageSettingSaved(NotDataResponseBean notDataResponseBean);

    void onMessageDetailLoaded(MessageSecondLevelCallbackBean messageSecondLevelCallbackBean);
}
