/*
 * Loads comments through the system service. Credentials are read per call, the request runs on
 * the RxJava io scheduler, and the result is observed on the Android main thread. Both outcomes go
 * to the one onCommentResult method: a success carries the bean's own code and message, a failure
 * carries -1.
 */
package presenter;

import android.content.Context;

import app.callback6.CommentResultCallback;
import app.log.AppLog;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * One page (10 items) of an article's comments through comment/list; the answer goes to
 * onCommentResult, a failure as code -1 with a null bean.
 */
public class CommentPresenter {
    /**
     * Sent as a string because getCommentList takes the page size as text.
     */
    private static final String PAGE_SIZE = "10";

    private Context context;

    private CommentResultCallback view;

    public CommentPresenter(Context context, CommentResultCallback view) {
        this.context = context;
        this.view = view;
    }

    /**
     * pageNum is passed through as given, so the caller chooses where paging starts.
     */
    public void requestComments(String pageNum, String informationId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // subscribeOn moves the network call off the caller's thread, and observeOn returns both
        // callbacks to the main thread so the view can touch UI.
        SystemServiceHolder.getSystemService().getCommentList(token, phone, pageNum, informationId, PAGE_SIZE, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean commentListBean) {
                        // Code and message come from the response bean itself, so a server-side
                        // error still arrives here with a non-null bean.
                        view.onCommentResult(commentListBean.getCode(), commentListBean.getMsg(), commentListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getCommentList   异常：" + throwable.getMessage());
                        // Network or parse failures are reported as code -1 with the throwable
                        // message and a null bean, so the view must null-check before reading it.
                        view.onCommentResult(-1, throwable.getMessage(), null);
                    }
                });
    }
}
