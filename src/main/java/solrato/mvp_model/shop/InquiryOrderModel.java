/*
 * Submits an inquiry order and fetches Wx pay parameters through the patient service. Each method
 * takes its payload as a JSON string and wraps it in an OkHttp RequestBody typed application/json
 * with UTF-8. Results are delivered on the main thread to the ShopOrderCallback given to the
 * constructor. On failure both methods set only code -1 on a new bean, so the callback gets no
 * error message from them.
 */
package solrato.mvp_model.shop;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.callbacks.ShopOrderCallback;
import rx.functions.Action1;
import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import app.log.AppLog;
import app.log.AppLog2;

public class InquiryOrderModel {
    private ShopOrderCallback view;

    public InquiryOrderModel(ShopOrderCallback view) {
        this.view = view;
    }

    public void addInquiryOrder(String userId, String token, String channelType, String client, String jsonData) {
        // jsonData is not parsed here. The string becomes the request body under the given media
        // type, and channelType and client are passed alongside it.
        RequestBody jsonDataBean = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        app.network.PatientServiceHolder.getPatientService().requestAddInquiriesOrder(userId, token, channelType, client, jsonDataBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<AddInquiriesOrderCallBean>() {
                    @Override
                    public void call(AddInquiriesOrderCallBean bean) {
                        AppLog2.debug("问诊，添加订单,成功");
                        view.onInquiryOrderAdded(bean);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("问诊，添加订单   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Unlike most models in this package, no message is copied from the
                        // throwable; the bean carries only code -1.
                        AddInquiriesOrderCallBean orderCallBackBean = new AddInquiriesOrderCallBean();
                        orderCallBackBean.setCode(-1);
                        view.onInquiryOrderAdded(orderCallBackBean);
                    }
                }
        );
    }

    public void getWxPayParameter(String userId, String token, String channelType, String jsonData) {
        // The same JSON wrapping as addInquiryOrder. This request takes no client argument, only
        // userId, token and channelType beside the body.
        RequestBody jsonDataBean = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        app.network.PatientServiceHolder.getPatientService().requestWxPayParameter(userId, token, channelType, jsonDataBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new Action1<HospitalGetwxPayParameterCallBean>() {
                    @Override
                    public void call(HospitalGetwxPayParameterCallBean callBean) {
                        AppLog2.debug("问诊，获取微信支付参数,成功");
                        view.onWxPayParameterLoaded(callBean);

                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("问诊，获取微信支付参数   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // As in addInquiryOrder, only code -1 is set on the failure bean before it
                        // is delivered to onWxPayParameterLoaded.
                        HospitalGetwxPayParameterCallBean callBackBean = new HospitalGetwxPayParameterCallBean();
                        callBackBean.setCode(-1);
                        view.onWxPayParameterLoaded(callBackBean);

                    }
                }
        );
    }
}
