/*
 * Gathers several personal-area requests and reports each to one FeedbackListener: OSS upload
 * parameters, feedback, IM reports, follow toggling, community-doctor inquiry checks, and
 * leave-message submit and refresh. Most go through the system service; only the IM report uses
 * the patient service, and it sends a JSON request body. Every call subscribes on the IO scheduler
 * and observes on the Android main thread. Every failure path builds a response bean with code -1
 * and hands it to the same listener method as a success. The requests share no state other than
 * the listener, so they may be issued in any order.
 */
package solrato.mvp_model.personal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.personal.callbacks.FeedbackListener;
import app.network.PatientServiceHolder;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 文件描述:个人数据model层
 */
public class PersonalDataModel {

    /**
     * Receives all results from this model; it is assigned once and never replaced.
     */
    private FeedbackListener callback;

    /**
     * 个人数据model层
     * @param callback 个人数据回调
     */
    public PersonalDataModel(FeedbackListener callback) {
        this.callback = callback;
    }


    /**
     * 请求获取OSS上传参数
     *
     * @param user_Token           用户token
     * @param userId               当前用户id
     * @param fileName             上传的文件名
     * @param callbackConfigString 回调参数串
     */
    public void requestOssUploadParameter(String user_Token, String userId, String fileName, String callbackConfigString) {
        // The service takes the callback config string before the file name, the reverse of this
        // method's parameter order, so swapping arguments here changes what the server receives.
        SystemServiceHolder.getSystemService().getOssUploadParameter(user_Token, userId, callbackConfigString, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OSSParameterCallbackBean>() {
            @Override
            public void call(OSSParameterCallbackBean ossParameterCallbackBean) {
                callback.onOssParameterLoaded(ossParameterCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustOSSuploadParameter   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The failure bean on this path carries only code -1; no message is copied from
                // the exception.
                OSSParameterCallbackBean ossParameterCallbackBean = new OSSParameterCallbackBean();
                ossParameterCallbackBean.setCode(-1);
                callback.onOssParameterLoaded(ossParameterCallbackBean);
            }
        });
    }


    /**
     * 请求向服务器提交意见反馈
     *
     * @param user_Token 用户token
     * @param userId     当前用户id
     * @param feedback   反馈内容
     * @param contact    联系方式
     */
    public void submitFeedback(String user_Token, String userId, String feedback, String contact, int type, int authority) {
        // Feedback is sent through leaveMsgToDoctor, with contact, type and authority forwarded as
        // given and not validated here.
        SystemServiceHolder.getSystemService().leaveMsgToDoctor(user_Token, userId, feedback, contact, type, authority)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SubmitFeedbackInfoCallbackBean>() {
            @Override
            public void call(SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean) {
                // Delivered on the main thread; the server code in the bean is left for the
                // listener to check.
                callback.onFeedbackSubmitted(submitFeedbackInfoCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                SubmitFeedbackInfoCallbackBean submitFeedbackInfoCallbackBean = new SubmitFeedbackInfoCallbackBean();
                submitFeedbackInfoCallbackBean.setCode(-1);
                submitFeedbackInfoCallbackBean.setMsg(throwable.getMessage());
                callback.onFeedbackSubmitted(submitFeedbackInfoCallbackBean);
            }
        });
    }

    /**
     * 提交IM举报
     *
     * @param user_Token 用户token
     * @param userId     当前用户id
     * @param chatNumber 聊天号
     * @param json       举报内容(JSON)
     */
    public void reportIm(String user_Token, String userId, String chatNumber, String json) {
        // OkHttp encodes the string with the charset named in the media type, so the JSON goes out
        // as UTF-8 exactly as passed; it is not parsed or checked first.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // Uses the patient service rather than the system service, sending the chat number
        // alongside the JSON body.
        PatientServiceHolder.getPatientService().reportIm(user_Token, userId, chatNumber, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<IMReportCallBackBean>() {
            @Override
            public void call(IMReportCallBackBean imReportCallBackBean) {
                AppLog2.log("举报成功");
                callback.onImReportSent(imReportCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog2.log("举报失败");
                throwable.printStackTrace();
                // Failure becomes code -1 with the exception message, so onImReportSent handles
                // both outcomes.
                IMReportCallBackBean imReportCallBackBean = new IMReportCallBackBean();
                imReportCallBackBean.setCode(-1);
                imReportCallBackBean.setMsg(throwable.getMessage());
                callback.onImReportSent(imReportCallBackBean);
            }
        });
    }

    /**
     * 请求关注或取消关注
     *
     * @param user_Token 用户token
     * @param userId     当前用户id
     * @param toUserId   被关注的用户id
     */
    public void toggleFollow(String user_Token, String userId, String toUserId, int flag, int type) {
        // A single method serves both follow and unfollow; flag and type are forwarded unchanged,
        // and their values are not checked here.
        SystemServiceHolder.getSystemService().toggleFollow(user_Token, userId, toUserId, flag, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseToastBean>() {
            @Override
            public void call(NotDataResponseToastBean notDataResponseBean) {
                AppLog2.log("关注或取消关注请求成功-----");
                // Passed on the main thread to onToastMessage, the same method the failure path
                // uses.
                callback.onToastMessage(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog2.log("关注或取消关注请求失败-----");
                throwable.printStackTrace();
                NotDataResponseToastBean notDataResponseBean = new NotDataResponseToastBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onToastMessage(notDataResponseBean);
            }
        });
    }

    /**
     * 查询用户是否可以与社区医生问诊
     *
     * doctorId    社区医生id
     * inquiryType 问诊类型
     */
    public void queryCommunityDoctorInquiry(String user_Token, String userId, String doctorId, int inquiryType) {
        // doctorId and inquiryType are forwarded as given; the answer, or a -1 failure bean,
        // arrives through onDoctorInquiryChecked.
        SystemServiceHolder.getSystemService().queryCommunityDoctorInquiry(user_Token, userId, doctorId, inquiryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CommunityDoctorIsInquiryCallback>() {
            @Override
            public void call(CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback) {
                callback.onDoctorInquiryChecked(communityDoctorIsInquiryCallback);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // This failure path prints only the stack trace, with no AppLog line, before
                // reporting code -1.
                throwable.printStackTrace();
                CommunityDoctorIsInquiryCallback communityDoctorIsInquiryCallback = new CommunityDoctorIsInquiryCallback();
                communityDoctorIsInquiryCallback.setCode(-1);
                communityDoctorIsInquiryCallback.setMsg(throwable.getMessage());
                callback.onDoctorInquiryChecked(communityDoctorIsInquiryCallback);
            }
        });
    }

    /**
     * 请求用户提交留言
     *
     * @param user_Token  用户token
     * @param userId      当前用户ID
     * @param message     留言内容
     * @param messageType 留言类型
     * @param phone       联系方式
     */
    public void submitLeavingMessage(String user_Token, String userId, String message, int messageType, String phone, String remark, int userType) {
        // Forwards all seven arguments in the order received, remark and userType included,
        // without checking them.
        SystemServiceHolder.getSystemService().submitLeaveMessage(user_Token, userId, message, messageType, phone, remark, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserLeavingAMessageBean>() {
            @Override
            public void call(UserLeavingAMessageBean userLeavingAMessageBean) {
                callback.onLeaveMessageLoaded(userLeavingAMessageBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Failure becomes code -1, so onLeaveMessageLoaded sees one shape for both
                // outcomes; msg is null if the exception has none.
                UserLeavingAMessageBean userLeavingAMessageBean = new UserLeavingAMessageBean();
                userLeavingAMessageBean.setCode(-1);
                userLeavingAMessageBean.setMsg(throwable.getMessage());
                callback.onLeaveMessageLoaded(userLeavingAMessageBean);
            }
        });
    }

    /**
     * 请求用户刷新留言列表
     *
     * @param user_Token  用户token
     * @param userId      当前用户ID
     * @param messageType 留言类型
     */
    public void refreshLeavingMessage(String user_Token, String userId, String pageIndex, int messageType) {
        // Here pageIndex is a String, unlike the int page index in the customer list request, and
        // it is forwarded without parsing.
        SystemServiceHolder.getSystemService().refreshLeaveMessage(user_Token, userId, pageIndex, messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserLeavingRefreshBean>() {
            @Override
            public void call(UserLeavingRefreshBean userLeavingRefreshBean) {
                callback.onLeaveMessageRefreshed(userLeavingRefreshBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // A failed refresh is reported through onLeaveMessageRefreshed as a freshly built
                // bean with code -1 and the exception message.
                UserLeavingRefreshBean userLeavingRefreshBean = new UserLeavingRefreshBean();
                userLeavingRefreshBean.setCode(-1);
                userLeavingRefreshBean.setMsg(throwable.getMessage());
                callback.onLeaveMessageRefreshed(userLeavingRefreshBean);
            }
        });
    }
}
