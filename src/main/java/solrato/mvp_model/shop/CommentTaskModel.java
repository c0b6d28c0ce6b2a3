/*
 * Wraps six backend requests for post comments, likes and credit tasks for the CommunityCallback
 * given to the constructor. Each method builds an RxJava Observable from the service returned by
 * SystemServiceHolder. It runs the request on the io scheduler and delivers the result on the
 * Android main thread. Success and failure reach the same callback method: on error the method
 * builds a new response bean with a failure code and the throwable's message, so the callback must
 * read the code to tell the two apart. The methods share only the callback, and each call starts
 * an independent request in any order.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.CommunityCallback;
import rx.functions.Action1;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

public class CommentTaskModel {
    /**
     * Receiver of every result and synthesized failure. It is assigned once in the constructor and
     * never replaced, so one model instance always reports to the same view.
     */
    private CommunityCallback view;

    public CommentTaskModel(CommunityCallback view) {
        this.view = view;
    }

    /**
     * Requests one page of a post's comments. The service takes postId before currentPage, the
     * reverse of this method's parameters, so keep that swap if either signature changes. The
     * paging values are forwarded as strings without any checks here.
     */
    public void getCommentList(String currentPage, String postId, String userId, String pageSize, String token) {
        rx.Observable<CommentListBean> commnetListBean = app.network.SystemServiceHolder.getSystemService().requestCommentList(postId, currentPage, userId, pageSize, token);
        // Only whether postId is non-null is logged, not its value; the four lines after it log
        // the remaining arguments as they are.
        AppLog2.debug("1**" + (postId != null));
        AppLog2.debug("2**" + currentPage);
        AppLog2.debug("3**" + userId);
        AppLog2.debug("4**" + pageSize);
        AppLog2.debug("5**" + token);
        // subscribeOn places the network call on the io scheduler and observeOn moves both
        // handlers to the main thread, so onCommentListRefreshed may update views directly.
        commnetListBean.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean communityShareBean) {
                        view.onCommentListRefreshed(communityShareBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("收藏请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure is reported as a new bean with code -1 and the throwable's
                        // message. That message can be null for exceptions created without one, so
                        // the callback should not assume text is present.
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCommentListRefreshed(bean);
                    }
                }
        );
    }

    /**
     * Sends a comment through requestComment, which takes userId before postId; the int fabulous
     * is forwarded unchanged. Results go to onCommentListLoaded rather than
     * onCommentListRefreshed, which keeps post results apart from page fetches in the callback.
     */
    public void postComment(String postId, String userId, int fabulous, String token) {
        rx.Observable<CommentListBean> observable = app.network.SystemServiceHolder.getSystemService().requestComment(userId, postId, fabulous, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean bean) {
                        view.onCommentListLoaded(bean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("评论请求异常 " + throwable.getMessage());
                        throwable.printStackTrace();
                        // Same failure shape as the page fetch: code -1 plus the throwable's
                        // message, delivered to onCommentListLoaded.
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCommentListLoaded(bean);
                    }
                }
        );
    }

    /**
     * Sends shareType as the second argument of requestCompleteTaskAddCredit, the same slot
     * completeTask fills with a task id. The two methods differ only in where that argument comes
     * from and in the callback they report to, which here is onTaskCreditsSettled.
     */
    public void completeShareTask(String userId, String shareType, String token) {
        rx.Observable<CompleteTaskEarnCreditCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(userId, shareType, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CompleteTaskEarnCreditCallbackBean>() {
                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean bean) {
                        view.onTaskCreditsSettled(bean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCompleteShareTaskAddCredit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures here get code 100, not the -1 used by the comment and like
                        // methods. A callback that detects synthesized failures must therefore
                        // test for 100 on credit-task results.
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onTaskCreditsSettled(bean);

                    }
                }
        );
    }

    /**
     * Issues the same request as completeShareTask with taskId in the second slot. Real results
     * and synthesized failures both go to onCreditsEarned.
     */
    public void completeTask(String userId, String taskId, String token) {
        rx.Observable<CompleteTaskEarnCreditCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(userId, taskId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CompleteTaskEarnCreditCallbackBean>() {
                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
                        view.onCreditsEarned(completeTaskEarnCreditCallbackBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCompleteTaskAddCredit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code 100 marks the locally built failure, matching the other credit-task
                        // methods in this class.
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditsEarned(bean);

                    }
                }
        );
    }

    /**
     * Likes a post. requestFabulous takes postid first and userId second, the reverse of this
     * method's parameter order.
     */
    public void praiseComment(String userId, String postid, String token) {
        rx.Observable<FabulousBean> observable = app.network.SystemServiceHolder.getSystemService().requestFabulous(postid, userId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<FabulousBean>() {
                    @Override
                    public void call(FabulousBean fabulousBean) {
                        view.onFabulousResult(fabulousBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestFabulous   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Like failures use code -1, the same as the comment requests and unlike
                        // the credit-task requests.
                        FabulousBean bean = new FabulousBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onFabulousResult(bean);
                    }
                }
        );
    }

    /**
     * Queries whether a credit task is complete, passing userId, taskId and token in the order
     * received. The reply goes to onCreditsTaskChecked.
     */
    public void isTaskCompleted(String userId, String taskId, String token) {
        rx.Observable<CreditsTaskIsCopletedCallbackBean> observable = app.network.SystemServiceHolder.getSystemService().requestTaskCompletionStatus(userId, taskId, token);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<CreditsTaskIsCopletedCallbackBean>() {
                    @Override
                    public void call(CreditsTaskIsCopletedCallbackBean completeTaskEarnCreditCallbackBean) {
                        view.onCreditsTaskChecked(completeTaskEarnCreditCallbackBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestIsTaskCompleted   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code 100 again marks a synthesized failure, consistent with
                        // completeShareTask and completeTask.
                        CreditsTaskIsCopletedCallbackBean bean = new CreditsTaskIsCopletedCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditsTaskChecked(bean);

                    }
                }
        );

    }
}
