/*
 * Presenter for paying with a redeem code. It sends the code and order details to
 * RedeemCodePayModel and reports the outcome to a RedeemCodePayView.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.RedeemCodePayCallback;
import saveVideoList.RedeemCodePayView;
import solrato.entitybean.shop.RedeemCoodPayBean;
import app.log.AppLog2;
import solrato.mvp_model.shop.RedeemCodePayModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.SharedPrefsHelper;

public class RedeemCodePayPresenter extends BasePresenter implements RedeemCodePayCallback{
    private RedeemCodePayView view;
    private RedeemCodePayModel model;

    public RedeemCodePayPresenter(Context mContext, RedeemCodePayView view) {
        this.context=mContext;
        this.view=view;
        model = new RedeemCodePayModel(this);
    }

    /**
     * 请求兑换码支付
     * @param code 兑换码
     * @param goodsId 添加商品ID
     * @param sku 规格
     * @param addCountUUID 加购UUID
     * @param count 数量
     * @param costPrice 总成本价
     * @param type
     */
    public void requestRedeemCodePay(String code, String goodsId, String sku, String addCountUUID,int count,int costPrice,String  type) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("价格1----"+count);
        AppLog2.log("价格2----"+costPrice);
        // Besides the caller's values and the stored phone and token, the model also gets
        // AppConstants.retryCount and AppConstants.pendingUrl, so those shared settings go into
        // every redeem payment request.
        model.redeemCodePay(phone,token,code,goodsId,sku,addCountUUID,count,costPrice,type, AppConstants.retryCount, AppConstants.pendingUrl);
    }

    /**
     * 处理兑换码支付回调
     */
    @Override
    public void onRedeemPayResult(RedeemCoodPayBean redeemCoodPayBean) {
        // On any code other than 200 the view gets code 100 with the server message but the
        // original bean. For example, a reply with code 500 arrives as 100, its message, and a
        // bean still holding 500.
        if (redeemCoodPayBean.getCode() == 200) {
            view.showRedeemPayResult(redeemCoodPayBean.getCode(), redeemCoodPayBean.getMsg(), redeemCoodPayBean);
        } else {
            RedeemCoodPayBean bean = new RedeemCoodPayBean();
            bean.setCode(100);
            bean.setMsg(redeemCoodPayBean.getMsg());
            view.showRedeemPayResult(bean.getCode(), bean.getMsg(), redeemCoodPayBean);
        }
    }

}
