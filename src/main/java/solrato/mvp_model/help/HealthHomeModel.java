/*
 * Sends health home page requests through the network service from SystemServiceHolder and hands
 * the typed response beans back through the HabitCallback given at construction. Each method
 * builds one RxJava Observable, runs it on the io scheduler and observes it on the Android main
 * thread, so both the success handler and the error handler run on the UI thread. Eight methods
 * report to the callback. On failure they build a bean of the success type with code -1 and the
 * exception message, so a single callback method handles both outcomes. The other seven methods
 * only log the response code and tell the callback nothing. Apart from the callback the model
 * keeps no state, so methods can be called in any order, and results arrive in whatever order
 * their requests finish.
 */
package solrato.mvp_model.help;

import callback.HabitCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.help.ThirtyHealthyGrowthCallbackBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import app.log.AppLog;

/**
 * Describe: 健康主页Model层
 */
public class HealthHomeModel {

    /**
     * Receiver of every delivered result. It is set once in the constructor and never
     * null-checked, so it must be non-null before any method that reports back is called;
     * otherwise the handler fails on the main thread when the response arrives.
     */
    private HabitCallback callback;

    /**
     * The model holds nothing besides this callback, so one instance can issue any number of
     * requests, including overlapping ones of the same kind.
     */
    public HealthHomeModel(HabitCallback callback) {
        this.callback = callback;
    }

