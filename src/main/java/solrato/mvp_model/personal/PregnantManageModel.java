/*
 * Wraps three pregnancy-management service calls for the listener given at construction: reading
 * the detail, reading the list and updating the configuration. Each call subscribes on the Rx io
 * scheduler and observes on the Android main thread. The listener always receives a bean, either
 * from the server or built locally with code -1 and the error text. The methods share no state
 * apart from the listener, so they can be called in any order and their requests may overlap.
 */
package solrato.mvp_model.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

import app.personal.callbacks.PregnantManageListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;

/**
 * 妊娠管理Model
 */
public class PregnantManageModel {
    /**
     * Receives a separate callback for each of the three request types, so replies from different
     * calls never arrive through the same method.
     */
    private PregnantManageListener view;

    public PregnantManageModel(PregnantManageListener view) {
        this.view = view;
    }

    /**
     * 获取用户妊娠管理详情
     *
     * @param token
     * @param hospitalId
     * @param data
     */
    public void getPregnantManageInfo(String token, String hospitalId, String data) {
        // token, hospitalId and data are passed straight to the service; this class neither checks
        // nor formats them.
        SystemServiceHolder.getSystemService().getPregnantManageInfo(token, hospitalId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求过程在新线程中进行；请求后回调数据在UI线程中处理
                .subscribe(new Action1<PregnantManageSettingInfoCallBackBean>() {
                    @Override
                    public void call(PregnantManageSettingInfoCallBackBean baseBean) {
                        view.onPregnantSettingLoaded(baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestPregnantManageInfo   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure is folded into a settings bean with code -1, so the listener
                        // only needs onPregnantSettingLoaded for both outcomes.
                        PregnantManageSettingInfoCallBackBean baseBean = new PregnantManageSettingInfoCallBackBean();
                        baseBean.setCode(-1);
                        baseBean.setMsg(throwable.getMessage());
                        view.onPregnantSettingLoaded(baseBean);
                    }
                });
    }

    /**
     * Loads the pregnancy-management list using only the token and hospital id. Results, or a code
     * -1 bean on error, go to onPregnantManageLoaded.
     */
    public void getPregnantManageList(String token, String hospitalId) {
        SystemServiceHolder.getSystemService().getPregnantManageList(token, hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求过程在新线程中进行；请求后回调数据在UI线程中处理
                .subscribe(new Action1<PregnantManageCallBackBean>() {
                    @Override
                    public void call(PregnantManageCallBackBean baseBean) {
                        view.onPregnantManageLoaded(baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestPregnantManageList   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        PregnantManageCallBackBean baseBean = new PregnantManageCallBackBean();
                        baseBean.setCode(-1);
                        baseBean.setMsg(throwable.getMessage());
                        view.onPregnantManageLoaded(baseBean);
                    }
                });
    }

    /**
     * 修改本地用户妊娠管理信息
     *
     * @param token
     * @param hospitalId
     * @param data
     */
    public void updatePregnantConfig(String token, String hospitalId, String data, Integer firstCode, String firstValue, Integer secondCode, String secondValue) {
        // firstCode and secondCode are Integer rather than int, so a caller may pass null and it
        // reaches the service call unchanged.
        SystemServiceHolder.getSystemService().updatePregnantConfig(token, hospitalId, data, firstCode, firstValue, secondCode, secondValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求过程在新线程中进行；请求后回调数据在UI线程中处理
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean baseBean) {
                        view.onPregnantResponse(baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUpdatePregnantConfig   异常：" +
                                throwable.getMessage());
                        throwable.printStackTrace();
                        // The update reply has no payload, so a bare NotDataResponseBean with code
                        // -1 is enough to report a failure to onPregnantResponse.
                        NotDataResponseBean baseBean = new NotDataResponseBean();
                        baseBean.setCode(-1);
                        baseBean.setMsg(throwable.getMessage());
                        view.onPregnantResponse(baseBean);
                    }
                });

    }
}
