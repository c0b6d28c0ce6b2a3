/*
 * Callbacks that CollectionPresenter implements to receive comment-list and collection-list
 * results; it passes itself to CollectionListModel.
 */
package app.view;

import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

public interface CommentCollectionView {
    //评论列表返回
    public void onCommentList(CommentListBean commentListBean);

    //我的收藏返回
    public void onCollectionList(CollectionBean commentListBean);
}
