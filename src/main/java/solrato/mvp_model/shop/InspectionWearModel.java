/*
 * Sends two account-scoped requests through the shared network service and hands each result to
 * one FamilyMemberCallback: one posts a JSON string to obtain an inspection ID, the other fetches
 * the wear users that belong to an app user. Each request runs on the RxJava IO scheduler and its
 * result is delivered on the Android main thread, so the callback can update views directly. A
 * failure never reaches the callback as an exception; it becomes a bean with code -1 and the
 * throwable's message, passed to the same method a success uses.
 */
package solrato.mvp_model.shop;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.callbacks.FamilyMemberCallback;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.agent.InspectionIdBean;
import solrato.entitybean.family.WearUserByAppUserIdCallbackBean;
import app.log.AppLog;

public class InspectionWearModel {
    /**
     * Receives every result of this model; it is set once in the constructor and dereferenced
     * without a null check, so it must be non-null.
     */
    private FamilyMemberCallback view;


    public InspectionWearModel(FamilyMemberCallback view) {
        this.view = view;
    }

    public void requestInspectionId(String userId, String token,
                                    String InspectionId) {
        //android创建一个请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), InspectionId);
        // InspectionId is posted unchanged as the UTF-8 body, so the caller must already have
        // serialized it to JSON; the returned Subscription is not stored, so this class offers no
        // way to cancel the request.
        SystemServiceHolder.getSystemService().getInspectionId(userId, token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InspectionIdBean>() {
                    @Override
                    public void call(InspectionIdBean noDataResponseBean) {

                        view.onInspectionIdLoaded(noDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Code -1 marks a failure raised on this side, such as a network or parse
                        // error; msg may be null when the throwable carries no message.
                        InspectionIdBean callbackBean = new InspectionIdBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onInspectionIdLoaded(callbackBean);
                    }
                });
    }

    /**
     * 根据app用户ID获取佩戴设备的用户列表
     */
    public void requestWearUserList(String userId, String token, String appUserId) {
        // appUserId goes to the service as a plain argument rather than a JSON body, and both
        // outcomes reach onWearUserByAppUserIdLoaded.
        SystemServiceHolder.getSystemService().getWearUserListByAppUserId(userId, token, appUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WearUserByAppUserIdCallbackBean>() {
                    @Override
                    public void call(WearUserByAppUserIdCallbackBean wearUserCallbackBean) {

                        view.onWearUserByAppUserIdLoaded(wearUserCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestWearUserListByAppUserId   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WearUserByAppUserIdCallbackBean callbackBean = new WearUserByAppUserIdCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onWearUserByAppUserIdLoaded(callbackBean);
                    }
                });
    }


}
