/*
 * Fetches the signed-in user's personal center data, with phone and token from user preferences,
 * on the io scheduler, and delivers it on the main thread. Success and failure share
 * onIntegralResult, so the view tells them apart by code.
 */
package core.presenter.personal;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import core.contract.view.personal.IntegralView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads the personal center data (user/myCenter) that carries the points balance; the answer goes
 * to onIntegralResult, a failure as code -1.
 */
public class IntegralPresenter {
    private Context context;

    private IntegralView view;

    public IntegralPresenter(Context context, IntegralView view) {
        this.context = context;
        this.view = view;
    }

    public void loadData() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().getPersonalCenter(phone, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalCenterCallbackBean>() {
                    @Override
                    public void call(PersonalCenterCallbackBean bean) {
                        view.onIntegralResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logged before the view is told, so the message reaches the log even if
                        // the view ignores it.
                        AppLog.logInfo("getPersonalCenter   异常：" + throwable.getMessage());
                        // The view gets a new bean carrying code -1 and the throwable's message,
                        // which can be null.
                        PersonalCenterCallbackBean bean = new PersonalCenterCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onIntegralResult(bean);
                    }
                });
    }
}
