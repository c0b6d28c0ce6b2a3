/*
 * Fetches personal-center data for the listener given at construction. The service call runs on
 * the Rx io scheduler. Its result, or a code -1 bean built from any error, is delivered on the
 * Android main thread through onPersonalCenterLoaded.
 */
package solrato.mvp_model.personal;

import solrato.entitybean.personal.PersonalCenterCallbackBean;

import app.personal.callbacks.PersonalCenterListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;

/**
 * 个人中心逻辑Model层
 */

public class PersonalCenterModel {
    /**
     * Set once in the constructor; every result of getPersonalCenter, success or failure, goes to
     * it.
     */
    private PersonalCenterListener view;

    public PersonalCenterModel(PersonalCenterListener view) {
        this.view = view;
    }

    /**
     * 请求个人中心数据
     *
     * @param Authorization   用户Toke
     * @param hospitalId
     */
    public void getPersonalCenter( String Authorization, String hospitalId) {
        SystemServiceHolder.getSystemService().getPersonalCenter( Authorization, hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalCenterCallbackBean>() {
                    @Override
                    public void call(PersonalCenterCallbackBean personalCenterCallbackBean) {
                        view.onPersonalCenterLoaded(personalCenterCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustPersonalCenter   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean carries only code -1 and the throwable's message, so the
                        // listener learns nothing about the failure beyond that text.
                        PersonalCenterCallbackBean basebean = new PersonalCenterCallbackBean();
                        basebean.setCode(-1);
                        basebean.setMsg(throwable.getMessage());
                        view.onPersonalCenterLoaded(basebean);
                    }
                });
    }

}
