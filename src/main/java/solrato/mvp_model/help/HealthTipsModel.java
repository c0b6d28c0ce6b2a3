/*
 * Drives the health-tips server calls: recording a day's health state, reading the user's coin
 * balance, claiming the coin reward for a tip, and loading tips. Each method calls the shared
 * service from SystemServiceHolder on RxJava's IO scheduler, observes on the Android main thread,
 * logs the reply's code, and hands the bean to its own view callback. On an exception it builds a
 * bean of the same type with code -1 and the exception message, so the view receives one shape for
 * both outcomes.
 */
package solrato.mvp_model.help;

import contract.HealthTipsView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import app.log.AppLog;
import app.log.AppLog2;

public class HealthTipsModel  {

    /**
     * Target of all four callbacks. It is set once in the constructor.
     */
    private HealthTipsView view;


    public HealthTipsModel(HealthTipsView view) {
        this.view = view;
    }


    /**
     * healthStateList and haveSymptom are plain strings passed through unchanged; any packing of
     * several values into one string happens in the caller.
     */
    public void requestCalendarHealthState(String userAccount, String userToken, String calendarDate, String healthStateList, String haveSymptom, String remark) {

        SystemServiceHolder.getSystemService().calendarHealthState(userAccount, userToken, calendarDate, healthStateList, haveSymptom, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthTipsDialogBean>() {
                    @Override
                    public void call(HealthTipsDialogBean healthTipsDialogBean) {
                        // This success handler logs through AppLog2, while the other three in this
                        // class use AppLog.logDebug.
                        AppLog2.logMessage("requestCalendarHealthState : " + healthTipsDialogBean.getCode());
                        view.onCalendarHealthStateResult(healthTipsDialogBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The message is appended twice, so each failure line in the log shows it
                        // doubled; the same holds for the other handlers in this class.
                        AppLog.logInfo("requestCalendarHealthState   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        HealthTipsDialogBean healthTipsDialogBean = new HealthTipsDialogBean();
                        healthTipsDialogBean.setCode(-1);
                        healthTipsDialogBean.setMsg(throwable.getMessage());
                        view.onCalendarHealthStateResult(healthTipsDialogBean);
                    }

                });

    }

    /**
     * 获取用户当前所拥有的健康币值
     */
    public void requestCoinCount(String userAccount, String userToken, String userSerialnumber) {

        // userSerialnumber is passed to coinCount as given, and the HealthTipsCoinCount reply goes
        // to onCoinCountResult.
        SystemServiceHolder.getSystemService().coinCount(userAccount, userToken, userSerialnumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthTipsCoinCount>() {
                    @Override
                    public void call(HealthTipsCoinCount healthTipsCoinCount) {
                        AppLog.logDebug("requestCoinCount", "code" + healthTipsCoinCount.getCode());
                        view.onCoinCountResult(healthTipsCoinCount);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCoinCount   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        HealthTipsCoinCount healthTipsCoinCount=new HealthTipsCoinCount();
                        healthTipsCoinCount.setCode(-1);
                        healthTipsCoinCount.setMsg(throwable.getMessage());
                        view.onCoinCountResult(healthTipsCoinCount);
                    }

                });

    }

    /**
     * 健康小常识领取奖励
     */
    public void requestHealthTipsGetCoin(String userAccount, String userToken, String healthTipId, int coin) {

        // coin and healthTipId are sent as given with no check here, so a zero or negative coin
        // value reaches the server unchanged.
        SystemServiceHolder.getSystemService().healthTipsGetCoin(userAccount, userToken, healthTipId, coin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog.logDebug("requestHealthTipsGetCoin", "code" + notDataResponseBean.getCode());
                        view.onHealthTipsGetCoinResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthTipsGetCoin   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onHealthTipsGetCoinResult(notDataResponseBean);
                    }

                });

    }

    /**
     * 获取健康小常识
     */
    public void requestHealthTips(String userAccount, String userToken, String flag, String date, int loadType) {

        // flag, date and loadType go to healthTips unchanged; this method does no paging or
        // filtering of its own.
        SystemServiceHolder.getSystemService().healthTips(userAccount, userToken, flag, date, loadType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthTipsCallbackBean>() {
                    @Override
                    public void call(HealthTipsCallbackBean healthTipsCallbackBean) {
                        AppLog.logDebug("requestHealthTips", "code" + healthTipsCallbackBean.getCode());
                        view.onHealthTipsResult(healthTipsCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestHealthTips   异常：" + throwable.getMessage() + throwable.getMessage());
                        throwable.printStackTrace();
                        HealthTipsCallbackBean healthTipsCallbackBean = new HealthTipsCallbackBean();
                        healthTipsCallbackBean.setCode(-1);
                        healthTipsCallbackBean.setMsg(throwable.getMessage());
                        // Only this failure path clears data explicitly, so onHealthTipsResult
                        // must cope with a -1 bean whose data is null.
                        healthTipsCallbackBean.setData(null);
                        view.onHealthTipsResult(healthTipsCallbackBean);
                    }

                });

    }


}
