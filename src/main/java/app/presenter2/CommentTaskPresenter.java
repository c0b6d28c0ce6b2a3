/*
 * Presenter that turns comment and credit-task actions into model requests and relays the model's
 * answers to a CollectResultListener view. Each request method reads the stored phone and token at
 * call time and passes them, with its own arguments, to one CommentTaskModel method. The model
 * gets this presenter as its callback, so results come back through the overridden on* methods.
 * Some handlers rewrite failures before the view sees them: list results keep the server code but
 * swap in a placeholder bean, and like results send a null bean.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.CommunityCallback;
import saveVideoList.CollectResultListener;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.mvp_model.shop.CommentTaskModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 帖子评论任务列表接口
 */
public class CommentTaskPresenter extends BasePresenter implements CommunityCallback {

    private CommentTaskModel model;
    private CollectResultListener view;

    /**
     * The model is built last, after the view is set, and receives this presenter as its callback.
     */
    public CommentTaskPresenter(Context mContext,CollectResultListener view ) {
        this.context=mContext;
        this.view=view;
        model = new CommentTaskModel(this);
    }

    /**
     * 处理完成任务赚取积分回调
     */
    @Override
    public void onCreditsEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        view.showCreditsEarned(completeTaskEarnCreditCallbackBean);
    }

    /**
     * 结算任务积分
     */
    public void submitComment(String accessType, String taskCode, String idKey) {
        // Phone and token are read fresh on each call, so a login change takes effect on the next
        // request.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.getCommentList(phone,token,accessType, taskCode,idKey);
    }

    @Override
    public void onTaskCreditsSettled(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        view.showTaskCreditsSettled(completeTaskEarnCreditCallbackBean);
    }

    /**
     * 请求评论列表
     * @param page
     * @param idKey
     */
    public void requestCommentList(int page, String idKey) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.postComment( phone,token,page,idKey);
    }

    /**
     * 刷新评论列表
     */
    @Override
    public void onCommentListRefreshed(CommentListBean bean) {
        // Only code 200 counts as success. Otherwise the view still gets the server code and
        // message, but the bean is a new one holding code 100 and that message; for example, a 401
        // reply reaches the view as 401, its message, and a bean whose code is 100.
        if (bean.getCode() == 200) {
            view.showCommentList(bean.getCode(), bean.getMsg(), bean);
        } else {
            CommentListBean bean1 = new CommentListBean();
            bean1.setCode(100);
            bean1.setMsg(bean.getMsg());
            view.showCommentList(bean.getCode(), bean.getMsg(), bean1);
        }
    }

    /**
     * 处理点赞回调
     * @param fabulousBean
     */

    @Override
    public void onFabulousResult(FabulousBean fabulousBean) {
        // On any code but 200 the view gets the server code and message with a null bean, so
        // showFabulousResult must handle null.
        if (fabulousBean.getCode() == 200) {
            view.showFabulousResult(fabulousBean.getCode(), fabulousBean.getMsg(), fabulousBean);
        } else {
            FabulousBean  questionAndAnswerCallBackBean = new FabulousBean();
            questionAndAnswerCallBackBean.setCode(100);
            questionAndAnswerCallBackBean.setMsg(fabulousBean.getMsg());
            view.showFabulousResult(fabulousBean.getCode(), fabulousBean.getMsg(), null);
        }

    }

    /**
     * 请求评论点赞，取消点赞
     * @param idKey
     */
    public void requestCommentLike(String idKey) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.completeShareTask( phone,token,idKey);

    }

    /**
     * 处理评论列表回调
     */

    @Override
    public void onCommentListLoaded(CommentListBean commentListBean) {
        // Both branches call showCommentResult with the server code and message only; no bean
        // reaches the view either way.
        if (commentListBean.getCode() == 200) {
            view.showCommentResult(commentListBean.getCode(), commentListBean.getMsg());
        } else {
            CommentListBean bean = new CommentListBean();
            bean.setCode(100);
            bean.setMsg(commentListBean.getMsg());
            view.showCommentResult(commentListBean.getCode(), commentListBean.getMsg());
        }
    }


    /**
     * @param idKey
     */
    public void requestCommentDelete(String idKey) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.completeTask( phone,token,idKey);

    }

    /**
     * @param idKey
     */
    public void requestCommentReport(String idKey) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.praiseComment( phone,token,idKey);

    }

    /**
     * @param idKey
     */
    public void requestCommentShare(String idKey) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.isTaskCompleted( phone,token,idKey);

    }



    /**
     * 处理任务完成状态回调
     */
    @Override
    public void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean body) {
        view.showCreditsTaskState(body);
    }

}
