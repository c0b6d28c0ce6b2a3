/*
 * Sends the same getPregnantManageInfo request as PregnancyStatusPresenter, but reports to a
 * PregnantManageView. The request runs on the io scheduler, and either the server's bean or a
 * built failure bean reaches the view on the main thread. The view receives every outcome.
 */
package core.presenter.personal;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import core.view.contract.personal.PregnantManageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads a wearer's pregnancy settings (pregnant/pregnantConfigInfo); the answer goes to
 * onPregnantStatusLoaded, a failure as code -1.
 */
public class PregnantManagePresenter {
    private Context context;

    private PregnantManageView view;

    public PregnantManagePresenter(Context context, PregnantManageView view) {
        this.context = context;
        this.view = view;
    }

    public void requestPregnantSettingInfo(String wearUserId) {
        // Phone and token come from SharedPrefsHelper.getString, not from the getUserString that
        // PregnancyStatusPresenter uses.
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        SystemServiceHolder.getSystemService().getPregnantManageInfo(phone, token, wearUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PregnantManageSettingInfoCallBackBean>() {
                    @Override
                    public void call(PregnantManageSettingInfoCallBackBean bean) {
                        view.onPregnantStatusLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is logged before the view hears of it, so the log keeps the
                        // cause even if the view shows only the code.
                        AppLog.logInfo("getPregnantManageInfo   异常：" + throwable.getMessage());
                        PregnantManageSettingInfoCallBackBean bean = new PregnantManageSettingInfoCallBackBean();
                        // Code -1 marks a local failure in the same callback that the server's
                        // answer uses; setMsg may receive null when the throwable has no message.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onPregnantStatusLoaded(bean);
                    }
                });
    }
}
