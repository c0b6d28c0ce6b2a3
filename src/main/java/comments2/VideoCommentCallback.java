/*
 * Listener contract with one method per comment-list or counter outcome. The loaded, refreshed,
 * appended and filtered lists all arrive as a CommentListBean, and onFabulousUpdated and
 * onFabulousCancelled both carry a FabulousBean. The remaining methods take a share-count bean, a
 * TiktokCallBackBean, and a NotDataResponseBean for the no-data case.
 */
package comments2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;

/**
 * Function description: 视频评论回调
 */
public interface VideoCommentCallback {
    void onFabulousUpdated(FabulousBean fabulousBean);

    void onCommentsLoaded(CommentListBean commentListBean);

    void onCommentsRefreshed(CommentListBean commentListBean);

    void onCommentsAppended(CommentListBean commentListBean);

    void onFabulousCancelled(FabulousBean fabulousBean);

    void onShareCountUpdated(VideoCommentShareCountBean shareCountBean);

    void onCommentsFiltered(CommentListBean commentListBean);

    void onNoData(NotDataResponseBean notDataResponseBean);

    void onTiktokCallback(TiktokCallBackBean tiktokCallBackBean);
}
