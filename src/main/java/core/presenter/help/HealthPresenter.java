/*
 * Serves the health analysis detail page. It completes credit tasks, reads whether the wearer's
 * device has location on, loads the analysis detail and checks how many times a credit task
 * remains. Each method makes one server call with the stored phone and token, runs it on the io
 * scheduler and answers a single PayQueryView callback on the Android main thread for both success
 * and failure. On failure the callback gets code -1 and the throwable's message, in a bean of the
 * success type or, for the detail, as plain arguments.
 */
package core.presenter.help;

import android.content.Context;

import app.network.SystemServiceHolder;
import core.contract.view.publics.PayQueryView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 健康解析详情页：佩戴者健康解析信息、定位开关、健康金任务
 * 请求失败时把 code -1 和异常信息装进同类型的 bean 交给页面。
 */
public class HealthPresenter extends BasePresenter {
    /**
     * Each request method answers through exactly one callback of this view, whether the request
     * succeeds or fails.
     */
    private final PayQueryView view;

    public HealthPresenter(Context context, PayQueryView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Read again on every request, so a phone stored after construction is used; token() works the
     * same way.
     */
    private static String phone() {
        return SharedPrefsHelper.getUserString("phone");
    }

    private static String token() {
        return SharedPrefsHelper.getUserString("token");
    }

    /**
     * 完成任务领取健康金（计时动画一圈结束）
     */
    public void completeCreditTask(String taskId) {
        // Same server call and arguments as reportShareTask; only the callback differs,
        // onCompleteTaskEarned here.
        SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(phone(), token(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean bean) {
                        view.onCompleteTaskEarned(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call is still reported through onCompleteTaskEarned, as a bean
                        // with code -1, so the page handles both outcomes in one place.
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCompleteTaskEarned(bean);
                    }
                });
    }

    /**
     * 佩戴设备是否开启定位
     */
    public void loadLocationStatus(String wearUserId, String deviceId) {
        // Arguments go phone, token, wearUserId, deviceId; the answer or a code -1 bean goes to
        // onLocationStatusLoaded.
        SystemServiceHolder.getSystemService().isOpenLocation(phone(), token(), wearUserId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthisOpenCloseLocationBean>() {
                    @Override
                    public void call(HealthisOpenCloseLocationBean bean) {
                        view.onLocationStatusLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HealthisOpenCloseLocationBean bean = new HealthisOpenCloseLocationBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLocationStatusLoaded(bean);
                    }
                });
    }

    /**
     * 健康解析详情：佩戴者信息、是否可联系医生、疾病/器官释义、是否 3C 版、是否开通历史解析
     */
    public void loadHealthDetail(int nickNameId) {
        // Takes nickNameId first, then phone and token, unlike the other calls in this class.
        SystemServiceHolder.getSystemService().getHealthWearUser(nickNameId, phone(), token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthDetailCallBackBean>() {
                    @Override
                    public void call(HealthDetailCallBackBean bean) {
                        // The six data fields are unpacked only when the code is 200 and data is
                        // present. For example, code 200 with null data falls to the else branch,
                        // and the page gets 200, the message, then null, 0, null, null, 0, 0, so a
                        // 200 code alone does not mean the fields are filled.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            HealthDetailCallBackBean.Data data = bean.getData();
                            view.onHealthDetailLoaded(bean.getCode(), bean.getMsg(), data.getHealthWearUserBean(), data.getIsConcat(),
                                    data.getAboutIllness(), data.getAboutOrgan(), data.getExpressEdition(), data.getIsHealthAnalysisHistory());
                        } else {
                            // A non-200 answer keeps the server's code and message but carries
                            // null or zero in place of every data field.
                            view.onHealthDetailLoaded(bean.getCode(), bean.getMsg(), null, 0, null, null, 0, 0);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors reach the same callback with code -1 and the same null and zero
                        // placeholders.
                        view.onHealthDetailLoaded(-1, throwable.getMessage(), null, 0, null, null, 0, 0);
                    }
                });
    }

    /**
     * 分享完成：领取分享任务的健康金，提示语在页面回到前台时显示
     */
    public void reportShareTask(String taskId) {
        // Same request and arguments as completeCreditTask; the answer goes to
        // onCompleteTaskMessage instead, so the two task results reach different callbacks.
        SystemServiceHolder.getSystemService().requestCompleteTaskAddCredit(phone(), token(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean bean) {
                        view.onCompleteTaskMessage(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCompleteTaskMessage(bean);
                    }
                });
    }

    /**
     * 查询健康金任务还剩几次
     */
    public void checkCreditTask(String taskId) {
        // Asks requestTaskCompletionStatus about one task; the answer, or a code -1 bean on error,
        // goes to onCreditsTaskChecked.
        SystemServiceHolder.getSystemService().requestTaskCompletionStatus(phone(), token(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {
                    @Override
                    public void call(CreditsTaskIsCopletedCallbackBean bean) {
                        view.onCreditsTaskChecked(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CreditsTaskIsCopletedCallbackBean bean = new CreditsTaskIsCopletedCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditsTaskChecked(bean);
                    }
                });
    }
}
