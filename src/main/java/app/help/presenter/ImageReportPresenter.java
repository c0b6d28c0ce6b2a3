/*
 * Handles imaging reports for a wearing user: loading the list, checking a report's status, saving
 * a new report, editing one and loading one report's detail. Each public method reads the stored
 * phone and token and calls one ElectronicReportModel method. The model's names differ from the
 * presenter's: the list uses requestLogin, the status uses requestDeviceSettings and the detail
 * uses requestElectPhotoUpload. The model was built with this presenter as listener and answers
 * through four result methods, each forwarding its bean unchanged to ImageReportSaveCallback.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.ImageReportView;
import callback3.ImageReportSaveCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import app.log.AppLog2;
import solrato.mvp_model.help.ElectronicReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 影像报告
 */
public class ImageReportPresenter extends BasePresenter implements ImageReportView{
    private ImageReportSaveCallback imageReportFragment;//影像报告界面
    private ElectronicReportModel model;

    public ImageReportPresenter(Context context, ImageReportSaveCallback imageReportFragment) {
        this.context=context;
        this.imageReportFragment=imageReportFragment;
        model = new ElectronicReportModel(this);
    }

    /**
     * 请求影像报告列表
     */
    public void requestImageReportList(String wearUserId){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestLogin(phoneNum,token,wearUserId);
    }

    /**
     * 请求影像报告状态
     */
    public void requestImageReportStatus(int id,int reportType){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestDeviceSettings(phoneNum,token,id,reportType);
    }

    /**
     * 点击完成按钮保存数据
     */
    public void submitImageReport(String wearUserId,String reportId,int isOcr,String reportTitle,String reportPdf){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Save and update take the same arguments and differ only in the model call; isOcr is
        // passed through as given.
        model.requestSaveElectronicRecord(phoneNum,token,wearUserId,reportId,isOcr,reportTitle,reportPdf);
    }
    /**
     * 点击完成按钮 编辑保存数据
     */
    public void updateImageReport(String wearUserId,String reportId,int isOcr,String reportTitle,String reportPdf){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestUpdateElectronicRecord(phoneNum,token,wearUserId,reportId,isOcr,reportTitle,reportPdf);
    }

    /**
     * 请求影像报告详情
     */
    public void requestImageReportDetail(String wearUserId,String reportId){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求影像报告详情phoneNum----"+phoneNum);
        AppLog2.log("请求影像报告详情wearUserId----"+wearUserId);
        AppLog2.log("请求影像报告详情reportId----"+reportId);
        model.requestElectPhotoUpload(phoneNum,token,wearUserId,reportId);
    }

    /**
     * This is the detail reply from requestElectPhotoUpload, and its ImageReportBean goes to
     * onImageReport.
     */
    @Override
    public void onElectPhotoUploadResult(ImageReportBean imageReportBean) {
        imageReportFragment.onImageReport(imageReportBean);
    }

    @Override
    public void onRequestLoginResult(NotDataResponseBean notDataBean) {
        // Replies to requestLogin carry no data and go to onImageReportError whatever their code.
        imageReportFragment.onImageReportError(notDataBean);
    }

    @Override
    public void onDeviceSettingsResult(NotDataResponseBean notDataBean) {
        // Replies to requestDeviceSettings, the status check, also carry no data and go to
        // onSaveError whatever their code.
        imageReportFragment.onSaveError(notDataBean);
    }
    /**
     * 电子档案数据保存成功
     */
    @Override
    public void onElectronicRecordSaved(ElectronidSavedSuccessfully successfully) {
        imageReportFragment.onSavedSuccess(successfully);
    }
}
