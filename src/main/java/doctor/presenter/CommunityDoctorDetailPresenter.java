/*
 * Presenter for a community doctor detail screen. Each request reads phone and token from
 * UserPrefs and calls one CommunityDoctorDetailModel method, and the model is given this presenter
 * as its callback. The callback methods pass every bean on to the CommunityDoctorCallback view.
 * The method names differ from what the model calls: checkConsult follows a doctor,
 * loadSeekMedical asks for inquiry status, and loadSeekMedicalDetail cancels a follow.
 */
package doctor.presenter;

import android.content.Context;

import app.callback.doctor.CommunityDoctorCallback;
import doctor.callback.CommunityDoctorDetailCallback;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.mvp_model.doctor.CommunityDoctorDetailModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

public class CommunityDoctorDetailPresenter extends BasePresenter implements CommunityDoctorDetailCallback {

    private CommunityDoctorCallback view;

    private CommunityDoctorDetailModel model;

    public CommunityDoctorDetailPresenter(Context context, CommunityDoctorCallback view) {

        this.context = context;
        this.view = view;
        model = new CommunityDoctorDetailModel(this);
    }

    public void prepareCommunityDoctor( String relation,  int nation,  int idNo,  int productNo,  int productType) {



        UserPrefs.getUserString("phone");
        UserPrefs.getUserString("token");
    }

    /**
     * 加载医生详情
     */

    public void loadDoctorDetail(String doctorId, int wearUserID) {





        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // doctorId is a String while wearUserID is an int; both are passed through as given.
        model.loadCommunityDoctorDetail(phone, token, doctorId, wearUserID);
    }


    public void checkConsult(String operateType, int nation, int idNo) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // Sends a follow-doctor request with operateType as a String and nation and idNo as ints.
        model.followDoctor( phone,  token,  operateType,  nation,  idNo);

    }

    /**
     * 查询就诊情况
     */

    public void loadSeekMedical(String doctorID,int wearUserID) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.loadInquiryStatus(phone, token, doctorID, wearUserID);
    }

    public void loadSeekMedicalDetail(String type, int nation, int idNo, int productNo) {


        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // Sends a cancel-follow request that also carries productNo, unlike the follow request.
        model.cancelFollowDoctor(phone,token,type,nation,idNo,productNo);

    }

    @Override
    public void onInquiryChecked(CommunityDoctorIsInquiryCallback bean) {
        // Both branches make the same call, so the view gets the bean whether or not its code is
        // 200 and must check the code itself.
        if (bean.getCode() != 200) {
            view.onInquiryCheck(bean);
        } else {
            view.onInquiryCheck(bean);
        }
    }

    @Override
    public void onNoDataToast(NotDataResponseToastBean bean) {
        // Toast responses are forwarded unchanged.
        view.onNotDataToast(bean);
    }

    @Override
    public void onDoctorDetailLoaded(CommunityDoctorDetailCallbackBean bean) {

        // As with inquiry checks, beans with code 200 and beans with any other code, say 401, both
        // reach onCommunityDoctorDetail unchanged.
        if (bean.getCode() != 200) {

            view.onCommunityDoctorDetail(bean);


        } else {
            view.onCommunityDoctorDetail(bean);
        }
    }

}
