/*
 * Fetches the medical history list, domestic or foreign, through MedicalHistoryModel with the
 * stored phone and token, and passes each answer to the page's showMedicalHistory.
 */
package attention;

import android.content.Context;

import family.callback.MedicalHistoryView;
import solrato.entitybean.family.MedicalHistoryCallBack;
import solrato.mvp_model.family.MedicalHistoryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 病史列表Presenter
 */
public class MedicalHistoryPresenter extends BasePresenter implements familyview.MedicalHistoryView {
    /**
     * The page's family.callback.MedicalHistoryView, not the familyview.MedicalHistoryView this
     * class implements.
     */
    private MedicalHistoryView view;//病史view
    private MedicalHistoryModel model;//病史model

    public MedicalHistoryPresenter(MedicalHistoryView view, Context context) {
        this.view = view;
        this.context = context;
        model = new MedicalHistoryModel(this);
    }

    /**
     * 国内病史列表
     */
    public void requestMedicalHistory() {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // false selects the domestic list; requestForeignMedicalHistory sends true.
        model.getMedicalHistory(phone, token, false);
    }

    /**
     * 国外病史列表
     */
    public void requestForeignMedicalHistory() {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        model.getMedicalHistory(phone, token, true);
    }

    @Override
    public void onMedicalHistory(MedicalHistoryCallBack callBack) {
        // Both lists arrive here; nothing in this presenter marks which request an answer belongs
        // to.
        view.showMedicalHistory(callBack);
    }
}
