/*
 * Queries the medication reminder settings and updates a reminder's status for a notification
 * channel id. Each request reads phone and token from UserPrefs and hands them to a
 * MedicationReminderModel created with this presenter as its callback. onReminderReceived forwards
 * the settings to the view's onMedicationReminder, and onReminderFailed forwards the bare response
 * to onNoData.
 */
package app.presenter.voice;

import android.content.Context;

import app.presenter.contract.MedicationReminderCallback;
import app.presenter.listener.MedicationReminderView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.mvp_model.voice.MedicationReminderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 查询服药开关提醒 业务层
 *
 */
public class MedicationReminderPresenter extends BasePresenter implements MedicationReminderCallback {

    private MedicationReminderModel model;//model
    private MedicationReminderView view;//view回调

    public MedicationReminderPresenter(Context context, MedicationReminderView view) {
        this.context = context;
        this.view = view;
        model = new MedicationReminderModel(this);
    }

    /**
     * 查询服药开关提醒
     *
     */
    public void queryMedicationReminderSettings() {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.queryMedicationReminderSettings(phone, token);
    }

    /**
     * 查询服药开关提醒回调
     *
     * @param medicationReminderCallBackBean
     */
    @Override
    public void onReminderReceived(MedicationReminderCallbackBean medicationReminderCallBackBean) {
        view.onMedicationReminder(medicationReminderCallBackBean);
    }

    /**
     * 修改服药开关提醒
     *
     * @param notificationChannelId
     * @param status
     */
    public void updateMedicationReminder(String notificationChannelId, int status) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        // This model call puts phone and token before the channel id and status.
        model.updateMedicationReminder(phone, token, notificationChannelId, status);
    }

    @Override
    public void onReminderFailed(NotDataResponseBean notDataResponseBean) {
        // The view receives the response bean unchanged through onNoData.
        view.onNoData(notDataResponseBean);
    }

}
