/*
 * Serves the self-diagnosis screen: it fetches the license list for a region, submits a license
 * operation, and uploads or reads one diagnosis record. Each request method reads the stored phone
 * and token and calls one SelfDiagnosisModel method. The model was built with this presenter as
 * listener and replies through three result methods, each forwarding to SelfDiagnosisCallback.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.SelfDiagnosisLicenseView;
import callback3.SelfDiagnosisCallback;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.mvp_model.help.SelfDiagnosisModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 自诊界面
 */
public class SelfDiagnosisLicensePresenter extends BasePresenter implements SelfDiagnosisLicenseView{

    private SelfDiagnosisCallback view;//自诊证件认证界面
    private SelfDiagnosisModel model;

    public SelfDiagnosisLicensePresenter(Context context, SelfDiagnosisCallback view) {
        this.context = context;
        this.view = view;
        model = new SelfDiagnosisModel(this);
    }

    /**
     * 请求自诊证件认证列表
     */
    public void requestSelfDiagnosisLicense(String regionCode) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.requestDiagnosisLicense(phoneNum, token, regionCode);
    }

    /**
     * 请求证件认证操作
     */
    public void submitSelfDiagnosisHelp(String regionCode, String fileName, int type, String remark) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.requestDiagnosisOperate(phoneNum, token, regionCode, fileName, type, remark);
    }

    /**
     * This calls the model's requestUpLoadDiagnosisRecord with region and file name. Its reply
     * comes back as a bare code and message in onUpLoadDiagnosisRecordResult.
     */
    public void requestSelfDiagnosisDetail(String regionCode, String fileName) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.requestUpLoadDiagnosisRecord(phoneNum, token, regionCode, fileName);

    }

    @Override
    public void onUpLoadDiagnosisRecordResult(int code, String msg) {
        // Code and message go to onSelfDiagnosisError for every code, including 200, so that
        // callback also receives success.
        if (code != 200) {
            view.onSelfDiagnosisError(code, msg);
        } else {
            view.onSelfDiagnosisError(code, msg);
        }
    }

    @Override
    public void onDiagnosisLicenseResult(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallback) {
        // The license bean is forwarded whatever its code.
        if(selfDiagnosisLicenseCallback.getCode() != 200){
            view.onSelfDiagnosisLicense(selfDiagnosisLicenseCallback);
        }else{
            view.onSelfDiagnosisLicense(selfDiagnosisLicenseCallback);
        }
    }

    @Override
    public void onDiagnosisOperateResult(SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallback) {
        // The operate bean is also forwarded for any code, so the callback decides what a non-200
        // reply means.
        if (selfDiagnosisOperateCallback.getCode() != 200) {
            view.onSelfDiagnosisOperate(selfDiagnosisOperateCallback);
        } else {
            view.onSelfDiagnosisOperate(selfDiagnosisOperateCallback);
        }
    }
}
