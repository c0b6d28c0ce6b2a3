/*
 * Sends electronic photo-report requests for the stored user through one ElectronicIdentifyModel
 * and relays the replies to one ElectronicIdentifyCallback. Every request method reads phone and
 * token from SharedPrefsHelper on each call and forwards them, with its own arguments, to a single
 * model call. The model is built with this presenter, and each overridden on... method hands its
 * bean unchanged to one view method. Request names and model call names differ
 * (requestIdentifySave calls requestElectronicIdentifyDropdown, for example), so trace the call
 * target rather than the name before changing either side.
 */
package app.help.presenter;

import android.content.Context;

import callback3.ElectronicIdentifyCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import app.log.AppLog2;
import solrato.mvp_model.help.ElectronicIdentifyModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 电子照片报告识别
 */

public class ElectronicIdentifyPresenter extends BasePresenter implements contract.ElectronicIdentifyPresenterContract {
    private ElectronicIdentifyCallback view;
    private ElectronicIdentifyModel model;

    public ElectronicIdentifyPresenter(Context context, ElectronicIdentifyCallback electronicIdentifyCallback) {
        this.context = context;
        view = electronicIdentifyCallback;
        model = new ElectronicIdentifyModel(this);
    }

    /**
     * List-result replies arrive as a NotDataResponseBean and are routed to onIdentifyError, not
     * to a list method on the view.
     */
    @Override
    public void onElectronicRecordListResult(NotDataResponseBean notDataResponseBean) {
        view.onIdentifyError(notDataResponseBean);
    }

