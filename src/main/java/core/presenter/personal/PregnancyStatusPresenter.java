/*
 * Fetches one wearer's pregnancy settings with the phone and token stored for the user, running
 * the request on the RxJava io scheduler and delivering on the Android main thread. Success and
 * failure both end in view.onPregnantSettingLoaded, so the view handles one callback and tells a
 * failure by code -1.
 */
package core.presenter.personal;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.contract.view.publics.PayQueryView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 孕期设置（怀孕状态）查询
 */
public class PregnancyStatusPresenter extends BasePresenter {
    private final PayQueryView view;

    public PregnancyStatusPresenter(Context context, PayQueryView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Phone and token are read from the user preferences at each call; wearUserId chooses whose
     * settings are asked for.
     */
    public void loadPregnantSetting(String wearUserId) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().getPregnantManageInfo(phoneNum, token, wearUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PregnantManageSettingInfoCallBackBean>() {
                    @Override
                    public void call(PregnantManageSettingInfoCallBackBean bean) {
                        view.onPregnantSettingLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error brings no bean, so one is built here with code -1 and the
                        // throwable's message, which may be null.
                        PregnantManageSettingInfoCallBackBean bean = new PregnantManageSettingInfoCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onPregnantSettingLoaded(bean);
                    }
                });
    }
}
