/*
 * Presenter for patient records: it requests a patient list along with upload credentials, fetches
 * or deletes one patient, and reads the default patients. Each request method reads the stored
 * phone and token, logs its inputs, and calls one PatientsModel method. The model is given this
 * presenter as its callback and answers through the three on-methods, which relay each result
 * unchanged to the consult.callback.PatientsCallback view.
 */
package app.hospital.presenter;

import android.content.Context;

import app.hospital.callback.HospitalPatientCallback;
import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;
import solrato.mvp_model.hospital.PatientsModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class HospitalPatientPresenter extends BasePresenter implements HospitalPatientCallback {
    private PatientsModel model;
    private consult.callback.PatientsCallback view;

    public HospitalPatientPresenter(Context myContext, consult.callback.PatientsCallback myView) {
        context = myContext;
        view = myView;
        model = new PatientsModel(this);
    }

    public void fetchPatientList(String body, String bizName) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        // Arguments go phone first, then token, which is the reverse of the other calls in this
        // class, so check the model's parameter order before editing this call.
        model.requestOssUploadParameter(phone, token, body, bizName);
    }
    /**
     * 请求指定患者信息
     */
    public void fetchDesignatedPatient(String bizName, int mPatientId) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u83b7\u53d6\u6307\u5b9a\u60a3\u8005\uff1a" + phone);
        AppLog.log("\u83b7\u53d6\u6307\u5b9a\u60a3\u8005\uff1a" + bizName);
        AppLog.log("\u83b7\u53d6\u6307\u5b9a\u60a3\u8005\uff1a" + mPatientId);
        // 获取当前指定患者信息
        model.requestAppointPatientsInfo(token, phone, bizName, "app", mPatientId);
    }

    /**
     * 删除指定患者接口
     */
    public void deleteDesignatedPatient(String bizName, int mPatientId) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u5220\u9664\u6307\u5b9a\u60a3\u8005\uff1a" + phone);
        AppLog.log("\u5220\u9664\u6307\u5b9a\u60a3\u8005\uff1a" + bizName);
        AppLog.log("\u5220\u9664\u6307\u5b9a\u60a3\u8005\uff1a" + mPatientId);
        // Takes exactly the same arguments as the fetch above; only the model method called
        // differs.
        model.requestDeletePatientsInfo(token, phone, bizName, "app", mPatientId);
    }
    /**
     * 请求患者默认接口
     */
    public void fetchDefaultPatients(String bizName) {
        // 获取手机号
        String phone = SharedPrefsHelper.getUserString("phone");
        // 获取当前token
        String token = SharedPrefsHelper.getUserString("token");
        AppLog.log("\u83b7\u53d6\u9ed8\u8ba4\u60a3\u8005\uff1a" + phone);
        AppLog.log("\u83b7\u53d6\u9ed8\u8ba4\u60a3\u8005\uff1a" + bizName);
        // No patient id is sent here; the default-patient request is keyed by bizName alone.
        model.requestDefaultPatientsInfo(token, phone, bizName, "app");
    }
    @Override
    public void onOssParameter(OSSParameterCallbackBean result) {
        // The credential result, the no-data result and the default-patient result reach the view
        // only through these three pass-through methods.
        view.onOssParameter(result);
    }

    @Override
    public void onNoData(NoDataCallbackBean result) {
        view.onNoData(result);
    }

    @Override
    public void onDefaultPatients(DefaultPatientsCallBackBean result) {
        view.onDefaultPatients(result);
    }
}
