/*
 * Fetches a consultation coupon preview by posting a caller-built JSON string to the system
 * service and hands the result to the nested ConsultCouponPreviewCallback. The string becomes an
 * application/json UTF-8 request body; the request runs on the IO scheduler and the callback runs
 * on the Android main thread.
 */
package solrato.mvp_model.service;

import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.service.ConsultCouponPreviewCallbackBean;
import app.log.AppLog2;

/**
 * 问诊券预览数据模型
 */

public class ConsultCouponPreviewModel {

    /**
     * Allowed to be null; each handler checks it before calling, so without a callback the preview
     * is requested and only logged.
     */
    private final ConsultCouponPreviewCallback callback;

    public ConsultCouponPreviewModel(ConsultCouponPreviewCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求问诊券预览
     *
     * @param requestBody JSON 请求体
     */
    public void requestConsultCouponPreview(String requestBody) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        SystemServiceHolder.getSystemService().previewConsultCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConsultCouponPreviewCallbackBean>() {
                    @Override
                    public void call(ConsultCouponPreviewCallbackBean bean) {
                        // Logs -1 when the server bean is null, matching the code used for errors;
                        // the null bean itself is still handed on.
                        AppLog2.logMessage("问诊券预览成功 code=" + (bean != null ? bean.getCode() : -1));
                        if (callback != null) {
                            callback.onPreviewResult(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("问诊券预览失败：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean has the same type as a reply, with code -1 and the
                        // throwable's message, so onPreviewResult covers both outcomes.
                        ConsultCouponPreviewCallbackBean errorBean = new ConsultCouponPreviewCallbackBean();
                        errorBean.setCode(-1);
                        errorBean.setMsg(throwable.getMessage());
                        if (callback != null) {
                            callback.onPreviewResult(errorBean);
                        }
                    }
                });
    }

    public interface ConsultCouponPreviewCallback {
        void onPreviewResult(ConsultCouponPreviewCallbackBean result);
    }
}
