/*
 * Requests the value-added service banner from the system service with a caller-built JSON body
 * and passes the result to the ValueaddedBannerCallback given at construction. The request runs on
 * the IO scheduler and the callback on the Android main thread; on error the callback gets a new
 * bean with code -1.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.ValueaddedBannerCallback;

import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.log.AppLog2;
import solrato.realm.bean.ValueaddedServiceBannerBean;

/**
 * 增值服务Banner数据模型
 */
public class ValueaddedServiceBannerModel {

    private ValueaddedBannerCallback callback;

    public ValueaddedServiceBannerModel(ValueaddedBannerCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求增值服务Banner
     *
     * @param token
     * @param userId
     * @param requestBody JSON 请求体
     */
    public void requestValueaddedServiceBanner(String token, String userId, String requestBody) {
        // The caller's JSON string is sent unchanged as an application/json body in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        // The service takes userId before token, the reverse of this method's parameters.
        SystemServiceHolder.getSystemService().getValueaddedServiceBanner(userId, token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ValueaddedServiceBannerBean>() {
                    @Override
                    public void call(ValueaddedServiceBannerBean bean) {
                        AppLog2.logMessage("增值服务Banner请求成功");
                        callback.onBannerLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The log line leaves out the cause; the message travels in the error bean
                        // below instead, with code -1.
                        AppLog2.logMessage("增值服务Banner请求失败");
                        throwable.printStackTrace();
                        ValueaddedServiceBannerBean errorBean = new ValueaddedServiceBannerBean();
                        errorBean.setCode(-1);
                        errorBean.setMsg(throwable.getMessage());
                        callback.onBannerLoaded(errorBean);
                    }
                });
    }
}
