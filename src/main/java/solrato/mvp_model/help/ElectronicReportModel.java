/*
 * Sends electronic-report requests for one view and hands each reply back to it. Every public
 * method follows the same path. It calls an endpoint on the shared service from
 * SystemServiceHolder, runs the call on RxJava's IO scheduler, switches to the Android main
 * thread, and passes the server's bean to a matching view callback. A failed call becomes a new
 * bean of the same type with code -1 and the exception's message, so the view handles success and
 * failure through one method. The only state is the view given at construction.
 */
package solrato.mvp_model.help;

import contract.ElectronicReportView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import app.log.AppLog;

public class ElectronicReportModel {

    /**
     * Receives every reply from this model. It is set once in the constructor and read only from
     * the main-thread handlers.
     */
    private ElectronicReportView view;


    /**
     * No null check is made here, so a null view would only fail when a reply arrives and a
     * callback is invoked on it.
     */
    public ElectronicReportModel(ElectronicReportView view) {
        this.view = view;
    }


    /**
     * Despite the method name, this sends the report code to startUrinalysisService. Its result,
     * or a code -1 failure, goes to onRequestLoginResult.
     */
    public void requestLogin(String userAccount, String userToken, String reportCode) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings both
        // handlers back to it, so view callbacks may touch widgets directly. The same chain is
        // used by every method in these models.
        SystemServiceHolder.getSystemService().startUrinalysisService(userAccount, userToken, reportCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onRequestLoginResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage can return null; string concatenation then logs the word
                        // null, and the bean's msg below is null too.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        // Code -1 marks a result built locally from an exception rather than one
                        // sent by the server.
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onRequestLoginResult(notDataResponseBean);
                    }

                });

    }


    /**
     * Passes deviceType and enable to the requestElectronicRecordList endpoint and reports to
     * onDeviceSettingsResult, with the same -1 failure bean as requestLogin.
     */
    public void requestDeviceSettings(String userAccount, String userToken, int deviceType, int enable) {
        SystemServiceHolder.getSystemService().requestElectronicRecordList(userAccount, userToken, deviceType, enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        view.onDeviceSettingsResult(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This handler logs under the requestLogin label, so its failures show in
                        // the log as requestLogin ones.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onDeviceSettingsResult(notDataResponseBean);
                    }

                });

    }


    /**
     * 保存电子报告记录
     */
    public void requestSaveElectronicRecord(String userAccount, String userToken, String reportCodeList, String reportName, int reportType, String hospital, String reportDate) {
        // Save and update both report to onElectronicRecordSaved. If both are in flight, the view
        // cannot tell from the callback which reply it received.
        SystemServiceHolder.getSystemService().saveElectronicRecord(userAccount, userToken, reportCodeList, reportName, reportType, hospital, reportDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronidSavedSuccessfully>() {
                    @Override
                    public void call(ElectronidSavedSuccessfully electronidSavedSuccessfully) {
                        view.onElectronicRecordSaved(electronidSavedSuccessfully);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also logged under the requestLogin label.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean has the same type as the success reply, so
                        // onElectronicRecordSaved must check for code -1 before reading other
                        // fields.
                        ElectronidSavedSuccessfully electronidSavedSuccessfully = new ElectronidSavedSuccessfully();
                        electronidSavedSuccessfully.setCode(-1);
                        electronidSavedSuccessfully.setMsg(throwable.getMessage());
                        view.onElectronicRecordSaved(electronidSavedSuccessfully);
                    }

                });

    }

    /**
     * 修改电子报告记录
     */
    public void requestUpdateElectronicRecord(String userAccount, String userToken, String reportCodeList, String reportName, int reportType, String hospital, String reportDate) {
        // Takes the same arguments and reaches the same callback as requestSaveElectronicRecord;
        // only the endpoint, updateElectronicRecord, differs.
        SystemServiceHolder.getSystemService().updateElectronicRecord(userAccount, userToken, reportCodeList, reportName, reportType, hospital, reportDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronidSavedSuccessfully>() {
                    @Override
                    public void call(ElectronidSavedSuccessfully electronidSavedSuccessfully) {
                        view.onElectronicRecordSaved(electronidSavedSuccessfully);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logged under the requestLogin label, like the save handler.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ElectronidSavedSuccessfully electronidSavedSuccessfully = new ElectronidSavedSuccessfully();
                        electronidSavedSuccessfully.setCode(-1);
                        electronidSavedSuccessfully.setMsg(throwable.getMessage());
                        view.onElectronicRecordSaved(electronidSavedSuccessfully);
                    }

                });

    }


    /**
     * 按报告id读取影像报告（编辑识别结果）
     */
    public void requestElectPhotoUpload(String userAccount, String userToken, String picture, String pictureName) {
        // The last two values go out as wearUserId and reportId (health/selectSubjectInfoById).
        SystemServiceHolder.getSystemService().reportElectronicVideo(userAccount, userToken, picture, pictureName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImageReportBean>() {
                    @Override
                    public void call(ImageReportBean imageReportBean) {
                        // Passes picture and pictureName to reportElectronicVideo; the
                        // ImageReportBean reply goes to onElectPhotoUploadResult.
                        view.onElectPhotoUploadResult(imageReportBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other handlers in this class, this one logs under its own
                        // method name.
                        AppLog.logInfo("requestElectPhotoUpload   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ImageReportBean imageReportBean = new ImageReportBean();
                        imageReportBean.setCode(-1);
                        imageReportBean.setMsg(throwable.getMessage());
                        view.onElectPhotoUploadResult(imageReportBean);
                    }

                });

    }


}
