/*
 * Sends three JSON-bodied requests about a hospital and patient to the patient service: checking
 * whether an inquiry already exists, adding a new inquiry, and saving inquiry data. Each method
 * wraps the caller's JSON string in a UTF-8 request body, subscribes on the io scheduler and
 * reports to the shared InquiryStatusCallback on the main thread. Failures become a result bean
 * with code -1 and the throwable's message, so errors arrive through the same callback as
 * successes. Adding and saving share the NewlyAddedInquiries type and the onNewlyAddedInquiries
 * callback, so the view cannot tell from the callback alone which of the two finished.
 */
package solrato.mvp_model.hospital;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.hospital.callback.InquiryStatusCallback;
import app.network.PatientServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import app.log.AppLog2;

public class InquiryModel {

    /**
     * Set once in the constructor and shared by all three requests; nothing here clears it, so
     * results keep going to this view while any request is outstanding.
     */
    private InquiryStatusCallback view; // 定义View层的接口

    public InquiryModel(InquiryStatusCallback view) {
        this.view = view; // 通过构造方法获取View层接口对象
    }

    /**
     * 是否已有问诊
     *
     * @param userId     用户Id（自己的id）
     * @param appkey     请求token
     * @param jsonObject json请求体
     */
    public void requestHadOnInquiry(String userId, String appkey, String hospitalId, String patientId, String jsonObject) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        PatientServiceHolder.getPatientService().getHadOnInquiry(userId, appkey, hospitalId, patientId, body) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络请求执行对线程

                .observeOn(AndroidSchedulers.mainThread()) // 网络请求完成后走向
                .subscribe(new Action1<HadOnInquiryCallbackBean>() {
                    @Override
                    public void call(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) {
                        AppLog2.logMessage("请求是否已有问诊成功");
                        view.onHadOnInquiry(hadOnInquiryCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("请求是否已有问诊失败");
                        throwable.printStackTrace();

                        // The failure bean has code -1 and msg set from getMessage, which can be
                        // null; the view receives it through onHadOnInquiry just like a real
                        // reply.
                        HadOnInquiryCallbackBean hadOnInquiryCallbackBean = new HadOnInquiryCallbackBean();
                        hadOnInquiryCallbackBean.setCode(-1);
                        hadOnInquiryCallbackBean.setMsg(throwable.getMessage());
                        view.onHadOnInquiry(hadOnInquiryCallbackBean); // 返回给View层
                    }
                });
    }


    /**
     * 请求新增问诊
     *
     * @param userId     用户Id（自己的id）
     * @param appkey     请求token
     * @param jsonObject json请求体
     */
    public void requestNewlyAddedInquiries(String userId, String appkey, String hospitalId, String patientId, String jsonObject) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        PatientServiceHolder.getPatientService().addNewInquiry(userId, appkey, hospitalId, patientId, body) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络请求执行对线程

                .observeOn(AndroidSchedulers.mainThread()) // 网络请求完成后走向
                .subscribe(new Action1<NewlyAddedInquiries>() {
                    @Override
                    public void call(NewlyAddedInquiries newlyAddedInquiries) {
                        AppLog2.logMessage("请求新增问诊流程成功");
                        view.onNewlyAddedInquiries(newlyAddedInquiries);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("请求新增问诊流程失败");
                        throwable.printStackTrace();

                        NewlyAddedInquiries newlyAddedInquiries = new NewlyAddedInquiries();
                        newlyAddedInquiries.setCode(-1);
                        newlyAddedInquiries.setMsg(throwable.getMessage());
                        view.onNewlyAddedInquiries(newlyAddedInquiries); // 返回给View层
                    }
                });
    }

    /**
     * 保存问诊数据
     *
     * @param userId     用户Id（自己的id）
     * @param appkey     请求token
     * @param jsonObject json请求体
     */
    public void saveInquiryData(String userId, String appkey, String hospitalId, String patientId, String jsonObject) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        PatientServiceHolder.getPatientService().saveInquiryData(userId, appkey, hospitalId, patientId, body) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络请求执行对线程

                .observeOn(AndroidSchedulers.mainThread()) // 网络请求完成后走向
                .subscribe(new Action1<NewlyAddedInquiries>() {
                    @Override
                    public void call(NewlyAddedInquiries newlyAddedInquiries) {
                        AppLog2.logMessage("保存问诊数据流程成功");
                        view.onNewlyAddedInquiries(newlyAddedInquiries);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("保存问诊数据流程失败");
                        throwable.printStackTrace();

                        // Same failure shape as the other requests: code -1 plus the throwable's
                        // message, sent through onNewlyAddedInquiries.
                        NewlyAddedInquiries newlyAddedInquiries = new NewlyAddedInquiries();
                        newlyAddedInquiries.setCode(-1);
                        newlyAddedInquiries.setMsg(throwable.getMessage());
                        view.onNewlyAddedInquiries(newlyAddedInquiries); // 返回给View层
                    }
                });
    }
}
