/*
 * Presenter for the task center screen. Its two request methods read the stored "phone" and
 * "token" and call MyTaskCenterModel. The TaskCenterListener callbacks hand the outcome to
 * MyTaskCenterView as a code and a message, plus the data bean for the task list.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.TaskCenterListener;
import stopProgressTracking.MyTaskCenterView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.mvp_model.personal.MyTaskCenterModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import app.log.AppLog2;

/**
 * 任务中心界面Presenter
 *
 */
public class MyTaskCenterPresenter extends BasePresenter implements TaskCenterListener {
    private MyTaskCenterModel taskCenterModel;
    private MyTaskCenterView viewInterface;

    /**
     * context fills the BasePresenter field, and the model is given this presenter as its
     * TaskCenterListener.
     */
    public MyTaskCenterPresenter(Context context, MyTaskCenterView viewInterface) {
        this.context = context;
        this.viewInterface = viewInterface;
        taskCenterModel = new MyTaskCenterModel(this);
    }

    /**
     * 会员任务领取的接口请求的回调
     */
    @Override
    public void onTaskResponse(NotDataResponseBean notDataResponseBean) {
        // Only code and message are forwarded; the task-claim response gives the view no data
        // object.
        viewInterface.onTaskResponse(notDataResponseBean.getCode(),
            notDataResponseBean.getMsg());
    }

    /**
     * 任务中心的回调
     */
    @Override
    public void onTaskCenterLoaded(MyTastCenterCallbackBean myTastCenterCallbackBean) {
        // Only code 200 passes the bean; any other code passes null, so the view must judge
        // success by the code. For example, 401 arrives as (401, msg, null).
        if (myTastCenterCallbackBean.getCode() == 200) {
            viewInterface.onTaskCenterLoaded(myTastCenterCallbackBean.getCode(),
                myTastCenterCallbackBean.getMsg(), myTastCenterCallbackBean);
        } else {
            MyCustomerCallbackBean myCustomerCallbackBean = new MyCustomerCallbackBean();
            myCustomerCallbackBean.setCode(myTastCenterCallbackBean.getCode());
            myCustomerCallbackBean.setMsg(myTastCenterCallbackBean.getMsg());
            viewInterface.onTaskCenterLoaded(myTastCenterCallbackBean.getCode(),
                myTastCenterCallbackBean.getMsg(), null);
        }
    }

    /**
     * 请求任务中心数据
     */
    public void requestCustomers() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("token-----" + phone);
        // Calls the model's requestMyTaskCenter with the stored phone and token.
        taskCenterModel.requestMyTaskCenter(phone, token);
    }

    /**
     * 请求会员任务领取
     */
    public void requestTaskCenter() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Calls the model's requestCompleteTask with the same stored phone and token.
        taskCenterModel.requestCompleteTask(phone, token);
    }


}
