/*
 * Fetches the tumour history list for a wear user and time range and reports it to a
 * TumourHistoryCallback. The request is subscribed on RxJava's io scheduler and its result is
 * observed on the Android main thread. An error is converted into a TumourHistoryListCallbackBean
 * with code -1 and the throwable's message, then delivered through the same onTumourHistoryList
 * method.
 */
package solrato.mvp_model.health;

import modelcallback.TumourHistoryCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.log.AppLog;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

public class TumourHistoryModel {

    private TumourHistoryCallback view;

    public TumourHistoryModel(TumourHistoryCallback view) {
        this.view = view;
    }


    /**
     * 访问服务器，肿瘤史分析, 分析列表
     */
    public void queryTumourHistoryList(String token, String userId, String wearUserId, String startTime, String endTime) {
        // The five strings are forwarded unchanged and the method returns at once, before any
        // answer arrives.
        SystemServiceHolder.getSystemService().
                queryTumourHistoryList( token, userId, wearUserId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<TumourHistoryListCallbackBean>() {
                            @Override
                            public void call(TumourHistoryListCallbackBean listCallbackBean) {

                                view.onTumourHistoryList(listCallbackBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure that happened on this side of the
                                // request. The callback must check it before reading list data.
                                TumourHistoryListCallbackBean listCallbackBean = new TumourHistoryListCallbackBean();
                                listCallbackBean.setCode(-1);
                                listCallbackBean.setMsg(throwable.getMessage());
                                view.onTumourHistoryList(listCallbackBean);
                            }
                        }
                );
    }
}
