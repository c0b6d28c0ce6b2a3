/*
 * Fetches one wearer's temperature records between a start and an end date and hands them to a
 * TemperatureDataView. Phone number and token are read from the user's shared preferences on every
 * call. The request runs on the io scheduler and the answer arrives on the Android main thread.
 * Success and failure both end in onTemperatureDataLoaded, so the view gets one callback and must
 * tell the two cases apart by the bean's code.
 */
package core.presenter.help;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.contract.view.help.TemperatureDataView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 历史体温：某月每天的体温记录
 */
public class TemperaturePresenter extends BasePresenter {
    private final TemperatureDataView view;

    public TemperaturePresenter(Context context, TemperatureDataView view) {
        this.context = context;
        this.view = view;
    }

    public void getTemperatureDataList(String wearUserId, String startDate, String endDate) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Arguments go wearer id, token, phone, then the two dates, the same order the health
        // history call uses.
        SystemServiceHolder.getSystemService().getTemperatureHistoryList(wearUserId, token, phoneNum, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TemperDataListCallbackBean>() {
                    @Override
                    public void call(TemperDataListCallbackBean bean) {
                        view.onTemperatureDataLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure becomes a new bean with code -1 and the throwable's message,
                        // which may be null.
                        TemperDataListCallbackBean bean = new TemperDataListCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onTemperatureDataLoaded(bean);
                    }
                });
    }
}
