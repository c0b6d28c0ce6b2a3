package saveVideoList;

public interface CollectResultListener {
    default void showCreditsEarned(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void showTaskCreditsSettled(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void showCommentList(int p0, java.lang.String p1, solrato.realm.bean.CommentListBean p2) { }

    default void showFabulousResult(int p0, java.lang.String p1, solrato.realm.bean.FabulousBean p2) { }

    default void showCommentResult(int p0, java.lang.String p1) { }

    default void showCreditsTaskState(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }
}
