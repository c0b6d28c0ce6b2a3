/*
 * Wraps each electronic lab-report request to the shared network service in an RxJava chain that
 * runs the call on the IO scheduler and hands the outcome back on the Android main thread. Every
 * method has the same shape. It forwards its arguments to the service unchanged and passes the
 * typed response bean to one callback on the stored view. On any error it builds an empty bean of
 * the same type, with code -1 and the throwable's message, and passes it to that same callback.
 * The view is the only shared state, and no order between the requests is enforced here. Several
 * requests share a callback, so the view cannot tell from the callback alone which request
 * answered.
 */
package solrato.mvp_model.help;

import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 电子识别model
 */
public class ElectronicIdentifyModel {

    /**
     * Receiver of every result from this model. It is set once in the constructor and not
     * reassigned by any method here, so all requests report to the same view.
     */
    private contract.ElectronicIdentifyPresenterContract view;

    /**
     * The view is stored as given, with no null check. A null view fails only later, when the
     * first response or error handler tries to call it.
     */
    public ElectronicIdentifyModel(contract.ElectronicIdentifyPresenterContract view) {
        this.view = view;
    }

    /**
     * 电子识别：获取电子识别初始化数据接口
     * */
    public void requestElectronicIdentifyDropdown(String appid,String method,String timestamp,String version,String token,int role,String operationer){
        // The dropdown request runs on the IO scheduler, and the chain switches to the main thread
        // before either handler runs, so the view may touch UI directly. The Subscription returned
        // by subscribe is not kept, so nothing here can cancel the call once it starts.
        SystemServiceHolder.getSystemService().requestElectronicIdentifyDropdown(appid,method,timestamp,version,token,role,operationer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronicIdentifyDropdownBean>() {
                    @Override
                    public void call(ElectronicIdentifyDropdownBean bean) {
                        // The server bean is passed through untouched. Any error code the server
                        // puts inside it is left for the view to check, so a non-failure callback
                        // does not by itself mean success.
                        view.onElectronicIdentifyDropdownResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The log text is a fixed prefix plus the throwable message. When the
                        // message is null, Java string concatenation prints the word null, and
                        // setMsg below receives null.
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The bean built on failure has only its code and message set by this
                        // code. The view should check for code -1 before reading any data fields
                        // from it.
                        ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean = new ElectronicIdentifyDropdownBean();
                        electronicIdentifyDropdownBean.setCode(-1);
                        electronicIdentifyDropdownBean.setMsg(throwable.getMessage());
                        view.onElectronicIdentifyDropdownResult(electronicIdentifyDropdownBean);

                    }
                });
    }

    /**
     * 电子识别：按报告id查询化验单识别结果（编辑识别结果）
     * */
    public void requestElectronicIdentifySuccess(String appid,String method,String timestamp,String filestring64){
        // The last two values go out as wearUserId and reportId (health/selectSubjectInfoById).
        SystemServiceHolder.getSystemService().requestElectronicIdentifyResult(appid,method,timestamp,filestring64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronicIdentifySuccessBean>() {
                    // The service method called here is requestElectronicIdentifyResult, the
                    // reverse of this method's name. The model's requestElectronicIdentifyResult
                    // below calls the service's requestElectronicIdentifySuccess instead, so look
                    // up the right service method when changing either one.
                    @Override
                    public void call(ElectronicIdentifySuccessBean bean) {
                        view.onElectronicIdentifySuccessResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure still arrives through onElectronicIdentifySuccessResult, so
                        // that callback's name does not mean success. Code -1 is the only mark of
                        // the error case.
                        ElectronicIdentifySuccessBean electronicIdentifySuccessBean = new ElectronicIdentifySuccessBean();
                        electronicIdentifySuccessBean.setCode(-1);
                        electronicIdentifySuccessBean.setMsg(throwable.getMessage());
                        view.onElectronicIdentifySuccessResult(electronicIdentifySuccessBean);

                    }
                });
    }


