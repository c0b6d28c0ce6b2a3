/*
 * Drives the medicine-taking status requests through AppUserModel: check the status, delete the
 * status, or restart taking medicine for a cycle, each sent with the stored phone and token. The
 * model reports back through three callbacks that are renamed on the way to the view.
 * onInquiryFirst becomes onMedicineUpdate, onInquirySecond becomes onMedicineDelete, and the
 * restart result keeps its name.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.InquiryMedicineCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.publics.AppUserModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 服用药物pager接口回调处理类
 */

public class InquiryMedicinePresenter extends BasePresenter implements InquiryMedicineCallback {

    private address.listener.MedicineCallback view;
    private AppUserModel model;

    public InquiryMedicinePresenter(Context context, address.listener.MedicineCallback view) {
        this.context = context;
        this.view = view;
        model = new AppUserModel(this);
    }

    /**
     * AppUserModel decides which request leads to this callback; the presenter only forwards the
     * bean.
     */
    @Override
    public void onInquiryFirst(NotDataResponseBean notDataResponseBean) {
        view.onMedicineUpdate(notDataResponseBean);
    }

    @Override
    public void onInquirySecond(NotDataResponseBean notDataResponseBean) {
        view.onMedicineDelete(notDataResponseBean);
    }

    /**
     * 查询用户服用药物状态
     */
    public void requestInquiryStart() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestCheckDeleteAppUser(phoneNum, token);
    }

    /**
     * 用户删除指定用药状态
     */
    public void requestInquiryCancel() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestDeleteAppUser(phoneNum, token);
    }

    /**
     * 用户重新开始服用药物
     */
    public void requestInquiryByIndex(int cycle) {
        // cycle is handed to the model unchanged, and no range check is made at this level.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestStartTakingMedicine(phoneNum, token, cycle);
    }

    @Override
    public void callBackInquiryStartTakingMedicine(NotDataResponseBean notDataResponseBean) {
        view.callBackInquiryStartTakingMedicine(notDataResponseBean);
    }
}
