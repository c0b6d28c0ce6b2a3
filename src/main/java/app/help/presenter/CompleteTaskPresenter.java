/*
 * Asks the server to credit the user for a finished share task and hands the reply to a callback.
 * requestCompleteTask reads the stored phone and token and calls ShareTaskCreditModel, which
 * answers through onCompleteShareTaskAddCreditResult; that method passes the bean on unchanged.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.CompleteTaskView;
import callback3.TaskCreditEarnedCallback;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.mvp_model.help.ShareTaskCreditModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 完成分享任务得学分
 */
public class CompleteTaskPresenter extends BasePresenter implements CompleteTaskView {
    private TaskCreditEarnedCallback view;
    private ShareTaskCreditModel model;

    public CompleteTaskPresenter(TaskCreditEarnedCallback view,Context context){
        this.view = view;
        this.context = context;

        // Passing this makes the presenter the model's result listener, so the view field is
        // already set before any result can come back.
        model = new ShareTaskCreditModel(this);
    }

    /**
     * 请求完成了分享任务获取的学分
     */
    public void requestCompleteTask(String planNo){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.requestCompleteShareTaskAddCredit(phoneNum,token, planNo);
    }

    /**
     * 接口 ShareTaskCreditModel 传过来的
     */
    @Override
    public void onCompleteShareTaskAddCreditResult(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallback) {
        view.onTaskCreditEarned(completeTaskEarnCreditCallback);
    }
}
