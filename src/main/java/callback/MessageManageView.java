/*
 * Receives the message settings list, its initial load, switch results and bare acknowledgements;
 * every default is empty, so implementers override only what they use.
 */
package callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

public interface MessageManageView {
    default void onMessageManageLoaded(MessageManageCallBackBean messageManageCallBackBean) { }

    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onMessageManageSwitchLoaded(NotDataResponseBean notDataResponseBean) { }

    default void onMessageManageInitLoaded(MessageManageCallBackBean messageManageCallBackBean) { }
}
