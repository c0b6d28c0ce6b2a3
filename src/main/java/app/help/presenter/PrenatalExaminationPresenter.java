/*
 * Manages prenatal checkup reminders: it lists them for a wearing user and moves one reminder to a
 * new date. Both requests read the stored token and phone and call PrenatalExaminationModel, which
 * was built with this presenter as listener. The list reply goes to onPrenatalExamination, and the
 * update reply, which has no data, goes to onPrenatalError.
 */
package app.help.presenter;

import android.content.Context;

import contract.PrenatalExaminationView;
import callback3.PrenatalExaminationCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import app.log.AppLog2;
import solrato.mvp_model.help.PrenatalExaminationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 孕检提醒
 */
public class PrenatalExaminationPresenter extends BasePresenter implements PrenatalExaminationView {
    private PrenatalExaminationCallback view;
    private PrenatalExaminationModel model;

    public PrenatalExaminationPresenter(PrenatalExaminationCallback view, Context context){
        this.view = view;
        this.context = context;

        model = new PrenatalExaminationModel(this);
    }

    /**
     * 请求孕检提醒列表
     */
    public void requestPrenatalExamination(String wearUserId){
        String token = SharedPrefsHelper.getUserString("token");
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("***" + phoneNum);
        AppLog2.log("***" + wearUserId);
        model.requestPrenatalExaminationList(phoneNum, token, wearUserId);
    }

    /**
     * Moves reminder remindId to reminderDate; the reply has no data and comes back through
     * onUpdateScheduleResult.
     */
    public void updatePrenatalReminder(int remindId, String reminderDate) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("token:" + phone);
        AppLog2.log("remindId:" + remindId);
        AppLog2.log("reminderDate:" + reminderDate);
        model.requestUpdateSchedule(phone, token, remindId, reminderDate);
    }

    /**
     * 接口 PrenatalExaminationModel 传过来的
     */
    @Override
    public void onPrenatalExaminationListResult(PrenatalExaminationBean callbackBean) {
        view.onPrenatalExamination(callbackBean);
    }

    /**
     * 接口 PrenatalExaminationModel 传过来的
     */
    @Override
    public void onUpdateScheduleResult(NotDataResponseBean notDataResponseBean) {
        // The update reply is sent to onPrenatalError whatever its code, so success is also
        // reported there and the callback must check the code.
        view.onPrenatalError(notDataResponseBean);
    }
}
