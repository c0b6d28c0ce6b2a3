/*
 * Optional hooks for replying to a comment at a position and for removing a comment.
 */
package app.callback4;

import solrato.realm.bean.CollectionBean;

public interface CommentListener {
    default void onCommentReplied(CollectionBean.DataBean.CommentsBean bean, int position) { }

    default void onCommentRemoved(CollectionBean.DataBean.CommentsBean bean) { }
}