    /**
     * 电子识别：识别化验单
     *
     * */
    public void requestElectronicIdentifyForm(String method, String appid, String timestamp, String version, String businessIdarry){
        // This request forwards five strings, with method placed first rather than appid. The
        // service call keeps the same order, so callers must keep it too.
        SystemServiceHolder.getSystemService().requestElectronicIdentifyForm(method, appid, timestamp, version, businessIdarry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronicIdentifySuccessBean>() {
                    @Override
                    public void call(ElectronicIdentifySuccessBean bean) {
                        // Success logging here goes through AppLog2 instead of AppLog, with a
                        // fixed marker line that does not include the response code.
                        AppLog2.log("-------------识别化验单成功");
                        view.onLabReportIdentifyResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("requestElectPhotoIdentify   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean is built exactly as in requestElectronicIdentifyResult
                        // below. The view therefore sees identical code -1 results from either
                        // recognition request and cannot tell which one failed.
                        ElectronicIdentifySuccessBean bean = new ElectronicIdentifySuccessBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLabReportIdentifyResult(bean);

                    }
                });
    }

    /**
     * 电子识别：拍照识别（首绑，不带wearUserId）
     * */
    public void requestElectronicIdentifyResult(String appid,String method,String timestamp,String olid){
        // Sends the uploaded picture's url and the subject id (pregnant/discernAnalyze). The answer
        // goes to onLabReportIdentifyResult, the same callback used by requestElectronicIdentifyForm.
        SystemServiceHolder.getSystemService().requestElectronicIdentifySuccess(appid,method,timestamp,olid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronicIdentifySuccessBean>() {
                    // This calls the service's requestElectronicIdentifySuccess, which is the
                    // crossed counterpart of the model method above that calls the service's
                    // requestElectronicIdentifyResult.
                    @Override
                    public void call(ElectronicIdentifySuccessBean bean) {
                        // The log text matches the one in requestElectronicIdentifyForm word for
                        // word, so the log alone does not show which of the two requests
                        // succeeded.
                        AppLog2.log("-------------识别化验单成功");
                        view.onLabReportIdentifyResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("requestElectPhotoIdentify   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ElectronicIdentifySuccessBean bean = new ElectronicIdentifySuccessBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onLabReportIdentifyResult(bean);

                    }
                });
    }

    /**
     * 电子识别：上传电子化验单照片
     *
     * */
    public void uploadElectronicPhoto(String method,String token,String version,String timestamp,int roleid){
        // None of the arguments carries file or image data; only method, token, version, timestamp
        // and roleid reach the service. The typed upload bean then goes straight to
        // onElectronicPhotoUploadResult.
        SystemServiceHolder.getSystemService().uploadElectronicPhoto(method,token,version,timestamp,roleid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronicPhotoUploadBean>() {
                    @Override
                    public void call(ElectronicPhotoUploadBean bean) {
                        view.onElectronicPhotoUploadResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestElectPhotoUpload   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the view gets an ElectronicPhotoUploadBean with code -1 and
                        // the throwable message. This is the same shape as every other failure in
                        // this model.
                        ElectronicPhotoUploadBean bean = new ElectronicPhotoUploadBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onElectronicPhotoUploadResult(bean);

                    }
                });
    }

    /**
     * 电子识别：云端操作
     *
     * */
    public void requestElectronicOperation(String method,String version,String timestamp){
        // Only method, version and timestamp are sent, with no appid or token. The response is
        // read as NotDataResponseBean, the same type the record list uses, but it reaches a
        // separate callback, onElectronicOperationResult.
        SystemServiceHolder.getSystemService().requestElectronicOperation(method,version,timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onElectronicOperationResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onElectronicOperationResult(notDataResponseBean);

                    }
                });
    }

