/*
 * Presenter for the medicine order flow: looking up and setting the default delivery address, the
 * decoction setting, order info, advance payment and WeChat pay parameters. Each request method
 * reads the stored phone and token and calls one DrugOrderModel method with token first, phone
 * second, the fixed string "app" third, then the request-specific value. Every result callback
 * passes the model's bean straight to the DrugOrderView without checking its code, so the view
 * owns success and failure handling.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.DrugOrderCallback;
import drugorder.DrugOrderView;
import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import app.log.AppLog2;
import solrato.mvp_model.shop.DrugOrderModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Implements DrugOrderCallback so the model, built in the constructor with this instance, can
 * report each result here.
 */
public class DrugOrderPresenter extends BasePresenter implements DrugOrderCallback {
    private DrugOrderView view;
    private DrugOrderModel model;

    public DrugOrderPresenter(Context mContext, DrugOrderView view) {
        this.context = mContext;
        this.view = view;
        model = new DrugOrderModel(this);
    }

    /**
     * 请求获取默认地址
     * @param addressUUID
     */
    public void requestDefaultAddress(String addressUUID) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("获取默认地址："+phone);
        AppLog2.log("获取默认地址："+addressUUID);
        // Token comes before phone here, while several other models in this package take phone
        // first; keep this order when editing.
        model.requestDefaultAddress(token,phone,  "app",addressUUID);
    }

    /**
     * 预支付
     * @param drugId
     */
    public void requestAdvancePayment(String drugId) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("预支付："+phone);
        AppLog2.log("预支付："+drugId);
        // drugId is the only caller-supplied value, and the request goes out even when it is null
        // or empty, since nothing checks it here.
        model.requestAdvancePaymentOrder(token,phone,  "app",drugId);
    }

    /**
     * 获取药品下单信息
     * @param sign
     */
    public void requestDrugOrder(String sign) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("获取药品下单："+phone);
        AppLog2.log("获取药品下单："+sign);
        model.requestDrugOrderInfo(token, phone,"app",sign);
    }


    /**
     * 处理获取微信支付参数回调
     */
    @Override
    public void onWxPayParameterLoaded(HospitalGetwxPayParameterCallBean wxPayParameterCallBean) {
        view.showWxPayParameter(wxPayParameterCallBean);
    }

    /**
     * 处理设置默认收货地址回调
     */
    @Override
    public void onDefaultAddressSaved(DrugOrderDefaultAddress orderDefaultAddress) {
        view.showDefaultAddressSaved(orderDefaultAddress);
    }

    /**
     * 处理获取默认收货地址回调
     */
    @Override
    public void onDefaultAddressLoaded(DrugOrderDefaultAddress orderDefaultAddress) {
        view.showDefaultAddress(orderDefaultAddress);
    }

    /**
     * 预支付回调
     */
    @Override
    public void onAdvancePaymentResult(DrugOrderAdvancePaymentBackBean orderAdvancePaymentBackBean) {
        view.showAdvancePayment(orderAdvancePaymentBackBean);
    }

    /**
     * 处理设置代煎回调
     */
    @Override
    public void onDecoctSettingResult(DrugOrderSettingDecoctBackBean orderSettingDecoctBackBean) {
        view.showDecoctSetting(orderSettingDecoctBackBean);
    }

    /**
     * 获取药品下单信息
     */
    @Override
    public void onDrugOrderInfoLoaded(DrugOrderinfoCallBackBean orderinfoCallBackBean) {
        view.showDrugOrderInfo(orderinfoCallBackBean);
    }

    /**
     * 设置代煎
     * @param decoctUUID
     */
    public void setDecoction(String decoctUUID){
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("获取默认地址："+phone);
        AppLog2.log("获取默认地址："+decoctUUID);
        // Same argument layout as the address calls, with the decoction id in the last position.
        model.requestDecoctSetting(token,phone,  "app",decoctUUID);
    }

    /**
     * 请求设置默认收货地址
     * @param addressUUID
     */
    public void setDefaultAddress(String addressUUID){
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        AppLog2.log("设置默认收货地址："+phone);
        AppLog2.log("设置默认收货地址："+addressUUID);
        // Saving the address and reading it back reach the view through different methods,
        // showDefaultAddressSaved and showDefaultAddress, so the view can tell a save reply from a
        // lookup reply.
        model.setDefaultAddress(token,phone,  "app",addressUUID);


    }

    /**
     * 获取微信支付参数
     * @param sign
     */
    public void requestWxPayParameter(String sign) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");

        AppLog2.log("问诊，获取微信支付参数:"+phone);
        AppLog2.log("问诊，获取微信支付参数:"+ sign);
        // sign is passed to the model untouched; the resulting parameters arrive at
        // onWxPayParameterLoaded.
        model.requestWxPayParameter(token, phone,"app", sign);
    }

}
