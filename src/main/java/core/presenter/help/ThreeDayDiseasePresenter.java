/*
 * Asks the server for a wearer's three-day disease risk data and reports it to a
 * ThreeDayDiseaseCallback. Phone and token come from user preferences at call time. The request
 * runs on io and the result is delivered on the main thread.
 */
package core.presenter.help;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.ui.callback.help.ThreeDayDiseaseCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 三天疾病风险：页面地址与分享信息
 */
public class ThreeDayDiseasePresenter extends BasePresenter {
    private final ThreeDayDiseaseCallback view;

    public ThreeDayDiseasePresenter(Context context, ThreeDayDiseaseCallback view) {
        this.context = context;
        this.view = view;
    }

    public void loadThreeDayDisease(String wearUserId) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Unlike the temperature and history calls, this one takes phone first, then token, then
        // the wearer id.
        SystemServiceHolder.getSystemService().getThreeDayDisease(phoneNum, token, wearUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthThreeDayDisease>() {
                    @Override
                    public void call(HealthThreeDayDisease bean) {
                        view.onThreeDayDiseaseResult(bean.getCode(), bean.getMsg(), bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the third argument is null, so the callback must check it
                        // before use whenever code is -1; the message is the throwable's.
                        view.onThreeDayDiseaseResult(-1, throwable.getMessage(), null);
                    }
                });
    }
}
