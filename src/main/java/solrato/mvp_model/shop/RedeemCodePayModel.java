/*
 * Submits a redeem-code payment order through the system service. The RedeemCodePayCallback
 * receives the reply on the main thread. Failures reach the same onRedeemPayResult method as a new
 * bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.RedeemCodePayCallback;
import rx.functions.Action1;
import solrato.entitybean.shop.RedeemCoodPayBean;
import app.log.AppLog;

public class RedeemCodePayModel {
    private RedeemCodePayCallback view;

    public RedeemCodePayModel(RedeemCodePayCallback view) {
        this.view = view;
    }

    /**
     * userid moves ahead of goodsid in the service call, and a fixed 1 is inserted between token
     * and orderstatus. Every other argument keeps its order, so adding a parameter means matching
     * both lists position by position.
     */
    public void redeemCodePay(String goodsid,String userid,String addressid,String mobile,String pickGoodstime,String token,int orderstatus,int goodstype,String inviteCode,int pickgoodsmethod,String orderremark) {
         rx.Observable<RedeemCoodPayBean> observable = app.network.SystemServiceHolder.getSystemService().requestRedeemCodePay(userid,goodsid,addressid,mobile,pickGoodstime,token,1,orderstatus,goodstype,inviteCode,pickgoodsmethod,orderremark);
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<RedeemCoodPayBean>() {
                    @Override
                    public void call(RedeemCoodPayBean redeemCoodPayBean) {
                        view.onRedeemPayResult(redeemCoodPayBean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The label printed on failure is requestLogin, so search logs for that
                        // label when tracing this request.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        RedeemCoodPayBean bean=new RedeemCoodPayBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRedeemPayResult(bean);
                    }
                }
        );
    }
}
