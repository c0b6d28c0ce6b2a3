/*
 * Turns view requests into ConsultPurchaseModel calls and passes the model's results back to a
 * ConsultCheckCallback view. Each request reads the stored phone and token from UserPrefs at call
 * time, so a changed login is used on the next call. The presenter gives itself to the model as
 * its CheckConsultCallback, and both callback methods relay their beans unchanged.
 */
package doctor.presenter;

import android.content.Context;

import app.callback.doctor.ConsultCheckCallback;
import doctor.callback.CheckConsultCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.mvp_model.doctor.ConsultPurchaseModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

/**
 * 检查咨询状态
 */

public class CheckConsultPresenter extends BasePresenter implements CheckConsultCallback {


    private ConsultCheckCallback view;

    private ConsultPurchaseModel model;

    public CheckConsultPresenter(Context context, ConsultCheckCallback view) {

        this.context = context;
        this.view = view;
        // The model is created after view is assigned, so the callbacks always have a view to
        // forward to.
        model = new ConsultPurchaseModel(this);

    }

    /**
     * 检查咨询状态
     */
    public void loadCheckConsult(String wearUserId, int type) {
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // wearUserId and type go to the model unchanged, after phone and token.
        model.loadConsultCheck(phone, token, wearUserId, type);
    }

    /**
     * 购买咨询服务
     */

    public void loadCheckConsultStatus(String nation, int idNo, int operateType) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // Sends the purchase through purchaseConsultService with nation, idNo and operateType in
        // that order.
        model.purchaseConsultService(phone, token,nation, idNo,operateType);

    }

    @Override
    public void onCheckConsultNoData(NotDataResponseBean bean) {
        // No code check happens here, so the view gets every no-data bean as it came in.
        view.onConsultNoData(bean);
    }

    @Override
    public void onCheckConsultLoaded(CommunityDoctorCheckConsultCallback bean) {

        view.onCheckConsult(bean);
    }
}
