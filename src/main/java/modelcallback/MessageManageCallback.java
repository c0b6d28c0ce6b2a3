package modelcallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

/**
 * Results of MessageManageModel: the message types of a wearer, and the answer to a switch change.
 */
public interface MessageManageCallback {

    void onMessageManageResult(MessageManageCallBackBean messageManageCallBackBean);

    void onMessageManageError(NotDataResponseBean notDataResponseBean);
}
