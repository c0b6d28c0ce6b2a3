/*
 * Creates an in-progress consultation order by posting a JSON string to the patient service and
 * reports the outcome through ActiveConsultOrderCallback. The caller supplies the JSON already
 * serialized, and this model only wraps it in a request body. The call runs on the io scheduler
 * and the callback fires on the Android main thread. Success and failure both reach
 * onActiveConsultOrder, with failure marked by code -1.
 */
package solrato.mvp_model.hospital;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.hospital.callback.ActiveConsultOrderCallback;
import app.network.PatientServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;
import app.log.AppLog2;

/**
 * Discription: 创建进行中问诊订单
 */
public class BuildConsultOrderModel {

    /**
     * Fixed at construction and used by both subscriber actions, so each result of this model goes
     * to this one callback.
     */
    private final ActiveConsultOrderCallback view; // 定义View层的接口

    public BuildConsultOrderModel(ActiveConsultOrderCallback activeConsultOrderCallback) {
        this.view = activeConsultOrderCallback; // 通过构造方法获取View层接口对象
    }

    /**
     * 创建进行中的问诊订单
     *
     * @param userId     用户Id（自己的id）
     * @param appkey     请求token
     * @param jsonObject json请求体
     */
    public void buildActiveConsultOrder(String userId, String appkey, String jsonObject) {
        // The JSON string is sent as it is, under a UTF-8 JSON content type; it is not parsed or
        // validated here, so a malformed body only shows up in the server's reply.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        PatientServiceHolder.getPatientService().buildActiveConsultOrder(userId, appkey, body) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络请求执行对线程

                .observeOn(AndroidSchedulers.mainThread()) // 网络请求完成后走向
                .subscribe(new Action1<BuildActiveConsultOrderCallbackBean>() {
                    @Override
                    public void call(BuildActiveConsultOrderCallbackBean activeConsultOrderCallbackBean) {
                        AppLog2.logMessage("创建进行中问诊订单成功");
                        view.onActiveConsultOrder(activeConsultOrderCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("创建进行中问诊订单失败");
                        throwable.printStackTrace();

                        BuildActiveConsultOrderCallbackBean activeConsultOrderCallbackBean = new BuildActiveConsultOrderCallbackBean();
                        // Code -1 lets the view tell a failed request from a server reply; msg
                        // comes from getMessage, which may be null.
                        activeConsultOrderCallbackBean.setCode(-1);
                        activeConsultOrderCallbackBean.setMsg(throwable.getMessage());
                        view.onActiveConsultOrder(activeConsultOrderCallbackBean); // 返回给View层
                    }
                });
    }
}
