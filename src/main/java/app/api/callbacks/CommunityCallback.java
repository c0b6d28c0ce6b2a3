/*
 * Receives community results, each as its own bean: comment lists refreshed or loaded, task
 * credits settled or earned, a fabulous result and a credits-task check. All six methods default
 * to doing nothing, so implementers override only the ones they need.
 */
package app.api.callbacks;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

public interface CommunityCallback {
    default void onCommentListRefreshed(CommentListBean bean) { }

    default void onCommentListLoaded(CommentListBean commentListBean) { }

    default void onTaskCreditsSettled(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onCreditsEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onFabulousResult(FabulousBean fabulousBean) { }

    default void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) { }
}
