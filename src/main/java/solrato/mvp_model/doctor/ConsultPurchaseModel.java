/*
 * Makes two calls around a paid consultation with a doctor: a check of the consultation state, and
 * the purchase itself. Each request runs on the io scheduler and its result comes back on the
 * Android main thread. Errors are turned into beans with code -1, so the view always gets exactly
 * one callback per call.
 */
package solrato.mvp_model.doctor;

import doctor.callback.CheckConsultCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import app.log.AppLog2;

public class ConsultPurchaseModel {
    /**
     * Receiver for both calls: check results go to onCheckConsultLoaded and purchase results to
     * onCheckConsultNoData.
     */
    private CheckConsultCallback view;

    public ConsultPurchaseModel(CheckConsultCallback view) {
        this.view = view;
    }

    /**
     * Results and errors both land in onCheckConsultLoaded, and this call writes no log lines.
     */
    public void loadConsultCheck(String token, String crowdCode, String doctorCode, int pageType) {
        SystemServiceHolder.getSystemService()
                .checkConsult(token, crowdCode, doctorCode, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorCheckConsultCallback>() {
                    @Override
                    public void call(CommunityDoctorCheckConsultCallback callback) {
                        view.onCheckConsultLoaded(callback);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The failure bean carries code -1 and the throwable's message, giving it
                        // the same shape as a server reply.
                        CommunityDoctorCheckConsultCallback callback = new CommunityDoctorCheckConsultCallback();
                        callback.setCode(-1);
                        callback.setMsg(throwable.getMessage());
                        view.onCheckConsultLoaded(callback);
                    }
                });
    }

    /**
     * drUserId and consultType are forwarded as they are to buyConsultService. The reply carries
     * no data, so the view learns the outcome only from the bean's code and message.
     */
    public void purchaseConsultService(String token, String crowdCode, String doctorCode, int drUserId, int consultType) {
        SystemServiceHolder.getSystemService()
                .buyConsultService(token, crowdCode, doctorCode, drUserId, consultType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean dataResponseBean) {
                        AppLog2.log("购买咨询服务成功-----");
                        view.onCheckConsultNoData(dataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("购买咨询服务失败-----");
                        throwable.printStackTrace();
                        NotDataResponseBean responseBean = new NotDataResponseBean();
                        responseBean.setCode(-1);
                        responseBean.setMsg(throwable.getMessage());
                        view.onCheckConsultNoData(responseBean);
                    }
                });
    }
}
