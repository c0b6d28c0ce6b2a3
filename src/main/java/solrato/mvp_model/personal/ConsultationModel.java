/*
 * Queries the patient service for consultation data and forwards each result to one listener.
 * Unlike the other models here, it goes through PatientServiceHolder. Both methods run the call on
 * RxJava's io scheduler, observe on the Android main thread and log a line on success. On error
 * they build a bean with code -1, so the listener gets exactly one callback per request. The two
 * error paths differ: the form-number query copies the error message into its bean, while the
 * doctor query leaves the message unset.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.ConsultationSignListener;
import app.network.PatientServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 咨询Model
 */

public class ConsultationModel {

    /**
     * Receives both result types through separate callbacks, so the two queries can run
     * independently.
     */
    private ConsultationSignListener view;

    public ConsultationModel(ConsultationSignListener view) {
        this.view = view;
    }


    /**
     * Sends the doctor id, level code and product id to checkSignature; the result, success or
     * failure, goes to onSignatureChecked.
     */
    public void queryOnlineDoctorInfo(String userId, String token, String onLineDoctorId, String levelCode, String productId) {
        PatientServiceHolder.getPatientService()
                .checkSignature(userId, token, onLineDoctorId, levelCode, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CheckSignatureCallBean>() {
                    @Override
                    public void call(CheckSignatureCallBean checkSignatureCallBean) {
                        AppLog2.info("查询互联网医院医生信息,成功");
                        view.onSignatureChecked(checkSignatureCallBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Only the code is set here, so the listener should not expect a message
                        // for this failure.
                        CheckSignatureCallBean checkSignatureCallBean = new CheckSignatureCallBean();
                        checkSignatureCallBean.setCode(-1);
                        view.onSignatureChecked(checkSignatureCallBean);
                    }
                });
    }

    /**
     * 查询问诊单号
     */
    public void queryConsultationFormNo(String userId, String token, String inquiryFormNumber, String logByWhichObject, String siginUserId) {
        // All five arguments are forwarded unchanged, in the same order, to getConsultationFormNo.
        PatientServiceHolder.getPatientService()
                .getConsultationFormNo(userId, token, inquiryFormNumber, logByWhichObject, siginUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConsultationFormNoCallBean>() {
                    @Override
                    public void call(ConsultationFormNoCallBean consultationFormNoCallBean) {
                        AppLog2.info("查询问诊单号,成功");
                        view.onConsultationFormLoaded(consultationFormNoCallBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("查询问诊单号   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure bean for the form-number query: code -1 with the throwable's
                        // message, passed to the same callback as a success.
                        ConsultationFormNoCallBean loginCallBackBean = new ConsultationFormNoCallBean();
                        loginCallBackBean.setCode(-1);
                        loginCallBackBean.setMsg(throwable.getMessage());
                        view.onConsultationFormLoaded(loginCallBackBean);
                    }
                });
    }


}
