/*
 * Manages refunds: requestRefund submits a refund for an order and requestRefundReasons asks the
 * model for the reason list. Both first read the stored phone and token and pass them to the
 * model, which holds this presenter as its RefundReasonCallback. The callbacks relay the
 * submission reply and the reason list to the view unchanged.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.RefundReasonCallback;
import personal.RefundReasonView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import app.log.AppLog;
import solrato.mvp_model.new_personal.RefundReasonPresenter;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class RefundPresenter extends BasePresenter implements RefundReasonCallback {
    private RefundReasonPresenter model;
    private RefundReasonView view;

    public RefundPresenter(Context context, RefundReasonView view) {
        this.context = context;
        this.view = view;
        model = new RefundReasonPresenter(this);
    }

    public void requestRefund(String orderId, int refundType, String refundReason) {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String token =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("请求退货参数-----"+orderId);
        AppLog.print("请求退货参数-----"+refundType);
        AppLog.print("请求退货参数-----"+refundReason);
        // refundType is forwarded as given, and no check on its value happens here.
        model.requestRefund(phoneNum, token,orderId,refundType,refundReason);
    }
    public void requestRefundReasons() {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String token =   SharedPrefsHelper.getUserString("token" );
        // Fetching reasons needs no order id, only the credentials.
        model.requestRefundReasons(phoneNum, token );
    }

    @Override
    public void onRefundResponse(NotDataResponseBean notDataResponseBean) {
        view.onNoDataResponse(notDataResponseBean);
    }

    @Override
    public void onRefundReasonsLoaded(RefundReasonCallBackBean refundReasonCallBackBean) {
        view.onRefundReasonLoaded(refundReasonCallBackBean);
    }
}