    /**
     * 查询习惯列表
     */
    public void requestHealthHabitList(String familyUserId, String content) {
        // okhttp encodes the string with the UTF-8 charset named in the media type. The content is
        // sent exactly as given and is not parsed or validated here, so the caller must pass
        // finished JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // subscribeOn moves the network call onto the io thread pool, and observeOn switches
        // delivery to the main thread, so onHabitList may touch views directly. The Subscription
        // returned by subscribe is not kept, so nothing in this class unsubscribes it.
        app.network.SystemServiceHolder.getSystemService()
                .healthHabitList(familyUserId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthHabitListCallbackBean>() {
                        @Override
                        public void call(HealthHabitListCallbackBean healthHabitListCallbackBean) {
                                // Only the response code is logged. The bean is then passed on
                                // unchanged whatever that code is, so the receiver must check the
                                // code itself to tell a server-side refusal from real data.
                                AppLog.logTagged("requestHealthHabitList", "code" + healthHabitListCallbackBean.getCode());
                                callback.onHabitList(healthHabitListCallbackBean);
                        }
                    },
                        new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                        AppLog.logInfo("requestHealthHabitList   异常：" + throwable.getMessage() + throwable.getMessage());
                                        throwable.printStackTrace();
                                        // Builds a response of the success type so that
                                        // onHabitList also receives failures. Code -1 marks a
                                        // local error such as a lost connection. The message comes
                                        // from the exception, and Throwable.getMessage may return
                                        // null, so receivers should not assume text is present.
                                        HealthHabitListCallbackBean healthHabitListCallbackBean = new HealthHabitListCallbackBean();
                                        healthHabitListCallbackBean.setCode(-1);
                                        healthHabitListCallbackBean.setMsg(throwable.getMessage());
                                        callback.onHabitList(healthHabitListCallbackBean);
                                }
                        });
    }


    /**
     * 健康行为任务执行完成
     */
    public void requestHealthHabitComplete(String familyUserId, String content) {
        // Same body encoding as requestHealthHabitList: the content string goes out unchanged as
        // UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // One chained call: service method, io scheduler, main thread, then a success handler and
        // an error handler. onHabitComplete is reached on both paths, so the receiver sees exactly
        // one result per request.
        app.network.SystemServiceHolder.getSystemService().healthHabitComplete(familyUserId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthHabitCompleteCallbackBean>() {
                @Override
                public void call(HealthHabitCompleteCallbackBean healthHabitCompleteCallbackBean) {
                        AppLog.logTagged("requestHealthHabitComplete", "code" + healthHabitCompleteCallbackBean.getCode());
                        callback.onHabitComplete(healthHabitCompleteCallbackBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthHabitComplete   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        // Mirrors the success type so onHabitComplete needs no separate error
                        // method. Only the code (-1) and the message are set; any other fields the
                        // bean has stay unset, so receivers must read the code before anything
                        // else.
                        HealthHabitCompleteCallbackBean healthHabitCompleteCallbackBean = new HealthHabitCompleteCallbackBean();
                        healthHabitCompleteCallbackBean.setCode(-1);
                        healthHabitCompleteCallbackBean.setMsg(throwable.getMessage());
                        callback.onHabitComplete(healthHabitCompleteCallbackBean);
                }
            });

    }


    /**
     * 预警消息标记已读
     */
    public void requestWarningMessageRead(String familyUserId, String content) {
        // The caller's content becomes the request body here in the same way as in the habit
        // requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        app.network.SystemServiceHolder.getSystemService().warningMessageRead(familyUserId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        // Success is only logged, and the callback hears nothing. Any UI change
                        // after marking warnings read therefore has to be made by the caller,
                        // without waiting on this request.
                        AppLog.logTagged("requestWarningMessageRead", "code" + notDataResponseBean.getCode());
                }
        }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestWarningMessageRead   异常：" + throwable.getMessage() + throwable.getMessage());
                        // On this path the error is logged with its stack trace and handling ends.
                        // No callback method is invoked, so the caller cannot learn that the
                        // request failed.
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }

    /**
     * 获取健康主页（备孕，孕产）数据
     */
    public void requestHealthHomePagePregnant(String familyUserId, String firemId, int moduleType) {
        // No request body is built here. The two string ids and the int moduleType go straight to
        // the service method, and the response arrives as a HealthHomePagePregnantCallBack.
        app.network.SystemServiceHolder.getSystemService().healthHomePagePregnant(familyUserId, firemId, moduleType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthHomePagePregnantCallBack>() {
                @Override
                public void call(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack) {
                        AppLog.logTagged("requestHealthHomePagePregnant", "code" + healthHomePagePregnantCallBack.getCode());
                        // The server bean is forwarded as received, whatever its code.
                        // onHomePagePregnant is the only channel for this page's data.
                        callback.onHomePagePregnant(healthHomePagePregnantCallBack);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthHomePagePregnant   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean for onHomePagePregnant, carrying code -1 and the exception
                        // message.
                        HealthHomePagePregnantCallBack healthHomePagePregnantCallBack = new HealthHomePagePregnantCallBack();
                        healthHomePagePregnantCallBack.setCode(-1);
                        healthHomePagePregnantCallBack.setMsg(throwable.getMessage());
                        // setData(null) makes the missing payload explicit. A receiver that reads
                        // getData after a failure gets null and must guard against it before
                        // rendering the page.
                        healthHomePagePregnantCallBack.setData(null);
                        callback.onHomePagePregnant(healthHomePagePregnantCallBack);
                }
            });
    }


    /**
     * 获取健康主页（标准）数据
     */
    public void requestHealthHomePageStandard(String familyUserId, String firemId, int moduleType) {
        // Same argument list as requestHealthHomePagePregnant, but it calls a different service
        // method and returns HealthHomePageStandardNewCallBack through onHomePageStandard.
        app.network.SystemServiceHolder.getSystemService().healthHomePageStandard(familyUserId, firemId, moduleType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthHomePageStandardNewCallBack>() {
                @Override
                public void call(HealthHomePageStandardNewCallBack healthHomePageStandardNewCallBack) {
                        // Logs through logDebug, whereas the neighbouring success handlers use
                        // logTagged. A log filter set up for the others may need adjusting to see
                        // this line.
                        AppLog.logDebug("requestHealthHomePageStandard", "code" + healthHomePageStandardNewCallBack.getCode());
                        callback.onHomePageStandard(healthHomePageStandardNewCallBack);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthHomePageStandard   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        // As in the pregnant page request, the failure bean carries code -1, the
                        // exception message and explicitly null data, so one null check on getData
                        // covers both the error case and an empty response.
                        HealthHomePageStandardNewCallBack healthHomePageStandardNewCallBack = new HealthHomePageStandardNewCallBack();
                        healthHomePageStandardNewCallBack.setCode(-1);
                        healthHomePageStandardNewCallBack.setMsg(throwable.getMessage());
                        healthHomePageStandardNewCallBack.setData(null);
                        callback.onHomePageStandard(healthHomePageStandardNewCallBack);
                }
             });
    }


    /**
     * 健康状态标记已读
     */
    public void requestHealthMarkRead(String familyUserId, String firemId, String date, int activityType) {
        // Logs the outcome on both paths and never calls the callback. Callers get no confirmation
        // that the status was marked read and must update their own view state.
        app.network.SystemServiceHolder.getSystemService().healthMarkRead(familyUserId, familyUserId, firemId, date, activityType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestHealthMarkRead", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthMarkRead   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }

    /**
     * 执行干预建议
     */
    public void requestActionAdviceExecute(String familyUserId, String content) {
        // The content string becomes a UTF-8 JSON body, as in the habit requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        app.network.SystemServiceHolder.getSystemService().actionAdviceExecute(familyUserId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestActionAdviceExecute", "code" + notDataResponseBean.getCode());
                        // Unlike the other NotDataResponseBean requests near it, this one reports
                        // back through onActionAdviceExecute on success and on failure alike. The
                        // receiver can therefore rely on exactly one notification per call.
                        callback.onActionAdviceExecute(notDataResponseBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestActionAdviceExecute 异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure result with code -1 and the exception message.
                        // NotDataResponseBean has no payload, so the code is the only outcome
                        // signal.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onActionAdviceExecute(notDataResponseBean);
                }
            });

    }

    /**
     * 检查健康孕产状态
     */
    public void requestCheckHealthPregnantState(String familyUserId, String firemId, String date, int state, int setType) {
        // state and setType are forwarded as ints with no range check here, so any validation
        // happens in the caller or on the server.
        app.network.SystemServiceHolder.getSystemService().checkHealthPregnantState(familyUserId, firemId, date, state, setType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestCheckHealthPregnantState", "code" + notDataResponseBean.getCode());
                        // Whatever code the server returns, the bean reaches onCheckPregnantState
                        // unchanged.
                        callback.onCheckPregnantState(notDataResponseBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestCheckHealthPregnantState   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the same callback method receives a fresh bean whose code is
                        // -1, so a receiver handles both outcomes by branching on getCode.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onCheckPregnantState(notDataResponseBean);
                }
            });
    }

    /**
     * 开通体温服务
     */
    public void requestOpenTemperatureService(String familyUserId, String firemId, String acceptType, String agree, String sendUserId) {
        // All five arguments are strings forwarded in the order declared. acceptType and agree are
        // not parsed or checked here, so they must already hold the values the service expects.
        app.network.SystemServiceHolder.getSystemService().requestOpenTemperatureService(familyUserId, firemId, acceptType, agree, sendUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestOpenTemperatureService", "code" + notDataResponseBean.getCode());
                        // The result reaches onOpenTemperatureService on success. The error
                        // handler below calls the same method with code -1.
                        callback.onOpenTemperatureService(notDataResponseBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestOpenTemperatureService   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean for onOpenTemperatureService, with code -1 and the
                        // exception message; no other field is set.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        callback.onOpenTemperatureService(notDataResponseBean);
                    }
            });
    }


    /**
     * 记录健康状态对比
     */
    public void requestRecordCompareHealthStatus(String familyUserId, String firemId, String date, String jsonObject) {
        // jsonObject is passed to the service as a plain string argument. It is not wrapped in a
        // RequestBody the way content is in requestHealthHabitList.
        app.network.SystemServiceHolder.getSystemService().recordCompareHealthStatus(familyUserId, firemId, date, jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        // Only the code is logged, and no callback method exists for this request,
                        // so the comparison record is sent without the caller seeing the outcome.
                        AppLog.logTagged("requestRecordCompareHealthStatus", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestRecordCompareHealthStatus   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                    }
            });
    }

    /**
     * 服务续费提示标记已读
     */
    public void requestServiceRenewTipsRead(String familyUserId, String firemId, int send) {
        // The int send is passed through unchanged. The outcome is logged on both paths and never
        // reported to the callback.
        app.network.SystemServiceHolder.getSystemService().serviceRenewTipsRead(familyUserId, firemId, send).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestServiceRenewTipsRead", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestServiceRenewTipsRead   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }

    /**
     * 蓝牙提示标记已读
     */
    public void requestBleTipsRead(String familyUserId, String firemId, String data, int type) {
        // The string data and the int type go to bleTipsRead unchanged. The result is only logged.
        app.network.SystemServiceHolder.getSystemService().bleTipsRead(familyUserId, firemId, data, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestBleTipsRead", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestBleTipsRead   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }

    /**
     * 提示标记已读
     */
    public void requestBleTipsReadSimple(String familyUserId, String firemId, int typeSimple) {
        // Takes a single int typeSimple instead of a date and type, and calls bleTipsReadSimple.
        // Like the other tip read-marks, it reports nothing to the callback.
        app.network.SystemServiceHolder.getSystemService().bleTipsReadSimple(familyUserId, firemId, typeSimple).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
                @Override
                public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logTagged("requestBleTipsRead", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestBleTipsRead   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }


    /**
     * 查询节日弹窗
     */
    public void requestHolidayPopUpWindow(String familyUserId, String content) {
        // content is handed to holidayPopUpWindow as a string argument rather than as a JSON
        // RequestBody.
        app.network.SystemServiceHolder.getSystemService().holidayPopUpWindow(familyUserId, familyUserId, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HolidayPopUpWindowCallbackBean>() {
                @Override
                public void call(HolidayPopUpWindowCallbackBean holidayPopUpWindowCallbackBean) {
                        // This handler logs the server message rather than the code, so a failure
                        // reported by the server shows up in the log by its text.
                        AppLog.logInfo("requestHolidayPopUpWindow   请求成功：" + holidayPopUpWindowCallbackBean.getMsg());
                        callback.onHolidayPopUpWindow(holidayPopUpWindowCallbackBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestHolidayPopUpWindow   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean for onHolidayPopUpWindow, with code -1 and the exception
                        // message. The receiver should check the code before deciding to show a
                        // pop-up.
                        HolidayPopUpWindowCallbackBean holidayPopUpWindowCallbackBean = new HolidayPopUpWindowCallbackBean();
                        holidayPopUpWindowCallbackBean.setCode(-1);
                        holidayPopUpWindowCallbackBean.setMsg(throwable.getMessage());
                        callback.onHolidayPopUpWindow(holidayPopUpWindowCallbackBean);
                }
            });
    }


    /**
     * 更新不良生活方式状态
     */
    public void requestUpdatePoorLifestyleState(String familyUserId, String firemId, String sendUserId, int agree) {
        // The response arrives as a ThirtyHealthyGrowthCallbackBean, but only its code is read,
        // for the log. No callback method is invoked on either path.
        app.network.SystemServiceHolder.getSystemService().updatePoorLifestyleState(firemId, familyUserId, sendUserId, agree).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ThirtyHealthyGrowthCallbackBean>() {
                @Override
                public void call(ThirtyHealthyGrowthCallbackBean notDataResponseBean) {
                        AppLog.logTagged("requestupdatePoorlifestyleState", "code" + notDataResponseBean.getCode());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                        AppLog.logInfo("requestupdatePoorlifestyleState   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        ThirtyHealthyGrowthCallbackBean notDataResponseBean = new ThirtyHealthyGrowthCallbackBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                }
            });
    }


}
