/*
 * Claims a consultation coupon by posting a caller-built JSON string to the system service and
 * reports back through the nested ConsultCouponClaimCallback. The string is wrapped as an
 * application/json UTF-8 body, the call runs on the IO scheduler and the result arrives on the
 * Android main thread. Both success and failure end in onClaimResult.
 */
package solrato.mvp_model.service;

import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.service.ConsultCouponClaimCallbackBean;
import app.log.AppLog2;

/**
 * 问诊券领取数据模型
 */

public class ConsultCouponClaimModel {

    /**
     * May be null: both handlers check it, so the claim is still sent and only logged when no
     * callback was given.
     */
    private final ConsultCouponClaimCallback callback;

    public ConsultCouponClaimModel(ConsultCouponClaimCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求领取问诊券
     *
     * @param requestBody JSON 请求体
     */
    public void requestConsultCouponClaim(String requestBody) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        SystemServiceHolder.getSystemService().claimConsultCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConsultCouponClaimCallbackBean>() {
                    @Override
                    public void call(ConsultCouponClaimCallbackBean bean) {
                        // A null bean is logged as code -1, the same code the error path reports;
                        // the null bean itself is still passed on.
                        AppLog2.logMessage("问诊券领取成功 code=" + (bean != null ? bean.getCode() : -1));
                        if (callback != null) {
                            callback.onClaimResult(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("问诊券领取失败：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Errors become a bean with code -1 and the throwable's message, so the
                        // receiver handles them like a server reply.
                        ConsultCouponClaimCallbackBean errorBean = new ConsultCouponClaimCallbackBean();
                        errorBean.setCode(-1);
                        errorBean.setMsg(throwable.getMessage());
                        if (callback != null) {
                            callback.onClaimResult(errorBean);
                        }
                    }
                });
    }

    public interface ConsultCouponClaimCallback {
        void onClaimResult(ConsultCouponClaimCallbackBean bean);
    }
}
