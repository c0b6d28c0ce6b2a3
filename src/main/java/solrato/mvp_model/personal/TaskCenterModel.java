/*
 * Requests the task-center data through the system service. The call runs on RxJava's io
 * scheduler, and the reply is handed to one listener on the Android main thread. A failure becomes
 * a bean with code -1 and the error message, sent through the same onResponse callback.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.NotDataResponseListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

/**
 * 我的任务中心model
 */

public class TaskCenterModel {

    private NotDataResponseListener view;

    public TaskCenterModel(NotDataResponseListener view) {
        this.view = view;
    }

    /**
     * 请求我的任务中心
     */
    public void loadMyTaskCenter(String userId, String token, String query, String option) {
        // The call goes to the submitRegisterCheckout endpoint, with query and option as its third
        // and fourth arguments.
        SystemServiceHolder.getSystemService()
                .submitRegisterCheckout(userId, token, query, option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onResponse(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustMyTaskCenter   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The bean type carries no data payload, so only the code and message
                        // matter to the listener on either path.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onResponse(notDataResponseBean);
                    }
                });
    }
}
