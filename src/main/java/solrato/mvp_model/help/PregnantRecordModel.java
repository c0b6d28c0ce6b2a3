/*
 * Fetches and updates pregnancy-preparation and pregnancy records through the service from
 * SystemServiceHolder, and reports every outcome to the PregnancyRecordCallback given at
 * construction. Each method runs its Observable on the io scheduler and delivers on the Android
 * main thread, so callback methods run on the UI thread. On success the server bean is handed over
 * unchanged, without logging. On failure each method logs the exception, prints its stack trace
 * and passes on a new bean of the success type that holds the exception message. That bean's code
 * is -1, except in the two credit-task methods, which use 100. The callback is the only shared
 * state, so calls are independent and their results return in the order they complete.
 */
package solrato.mvp_model.help;

import callback.PregnancyRecordCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import app.log.AppLog;

/**
 * Describe: 备孕与孕产页Model层
 */
public class PregnantRecordModel {

    /**
     * Sole receiver for the results of all eight request methods. It is never null-checked, so it
     * must be non-null before any request is made.
     */
    private PregnancyRecordCallback callback;

    /**
     * The model keeps only this reference, so one instance can run several requests at once
     * without them affecting each other.
     */
    public PregnantRecordModel(PregnancyRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取备孕或孕产每日记录
     */
    public void requestPregnantRecordDaily(String userId, String token, String date, String type) {
        // userId and token are sent with every request in this class. date and type are strings
        // passed through as given, with no format check here.
        app.network.SystemServiceHolder.getSystemService()
                .pregnantRecordDaily(userId, token, date, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthPregnantRecordDailyCallbackBean>() {
                        @Override
                        public void call(HealthPregnantRecordDailyCallbackBean healthPregnantRecordDailyCallbackBean) {
                                // The bean is forwarded whatever its code. The receiver must tell
                                // success from failure by the code, which is -1 for a local error
                                // from this method.
                                callback.onDailyRecord(healthPregnantRecordDailyCallbackBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestPregnantRecordCheckUpdateSwitch   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // Built so that onDailyRecord sees failures in the same
                                        // shape as results. Only the code and the message are set,
                                        // and the message may be null if the exception carries
                                        // none.
                                        HealthPregnantRecordDailyCallbackBean healthMonthPregnantRecordPregnantCallbackBean = new HealthPregnantRecordDailyCallbackBean();
                                        healthMonthPregnantRecordPregnantCallbackBean.setCode(-1);
                                        healthMonthPregnantRecordPregnantCallbackBean.setMsg(throwable.getMessage());
                                        callback.onDailyRecord(healthMonthPregnantRecordPregnantCallbackBean);
                                }
                        });
    }

    /**
     * 查询备孕或孕产提醒是否更新
     */
    public void requestPregnantRecordCheckUpdateSwitch(String userId, String token, String date, String type, int add, int del) {
        // Takes the same six arguments as requestPregnantRecordUpdateSwitch, but calls a different
        // service method and reports through onCheckUpdateSwitch with its own bean type. add and
        // del are forwarded as ints without checks.
        app.network.SystemServiceHolder.getSystemService()
                .pregnantRecordCheckUpdateSwitch(userId, token, date, type, add, del)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthPregnantRecordCheckUpdateSwitchCallbackBean>() {
                    @Override
                    public void call(HealthPregnantRecordCheckUpdateSwitchCallbackBean healthPregnantRecordCheckUpdateSwitchCallbackBean) {
                        // The server bean goes to onCheckUpdateSwitch as received.
                        callback.onCheckUpdateSwitch(healthPregnantRecordCheckUpdateSwitchCallbackBean);
                    }
                },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestPregnantRecordCheckUpdateSwitch   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // Failure bean of the check type, with code -1 and the
                                        // exception message, so onCheckUpdateSwitch handles both
                                        // outcomes.
                                        HealthPregnantRecordCheckUpdateSwitchCallbackBean healthMonthPregnantRecordPregnantCallbackBean = new HealthPregnantRecordCheckUpdateSwitchCallbackBean();
                                        healthMonthPregnantRecordPregnantCallbackBean.setCode(-1);
                                        healthMonthPregnantRecordPregnantCallbackBean.setMsg(throwable.getMessage());
                                        callback.onCheckUpdateSwitch(healthMonthPregnantRecordPregnantCallbackBean);
                                }
                        });
    }

    /**
     * 每月孕产统计(孕产)
     */
    public void requestMonthPregnantRecordPregnant(String userId, String token, String familyUserId, String monthDate, String module) {
        // Shares its five-string argument list with requestMonthPregnantRecordPreparation. Only
        // the service method, the bean type and the callback method differ.
        app.network.SystemServiceHolder.getSystemService()
                .monthPregnantRecordPregnant(userId, token, familyUserId, monthDate, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthMonthPregnantRecordPregnantCallbackBean>() {
                        @Override
                        public void call(HealthMonthPregnantRecordPregnantCallbackBean healthMonthPregnantRecordPregnantCallbackBean) {
                                callback.onMonthPregnantRecordPregnant(healthMonthPregnantRecordPregnantCallbackBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestMonthPregnantRecordPregnant   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // On failure, onMonthPregnantRecordPregnant gets code -1
                                        // and the exception message; any other fields the bean has
                                        // stay unset.
                                        HealthMonthPregnantRecordPregnantCallbackBean healthMonthPregnantRecordPregnantCallbackBean = new HealthMonthPregnantRecordPregnantCallbackBean();
                                        healthMonthPregnantRecordPregnantCallbackBean.setCode(-1);
                                        healthMonthPregnantRecordPregnantCallbackBean.setMsg(throwable.getMessage());
                                        callback.onMonthPregnantRecordPregnant(healthMonthPregnantRecordPregnantCallbackBean);
                                }
                        });
    }

    /**
     * 每月备孕统计(备孕)
     */
    public void requestMonthPregnantRecordPreparation(String userId, String token, String familyUserId, String monthDate, String module) {
        // Same arguments as the pregnancy monthly request. The result goes to
        // onMonthPregnantRecordPreparation instead.
        app.network.SystemServiceHolder.getSystemService()
                .monthPregnantRecordPreparation(userId, token, familyUserId, monthDate, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthMonthPregnantRecordPreparationCallbackBean>() {
                        @Override

                        public void call(HealthMonthPregnantRecordPreparationCallbackBean healthMonthPregnantRecordPreparationCallbackBean) {
                                callback.onMonthPregnantRecordPreparation(healthMonthPregnantRecordPreparationCallbackBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestMonthPregnantRecordPreparation   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // Failure result of the preparation type with code -1,
                                        // delivered to the same callback method as a successful
                                        // result.
                                        HealthMonthPregnantRecordPreparationCallbackBean healthMonthPregnantRecordPregnantCallbackBean = new HealthMonthPregnantRecordPreparationCallbackBean();
                                        healthMonthPregnantRecordPregnantCallbackBean.setCode(-1);
                                        healthMonthPregnantRecordPregnantCallbackBean.setMsg(throwable.getMessage());
                                        callback.onMonthPregnantRecordPreparation(healthMonthPregnantRecordPregnantCallbackBean);

                                }
                        });
    }

    /**
     * 更新提醒开关
     */
    public void requestPregnantRecordUpdateSwitch(String userId, String token, String date, String type, int add, int del) {
        // Applies the reminder switch change with the same six arguments the check method takes.
        // The outcome is a NotDataResponseBean, so only its code and message describe it.
        app.network.SystemServiceHolder.getSystemService()
                .pregnantRecordUpdateSwitch(userId, token, date, type, add, del)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                        @Override
                        public void call(NotDataResponseBean notDataResponseBean) {
                                callback.onUpdateSwitch(notDataResponseBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestPregnantRecordUpdateSwitch   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // A failure reaches onUpdateSwitch with code -1 and the
                                        // exception message.
                                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                                        notDataResponseBean.setCode(-1);
                                        notDataResponseBean.setMsg(throwable.getMessage());
                                        callback.onUpdateSwitch(notDataResponseBean);
                                }
                        });
    }

    /**
     * 根据任务ID，完成任务获得积分
     */
    public void requestCompleteTaskAddCredit(String userId, String token, String taskId) {
        // taskId is forwarded as a string alongside userId and token. The credit result comes back
        // through onTaskAddCredit.
        app.network.SystemServiceHolder.getSystemService()
                .requestCompleteTaskAddCredit(userId, token, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
                        @Override
                        public void call(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
                                callback.onTaskAddCredit(completeTaskEarnCreditCallbackBean);

                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestCompleteTaskAddCredit   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean = new CompleteTaskEarnCreditCallbackBean();
                                        // The local failure code here is 100, not -1 as in the
                                        // non-credit methods of this class. Receivers of
                                        // onTaskAddCredit must treat 100 as the error value; for
                                        // example, a timeout arrives as code 100 with the
                                        // exception's message.
                                        completeTaskEarnCreditCallbackBean.setCode(100);
                                        completeTaskEarnCreditCallbackBean.setMsg(throwable.getMessage());
                                        callback.onTaskAddCredit(completeTaskEarnCreditCallbackBean);
                                }
                        });
    }


    /**
     * 获取用户任务状态
     */
    public void requestIsTaskCompleted(String userId, String token, String taskId) {
        // Calls requestTaskCompletionStatus for one taskId and reports through onTaskCompleted.
        app.network.SystemServiceHolder.getSystemService()
                .requestTaskCompletionStatus(userId, token, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {
                        @Override
                        public void call(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
                                callback.onTaskCompleted(creditsTaskIsCopletedCallbackBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestIsTaskCompleted   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean = new CreditsTaskIsCopletedCallbackBean();
                                        // As in requestCompleteTaskAddCredit, a failure is
                                        // reported with code 100, so both credit-task callbacks
                                        // share the same error value.
                                        creditsTaskIsCopletedCallbackBean.setCode(100);
                                        creditsTaskIsCopletedCallbackBean.setMsg(throwable.getMessage());
                                        callback.onTaskCompleted(creditsTaskIsCopletedCallbackBean);
                                }
                        });
    }

    /**
     * 添加日常习惯
     */
    public void requestMonthlyAnalysisUserDailyHabitsAdd(String familyUserId, String userId, String imei, String token, int eventOption, int eventTimetype, String eventTime, String information, String startTime, String endTime) {
        // All ten parameters are forwarded in the order declared. eventOption and eventTimetype
        // are ints, while the times and information are strings sent unchanged, with no format
        // check here.
        app.network.SystemServiceHolder.getSystemService().requestMonthlyAnalysis(familyUserId, userId, imei, token, eventOption, eventTimetype, eventTime, information, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                        @Override
                        public void call(NotDataResponseBean notDataResponseBean) {
                                // The bean goes to onMonthlyHabitsAdd as received.
                                callback.onMonthlyHabitsAdd(notDataResponseBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestMonthlyAnalysisUserDailyHabitsAdd   异常：" + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // On failure onMonthlyHabitsAdd gets code -1 and the
                                        // exception message. NotDataResponseBean carries no
                                        // payload, so the code alone signals the outcome.
                                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                                        notDataResponseBean.setCode(-1);
                                        notDataResponseBean.setMsg(throwable.getMessage());
                                        callback.onMonthlyHabitsAdd(notDataResponseBean);
                                }
                        });
    }


}
