/*
 * Fetches the medication reminder settings page data and updates its remind-again flag through the
 * shared system service. Results go to the MedicationReminderCallback given to the constructor.
 * Requests run on the io scheduler and deliver on the Android main thread. A failure produces a
 * bean with code -1 and the exception message, which goes to the same callback method as a real
 * reply, so the presenter checks the code to tell the two apart.
 */
package solrato.mvp_model.voice;

import app.presenter.contract.MedicationReminderCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import app.log.AppLog2;

/**
 * @Description:用药提醒设置页面 的model
 */

public class MedicationReminderModel {

    /**
     * Set once in the constructor; both methods read it only when a result arrives on the main
     * thread.
     */
    private MedicationReminderCallback mView;

    public MedicationReminderModel(MedicationReminderCallback callback) {
        mView=callback;
    }

    /**
     * @Description 请求用药提醒设置页面数据
     **/
    public void queryMedicationReminderSettings(String  sessionId, String siteId) {
        // Unlike the other requests in this package, this one sends no userId, only session and
        // site.
        SystemServiceHolder.getSystemService().getMedicationReminderSettings(sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MedicationReminderCallbackBean>() {
                    @Override
                    public void call(MedicationReminderCallbackBean medicationReminderCallbackBean) {
                        mView.onReminderReceived(medicationReminderCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("请求用药提醒设置页面数据   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error reply carries only code -1 and msg, so the settings fields the
                        // page reads are left unset.
                        MedicationReminderCallbackBean callbackBean = new MedicationReminderCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onReminderReceived(callbackBean);
                    }
                });
    }

    /**
     * @Description 修改用药提醒设置
     **/
    public void updateMedicationReminder(String sessionId, String siteId, String userId, int remindAgain) {
        // Parameters arrive as session, site, user and flag, but the service takes user, flag,
        // session and site; keep this mapping in step if either signature changes. Both the reply
        // and the error reply reach onReminderFailed.
        SystemServiceHolder.getSystemService().updateMedicationReminder(userId,remindAgain,sessionId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean medicationReminderCallbackBean) {
                        mView.onReminderFailed(medicationReminderCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This text is the same as in the query method, so the log line alone does
                        // not show which of the two requests failed.
                        AppLog2.logMessage("请求用药提醒设置页面数据   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean callbackBean = new NotDataResponseBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        mView.onReminderFailed(callbackBean);
                    }
                });
    }

}
