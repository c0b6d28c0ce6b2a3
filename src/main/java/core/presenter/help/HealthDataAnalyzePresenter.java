/*
 * Loads the heart-rate analysis for one wearer and answers onHealthDataLoaded for both outcomes.
 * The request runs on the io scheduler and the answer is delivered on the Android main thread. On
 * error the view gets a new bean with code -1 and the throwable's message.
 */
package core.presenter.help;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.mvp.view.help.HealthDataAnalyzeView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 健康数据分析（心率、血压、血氧、血糖等）页面数据
 */
public class HealthDataAnalyzePresenter extends BasePresenter {
    private final HealthDataAnalyzeView view;

    public HealthDataAnalyzePresenter(Context context, HealthDataAnalyzeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * nickNameId is sent as given; the token goes before the phone in the service call.
     */
    public void requestHealthData(int nickNameId) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().getHealthHrAnalyze(token, phoneNum, nickNameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthDataAnalyzeCallBackBean>() {
                    @Override
                    public void call(HealthDataAnalyzeCallBackBean bean) {
                        view.onHealthDataLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other presenters here, the error is not logged, only passed
                        // on in the bean.
                        HealthDataAnalyzeCallBackBean bean = new HealthDataAnalyzeCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onHealthDataLoaded(bean);
                    }
                });
    }
}
