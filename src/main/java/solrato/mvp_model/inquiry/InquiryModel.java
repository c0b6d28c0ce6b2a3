/*
 * Sends each inquiry-related request through an RxJava pipeline that does the network work on the
 * io scheduler and delivers the outcome on the Android main thread to the one InquiryViewCallback
 * given at construction. Each public method starts its request at once and returns nothing; the
 * result arrives later through a callback method tied to that operation. A success hands the
 * server's bean through unchanged, while an error is turned into a new bean of the same type with
 * code -1 and the exception message, so the view gets both outcomes through the same method. Some
 * requests go through the patient service and others through the system service, and two of them
 * wrap a JSON string into a request body first.
 */
package solrato.mvp_model.inquiry;

import app.inquiry.callback2.InquiryViewCallback;
import app.network.PatientServiceHolder;
import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;
import app.log.AppLog2;

public class InquiryModel {

    /**
     * Every request made by this model reports here, so overlapping requests of the same kind
     * reach the same view method in whatever order their responses complete.
     */
    private InquiryViewCallback view;

    /**
     * The view is stored as given without a null check, so a null view only fails later, inside a
     * result or error handler.
     */
    public InquiryModel(InquiryViewCallback view) {
        this.view = view;
    }

    /**IM用户举报*/
    public void reportInquiry(String signature, String tz, String doctorUserId, String requestJson) {
        // The requestJson string becomes the body as is, with a JSON media type in UTF-8; it is
        // not parsed or checked here, so malformed JSON is only noticed, if at all, by the server.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        // subscribeOn(io) keeps the request off the caller's thread, and observeOn(mainThread)
        // runs both handlers on the UI thread, so the view can update widgets directly from its
        // callback.
        PatientServiceHolder.getPatientService()
                .reportIm(signature, tz,doctorUserId,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMReportCallBackBean>() {
                    @Override
                    public void call(IMReportCallBackBean reportCallBackBean) {
                        AppLog2.log("举报成功");
                        // The server's bean is passed on untouched, so its code and msg are
                        // whatever the server sent.
                        view.callBackIMReport(reportCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("举报失败");
                        throwable.printStackTrace();
                        // A network, parsing or other pipeline error is turned into a locally
                        // built bean so the view handles it through the same callback; code -1
                        // marks it, and msg is the throwable's message, which is null for
                        // exceptions created without one.
                        IMReportCallBackBean reportCallBackBean=new IMReportCallBackBean();
                        reportCallBackBean.setCode(-1);
                        reportCallBackBean.setMsg(throwable.getMessage());
                        view.callBackIMReport(reportCallBackBean);
                    }
                });
    }

    //    请求取消问诊
    public void cancelInquiry(String tz, String inquiryId, String cancelReason, int doctorId) {
        // This cancellation goes to the system service with plain arguments and doctorId as an
        // int, and reports a NotDataResponseBean through callBackInquiryCancel, unlike
        // cancelHospitalInquiry below.
        SystemServiceHolder.getSystemService()
                .cancelInquiry(tz, inquiryId, cancelReason, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求取消问诊成功");
                        view.callBackInquiryCancel(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求取消问诊失败");
                        throwable.printStackTrace();
                        // Same error mapping as the other requests: code -1 plus the exception
                        // text, delivered to callBackInquiryCancel.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryCancel(notDataResponseBean);
                    }
                });
    }


