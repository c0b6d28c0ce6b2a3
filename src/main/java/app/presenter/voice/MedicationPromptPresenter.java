/*
 * Queries medication prompts and toggles a prompt's switch. Each request reads the stored phone
 * and token from UserPrefs at call time and passes them to a MedicationPromptModel built with this
 * presenter as its callback. The model's results come back through onMedicationPrompt and
 * onBaseResponse, which forward them unchanged to the view given in the constructor.
 */
package app.presenter.voice;

import android.content.Context;

import app.presenter.contract.MedicationPromptCallback;
import app.presenter.listener.MedicationPromptView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.mvp_model.voice.MedicationPromptModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 查询服药提示 业务层
 *
 */
public class MedicationPromptPresenter extends BasePresenter implements MedicationPromptCallback {

    private MedicationPromptModel model;//model层
    private MedicationPromptView view;//view回调

    public MedicationPromptPresenter(Context context, MedicationPromptView view) {
        this.context = context;
        this.view = view;
        // Passing this links the model's results back to the callback methods below.
        model = new MedicationPromptModel(this);
    }

    /**
     * 查询服药提示
     *
     */
    public void queryMedicationPrompts(String id) {
        // Phone and token are read on every call, so a changed login takes effect on the next
        // request without rebuilding the presenter.
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.queryMedicationPrompts(id, phone, token);
    }


    /**
     * 查询服药提示回调
     *
     * @param medicationPromptCallBackBean
     */
    @Override
    public void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallBackBean) {
        view.onMedicationPrompt(medicationPromptCallBackBean);
    }

    /**
     * 修改服药提示开关状态
     *
     * @param medicationPromptId
     * @param status
     */
    public void setMedicationPromptSwitch(String medicationPromptId, int status) {
        String phone = UserPrefs.getUserString( "phone");
        String token = UserPrefs.getUserString( "token");
        model.setMedicationPromptSwitch(medicationPromptId, status, phone, token);
    }

    @Override
    public void onBaseResponse(NotDataResponseBean notDataResponseBean) {
        view.onNoData(notDataResponseBean);
    }
}
