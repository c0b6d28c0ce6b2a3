/*
 * Loads the list of refund reasons and submits a refund request, reporting both to the
 * RefundReasonView given at construction. Each call runs on the Rx IO scheduler and is observed on
 * the Android main thread. A failure is logged and turned into a bean with code -1 and the
 * exception message, passed to the same callback as a server answer. Both calls put access_token
 * before lxbid.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import personal.RefundReasonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import app.log.AppLog;

/*退款*/
public class RefundReasonPresenter {

    /**
     * Receives both callbacks; it is set only in the constructor.
     */
    private RefundReasonView view = null;

    public RefundReasonPresenter(RefundReasonView view) {
        this.view = view;
    }


    /*请求退款*/
    public void requestRefund(String lxbid, String access_token, String orderid, int stuffReturnReasonId, String customerRequest) {
        // Argument order is access_token, lxbid, orderid, stuffReturnReasonId, customerRequest;
        // stuffReturnReasonId is an int, so a reason from the list has to be passed as its numeric
        // id.
        SystemServiceHolder.getSystemService().refund(access_token, lxbid, orderid, stuffReturnReasonId, customerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                        // The refund answer goes to the view unchanged.
                        view.onRefundResponse(notDataResponseBean);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both handlers in this class log under the tag requestLogin.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed refund reaches onRefundResponse as a code -1 bean.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onRefundResponse(callBackBean);
                    }
                });
    }

    //请求退款原因
    public void requestRefundReasons(String lxbid, String access_token) {
        // Only access_token and lxbid are sent; the list is not filtered by order.
        SystemServiceHolder.getSystemService().getRefundReasons(access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RefundReasonCallBackBean>() {
                    @Override
                    public void call(RefundReasonCallBackBean refundReasonCallBackBean) {

                        view.onRefundReasonsLoaded(refundReasonCallBackBean);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures deliver a code -1 bean through onRefundReasonsLoaded.
                        RefundReasonCallBackBean callBackBean = new RefundReasonCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onRefundReasonsLoaded(callBackBean);
                    }
                });

    }
}
