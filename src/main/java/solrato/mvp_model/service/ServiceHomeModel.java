/*
 * Loads the service home page and the content of a condition label tab from the system service and
 * reports both through one shared ServiceHomeCallback. Each request runs on the IO scheduler and
 * is observed on the Android main thread. On error the callback still gets a bean of the expected
 * type with code -1 and the throwable's message, so failures and replies are handled in the same
 * method.
 */
package solrato.mvp_model.service;

import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import service.ServiceHomeCallback;

import solrato.entitybean.service.ConditionLabelContentCallbackbean;
import solrato.entitybean.service.ServiceHomeCallbackbean;
import app.log.AppLog;

/**
 * 界面服务主页面
 */

public class ServiceHomeModel {
    /**
     * Shared by both requests; each result type goes to its own callback method.
     */
    private ServiceHomeCallback callback;

    public ServiceHomeModel(ServiceHomeCallback callback) {
        this.callback = callback;
    }

    public void requestServiceHome(String token, String userId) {
        // The service takes userId before token, the reverse of this method's parameters, and the
        // third argument is the fixed value 1.
        SystemServiceHolder.getSystemService().getServiceHome(userId, token, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceHomeCallbackbean>() {
                    @Override
                    public void call(ServiceHomeCallbackbean serviceHomeCallbackbean) {
                        callback.onServiceHomeResult(serviceHomeCallbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestServiceHome   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Built so onServiceHomeResult gets its usual type on failure, marked by
                        // code -1.
                        ServiceHomeCallbackbean serviceHomeCallbackbean = new ServiceHomeCallbackbean();
                        serviceHomeCallbackbean.setCode(-1);
                        serviceHomeCallbackbean.setMsg(throwable.getMessage());
                        callback.onServiceHomeResult(serviceHomeCallbackbean);
                    }
                });
    }

    public void requestServiceHomeConditionTabContent(String token, String userId,int labelId ,String jsonObject,int currentPage) {
        // Same userId-then-token order as above; jsonObject is passed on as a plain string, not
        // wrapped in a request body.
        SystemServiceHolder.getSystemService().getServiceHomeConditionTabContent(userId, token, labelId, jsonObject, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConditionLabelContentCallbackbean>() {
                    @Override
                    public void call(ConditionLabelContentCallbackbean conditionLabelContentCallbackbean) {
                        callback.onConditionTabContentResult(conditionLabelContentCallbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestServiceHomeConditionTabContent   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Mirrors the home error path: code -1 and the message, sent to
                        // onConditionTabContentResult.
                        ConditionLabelContentCallbackbean conditionLabelContentCallbackbean = new ConditionLabelContentCallbackbean();
                        conditionLabelContentCallbackbean.setCode(-1);
                        conditionLabelContentCallbackbean.setMsg(throwable.getMessage());
                        callback.onConditionTabContentResult(conditionLabelContentCallbackbean);
                    }
                });
    }
}
