/*
 * Comment-list hooks for pull-to-refresh, load-more and a selected comment. The defaults do
 * nothing, and load-more answers false unless overridden.
 */
package app.callback4;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.realm.bean.CommentListBean;

public interface CommentListListener {
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onCommentSelected(CommentListBean.DataBean.CommentsBean item) { }
}
