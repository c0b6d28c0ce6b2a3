/*
 * Callbacks of a collection list: refresh and load-more of the list, collection and comment
 * results, and replied or removed comments. Each method has an empty default, and load-more
 * returns false.
 */
package callback;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

public interface CollectListener {
    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onCollectionResult(int code, String response, CollectionBean bean) { }

    default void onCommentReplied(CollectionBean.DataBean.CommentsBean bean, int position) { }

    default void onCancelCollectionResult(int code, String response, CommentListBean data) { }

    default void onCommentRemoved(CollectionBean.DataBean.CommentsBean bean) { }

    default void onCommentResult(int code, String response, CommentListBean data) { }

    /**
     * Overload of the CollectionBean version: a call whose argument is typed CollectionBean picks
     * that one at compile time, so overriding only this one misses those calls.
     */
    default void onCollectionResult(int code, String response, Object bean) { }
}
