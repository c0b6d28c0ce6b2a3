/*
 * Loads nearby doctors: requestNearbyDoctors sends the stored phone and token plus its own
 * argument to NearbyDoctorModel. The model's answer arrives in onNearbyDoctorLoaded and is
 * forwarded to the view, carrying the bean only when the code is 200.
 */
package doctor.presenter;

import android.content.Context;

import doctor.callback.NearbyDoctorCallback;
import ui.NearbyDoctorViewCallback;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import app.log.AppLog;
import solrato.mvp_model.doctor.NearbyDoctorModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 附近医生
 */
public class NearbyDoctorPresenter extends BasePresenter implements NearbyDoctorCallback {
    private NearbyDoctorModel model;
    private NearbyDoctorViewCallback view;
    public NearbyDoctorPresenter(Context context, NearbyDoctorViewCallback view){
        this.context=context;
        this.view=view;
        // Passing this lets the model report back through onNearbyDoctorLoaded.
        model=new NearbyDoctorModel(this);
    }

    @Override
    public void onNearbyDoctorLoaded(NearbyDoctorCallbackbean searchBean) {
        if (searchBean.getCode()==200) {
            view.onNearbyDoctors(searchBean.getCode(),searchBean.getMsg(),searchBean);
        } else {
            CounseListBean jsonBean = new CounseListBean();
            jsonBean.setCode(100);
            jsonBean.setMsg(searchBean.getMsg());
            view.onNearbyDoctors(searchBean.getCode(),searchBean.getMsg(),null);
        }
    }

    public void requestNearbyDoctors(String phone) {
        String phone0=SharedPrefsHelper.getUserString("phone");
        String tokenBase= SharedPrefsHelper.getUserString("token");
        AppLog.debug("请求附近医生------"+phone0);
        AppLog.debug("请求附近医生------"+phone);
        // The stored phone goes first and the caller's phone argument last, so the two values
        // reach the model separately.
        model.requestNearbyDoctor(phone0,tokenBase, phone);
    }
}
