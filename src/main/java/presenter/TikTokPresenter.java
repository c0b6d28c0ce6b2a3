/*
 * Short-video presenter. Each public method reads phone and token from UserPrefs at call time and
 * hands them, with its arguments, to TiktokInteractionModel. The model answers through the
 * comments2.VideoCommentCallback methods this class implements, and each answer is forwarded to
 * the app.callback5.VideoCommentCallback view. These are two different interfaces with the same
 * simple name. Some answers are reshaped on the way: code and message are extracted, and the bean
 * is sometimes dropped.
 */
package presenter;

import android.content.Context;

import app.callback5.VideoCommentCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.mvp_model.tiktok.TiktokInteractionModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;
import solrato.utilpackage.UserPrefs;

/**
 * 短视频 业务层：视频流、点赞、收藏、评论、分享计数
 */
public class TikTokPresenter extends BasePresenter implements comments2.VideoCommentCallback {

    /** 每页评论条数 */
    private static final String COMMENT_PAGE_SIZE = "20";

    /**
     * Built with this presenter as its listener, so every model result lands in the override
     * methods below.
     */
    private TiktokInteractionModel model;//model层
    private VideoCommentCallback view;//view回调

    /**
     * context is the field inherited from BasePresenter.
     */
    public TikTokPresenter(Context context, VideoCommentCallback view) {
        this.context = context;
        this.view = view;
        model = new TiktokInteractionModel(this);
    }

    /**
     * Read per request rather than cached, so a login change applies to the next call.
     */
    private String phone() {
        return UserPrefs.getUserString("phone");
    }

    private String token() {
        return UserPrefs.getUserString("token");
    }

    /**
     * 视频流（json：cursor、searchText 等）
     */
    public void loadVideoList(String json) {
        // The json is passed through untouched; the presenter neither builds nor checks it.
        model.requestTiktokCallback(phone(), token(), json);
    }

    /**
     * 评论分页
     *
     * @param page    页码
     * @param videoId 资讯id
     */
    public void loadComments(String page, String videoId) {
        // Page size is fixed at COMMENT_PAGE_SIZE, so callers control only the page number.
        model.requestCommentsPage(phone(), token(), page, videoId, COMMENT_PAGE_SIZE);
    }

    /**
     * 发表评论
     */
    public void publishComment(int informationId, String content) {
        // informationId is an int here, unlike the String ids the other methods take.
        model.requestCommentReply(phone(), token(), informationId, content);
    }

    /**
     * 取消点赞（json：phoneNum、informationId）
     */
    public void cancelLike(String json) {
        // Goes to model.requestFabulous with the caller's json.
        model.requestFabulous(phone(), token(), json);
    }

    /**
     * 点赞
     */
    public void like(String informationId) {
        // Goes to model.requestFabulousList with just the id.
        model.requestFabulousList(phone(), token(), informationId);
    }

    /**
     * 收藏/取消收藏
     *
     * @param informationId 资讯id
     * @param collectId     取消时为收藏记录id，收藏时为空
     * @param isCollect     "1" 收藏，"0" 取消
     */
    public void collect(String informationId, String collectId, String isCollect) {
        // All three strings are forwarded as given; the presenter does not check isCollect.
        model.requestCollectList(phone(), token(), informationId, collectId, isCollect);
    }

    /**
     * 分享前计数（json：informationId、phoneNum）
     */
    public void checkShare(String json) {
        // json is forwarded untouched to requestCountShareCount.
        model.requestCountShareCount(phone(), token(), json);
    }

    /**
     * 评论数/分享数（json：informationId、phoneNum）
     */
    public void loadCommentShareCount(String json) {
        // json is forwarded untouched to requestVideoCommentShareCount.
        model.requestVideoCommentShareCount(phone(), token(), json);
    }

    /**
     * 删除我的评论
     */
    public void deleteComment(String commentId) {
        // Only the comment id is sent besides the credentials.
        model.requestVideoComments(phone(), token(), commentId);
    }

    // ---------------- model 回调 ----------------

    @Override
    public void onTiktokCallback(TiktokCallBackBean tiktokCallBackBean) {
        view.onTiktokCallback(tiktokCallBackBean);
    }

    /** 点赞结果 */
    @Override
    public void onFabulousUpdated(FabulousBean fabulousBean) {
        // Split into code, message and the whole bean for view.onFabulousWithCode.
        view.onFabulousWithCode(fabulousBean.getCode(), fabulousBean.getMsg(), fabulousBean);
    }

    /** 取消点赞结果 */
    @Override
    public void onFabulousCancelled(FabulousBean fabulousBean) {
        // Split into code, message and the whole bean for view.onFabulousResult.
        view.onFabulousResult(fabulousBean.getCode(), fabulousBean.getMsg(), fabulousBean);
    }

    /** 发表评论结果 */
    @Override
    public void onCommentsLoaded(CommentListBean commentListBean) {
        // Only code and message reach the view, through onLikeError; the comment list in the bean
        // is not passed on.
        view.onLikeError(commentListBean.getCode(), commentListBean.getMsg());
    }

    /** 评论分页结果 */
    @Override
    public void onCommentsRefreshed(CommentListBean commentListBean) {
        // The bean goes to the view unchanged.
        view.onCommentListResult(commentListBean);
    }

    /** 收藏结果 */
    @Override
    public void onCommentsAppended(CommentListBean commentListBean) {
        // Code, message and the whole bean go to view.onCommentListWithCode.
        view.onCommentListWithCode(commentListBean.getCode(), commentListBean.getMsg(), commentListBean);
    }

    /** 删除评论结果 */
    @Override
    public void onCommentsFiltered(CommentListBean commentListBean) {
        // Only code and message go to view.onCommentError.
        view.onCommentError(commentListBean.getCode(), commentListBean.getMsg());
    }

    @Override
    public void onShareCountUpdated(VideoCommentShareCountBean shareCountBean) {
        // The share count bean is forwarded unchanged.
        view.onShareCountResult(shareCountBean);
    }

    /** 分享计数结果 */
    @Override
    public void onNoData(NotDataResponseBean notDataResponseBean) {
        // The no-data bean is forwarded unchanged to view.onNotData.
        view.onNotData(notDataResponseBean);
    }
}
