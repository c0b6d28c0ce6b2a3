/*
 * Links the drug order screen to the patient service: it loads the order info, reads and saves the
 * default address, creates the pre-payment order, sets the decoction choice and fetches WeChat Pay
 * parameters. Each method sends token, userId and hospitalGuid plus either a guid string or a JSON
 * string wrapped as an application/json UTF-8 body, runs on the IO scheduler and is observed on
 * the Android main thread. Each request answers through its own method on the one
 * DrugOrderCallback, and on error through that same method with a new bean whose code is -1, so
 * receivers branch on the code.
 */
package solrato.mvp_model.shop;

import app.api.callbacks.DrugOrderCallback;

import app.network.PatientServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 药品下单数据模型
 */

public class DrugOrderModel {
    /**
     * Shared by all six requests; which of its methods fires tells the receiver which request has
     * answered.
     */
    private DrugOrderCallback callback;

    public DrugOrderModel(DrugOrderCallback callback) {
        this.callback = callback;
    }

    //获取预支付前订单收货地址
    public void requestAdvancePaymentOrder(String token, String userId, String hospitalGuid, String jsonObject) {
        // jsonObject is sent unchanged as the body; it is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        PatientServiceHolder.getPatientService().advancePaymentOrder(token, userId, hospitalGuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DrugOrderAdvancePaymentBackBean>() {
                    @Override
                    public void call(DrugOrderAdvancePaymentBackBean bean) {
                        // Only the code is logged; the whole bean goes to onAdvancePaymentResult.
                        AppLog2.logMessage("预支付前订单收货地址：" + bean.getCode());
                        callback.onAdvancePaymentResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("预支付前订单收货地址：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Errors are reshaped into the reply type with code -1 and the throwable's
                        // message, so onAdvancePaymentResult covers both outcomes.
                        DrugOrderAdvancePaymentBackBean bean = new DrugOrderAdvancePaymentBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onAdvancePaymentResult(bean);
                    }
                });
    }

    /**
     * 设置是否代煎
     */
    public void requestDecoctSetting(String token, String userId, String hospitalGuid, String jsonObject) {
        // Sent the same way as the pre-payment request: the JSON string becomes the body after the
        // three identifying values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        PatientServiceHolder.getPatientService().settingDecoct(token, userId, hospitalGuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DrugOrderSettingDecoctBackBean>() {
                    @Override
                    public void call(DrugOrderSettingDecoctBackBean bean) {
                        // Logs the server code before handing the bean to onDecoctSettingResult.
                        AppLog2.logMessage("设置是否代煎：" + bean.getCode());
                        callback.onDecoctSettingResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("设置是否代煎：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Same error shape as the other requests, delivered to
                        // onDecoctSettingResult.
                        DrugOrderSettingDecoctBackBean bean = new DrugOrderSettingDecoctBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onDecoctSettingResult(bean);
                    }
                });
    }

    /**
     * 获取默认地址
     */
    public void requestDefaultAddress(String token, String userId, String hospitalGuid, String guid) {
        // Unlike the JSON requests, guid is passed as a plain string argument with no request
        // body.
        PatientServiceHolder.getPatientService().getDefaultAddress(token, userId, hospitalGuid, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DrugOrderDefaultAddress>() {
                    @Override
                    public void call(DrugOrderDefaultAddress address) {
                        AppLog2.logMessage("获取默认地址成功：" + address.getCode());
                        // The bean goes on unchanged; a non-success code from the server is for
                        // the receiver to handle.
                        callback.onDefaultAddressLoaded(address);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("获取默认地址失败：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The load error reuses onDefaultAddressLoaded, so the screen gets an
                        // address bean with code -1 instead of an exception.
                        DrugOrderDefaultAddress bean = new DrugOrderDefaultAddress();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onDefaultAddressLoaded(bean);
                    }
                });
    }

    /**
     * 获取药品下单页面相关信息
     */
    public void requestDrugOrderInfo(String token, String userId, String hospitalGuid, String guid) {
        // Takes the same four string arguments as the default address load, but returns
        // DrugOrderinfoCallBackBean to onDrugOrderInfoLoaded.
        PatientServiceHolder.getPatientService().getDrugOrderInfo(token, userId, hospitalGuid, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DrugOrderinfoCallBackBean>() {
                    @Override
                    public void call(DrugOrderinfoCallBackBean bean) {
                        AppLog2.logMessage("获取药品下单成功：" + bean.getCode());
                        callback.onDrugOrderInfoLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("获取药品下单：" + throwable.getMessage());
                        throwable.printStackTrace();

                        // Code -1 and the error message mark this bean as a failure for
                        // onDrugOrderInfoLoaded.
                        DrugOrderinfoCallBackBean bean = new DrugOrderinfoCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onDrugOrderInfoLoaded(bean);
                    }
                });
    }

    /**
     * 获取微信支付参数
     */
    public void requestWxPayParameter(String token, String userId, String hospitalGuid, String jsonObject) {
        // The order details go in the JSON body; the reply bean is passed on unchanged to
        // onWxPayParameterLoaded.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        PatientServiceHolder.getPatientService().requestWxPayParameter(token, userId, hospitalGuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HospitalGetwxPayParameterCallBean>() {
                    @Override
                    public void call(HospitalGetwxPayParameterCallBean callBean) {
                        // The success log carries no code, unlike the other handlers in this
                        // class.
                        AppLog2.logMessage("问诊，获取微信支付参数,成功");
                        callback.onWxPayParameterLoaded(callBean);
                    }
                }, new Action1<java.lang.Throwable>() {
                    @Override
                    public void call(java.lang.Throwable throwable) {
                        AppLog.logInfo("问诊，获取微信支付参数   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Only the code is set on this error bean, so receivers should branch on
                        // code -1 rather than read a message.
                        HospitalGetwxPayParameterCallBean callBean = new HospitalGetwxPayParameterCallBean();
                        callBean.setCode(-1);
                        callback.onWxPayParameterLoaded(callBean);
                    }
                });
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String token, String userId, String hospitalGuid, String jsonObject) {
        // Saving uses the same DrugOrderDefaultAddress type as loading but reports to
        // onDefaultAddressSaved, so load and save replies stay apart.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        PatientServiceHolder.getPatientService().saveDefaultAddress(token, userId, hospitalGuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DrugOrderDefaultAddress>() {
                    @Override
                    public void call(DrugOrderDefaultAddress address) {
                        AppLog2.logMessage("设置默认地址：" + address.getCode());
                        callback.onDefaultAddressSaved(address);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("设置默认地址：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Save failures come back as code -1 with the throwable's message.
                        DrugOrderDefaultAddress bean = new DrugOrderDefaultAddress();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onDefaultAddressSaved(bean);
                    }
                });
    }
}
