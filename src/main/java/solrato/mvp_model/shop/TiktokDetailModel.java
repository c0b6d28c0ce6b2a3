/*
 * Fetches one video's details by posting a JSON body, and passes the resulting
 * TiktokDetailCallbackBean to a TiktokDetailCallback. The request runs on the RxJava IO scheduler
 * and the callback runs on the Android main thread. On error the model logs the message and
 * delivers a bean with code -1 and the throwable's message instead, so the callback sees both
 * outcomes through onTiktokDetailLoaded.
 */
package solrato.mvp_model.shop;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.callbacks.TiktokDetailCallback;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import app.log.AppLog;

public class TiktokDetailModel {
    private TiktokDetailCallback view;

    public TiktokDetailModel(TiktokDetailCallback view) {
        this.view = view;
    }

    public void requestTiktokDetail(String userId, String token,
                                    String tiktokId) {
        //android创建一个请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tiktokId);
        // The service is given the token before the user ID, and tiktokId is sent verbatim as the
        // UTF-8 JSON body, so it must already be serialized JSON.
        SystemServiceHolder.getSystemService().getTiktokDetail(token, userId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TiktokDetailCallbackBean>() {
                    @Override
                    public void call(TiktokDetailCallbackBean noDataResponseBean) {

                        AppLog.logInfo("根据视屏ID获取视屏详情   接口成功：");
                        view.onTiktokDetailLoaded(noDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("根据视屏ID获取视屏详情   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        TiktokDetailCallbackBean callbackBean = new TiktokDetailCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onTiktokDetailLoaded(callbackBean);
                    }
                });
    }
}
