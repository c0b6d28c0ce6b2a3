/*
 * Covers requests about invited doctors: a list load by type, doctor id and page values; a list of
 * doctors invited for a phone number and wearer id; and an update of follow and push flags. Each
 * request runs on the io scheduler and comes back on the Android main thread. The invited-list and
 * follow calls report every outcome to the view, with thrown errors turned into beans with code
 * -1. Before sending, the invited-list call logs its method, path, parameters and a rebuilt
 * request URL.
 */
package solrato.mvp_model.doctor;

import doctor.callback.InvitationCallback;
import app.network.SystemServiceHolder;
import okhttp3.HttpUrl;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationCallbackBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 邀请医生列表请求接口
 *
 */
public class DoctorInvitationModel {

    /**
     * Receiver for the invited-list and follow results, which use separate callback methods.
     */
    private InvitationCallback view;

    public DoctorInvitationModel(InvitationCallback view) {
        this.view = view;
    }

    /**
     * 请求邀请医生列表
     */
    public void loadInvitationList(String token, int type, int drId, int pageSize, int baseId) {
        SystemServiceHolder.getSystemService().getDoctorInvitationList(token, type, drId, pageSize, baseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorinvitationCallbackBean>() {
                    @Override
                    public void call(DoctorinvitationCallbackBean callbackBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("请求社区医生列表   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        DoctorinvitationCallbackBean callbackBean = new DoctorinvitationCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取被邀请医生列表
     * GET /doctor/invite/list
     * 参数：token、phoneNum、wearUserId
     */
    public void loadInvitedDoctors(String token, String phoneNum, String wearUserId) {
        // 【完整接口路径】
        String apiUrl = "https://api.healthapp.example/app-system/doctor/invite/list";

        // 拼接用于日志的请求URL，token 不写入日志
        HttpUrl httpUrl = HttpUrl.parse(apiUrl).newBuilder()
                .addQueryParameter("token", "***")
                .addQueryParameter("phoneNum", phoneNum)
                .addQueryParameter("wearUserId", wearUserId)
                .build();

        // The URL logged here is assembled only for the log. The actual request is built by
        // getInvitedDoctorList from the raw token, so changing the log text does not change what
        // is sent.
        AppLog2.log("医生邀请列表请求方法：GET");
        AppLog2.log("医生邀请列表接口完整路径：" + apiUrl);
        AppLog2.log("医生邀请列表入参：token=***，phoneNum=" + phoneNum + "，wearUserId=" + wearUserId);
        AppLog2.log("医生邀请列表完整请求URL：" + httpUrl);

        // Parameters go to the service in the same order they were logged. Success and failure
        // both reach onInvitationLoaded.
        SystemServiceHolder.getSystemService().getInvitedDoctorList(token, phoneNum, wearUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoctorinvitationNewCallbackBean>() {
                    @Override
                    public void call(DoctorinvitationNewCallbackBean callbackBean) {
                        view.onInvitationLoaded(callbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("请求社区医生列表   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A thrown error becomes a bean with code -1 and the throwable's message,
                        // which can be null.
                        DoctorinvitationNewCallbackBean callbackBean = new DoctorinvitationNewCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onInvitationLoaded(callbackBean);
                    }
                });
    }

    /**
     * 关注或取消关注
     */
    public void updateFollowStatus(String token, String crowdCode, String friendCode, int followFlag, int pushFlag) {
        // followFlag and pushFlag are forwarded unchanged together with friendCode. The reply has
        // no data and goes to onInvitationNoData, which is separate from the list callback.
        SystemServiceHolder.getSystemService().updateInvitedDoctorFollow(token, crowdCode, friendCode, followFlag, pushFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean dataResponseBean) {
                        AppLog2.log("关注或取消关注请求成功-----");
                        view.onInvitationNoData(dataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("关注或取消关注请求失败-----");
                        throwable.printStackTrace();
                        NotDataResponseBean followCallbackBean = new NotDataResponseBean();
                        followCallbackBean.setCode(-1);
                        followCallbackBean.setMsg(throwable.getMessage());
                        view.onInvitationNoData(followCallbackBean);
                    }
                });
    }
}
