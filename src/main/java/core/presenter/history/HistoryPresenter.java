/*
 * Loads a wearer's health data list for a date range and gives it to a PayQueryView through
 * onHealthDataListLoaded. Phone and token come from user preferences on each call; the request
 * runs on io and its answer on the main thread. Success passes the server's bean unchanged. A
 * failure is turned into a new bean with code -1 and the throwable's message, so both outcomes
 * share one callback.
 */
package core.presenter.history;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.contract.view.publics.PayQueryView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 历史健康数据：佩戴者在起止时间内的健康数据列表
 */
public class HistoryPresenter extends BasePresenter {
    private final PayQueryView view;

    public HistoryPresenter(Context context, PayQueryView view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthDataList(String wearUserId, String startDate, String endDate) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Arguments go wearer id, token, phone, then the two dates, the same order as the
        // temperature history call.
        SystemServiceHolder.getSystemService().queryHealthDataList(wearUserId, token, phoneNum, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthDataListCallbackBean>() {
                    @Override
                    public void call(HealthDataListCallbackBean bean) {
                        view.onHealthDataListLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HealthDataListCallbackBean bean = new HealthDataListCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onHealthDataListLoaded(bean);
                    }
                });
    }
}
