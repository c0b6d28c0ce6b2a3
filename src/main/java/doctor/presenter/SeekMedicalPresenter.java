/*
 * Presenter for consult questions and service records. Each request reads phone and token from
 * UserPrefs and calls one DoctorConsultModel method: loadSeekMedicalList calls
 * submitConsultQuestion, loadAppointmentList calls loadServiceRecords, and loadDoctorStatus calls
 * confirmConsultCompletion. Each SeekMedicalListener method forwards its bean to the view whatever
 * the code.
 */
package doctor.presenter;

import android.content.Context;

import doctor.callback.SeekMedicalListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.mvp_model.doctor.DoctorConsultModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

public class SeekMedicalPresenter extends BasePresenter implements callback.SeekMedicalCallback, SeekMedicalListener {

    /**
     * The view is written with its full package name because callback.SeekMedicalCallback, which
     * this class implements, has the same simple name.
     */
    private app.callback.doctor.SeekMedicalCallback view;

    private DoctorConsultModel model;



    public SeekMedicalPresenter(Context context, app.callback.doctor.SeekMedicalCallback view) {
        this.context = context;
        this.view = view;
        model = new DoctorConsultModel(this);



    }


    @Override
    public void onSeekMedicalLoaded(CommunityDoctorSeekMedicalCallbackBean bean) {
        // Both branches are identical, so the bean reaches onSeekMedical for code 200 and for any
        // other code.
        if (bean.getCode() != 200) {
            view.onSeekMedical(bean);
        } else {
            view.onSeekMedical(bean);
        }

    }

    @Override
    public void onSeekMedicalNoData(NotDataResponseBean bean) {
        // All no-data responses, including those with code 200, go to onSeekMedicalError.
        if (bean.getCode() != 200) {
            view.onSeekMedicalError(bean);
        } else {
            view.onSeekMedicalError(bean);
        }
    }

    public void loadSeekMedicalList( String wearUserID, String remark) {



        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        model.submitConsultQuestion(phone,token,wearUserID,remark);
    }


    /**
     * 请求服务记录
     * @param wearUserId 佩戴角色ID
     * @param pageNo 页码
     * @param type 请求类型
     */
    public void loadAppointmentList(String wearUserId, int pageNo, int type) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");


        // The log labels call pageNo "pageNum" and type "appointmentStatus".
        AppLog2.log("phone:" + phone);
        AppLog2.log("wearUserId：" + wearUserId);
        AppLog2.log("pageNum：" + pageNo);
        AppLog2.log("appointmentStatus：" + type);

        model.loadServiceRecords(phone, token, wearUserId, pageNo, type);


    }
        /**
         * 医生确认完成就诊情况
         */
    public void loadDoctorStatus( String orderId,  int type) {

        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // orderId and type pass to the model unchanged.
        model.confirmConsultCompletion(phone,token, orderId,type);

    }


    @Override
    public void onSeekMedicalResult(NotDataResponseBean bean) {
        // Plain results go to onNotDataResponse whatever their code.
        if (bean.getCode() != 200) {
            view.onNotDataResponse(bean);
        } else {
            view.onNotDataResponse(bean);
        }
    }



}