    /**
     * 电子识别：保存识别的化验单
     *
     * */
    public void saveElectronicRecord(String appid,String method,String timestamp,String filestring64,int operation,String olid,String expand){
        // Save and update take the same seven arguments in the same order and report through
        // onElectronicRecordSaved. The view cannot tell a save result from an update result by
        // callback alone.
        SystemServiceHolder.getSystemService().saveElectronicRecord(appid,method,timestamp,filestring64,operation,olid,expand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronidSavedSuccessfully>() {
                    @Override
                    public void call(ElectronidSavedSuccessfully bean) {
                        view.onElectronicRecordSaved(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean carries code -1 and the throwable message, and goes to
                        // the same callback that a successful save reaches.
                        ElectronidSavedSuccessfully electronidSavedSuccessfully = new ElectronidSavedSuccessfully();
                        electronidSavedSuccessfully.setCode(-1);
                        electronidSavedSuccessfully.setMsg(throwable.getMessage());
                        view.onElectronicRecordSaved(electronidSavedSuccessfully);

                    }
                });
    }


    /**
     * 电子识别：修改化验单
     *
     * */
    public void updateElectronicRecord(String appid, String method, String timestamp, String filestring64, int operation, String olid, String expand){
        // This matches saveElectronicRecord except for the service method it calls. Keep the two
        // handlers in step when changing either, since the view treats their results the same way.
        SystemServiceHolder.getSystemService().updateElectronicRecord(appid,method,timestamp,filestring64,operation,olid,expand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronidSavedSuccessfully>() {
                    @Override
                    public void call(ElectronidSavedSuccessfully bean) {
                        view.onElectronicRecordSaved(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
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
     * 电子识别：分页请求
     * */
    public void requestElectronicRecordList(String appid, String method, int pagenow, int pagesize){
        // pagenow and pagesize go to the service as given. Nothing here checks that they are
        // positive, and the page comes back typed only as NotDataResponseBean.
        SystemServiceHolder.getSystemService().requestElectronicRecordList(appid, method, pagenow, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onElectronicRecordListResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onElectronicRecordListResult(notDataResponseBean);

                    }
                });
    }

    /**
     * 电子识别：上报图像识别的结果
     * */
    public void reportElectronicImage(String method,String appid,String timestamp,String olid,String identifyResult){
        // Sends the recognition result text for olid. The answer reaches onImageReportResult, the
        // callback that reportElectronicVideo also uses.
        SystemServiceHolder.getSystemService().reportElectronicImage(method,appid,timestamp,olid,identifyResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImageReportBean>() {
                    @Override
                    public void call(ImageReportBean bean) {
                        view.onImageReportResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This log prefix is also used by reportElectronicVideo, so failures of
                        // the two requests share one log tag.
                        AppLog.logInfo("requestVideoReportIdentify   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ImageReportBean imageReportBean = new ImageReportBean();
                        imageReportBean.setCode(-1);
                        imageReportBean.setMsg(throwable.getMessage());
                        view.onImageReportResult(imageReportBean);

                    }
                });
    }


    /**
     * 电子识别：影像报告拍照识别（首绑，不带wearUserId）
     * */
    public void reportElectronicVideo(String method,String appid,String timestamp,String identifyResult){
        // The last two values go out as imgUrl and erecordSubjectId (pregnant/discernAnalyze).
        SystemServiceHolder.getSystemService().electPhotoUpload(method,appid,timestamp,identifyResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImageReportBean>() {
                    // This calls the service's electPhotoUpload rather than a method named for
                    // video. It reuses the ImageReportBean type and the callback of
                    // reportElectronicImage, so both requests come back in the same form.
                    @Override
                    public void call(ImageReportBean bean) {
                        view.onImageReportResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestVideoReportIdentify   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ImageReportBean imageReportBean = new ImageReportBean();
                        imageReportBean.setCode(-1);
                        imageReportBean.setMsg(throwable.getMessage());
                        view.onImageReportResult(imageReportBean);

                    }
                });
    }


}
