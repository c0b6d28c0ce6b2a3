/*
 * Fetches the user help content with lxbid and access_token and hands it to the MyUserHelpView
 * given at construction. The call runs on the Rx IO scheduler and is observed on the Android main
 * thread. A failure arrives through the same callback as a bean with code -1 and the exception
 * message.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import view.MyUserHelpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import app.log.AppLog;

/*用户帮助*/
public class MyUserHelpPresenter {

    /**
     * Assigned once by the constructor.
     */
    private MyUserHelpView view = null;

    public MyUserHelpPresenter(MyUserHelpView view) {
        this.view = view;
    }


    /*获取用户帮助信息 */
    public void requestUserHelp(String lxbid, String access_token) {
        // Here lxbid comes before access_token, the opposite of the order calls.
        SystemServiceHolder.getSystemService().getUserHelp(lxbid, access_token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyUserHelpCallBackBean>() {
                    @Override
                    public void call(MyUserHelpCallBackBean myUserHelpCallBackBean) {

                        view.onUserHelpLoaded(myUserHelpCallBackBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The log tag reads requestLogin, so failures here appear under that tag.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // onUserHelpLoaded fires for a failure too, with code -1.
                        MyUserHelpCallBackBean callBackBean = new MyUserHelpCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onUserHelpLoaded(callBackBean);
                    }
                });


    }


}
