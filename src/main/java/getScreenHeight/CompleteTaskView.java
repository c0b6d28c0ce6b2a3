/*
 * Adapts ShareTaskCreditView to a simpler hook: the share-task credit result is forwarded to
 * onCompleteTaskEarnCredit, so implementers override only that method.
 */
package getScreenHeight;

import contract.ShareTaskCreditView;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;

public interface CompleteTaskView extends ShareTaskCreditView {
    default void onCompleteTaskEarnCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onCompleteShareTaskAddCreditResult(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallback) {
        onCompleteTaskEarnCredit(completeTaskEarnCreditCallback);
    }
}
