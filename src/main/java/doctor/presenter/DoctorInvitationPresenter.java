/*
 * Bridges an invitation screen and DoctorInvitationModel: both request methods read the stored
 * phone and token and pass them, with paging arguments, to the model. The model reports back
 * through the InvitationCallback methods this presenter implements, and those forward to the view.
 * Loaded results reach the view with the full bean only when the response code is 200; otherwise
 * the view gets code and message with a null bean.
 */
package doctor.presenter;

import android.content.Context;

import doctor.callback.InvitationCallback;
import ui.InvitationViewCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import app.log.AppLog;
import solrato.mvp_model.doctor.DoctorInvitationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefsHelper;

public class DoctorInvitationPresenter extends BasePresenter implements InvitationCallback {
    private DoctorInvitationModel model;
    private InvitationViewCallback view;
    public DoctorInvitationPresenter(Context context, InvitationViewCallback view){
        this.context=context;
        this.view=view;
        // The model receives this presenter as its InvitationCallback, so its results arrive in
        // onInvitationLoaded or onInvitationNoData.
        model=new DoctorInvitationModel(this);
    }

    public void requestInvitation(String latitude, int size, int index) {
        String phone=SharedPrefsHelper.getUserString("phone");
        String tokenBase= SharedPrefsHelper.getUserString("token");
        AppLog.debug("111----"+latitude);
        AppLog.debug("222----"+size);
        model.updateFollowStatus(phone,tokenBase,latitude,size,index);
    }

    public void queryInvitation(String pageNum) {
        String phone=SharedPrefsHelper.getUserString("phone");
        String tokenBase= SharedPrefsHelper.getUserString("token");
        // Argument order here is token then phone, unlike updateFollowStatus, which takes phone
        // first.
        model.loadInvitedDoctors(tokenBase,phone, pageNum);
    }

    @Override
    public void onInvitationLoaded(DoctorinvitationNewCallbackBean callbackbean) {
        if (callbackbean.getCode()==200) {
            view.onInvitationNew(callbackbean.getCode(),callbackbean.getMsg(),callbackbean);
        } else {
            CounseListBean jsonBean = new CounseListBean();
            jsonBean.setCode(callbackbean.getCode());
            jsonBean.setMsg(callbackbean.getMsg());
            // For any code other than 200 the bean is replaced by null, so the view must handle
            // null there.
            view.onInvitationNew(callbackbean.getCode(),callbackbean.getMsg(),null);
        }
    }

    @Override
    public void onInvitationNoData(NotDataResponseBean loginResponseBean) {
        view.onInvitationNoData(loginResponseBean);
    }

}
