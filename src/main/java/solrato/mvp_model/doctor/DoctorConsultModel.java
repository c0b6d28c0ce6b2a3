/*
 * Handles a user's medical question flow: submitting a question with a description and image
 * string, loading service records with a page size and record code, and confirming a record as
 * finished. Each request runs on the io scheduler and reports on the Android main thread to one of
 * three view methods. Failures are turned into beans with code -1 and the throwable's message, so
 * the view always hears back once per call. The three calls share only the view and impose no
 * order on each other.
 */
package solrato.mvp_model.doctor;

import callback.SeekMedicalCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import app.log.AppLog2;

public class DoctorConsultModel {
    /**
     * Receiver for all three results, with one method per request type.
     */
    private SeekMedicalCallback view;

    public DoctorConsultModel(SeekMedicalCallback view) {
        this.view = view;
    }

    /**
     * queryImg is a single String passed through unchanged. The reply carries no data, so
     * onSeekMedicalNoData gets only a code and message.
     */
    public void submitConsultQuestion(String token, String crowdCode, String queryDesc, String queryImg) {
        SystemServiceHolder.getSystemService()
                .submitSeekMedical(token, crowdCode, queryDesc, queryImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean dataResponseBean) {
                        AppLog2.log("请求提交疑问成功");
                        view.onSeekMedicalNoData(dataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求提交疑问失败");
                        throwable.printStackTrace();
                        NotDataResponseBean responseBean = new NotDataResponseBean();
                        responseBean.setCode(-1);
                        responseBean.setMsg(throwable.getMessage());
                        view.onSeekMedicalNoData(responseBean);
                    }
                });
    }

    /**
     * Here pageType is a String, while the other models pass an int. It and recordCode are
     * forwarded unchanged, so this class holds no paging state.
     */
    public void loadServiceRecords(String token, String crowdCode, String pageType, int pageSize, int recordCode) {
        SystemServiceHolder.getSystemService()
                .getSeekMedicalList(token, crowdCode, pageType, pageSize, recordCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorSeekMedicalCallbackBean>() {
                    @Override
                    public void call(CommunityDoctorSeekMedicalCallbackBean seekMedicalCallbackBean) {
                        AppLog2.log("请求服务记录列表成功");
                        view.onSeekMedicalLoaded(seekMedicalCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求服务记录列表失败");
                        throwable.printStackTrace();
                        // A failure still reaches onSeekMedicalLoaded, as a bean with code -1, so
                        // the record list view must check the code before reading rows.
                        CommunityDoctorSeekMedicalCallbackBean callbackBean = new CommunityDoctorSeekMedicalCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onSeekMedicalLoaded(callbackBean);
                    }
                });
    }

    /**
     * seekCode names the record to confirm. Results go to onSeekMedicalResult, not the method the
     * submit call uses, so the view can tell the two no-data replies apart.
     */
    public void confirmConsultCompletion(String token, String crowdCode, String seekCode, int pageType) {
        SystemServiceHolder.getSystemService()
                .confirmSeekMedical(token, crowdCode, seekCode, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean dataResponseBean) {
                        AppLog2.log("请求确认完成成功");
                        view.onSeekMedicalResult(dataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求确认完成失败");
                        throwable.printStackTrace();
                        NotDataResponseBean responseBean = new NotDataResponseBean();
                        responseBean.setCode(-1);
                        responseBean.setMsg(throwable.getMessage());
                        view.onSeekMedicalResult(responseBean);
                    }
                });
    }
}
