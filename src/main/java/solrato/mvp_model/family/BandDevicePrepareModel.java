/*
 * Runs two separate preparation requests for binding a device by product serial number: a general
 * prepare step and a check of whether the person being bound is pregnant. Each result goes to its
 * own callback on the shared view, onBandDevicePrepare or onCheckPregnant, on the main thread.
 * Network failures become a bean with code -1 and the exception message, so the view handles
 * success and failure through the same method. Nothing here orders the two calls, so any
 * sequencing is up to the caller.
 */
package solrato.mvp_model.family;

import familyview.BandDevicePrepareView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import app.log.AppLog;

/**
 * @Description:绑定设备预处理
 */

public class BandDevicePrepareModel {
    /**
     * Receives both results; it is set once in the constructor and never replaced.
     */
    private BandDevicePrepareView presenter;

    public BandDevicePrepareModel(BandDevicePrepareView presenter) {
        this.presenter = presenter;
    }

    public void requestBandDevicePrepare(String accessToken, String userId, String productSn) {
        // Arguments go to the service in the order they arrive. subscribeOn(io) keeps the request
        // off the UI thread, and observeOn(mainThread) lets the view update widgets directly in
        // either callback.
        SystemServiceHolder.getSystemService().bandDevicePrepare(accessToken, userId, productSn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BandDevicePrepareCallBackBean>() {
            @Override
            public void call(BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean) {
                AppLog.logInfo("requestBandDevicePrepare   异常：" + bandDevicePrepareCallBackBean.getMsg());
                presenter.onBandDevicePrepare(bandDevicePrepareCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestBandDevicePrepare   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // A fresh bean stands in for the missing server response, so the view sees code -1
                // instead of receiving nothing.
                BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean = new BandDevicePrepareCallBackBean();
                bandDevicePrepareCallBackBean.setCode(-1);
                bandDevicePrepareCallBackBean.setMsg(throwable.getMessage());
                presenter.onBandDevicePrepare(bandDevicePrepareCallBackBean);
            }
        });
    }

    /**
     * 检查当前被绑定人是否处于孕期
     *
     * @param accessToken
     * @param userId
     * @param productSn
     * @param tenant_customer_id
     */
    public void requestCheckPregnant(String accessToken, String userId, String productSn, int tenant_customer_id) {
        // tenant_customer_id is passed unchanged, as an int, as the fourth service argument.
        SystemServiceHolder.getSystemService().checkPregnant(accessToken, userId, productSn, tenant_customer_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BandDevicePrepareCheckPregnantCallBackBean>() {
            @Override
            public void call(BandDevicePrepareCheckPregnantCallBackBean bandDevicePrepareCheckPregnantCallBackBean) {
                AppLog.logInfo("requestCheckPregnant   异常：" + bandDevicePrepareCheckPregnantCallBackBean.getMsg());
                presenter.onCheckPregnant(bandDevicePrepareCheckPregnantCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCheckPregnant   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                BandDevicePrepareCheckPregnantCallBackBean bandDevicePrepareCheckPregnantCallBackBean = new BandDevicePrepareCheckPregnantCallBackBean();
                bandDevicePrepareCheckPregnantCallBackBean.setCode(-1);
                bandDevicePrepareCheckPregnantCallBackBean.setMsg(throwable.getMessage());
                presenter.onCheckPregnant(bandDevicePrepareCheckPregnantCallBackBean);
            }
        });
    }

}
