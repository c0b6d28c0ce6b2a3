package app.callback4;

public interface CommentListListener {
    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onCommentSelected(solrato.realm.bean.CommentListBean.DataBean.CommentsBean p0) { }
}
