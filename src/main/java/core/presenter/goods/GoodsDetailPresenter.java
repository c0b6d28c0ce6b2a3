/*
 * Requests the user's center data once per call and answers the IntegralView through
 * onPersonalCenterResult for both outcomes. A successful call passes the server's bean. A failed
 * call is logged and passes a new bean with code -1 and the throwable's message, so the view
 * handles both in one callback.
 */
package core.presenter.goods;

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
 * Loads the personal center data (user/myCenter: health gold and points) for the order and points
 * screens; the answer goes to onPersonalCenterResult, a failure as code -1.
 */
public class GoodsDetailPresenter {
    private Context context;

    private IntegralView view;

    public GoodsDetailPresenter(Context context, IntegralView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Phone and token are read from the user preferences on every call and passed in that order to
     * getPersonalCenter.
     */
    public void getPersonalInfo() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // so the view can update widgets directly.
        SystemServiceHolder.getSystemService().getPersonalCenter(phone, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalCenterCallbackBean>() {
                    @Override
                    public void call(PersonalCenterCallbackBean bean) {
                        view.onPersonalCenterResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getPersonalCenter   异常：" + throwable.getMessage());
                        // Failure is reported as a bean of the success type with code -1; the view
                        // tells the two apart by the code.
                        PersonalCenterCallbackBean bean = new PersonalCenterCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onPersonalCenterResult(bean);
                    }
                });
    }
}
