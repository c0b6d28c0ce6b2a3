/*
 * Drives the network requests behind a short-video screen: video callback data, likes, the like
 * list, several kinds of comment list, share counting, and share and comment counts. Every method
 * follows the same path: it builds the call on the shared network service, runs it on the RxJava
 * IO scheduler, observes on the Android main thread and forwards the bean to one method of the
 * VideoCommentCallback. Errors become a bean of the same type with code -1 and the throwable's
 * message, sent to that same method, so the callback handles success and failure in one place. The
 * model keeps no state beyond the callback, and concurrent requests may complete in any order.
 */
package solrato.mvp_model.tiktok;

import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import comments2.VideoCommentCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;

public class TiktokInteractionModel {
    /**
     * The only receiver of results; each request is tied to one of its methods, and a bean's code
     * is how the receiver tells a server response from the local -1 failure.
     */
    private VideoCommentCallback view;

    public TiktokInteractionModel(VideoCommentCallback view) {
        this.view = view;
    }

    /**
     * tiktokId is posted unchanged as a UTF-8 JSON body, so callers pass serialized JSON.
     */
    public void requestTiktokCallback(String userId, String token,
                                      String tiktokId) {

        //android创建一个请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tiktokId);
        // As in every call of this class, the service is given the token before the user ID.
        SystemServiceHolder.getSystemService().getTiktokCallback(token, userId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TiktokCallBackBean>() {
                    @Override
                    public void call(TiktokCallBackBean classificationCallbackBean) {

                        view.onTiktokCallback(classificationCallbackBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike most error branches here, this one neither logs nor prints the
                        // stack trace, so a failed request leaves only the code -1 bean behind.
                        TiktokCallBackBean callbackBean = new TiktokCallBackBean();
                        callbackBean.setCode(-1);
                        // getMessage() can return null, so msg may be null in this failure bean.
                        callbackBean.setMsg(throwable.getMessage());
                        view.onTiktokCallback(callbackBean);
                    }
                });
    }

    /**
     * Posts the fabulous string unchanged as the UTF-8 JSON body, so it must already be JSON; both
     * outcomes go to onFabulousCancelled, while requestFabulousList reports through
     * onFabulousUpdated.
     */
    public void requestFabulous(String userId, String token,
                                String fabulous) {
        //android创建一个请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fabulous);
        SystemServiceHolder.getSystemService().postFabulous(token, userId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FabulousBean>() {
                    @Override
                    public void call(FabulousBean classificationCallbackBean) {

                        view.onFabulousCancelled(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This tag is the same one requestFabulousList logs, so log lines alone do
                        // not show which of the two requests failed.
                        AppLog.logInfo("requestFabulous   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        FabulousBean callbackBean = new FabulousBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onFabulousCancelled(callbackBean);
                    }
                });
    }

    //获取收藏列表
    public void requestCollectList(String userId, String token,
                                   String userId1, String token1, String categoryId) {

        // requestCommentList receives token, userId, userId1, token1 and categoryId in that order,
        // and the resulting CommentListBean is delivered to onCommentsAppended.
        SystemServiceHolder.getSystemService().requestCommentList(token, userId, userId1, token1, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean classificationCallbackBean) {

                        view.onCommentsAppended(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logged through AppLog2 at error level, as in requestCommentReply, while
                        // the other branches that log use AppLog info.
                        AppLog2.logError("收藏请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean callbackBean = new CommentListBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onCommentsAppended(callbackBean);
                    }
                });
    }

    /**
     * Passes videoId to the service directly rather than wrapping it in a request body and reports
     * through onCommentsFiltered; its error branch, like the one in requestTiktokCallback, does
     * not log.
     */
    public void requestVideoComments(String userId, String token,
                                     String videoId) {

        SystemServiceHolder.getSystemService().getVideoComments(token, userId, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean classificationCallbackBean) {

                        view.onCommentsFiltered(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CommentListBean callbackBean = new CommentListBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onCommentsFiltered(callbackBean);
                    }
                });
    }

    /**
     * Requests comments for a video with a comment ID and comment content, always adding the fixed
     * string "1" as the last argument; both outcomes go to onCommentsRefreshed.
     */
    public void requestCommentsPage(String userId, String token,
                                    String videoId, String commentId, String commentContent) {

        SystemServiceHolder.getSystemService().getCommentList(token, userId, videoId, commentId, commentContent, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean classificationCallbackBean) {

                        view.onCommentsRefreshed(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The tag logged here is requestLogin, so search for that text when
                        // tracing failures of this request.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean callbackBean = new CommentListBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onCommentsRefreshed(callbackBean);
                    }
                });
    }

    /**
     * Sends the other user's numeric ID with the video ID, the only int passed to the service in
     * this class, and reports through onCommentsLoaded.
     */
    public void requestCommentReply(String userId, String token,
                                    int otherUserId, String videoId) {

        SystemServiceHolder.getSystemService().requestComment(token, userId, otherUserId, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean classificationCallbackBean) {

                        view.onCommentsLoaded(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logError("评论请求异常 " + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean callbackBean = new CommentListBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onCommentsLoaded(callbackBean);
                    }
                });
    }

    /**
     * 统计分享数量接口
     */

    public void requestCountShareCount(String userId, String token,
                                       String shareCount) {
        // shareCount is posted unchanged as the UTF-8 JSON body, so the caller serializes it
        // first; a success is logged before the callback runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), shareCount);
        SystemServiceHolder.getSystemService().countShareCount(token, userId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean noDataResponseBean) {

                        AppLog.logInfo("requestCountShareCount   统计分享接口成功：");
                        view.onNoData(noDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCountShareCount   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The -1 bean carries only code and msg; any other field the callback
                        // reads stays as the constructor leaves it.
                        NotDataResponseBean callbackBean = new NotDataResponseBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onNoData(callbackBean);
                    }
                });
    }

    /**
     * Unlike requestFabulous, this passes videoId directly instead of a JSON body, and its results
     * go to onFabulousUpdated.
     */
    public void requestFabulousList(String userId, String token,
                                    String videoId) {
        SystemServiceHolder.getSystemService().requestFabulous(token, userId, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FabulousBean>() {
                    @Override
                    public void call(FabulousBean classificationCallbackBean) {

                        view.onFabulousUpdated(classificationCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestFabulous   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        FabulousBean callbackBean = new FabulousBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onFabulousUpdated(callbackBean);
                    }
                });
    }

    /**
     * 查询视屏分享和评论数量接口
     */
    public void requestVideoCommentShareCount(String userId, String token, String videoId) {
        // Here the video ID is wrapped as the JSON body, unlike requestVideoComments and
        // requestFabulousList, which pass it directly, so the caller must supply JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), videoId);
        SystemServiceHolder.getSystemService().getVideoCommentShareCount(token, userId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VideoCommentShareCountBean>() {
                    @Override
                    public void call(VideoCommentShareCountBean videoCommentShareCountBean) {
                        view.onShareCountUpdated(videoCommentShareCountBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestVideoCommentShareCount   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures reach onShareCountUpdated as a VideoCommentShareCountBean with
                        // code -1, so the view must check the code before reading any counts.
                        VideoCommentShareCountBean videoCommentShareCountBean = new VideoCommentShareCountBean();
                        videoCommentShareCountBean.setCode(-1);
                        videoCommentShareCountBean.setMsg(throwable.getMessage());
                        view.onShareCountUpdated(videoCommentShareCountBean);
                    }
                });
    }
}
