/*
 * Task-center requests for a user: one loads the task list and one marks a task complete, both
 * passing user id and token to the shared system service. Responses arrive on the Android main
 * thread and go to the TaskCenterListener, list results through onTaskCenterLoaded and completion
 * results through onTaskResponse. On failure the exception is logged and printed, then replaced by
 * a bean with code -1 and its message, so the listener sees failures through the same method as
 * successes.
 */
package solrato.mvp_model.personal;

import app.network.SystemServiceHolder;
import app.personal.callbacks.TaskCenterListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import app.log.AppLog;

/**
 * @Description:获取我的任务中心model
 */

public class MyTaskCenterModel {
    /**
     * Set once in the constructor; every callback of both requests goes to it.
     */
    private TaskCenterListener view;

    public MyTaskCenterModel(TaskCenterListener view) {
        this.view = view;
    }

    public void requestMyTaskCenter(String userId, String token){
        Observable<MyTastCenterCallbackBean> observable= SystemServiceHolder.getSystemService()
                .getMyTaskCenter(userId, token);

        // The network call runs on the io scheduler, and the result is delivered on the UI thread.
        Subscription s=observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyTastCenterCallbackBean>() {
                    @Override
                    public void call(MyTastCenterCallbackBean myTastCenterCallbackBean) {

                        view.onTaskCenterLoaded(myTastCenterCallbackBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustMyTaskCenter   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 marks a failure with no server reply. msg carries the exception
                        // message, which may be null.
                        MyTastCenterCallbackBean bean=new MyTastCenterCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());

                        view.onTaskCenterLoaded(bean);

                    }
                }
                );
    }


    /**
     * 完成任务
     */
    public void requestCompleteTask(String userId, String token){
        // completeTask is called with only the user id and token, with no task identifier.
        Observable<NotDataResponseBean> observable= SystemServiceHolder.getSystemService()
                .completeTask(userId, token);

        Subscription s=observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                        view.onTaskResponse(notDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustMyTaskCenter   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Completion failures follow the same -1 convention, delivered through
                        // onTaskResponse.
                        NotDataResponseBean bean=new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());

                        view.onTaskResponse(bean);

                    }
                }
                );
    }
}
