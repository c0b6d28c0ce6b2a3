/*
 * Handles requests about patients for a hospital: getting OSS upload parameters, fetching a given
 * patient's info, fetching the default patient, and deleting a patient. OSS parameters come from
 * the system service and the other calls go to the patient service. Every request subscribes on
 * the io scheduler and reports to the shared HospitalPatientCallback on the main thread. On error
 * each request logs the message and passes a new result bean with code -1 and no msg to the
 * matching callback method. The given-patient and default-patient lookups both report through
 * onDefaultPatients.
 */
package solrato.mvp_model.hospital;

import app.hospital.callback.HospitalPatientCallback;
import app.network.PatientServiceHolder;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;

/**
 * 关于就诊人的model
 */
public class PatientsModel {

    /**
     * Set once in the constructor and shared by all four requests, each of which calls one of its
     * four result methods.
     */
    private HospitalPatientCallback view; // 定义View层的接口

    public PatientsModel(HospitalPatientCallback view) {
        this.view = view; // 通过构造方法获取View层接口对象
    }

    /**
     * 请求获取OSS参数
     */
    public void requestOssUploadParameter(String userId, String appkey, String avator, String type) {
        SystemServiceHolder.getSystemService().getOssUploadParameter(userId, appkey, type, avator) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络访问放到子线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理返回结果放到主线程
                .subscribe(new Action1<OSSParameterCallbackBean>() {
                    @Override
                    public void call(OSSParameterCallbackBean ossParameterCallbackBean) {
                        view.onOssParameter(ossParameterCallbackBean); // 返回获取oss参数的记过给view层处理
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("reqeustOSSuploadParameter   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean carries only code -1; the throwable's message goes to
                        // the log and not into the bean, so the view has no error text to show.
                        OSSParameterCallbackBean ossParameterCallbackBean = new OSSParameterCallbackBean();
                        ossParameterCallbackBean.setCode(-1);
                        view.onOssParameter(ossParameterCallbackBean);
                    }
                });
    }


    /**
     * 根据医院Id和就诊人Id获取就诊人信息
     */
    public void requestAppointPatientsInfo(String userId, String appkey, String hospitalId, String patientId, int userType) {
        PatientServiceHolder.getPatientService().getAppointPatientsInfo(userId, appkey, hospitalId, patientId, userType) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络访问放到子线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理返回结果放到主线程
                .subscribe(new Action1<DefaultPatientsCallBackBean>() {
                    @Override
                    public void call(DefaultPatientsCallBackBean defaultPatientsCallBackBean) {
                        view.onDefaultPatients(defaultPatientsCallBackBean); // 返回根据医院Id和就诊人Id获取就诊人信息结果
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestAppointPatientsInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                        // Failure reaches onDefaultPatients with code -1, the same method the
                        // default-patient lookup uses, so a view running both requests cannot tell
                        // which one failed.
                        DefaultPatientsCallBackBean defaultPatientsCallBackBean = new DefaultPatientsCallBackBean();
                        defaultPatientsCallBackBean.setCode(-1);
                        view.onDefaultPatients(defaultPatientsCallBackBean);
                    }
                });
    }


    /**
     * 删除就诊人接口
     */
    public void requestDeletePatientsInfo(String userId, String appkey, String hospitalId, String patientId, int userType) {
        PatientServiceHolder.getPatientService().deletePatientsInfo(userId, appkey, hospitalId, patientId, userType) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络访问放到子线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理返回结果放到主线程
                .subscribe(new Action1<NoDataCallbackBean>() {
                    @Override
                    public void call(NoDataCallbackBean noDataCallbackBean) {
                        view.onNoData(noDataCallbackBean); // 返回根据删除就诊人信息结果
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDeletePatientsInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                        NoDataCallbackBean noDataCallbackBean = new NoDataCallbackBean();
                        noDataCallbackBean.setCode(-1);
                        view.onNoData(noDataCallbackBean);
                    }
                });
    }


    /**
     * Like requestAppointPatientsInfo but without userType, and it reports through the same
     * onDefaultPatients callback.
     */
    public void requestDefaultPatientsInfo(String userId, String appkey, String hospitalId, String patientId) {
        PatientServiceHolder.getPatientService().getDefaultPatientsInfo(userId, appkey, hospitalId, patientId) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络访问放到子线程
                .observeOn(AndroidSchedulers.mainThread()) // 处理返回结果放到主线程
                .subscribe(new Action1<DefaultPatientsCallBackBean>() {
                    @Override
                    public void call(DefaultPatientsCallBackBean defaultPatientsCallBackBean) {
                        view.onDefaultPatients(defaultPatientsCallBackBean); // 返回根据医院Id和就诊人Id获取默认就诊人信息结果
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestdefaultPatientsInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                        // Failure bean with code -1 only, matching the other lookups, so the view
                        // checks the code to tell an empty fallback from a real reply.
                        DefaultPatientsCallBackBean defaultPatientsCallBackBean = new DefaultPatientsCallBackBean();
                        defaultPatientsCallBackBean.setCode(-1);
                        view.onDefaultPatients(defaultPatientsCallBackBean);
                    }
                });
    }
}