    /**IM取消问诊*/
    public void cancelHospitalInquiry(String signature, String t, String hospitalId, String doctorId, String requestJson) {
        // Same JSON wrapping as reportInquiry; hospitalId and doctorId travel as separate string
        // arguments beside the body.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        // Both the server result and a failure go to callBackInquiryCancelHospital; the log text
        // matches cancelInquiry's, so the log alone does not tell the two cancellation paths
        // apart.
        PatientServiceHolder.getPatientService()
                .cancelHospitalInquiry(signature, t, hospitalId, doctorId,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InquiryCancelCallbackBean>() {
                    @Override
                    public void call(InquiryCancelCallbackBean inquiryCancelCallbackBean) {
                        AppLog2.log("请求取消问诊成功");
                        view.callBackInquiryCancelHospital(inquiryCancelCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求取消问诊失败");
                        throwable.printStackTrace();
                        // The local failure bean uses the cancel-hospital type so the view's
                        // callback signature holds on both paths.
                        InquiryCancelCallbackBean inquiryCancelCallbackBean=new InquiryCancelCallbackBean();
                        inquiryCancelCallbackBean.setCode(-1);
                        inquiryCancelCallbackBean.setMsg(throwable.getMessage());
                        view.callBackInquiryCancelHospital(inquiryCancelCallbackBean);
                    }
                });
    }

    /**请求问诊单详情*/
    public void getInquiryDetail(String tz, String inquiryId, String doctorId){
        // Detail lookup keyed by inquiryId through the system service; its result type and
        // callback differ from the two lookups below, which share
        // InquiryDetailHospitalCallbackBean and callBackInquiryDetailHospital.
        SystemServiceHolder.getSystemService()
                .getInquiryDetail(tz, inquiryId, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InquiryDetailCallbackBean>() {
                    @Override
                    public void call(InquiryDetailCallbackBean inquiryDetailCallbackBean) {
                        AppLog2.log("请求问诊详情成功");
                        view.callBackInquiryDetail(inquiryDetailCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求问诊详情失败");
                        throwable.printStackTrace();
                        // On error the view still gets a detail bean, but only code -1 and msg are
                        // set, so any detail fields it reads must be checked before use.
                        InquiryDetailCallbackBean inquiryDetailCallbackBean=new InquiryDetailCallbackBean();
                        inquiryDetailCallbackBean.setCode(-1);
                        inquiryDetailCallbackBean.setMsg(throwable.getMessage());
                        view.callBackInquiryDetail(inquiryDetailCallbackBean);
                    }
                });
    }

    /**IM以群组ID获取问诊详情*/
    public void getInquiryDetailByGroupId(String t, String signature, String groupId, String doctorId, String requestJson) {
        // Here requestJson is handed to the service as a plain String rather than wrapped in a
        // RequestBody as in reportInquiry, so how it is sent depends on how the service method
        // declares that parameter.
        PatientServiceHolder.getPatientService()
                .getInquiryDetailByGroupId(t, signature, groupId, doctorId,requestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InquiryDetailHospitalCallbackBean>() {
                    @Override
                    public void call(InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean) {
                        AppLog2.log("IM 以群组ID获取问诊详情 成功");
                        // getInquiryDetailByNumber reports through this same callback with the
                        // same bean type, so if both lookups run at once the view cannot tell from
                        // the callback which one a result answers.
                        view.callBackInquiryDetailHospital(inquiryDetailHospitalCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("IM 以群组ID获取问诊详情 失败");
                        throwable.printStackTrace();
                        // A failed lookup yields a hospital detail bean holding only code -1 and
                        // the exception message.
                        InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean=new InquiryDetailHospitalCallbackBean();
                        inquiryDetailHospitalCallbackBean.setCode(-1);
                        inquiryDetailHospitalCallbackBean.setMsg(throwable.getMessage());
                        view.callBackInquiryDetailHospital(inquiryDetailHospitalCallbackBean);
                    }
                });
    }


    /**IM 以问诊单号获取问诊详情*/
    public void getInquiryDetailByNumber(String t, String signature, String inquiryNumber, String doctorId, String requestJson) {
        // Same shape as the group-ID lookup, keyed by inquiryNumber instead; like that lookup it
        // passes t before signature, whereas reportInquiry and cancelHospitalInquiry take
        // signature first.
        PatientServiceHolder.getPatientService()
                .getInquiryDetailByNumber(t, signature, inquiryNumber, doctorId,requestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InquiryDetailHospitalCallbackBean>() {
                    @Override
                    public void call(InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean) {
                        AppLog2.log("IM 用问诊单号获取问诊详情成功");
                        view.callBackInquiryDetailHospital(inquiryDetailHospitalCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("IM 用问诊单号获取问诊详情失败");
                        throwable.printStackTrace();
                        // Failure falls back to the shared hospital detail callback with code -1,
                        // exactly as the group-ID lookup does.
                        InquiryDetailHospitalCallbackBean inquiryDetailHospitalCallbackBean=new InquiryDetailHospitalCallbackBean();
                        inquiryDetailHospitalCallbackBean.setCode(-1);
                        inquiryDetailHospitalCallbackBean.setMsg(throwable.getMessage());
                        view.callBackInquiryDetailHospital(inquiryDetailHospitalCallbackBean);
                    }
                });
    }

    /**请求效果反馈*/
    public void submitEffectFeedback(String tz, String inquiryNumber, int effectFeedback, int changeDetail) {
        // effectFeedback and changeDetail are forwarded as ints with no range check; whether a
        // value is accepted is decided by the server.
        SystemServiceHolder.getSystemService()
                .submitEffectFeedback(tz, inquiryNumber, effectFeedback,changeDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求效果反馈 成功");
                        view.callBackInquiryEffectCallback(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求效果反馈 失败");
                        throwable.printStackTrace();
                        // The fallback bean carries code -1 and the message to
                        // callBackInquiryEffectCallback, the same method that receives a server
                        // reply.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryEffectCallback(notDataResponseBean);
                    }
                });
    }

    /**化验单上传的-提醒医生*/

    public void remindDoctor(String signature, String inquiryNumber, int doctorId) {
        // Sends the reminder with the inquiry number and doctor id as given; the view only learns
        // code and msg back from the NotDataResponseBean.
        SystemServiceHolder.getSystemService()
                .remindDoctor(signature, inquiryNumber, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {

                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求化验单上传的-提醒医生 成功");
                        view.callBackInquiryReminderDoctor(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求化验单上传的-提醒医生 失败");
                        throwable.printStackTrace();
                        // A failed reminder reaches callBackInquiryReminderDoctor as code -1 with
                        // the exception message.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryReminderDoctor(notDataResponseBean);
                    }
                });
    }

    /**发送化验单上传完成/无法上传的消息*/
    public void uploadReportStatus(String tz, String inquiryNumber, int doctorId, int reportType, String reportImgList) {
        // reportType and reportImgList are passed through unchanged; the image list is a single
        // String, so any joining or encoding of several images has to happen before this call.
        SystemServiceHolder.getSystemService()
                .uploadReportStatus(tz, inquiryNumber, doctorId,reportType,reportImgList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求化验单上传完成/无法上传 成功");
                        view.callBackInquiryReportUploadStatus(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求化验单上传完成/无法上传 失败");
                        throwable.printStackTrace();
                        // On failure callBackInquiryReportUploadStatus gets code -1 and the
                        // exception text, the same path a server reply takes.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryReportUploadStatus(notDataResponseBean);
                    }
                });
    }

    /**请求打赏健康金*/
    public void rewardHealthCoin(String tz, String inquiryNumber, int doctorId, int healthCoin) {
        // healthCoin is sent as an int without checks, so zero or negative amounts are not
        // rejected here and any limit is enforced by the server.
        SystemServiceHolder.getSystemService()
                .rewardHealthCoin(tz, inquiryNumber, doctorId,healthCoin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求打赏健康金 成功");
                        view.callBackInquiryReward(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求打赏健康金 失败");
                        throwable.printStackTrace();
                        // A failed reward request reaches callBackInquiryReward as a bean with
                        // code -1 and the exception message.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryReward(notDataResponseBean);
                    }
                });
    }

    /**请求确认开始服药*/
    public void confirmStartTakingMedicine(String tz, String inquiryNumber, int doctorId) {
        // Success and the code -1 fallback both land in callBackInquiryStartTakingMedicine,
        // carrying only a code and message.
        SystemServiceHolder.getSystemService()
                .confirmStartTakingMedicine(tz,inquiryNumber, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        AppLog2.log("请求确认开始服药 成功");
                        view.callBackInquiryStartTakingMedicine(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("请求确认开始服药 失败");
                        throwable.printStackTrace();
                        // Same error mapping as every other request in this class: code -1 plus
                        // the exception message.
                        NotDataResponseBean notDataResponseBean=new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.callBackInquiryStartTakingMedicine(notDataResponseBean);
                    }
                });
    }
}
