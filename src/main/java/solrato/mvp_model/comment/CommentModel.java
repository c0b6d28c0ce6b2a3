/*
 * Loads one page of comments for an article and passes it to a CommentView on the Android main
 * thread. The request runs on the IO scheduler. If it fails, a CommentListBean with code -1 and
 * the exception message is delivered instead, so onCommentListResult is called once per request.
 */
package solrato.mvp_model.comment;

import app.network.SystemServiceHolder;

import commentview.CommentView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.log.AppLog;
import solrato.realm.bean.CommentListBean;

/**
 * 内容摘要：评论页Model
 */

public class CommentModel {
    private CommentView view;

    public CommentModel(CommentView commentView) {
        this.view = commentView;
    }

    public void requestCommentList(String token, String account, String articleId, String pageIndex, String pageSize) {
        // The last service argument is always the string "1", so callers cannot change it. Account
        // precedes token, and page values are strings passed through unparsed.
        SystemServiceHolder.getSystemService().getCommentList(account,token,articleId,pageIndex,pageSize,"1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<CommentListBean>() {
                     @Override
                     public void call(CommentListBean commentListBean) {
                         view.onCommentListResult(commentListBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog.logInfo("requestLogin   异常：" + e.getMessage());
                         e.printStackTrace();
                         CommentListBean commentPostCallBackBean = new CommentListBean();
                         commentPostCallBackBean.setCode(-1);
                         commentPostCallBackBean.setMsg(e.getMessage());
                         view.onCommentListResult(commentPostCallBackBean);
                     }
                 });
    }

}
