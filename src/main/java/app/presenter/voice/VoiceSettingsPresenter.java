/*
 * Deletes, adds or updates medication prompts. deleteMedicationPrompt and addMedicationPrompt read
 * phone and token from UserPrefs on each call and pass them, after the prompt fields, to a
 * MedicationPromptEditModel. The model reports back through onCommandSucceeded or onCommandFailed,
 * which forward the NotDataResponseBean to the ResponseCallback view's onSuccess or onFailure.
 */
package app.presenter.voice;

import android.content.Context;

import app.presenter.contract.ServiceCallback;
import app.presenter.listener.ResponseCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.voice.MedicationPromptEditModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 新增、修改或删除服药提示 业务层
 *
 */
public class VoiceSettingsPresenter extends BasePresenter implements ServiceCallback {

    private MedicationPromptEditModel model;//model
    private ResponseCallback view;//view回调

    public VoiceSettingsPresenter(ResponseCallback view, Context context) {
        // Parameter order is view then context, the reverse of the medication prompt and reminder
        // presenters.
        this.view = view;
        this.context = context;
        model = new MedicationPromptEditModel(this);
    }


    /**
     * 删除服药提示
     *
     * @param id 服药提示id
     */
    public void deleteMedicationPrompt(String id) {
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.deleteMedicationPrompt(id, phone, token);
    }

    /**
     * 新增或修改服药提示
     *
     * @param id               服药提示id
     * @param medicationContent     服药提示内容
     * @param medicationTime   服药提示时间
     * @param medicationDoseId 服药剂量id
     */
    public void addMedicationPrompt(String id, String medicationContent, String medicationTime, String medicationDoseId) {
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // Adding and updating both go through the model's single addOrUpdateMedicationPrompt call
        // with the same arguments, and which one happens is not decided in this class.
        model.addOrUpdateMedicationPrompt(id, medicationContent, medicationTime, medicationDoseId, phone, token);
    }

    /**
     * 服药提示回调
     *
     * @param notDataResponseBean
     */
    @Override
    public void onCommandSucceeded(NotDataResponseBean notDataResponseBean) {
        // Both branches call onSuccess, so the view receives every response and must check the
        // code itself.
        if (notDataResponseBean.getCode() != 200) {
            view.onSuccess( notDataResponseBean);
        } else {
            view.onSuccess( notDataResponseBean);
        }
    }

    /**
     * 删除服药提示回调
     *
     * @param notDataResponseBean
     */
    @Override
    public void onCommandFailed(NotDataResponseBean notDataResponseBean) {
        // As in onCommandSucceeded, both branches call onFailure, so a code of 200 or any other
        // code reaches the view the same way.
        if (notDataResponseBean.getCode() != 200) {
            view.onFailure( notDataResponseBean);
        } else {
            view.onFailure( notDataResponseBean);
        }
    }
}
