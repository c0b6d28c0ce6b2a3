/*
 * Callback contract for video comment actions. Its methods report comment and like failures as a
 * code plus message, an empty-data result, comment lists with or without a separate status code,
 * like results, share counts and a TiktokCallBackBean result. Nothing in the interface fixes an
 * order between calls.
 */
package app.callback5;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;

public interface VideoCommentCallback {
    void onCommentError(int code, String message);


    /**
     * 暂无数据
     * @param notDataResponseBean
     */
    void onNotData(NotDataResponseBean notDataResponseBean);

    /**
     * 点赞失败
     * @param code
     * @param message
     */
    void onLikeError(int code, String message);
    /**
     * Delivers a comment list without separate code arguments; the bean itself carries any status
     * code.
     */
    void onCommentListResult(CommentListBean bean);

    /**
     * 处理点赞结果回调
     */
    void onFabulousWithCode(int code, String msg, FabulousBean bean);

    /**
     * 处理获取分享计数回调
     */
    void onShareCountResult(VideoCommentShareCountBean bean);

    /**
     * 处理带code的评论列表回调
     */
    void onCommentListWithCode(int code, String msg, CommentListBean bean);

    /**
     * 处理点赞结果回调
     */
    void onFabulousResult(int code, String msg, FabulousBean bean);

    void onTiktokCallback(TiktokCallBackBean bean);

}
