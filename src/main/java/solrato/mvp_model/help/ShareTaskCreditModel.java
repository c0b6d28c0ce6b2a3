package solrato.mvp_model.help;

import contract.ShareTaskCreditView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import app.log.AppLog;

public class ShareTaskCreditModel {

    private ShareTaskCreditView view;


    public ShareTaskCreditModel(ShareTaskCreditView view) {
        this.view = view;
    }


    /**
     * 分享任务完成后加积分；
     */
    public void requestCompleteShareTaskAddCredit(String userAccount, String userToken, String taskId) {

        // taskId is passed to requestCompleteTaskAddCredit unchanged.
        SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(userAccount, userToken, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
                        view.onCompleteShareTaskAddCreditResult(completeTaskEarnCreditCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCompleteShareTaskAddCredit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean = new CompleteTaskEarnCreditCallbackBean();
                        // Failure is marked with code 100 here, not the -1 used in the other
                        // models, so this view must treat 100 as the locally built failure. The
                        // exception message goes into msg as elsewhere.
                        completeTaskEarnCreditCallbackBean.setCode(100);
                        completeTaskEarnCreditCallbackBean.setMsg(throwable.getMessage());
                        view.onCompleteShareTaskAddCreditResult(completeTaskEarnCreditCallbackBean);
                    }

                });

    }
}
