/*
 * Callback that receives a comment-list result as a code, a message and the bean.
 */
package app.callback6;

import solrato.realm.bean.CommentListBean;

/**
 * 此接口用于回调方法：评论列表
 */
public interface CommentResultCallback {

    void onCommentResult(int errorCode, String errorMsg, CommentListBean commentListBean);
    
}
