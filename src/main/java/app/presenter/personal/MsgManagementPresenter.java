/*
 * Loads message-management data for the stored user: requestMsgManagement forwards the saved phone
 * and token to the model, and the single callback passes the result bean to the view unchanged.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.MsgManagementCallback;
import msgview.MsgManagementView;
import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.mvp_model.new_personal.MsgManagementModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class MsgManagementPresenter extends BasePresenter implements MsgManagementCallback {
    private MsgManagementModel model;
    private MsgManagementView view;

    public MsgManagementPresenter(Context context, MsgManagementView view) {
        this.context = context;
        this.view = view;
        // Passing this gives the model the callback interface implemented below.
        model = new MsgManagementModel(this);
    }

    public void requestMsgManagement() {
        String phoneNume = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString( "token");

        // Credentials are read on each call rather than cached in a field.
        model.requestMsgManagementWearers(phoneNume, token);
    }

    @Override
    public void onMsgManagementResult(MsgManagementCallBackBean msgManagementCallBackBean) {
        view.onMsgManagementLoaded(msgManagementCallBackBean);
    }
}
