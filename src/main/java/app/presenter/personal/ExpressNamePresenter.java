/*
 * Connects an express-name screen to its model: the two request methods read the stored phone
 * number and token, then hand them with any caller arguments to the model. The model is built with
 * this presenter as its ExpressCallback. Both callback methods pass each received bean straight to
 * the view without inspecting it.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.ExpressCallback;
import app.personal.callback.ExpressNameView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import app.log.AppLog;
import solrato.mvp_model.new_personal.ExpressPresenter;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class ExpressNamePresenter extends BasePresenter implements ExpressCallback {
    private ExpressPresenter model;
    private ExpressNameView view;

    public ExpressNamePresenter(Context context, ExpressNameView view) {
        this.context = context;
        this.view = view;
        // Registers this presenter as the model's callback. Both callbacks below dereference view,
        // which is assigned just before.
        model = new ExpressPresenter(this);

    }

    @Override
    public void onSendBackLogisticsNoLoaded(NotDataResponseBean notDataResponseBean) {
        view.onNoDataResponse(notDataResponseBean);
    }

    public void requestExpressNames() {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String token =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("phoneNum-----"+phoneNum);
        AppLog.print("token--------***");
        // Credentials are read fresh on each call, so a token stored after construction is still
        // the one sent.
        model.requestExpressNameList(phoneNum,token);
    }
    public void submitExpress(String orderId, String expressName, String logisticsNo) {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String token =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("phoneNum-----"+phoneNum);
        AppLog.print("token--------***");
        AppLog.print("orderId--------"+orderId);
        AppLog.print("expressName--------"+expressName);
        AppLog.print("logisticsNo--------"+logisticsNo);
        // The model receives the phone and token first, then the three caller values in their
        // declared order.
        model.requestSendBackLogisticsNo(phoneNum,token,orderId,expressName,logisticsNo);
    }

    @Override
    public void onExpressNameListLoaded(ExpressNameListCallBack expressNameListCallBack) {
        view.onExpressNameListLoaded(expressNameListCallBack);
    }
}
