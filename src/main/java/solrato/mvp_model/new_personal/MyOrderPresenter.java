/*
 * Loads the shop order list and one order's details, and sends cancelRefund for an order,
 * reporting each result to the MyOrderView given at construction. Each call runs on the Rx IO
 * scheduler and is observed on the Android main thread. All three calls pass access_token before
 * lxbid. Failures become a bean with code -1 and the exception message, delivered through the same
 * callback as the server answer.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import view.MyOrderView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import app.log.AppLog;

/*我的订单*/
public class MyOrderPresenter {

    /**
     * Receives order list, order detail and cancel results; it is set once in the constructor.
     */
    private MyOrderView view = null;

    public MyOrderPresenter(MyOrderView view) {
        this.view = view;
    }


    /*请求商城订单列表信息*/
    public void requestOrderList(String lxbid, String access_token) {
        // access_token comes first and lxbid second, matching getOrderList's parameter order.
        SystemServiceHolder.getSystemService().getOrderList(access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyOrderInfoNewCallback>() {
                    @Override
                    public void call(MyOrderInfoNewCallback myOrderInfoNewCallback) {
                        // The list arrives unchanged, whatever code the server set.
                        view.onOrderListLoaded(myOrderInfoNewCallback);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestOrderList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure onOrderListLoaded receives a code -1 bean, so an empty list
                        // and a failed request are told apart by the code.
                        MyOrderInfoNewCallback callBackBean = new MyOrderInfoNewCallback();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onOrderListLoaded(callBackBean);
                    }
                });
    }

    /*商城订单列表 Item 的详情信息 请求
     *
     * */
    public void requestOrderListItemInfo(String lxbid, String access_token, String orderID) {
        // orderID is passed through as the third argument, after access_token and lxbid.
        SystemServiceHolder.getSystemService().getOrderListItemInfo(access_token, lxbid, orderID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyOrderinfoItemCallback>() {
                    @Override
                    public void call(MyOrderinfoItemCallback myOrderinfoItemCallback) {

                        view.onOrderItemLoaded(myOrderinfoItemCallback);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestOrderListIteminfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed detail request still calls onOrderItemLoaded, with code -1 and
                        // the exception message.
                        MyOrderinfoItemCallback callBackBean = new MyOrderinfoItemCallback();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onOrderItemLoaded(callBackBean);
                    }
                });
    }

    /*订单操作请求*/
    public void requestLogin(String lxbid, String access_token, String orderid) {
        // Calls cancelRefund with orderid; its answer is delivered through onLoginResponse.
        SystemServiceHolder.getSystemService().cancelRefund(access_token, lxbid, orderid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onLoginResponse(notDataResponseBean);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure goes to onLoginResponse as a code -1 bean.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onLoginResponse(callBackBean);
                    }
                });
    }

}
