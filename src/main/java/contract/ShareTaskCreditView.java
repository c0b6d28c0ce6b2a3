/*
 * Callback for the credit earned by completing a share task.
 */
package contract;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;

public interface ShareTaskCreditView {
    default void onCompleteShareTaskAddCreditResult(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallback) { }
}
