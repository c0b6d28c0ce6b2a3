/*
 * Default no-op callbacks for video screens: credits earned or settled, credit task state, the
 * comment list and fabulous results.
 */
package saveVideoList;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

public interface CollectResultListener {
    default void showCreditsEarned(CompleteTaskEarnCreditCallbackBean data) { }

    default void showTaskCreditsSettled(CompleteTaskEarnCreditCallbackBean data) { }

    /**
     * List and fabulous results bring a result code and message with the bean; a comment result
     * brings only the code and message.
     */
    default void showCommentList(int result, String resultMsg, CommentListBean commentListBean) { }

    default void showFabulousResult(int result, String resultMsg, FabulousBean fabulousBean) { }

    default void showCommentResult(int result, String resultMsg) { }

    default void showCreditsTaskState(CreditsTaskIsCopletedCallbackBean data) { }
}
