/*
 * Holds a single comment-list callback that does nothing.
 */
package commentview;

import solrato.realm.bean.CommentListBean;

public class CommentView {
    public void onCommentListResult(CommentListBean commentListBean) {
    }
}