    /**
     * 按类型请求识别数据
     *
     * @param type 类型
     */
    public void requestIdentifyType(String type) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // Only the credentials and the type string are sent; no other presenter state is read.
        model.requestElectronicOperation(userPhone, userToken, type);
    }

    @Override
    public void onElectronicIdentifyDropdownResult(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) {
        view.onIdentifyDropdown(electronicIdentifyDropdownBean);
    }

    /**
     * 保存电子净化检测记录
     *
     * @param erecordTypeValue 记录类型
     * @param wearUserId       佩戴用户id
     * @param erecordData      检测结果数据
     */
    public void requestIdentifySave(String erecordTypeValue, String wearUserId, String erecordData, int subjectId, String checkIdentifyCategory) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        // Logs every argument and the phone number at debug level before the call; these lines do
        // not change the request.
        AppLog2.d("------erecordTypeValue***" + erecordTypeValue);
        AppLog2.d("------wearUserId***" + wearUserId);
        AppLog2.d("------erecordData***" + erecordData);
        AppLog2.d("------subjectId***" + subjectId);
        AppLog2.d("--------phoneNum***" + userPhone);
        AppLog2.d("--------checkIdentifyCategory***" + checkIdentifyCategory);

        // Arguments keep the parameter order, with subjectId after erecordData, unlike
        // requestIdentifyAdd and requestIdentifyUpdate, where subjectId comes before it.
        model.requestElectronicIdentifyDropdown(userPhone, userToken, erecordTypeValue, wearUserId, erecordData, subjectId, checkIdentifyCategory);

    }


    /**
     * 识别检测记录列表
     *
     * @param page     当前页码数
     * @param pageSize 每页记录数
     */
    public void requestIdentifyPage(int page, int pageSize) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        // page and pageSize pass through unchecked, so zero or negative values reach the model as
        // given.
        model.requestElectronicRecordList(userPhone, userToken, page, pageSize);
    }

    /**
     * 获取滚到列表
     *
     * @param wearUserId 佩戴用户id
     * @param recordId   记录id
     */
    public void requestIdentifyCheck(String wearUserId, String recordId, String isOc) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        AppLog2.d("" + userPhone);

        // isOc is forwarded as a string with no conversion or check.
        model.requestElectronicIdentifyForm(userPhone, userToken, wearUserId, recordId, isOc);
    }

    /**
     * 获取检测结果
     *
     * @param wearUserId 佩戴用户id
     * @param recordId   记录id
     */
    public void requestIdentifyLog(String wearUserId, String recordId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        AppLog2.d("" + userPhone);
        AppLog2.d("" + wearUserId);
        AppLog2.d("" + recordId);

        model.requestElectronicIdentifyResult(userPhone, userToken, wearUserId, recordId);
    }

    /**
     * 请求电子照片识别成功结果
     *
     * @param reportId   报告id
     * @param wearUserId 佩戴用户id
     */
    public void requestIdentifyReport(String reportId, String wearUserId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        AppLog2.d("-----reportId-----------" + reportId);
        AppLog2.d("------wearUserId----------" + wearUserId);
        AppLog2.d("--------phoneNum--------" + userPhone);


        // The model receives wearUserId before reportId, the reverse of this method's parameter
        // order; keep both orders in mind when changing either signature.
        model.requestElectronicIdentifySuccess(userPhone, userToken, wearUserId, reportId);
    }

    /**
     * Beans arriving here go to onIdentifyResult, while the same bean type arriving through
     * onLabReportIdentifyResult goes to onIdentifyComplete instead.
     */
    @Override
    public void onElectronicIdentifySuccessResult(ElectronicIdentifySuccessBean identifySuccessBean) {
        view.onIdentifyResult(identifySuccessBean);
    }

    @Override
    public void onImageReportResult(ImageReportBean imageReportBean) {
        view.onImageReport(imageReportBean);
    }

    /**
     * 上传电子照片
     *
     * @param wearUserId 佩戴用户id
     * @param fileType   文件类型
     * @param isVideo    是否是视频
     */
    public void requestIdentifyRemove(String wearUserId, String fileType, int isVideo) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");

        // This forwards to the model's uploadElectronicPhoto; fileType and the int flag isVideo
        // pass through without checks, so the model decides which values are valid.
        model.uploadElectronicPhoto(userPhone, userToken, wearUserId, fileType, isVideo);
    }

    @Override
    public void onElectronicPhotoUploadResult(ElectronicPhotoUploadBean electronicPhotoUploadBean) {
        view.onPhotoUploaded(electronicPhotoUploadBean);
    }

    /**
     * 获取电子净化图片报告接口
     */
    public void requestIdentifyCategory(String wearUserId, String reportId, String valueType) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // valueType reaches reportElectronicImage unchanged, after wearUserId and reportId, in the
        // same order as the parameters.
        model.reportElectronicImage(userPhone, userToken, wearUserId, reportId, valueType);
    }

    /**
     * Operation replies without data are shown to the view as save errors through onSaveError.
     */
    @Override
    public void onElectronicOperationResult(NotDataResponseBean notDataResponseBean) {
        view.onSaveError(notDataResponseBean);
    }

    /**
     * A successful record save comes as an ElectronidSavedSuccessfully bean, kept apart from the
     * no-data error path.
     */
    @Override
    public void onElectronicRecordSaved(ElectronidSavedSuccessfully electronidSavedSuccessfully) {
        view.onSavedSuccessfully(electronidSavedSuccessfully);
    }

    /**
     * 获取电子净化视频报告接口
     *
     * @param wearUserId 佩戴用户id
     * @param reportId   报告id
     */
    public void requestIdentifyDetail(String wearUserId, String reportId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // Same shape as requestIdentifyCategory but with no value type, forwarding to
        // reportElectronicVideo.
        model.reportElectronicVideo(userPhone, userToken, wearUserId, reportId);
    }

    @Override
    public void onLabReportIdentifyResult(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {
        view.onIdentifyComplete(electronicIdentifySuccessBean);
    }

    /**
     * 更新电子照片识别记录
     *
     * @param erecordTypeValue 记录类型
     * @param wearUserId       id
     * @param erecordData      检测数据
     */
    public void requestIdentifyUpdate(String erecordTypeValue, String wearUserId, int subjectId, String erecordData, String recordType) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // subjectId comes before erecordData here, as in the parameter list; recordType is
        // forwarded last.
        model.updateElectronicRecord(userPhone, userToken, erecordTypeValue, wearUserId, subjectId, erecordData, recordType);
    }

    /**
     * 新增电子净化检测记录
     *
     * @param erecordTypeValue 记录类型
     * @param wearUserId       佩戴用户id
     * @param erecordData      检测结果数据
     */
    public void requestIdentifyAdd(String erecordTypeValue, String wearUserId, int subjectId, String erecordData, String checkIdentifyCategory) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        // Argument order matches the parameters; checkIdentifyCategory is the last value passed to
        // saveElectronicRecord.
        model.saveElectronicRecord(userPhone, userToken, erecordTypeValue, wearUserId, subjectId, erecordData, checkIdentifyCategory);
    }
}
