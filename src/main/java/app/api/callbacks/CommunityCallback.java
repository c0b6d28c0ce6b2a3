package app.api.callbacks;

public interface CommunityCallback {
    default void onCommentListRefreshed(solrato.realm.bean.CommentListBean p0) { }

    default void onCommentListLoaded(solrato.realm.bean.CommentListBean p0) { }

    default void onTaskCreditsSettled(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onCreditsEarned(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onFabulousResult(solrato.realm.bean.FabulousBean p0) { }

    default void onCreditsTaskChecked(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }
}
