/*
 * Handles order screens: it lists orders, sends an order id through the model's item-info request,
 * and sends a cancel-refund request. Each call reads the stored phone and token and calls the
 * model, which holds this presenter as its MyOrderCallback. Order-list and order-item results are
 * filtered on code 200: success passes the data to the view, and any other code passes the message
 * with a null payload. The no-data callback relays its bean unchanged.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.MyOrderCallback;
import app.personal.callback.OrderInfoView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import app.log.AppLog;
import solrato.mvp_model.new_personal.MyOrderPresenter;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class OrderInfoPresenter extends BasePresenter implements MyOrderCallback {
    private MyOrderPresenter model;
    private OrderInfoView view;

    public OrderInfoPresenter(Context context, OrderInfoView view) {
        this.context = context;
        this.view = view;
        model = new MyOrderPresenter(this);
    }

    public void requestOrderList() {
      String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
      String token =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("参数一***");
        AppLog.print("参数二"+phoneNum);
        model.requestOrderList(phoneNum, token);
    }

    public void cancelOrder(String orderId) {
        String phoneNum =   SharedPrefsHelper.getUserString( "phone" );
        String token =   SharedPrefsHelper.getUserString("token" );
        AppLog.print("参数一***");
        AppLog.print("参数二"+orderId);
        // The order id is passed to requestOrderListItemInfo after the credentials.
        model.requestOrderListItemInfo(phoneNum, token,orderId);
    }

    @Override
    public void onOrderListLoaded(MyOrderInfoNewCallback myOrderInfoNewCallback) {

        // Only code 200 carries data to the view; for example, a code of 401 reaches the view as
        // 401, its message and a null list.
        if (myOrderInfoNewCallback.getCode() == 200) {
            view.onOrderInfoNewLoaded(myOrderInfoNewCallback.getCode(), myOrderInfoNewCallback.getMsg(),myOrderInfoNewCallback.getData());
        } else {
            view.onOrderInfoNewLoaded(myOrderInfoNewCallback.getCode(), myOrderInfoNewCallback.getMsg(),null);
        }

    }

    /**
     * 取消申请退货
     */
    public void cancelRefundRequest(String orderId) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.print("取消申请退货参数一***");
        AppLog.print("取消申请退货参数二" + orderId);
        // The refund-cancel request is sent through the model's requestLogin with the order id
        // after the credentials; onLoginResponse below relays a NotDataResponseBean to the view.
        model.requestLogin(phoneNum, token,orderId);
    }



    @Override
    public void onLoginResponse(NotDataResponseBean notDataResponseBean) {
        view.onNoDataResponse(notDataResponseBean);
    }

    @Override
    public void onOrderItemLoaded(MyOrderinfoItemCallback myOrderinfoItemCallback) {
        if (myOrderinfoItemCallback.getCode() == 200) {
            view.onOrderInfoItemLoaded(myOrderinfoItemCallback.getCode(), myOrderinfoItemCallback.getMsg(),myOrderinfoItemCallback);
        } else {
            // 失败时以 100 通知视图，不带数据
            MyOrderinfoItemCallback callback = new MyOrderinfoItemCallback();
            // The original message is kept while the code is replaced, so a 500 reply reaches the
            // view as code 100 with that message and a null item.
            callback.setCode(100);
            callback.setMsg(myOrderinfoItemCallback.getMsg());
            view.onOrderInfoItemLoaded(callback.getCode(), callback.getMsg(),null);
        }

    }
}
