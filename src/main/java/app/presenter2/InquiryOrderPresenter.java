/*
 * Presenter for inquiry orders. It submits a new order and asks for WeChat pay parameters through
 * InquiryOrderModel with the stored phone and token, and forwards each reply bean to the
 * InquiryOrderView unchanged.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.ShopOrderCallback;
import saveVideoList.InquiryOrderView;
import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import app.log.AppLog2;
import solrato.mvp_model.shop.InquiryOrderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class InquiryOrderPresenter extends BasePresenter implements ShopOrderCallback {

    private InquiryOrderView view;
    private InquiryOrderModel model;

    public InquiryOrderPresenter(Context mContext, InquiryOrderView view) {
        this.context=mContext;
        this.view=view;
        model = new InquiryOrderModel(this);
    }



    /**
     * 添加问诊订单请求回调
     */
    @Override
    public void onInquiryOrderAdded(AddInquiriesOrderCallBean addInquiriesOrderCallBean) {
        view.showInquiryOrderAdded(addInquiriesOrderCallBean);
    }
    /**
     * 获取了微信支付的参数回调
     */
    @Override
    public void onWxPayParameterLoaded(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) {
        view.showWxPayParameter(wxPayParameterCallBean);
    }


    /**
     * 添加问诊订单
     * @param jsonString
     */
    public void submitInquiry(String jsonString,String jsonObject) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("问诊，添加订单:"+phone);
        AppLog2.log("问诊，添加订单:"+ jsonString);
        AppLog2.log("问诊，requestBody:"+ jsonObject);
        // Argument order matters: token, phone, the order string, the fixed "app", then the
        // request body string. jsonString and jsonObject are both strings, so the compiler would
        // not catch a swap.
        model.addInquiryOrder(token, phone,  jsonString,"app",jsonObject);
    }



    /**
     * 请求微信支付参数
     * @param jsonString
     */
    public void requestWxPayParams(String jsonString) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("问诊，获取微信支付参数:"+phone);
        AppLog2.log("问诊，获取微信支付参数:"+ jsonString);
        // Unlike submitInquiry, only one caller string goes to the model here, after the fixed
        // "app".
        model.getWxPayParameter(token, phone,"app", jsonString);
    }


}
