/*
 * Handles the self-diagnosis server calls: uploading a diagnosis record, fetching a report's
 * license, and submitting answers. Each call runs on RxJava's IO scheduler and is observed on the
 * Android main thread before a view callback runs. Failure handling differs by method. The upload
 * reports code -1 with the exception message, while the license and operate paths hand the view a
 * newly constructed bean with no code or message set.
 */
package solrato.mvp_model.help;

import contract.SelfDiagnosisView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import app.log.AppLog;

public class SelfDiagnosisModel {

    private SelfDiagnosisView view;


    public SelfDiagnosisModel(SelfDiagnosisView view) {
        this.view = view;
    }

    /**
     * uri and length are both strings and go to upLoadDiagnosisRecord unchanged.
     */
    public void requestUpLoadDiagnosisRecord(String userAccount, String userToken, String uri, String length) {

        SystemServiceHolder.getSystemService().upLoadDiagnosisRecord(userAccount, userToken, uri, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // Only the code and message reach the view; the rest of the reply bean is
                        // dropped.
                        view.onUpLoadDiagnosisRecordResult(bean.getCode(),bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This bean only holds -1 and the message before they are read back out
                        // for the view, keeping the same two-value call as the success path.
                        NotDataResponseBean bean=new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onUpLoadDiagnosisRecordResult(bean.getCode(),bean.getMsg());
                        AppLog.logInfo("requestUpLoadDiagnosisRecord   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }

    /**
     * reportCode selects the report whose license is requested from diagnosisLicense.
     */
    public void requestDiagnosisLicense(String userAccount, String userToken, String reportCode) {

        SystemServiceHolder.getSystemService().diagnosisLicense(userAccount, userToken, reportCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisLicenseCallbackBean>() {
                    @Override
                    public void call(SelfDiagnosisLicenseCallbackBean bean) {
                        view.onDiagnosisLicenseResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Nothing is set on this bean, so the view sees whatever values the
                        // constructor leaves and must recognise that state as a failure.
                        SelfDiagnosisLicenseCallbackBean bean=new SelfDiagnosisLicenseCallbackBean();
                        view.onDiagnosisLicenseResult(bean);
                        AppLog.logInfo("requestDiagnosisLicense   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }


    /**
     * reportCode, questionCodeList, is_rule and myChoice are all passed through to
     * diagnosisOperate unchanged.
     */
    public void requestDiagnosisOperate(String userAccount, String userToken, String reportCode, String questionCodeList, int is_rule, String myChoice) {

        SystemServiceHolder.getSystemService().diagnosisOperate(userAccount, userToken, reportCode, questionCodeList, is_rule,myChoice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisOperateCallbackBean>() {
                    @Override
                    public void call(SelfDiagnosisOperateCallbackBean bean) {
                        view.onDiagnosisOperateResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As with the license call, the view receives an unset bean, and the error
                        // text appears only in the log.
                        SelfDiagnosisOperateCallbackBean bean=new SelfDiagnosisOperateCallbackBean();
                        view.onDiagnosisOperateResult(bean);
                        AppLog.logInfo("requestDiagnosisOperate   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                });

    }
}
