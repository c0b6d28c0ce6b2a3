package callback;

public interface CollectListener {
    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onCollectionResult(int p0, java.lang.String p1, solrato.realm.bean.CollectionBean p2) { }

    default void onCommentReplied(solrato.realm.bean.CollectionBean.DataBean.CommentsBean p0, int p1) { }

    default void onCancelCollectionResult(int p0, java.lang.String p1, solrato.realm.bean.CommentListBean p2) { }

    default void onCommentRemoved(solrato.realm.bean.CollectionBean.DataBean.CommentsBean p0) { }

    default void onCommentResult(int p0, java.lang.String p1, solrato.realm.bean.CommentListBean p2) { }

    default void onCollectionResult(int p0, java.lang.String p1, java.lang.Object p2) { }
}
