/*
 * Wraps four remote calls about one community doctor and hands each outcome to the single callback
 * given at construction: loading the doctor's detail, following or unfollowing, checking inquiry
 * status, and a follow change that also carries a selected doctor id. Each method starts its
 * request on the RxJava io scheduler and switches to the Android main thread for the result. It
 * then calls exactly one view method per response, building a bean with code -1 and the error
 * message when the request throws. The methods share only the view field and impose no call order,
 * and nothing here waits for or cancels an earlier call.
 */
package solrato.mvp_model.doctor;

import doctor.callback.CommunityDoctorDetailCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import app.log.AppLog2;

public class CommunityDoctorDetailModel {
    /**
     * Receiver for every result of this model. It is read inside the callbacks on the main thread,
     * so it must stay usable for as long as a request can still complete.
     */
    private CommunityDoctorDetailCallback view;

    public CommunityDoctorDetailModel(CommunityDoctorDetailCallback view) {
        this.view = view;
    }

    /**
     * Fetches the detail for doctorCode. Success and failure both end in onDoctorDetailLoaded, so
     * the view tells them apart only by the bean's code, which is -1 after a thrown error.
     */
    public void loadCommunityDoctorDetail(String token, String crowdCode, String doctorCode, int pageType) {
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // brings the result back so the view can update UI. The Subscription returned by subscribe
        // is not kept, so this request cannot be cancelled from this class.
        SystemServiceHolder.getSystemService()
                .getCommunityDoctorDetail(token, crowdCode, doctorCode, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorDetailCallbackBean>() {
                    @Override
                    public void call(CommunityDoctorDetailCallbackBean detailCallbackBean) {
                        AppLog2.log("禾泽医生详情请求成功-----");
                        view.onDoctorDetailLoaded(detailCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("禾泽医生详情请求失败-----");
                        throwable.printStackTrace();
                        // A thrown error is turned into a fresh bean so the view sees one callback
                        // shape. setMsg receives getMessage(), which is null for exceptions
                        // created without a message.
                        CommunityDoctorDetailCallbackBean detailCallbackBean = new CommunityDoctorDetailCallbackBean();
                        detailCallbackBean.setCode(-1);
                        detailCallbackBean.setMsg(throwable.getMessage());
                        view.onDoctorDetailLoaded(detailCallbackBean);
                    }
                });
    }

    /**
     * cancelOrFollow is passed through unchanged to toggleFollow and is not interpreted here. The
     * reply goes to onNoDataToast, the same callback cancelFollowDoctor uses, so the callback
     * alone does not show which of the two requests finished.
     */
    public void followDoctor(String token, String crowdCode, String doctorId, int cancelOrFollow, int drUserId) {
        SystemServiceHolder.getSystemService()
                .toggleFollow(token, crowdCode, doctorId, cancelOrFollow, drUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean followCallbackBean) {
                        AppLog2.log("关注或取消关注请求成功-----");
                        view.onNoDataToast(followCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("关注或取消关注请求失败-----");
                        throwable.printStackTrace();
                        NotDataResponseToastBean followCallbackBean = new NotDataResponseToastBean();
                        followCallbackBean.setCode(-1);
                        followCallbackBean.setMsg(throwable.getMessage());
                        view.onNoDataToast(followCallbackBean);
                    }
                });
    }

    /**
     * Checks inquiry status for the doctor. Unlike the other calls it writes no log line, and
     * failures still arrive at onInquiryChecked with code -1.
     */
    public void loadInquiryStatus(String token, String crowdCode, String doctorCode, int pageType) {
        SystemServiceHolder.getSystemService()
                .queryCommunityDoctorInquiry(token, crowdCode, doctorCode, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorIsInquiryCallback>() {
                    @Override
                    public void call(CommunityDoctorIsInquiryCallback callback) {
                        view.onInquiryChecked(callback);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        CommunityDoctorIsInquiryCallback callback = new CommunityDoctorIsInquiryCallback();
                        callback.setCode(-1);
                        callback.setMsg(throwable.getMessage());
                        view.onInquiryChecked(callback);
                    }
                });
    }

    /**
     * Sends the same follow fields as followDoctor plus selectDrId, through changeFollowDoctor
     * instead of toggleFollow. Its results share onNoDataToast with followDoctor.
     */
    public void cancelFollowDoctor(String token, String crowdCode, String doctorId, int cancelOrFollow, int drUserId, int selectDrId) {
        SystemServiceHolder.getSystemService()
                .changeFollowDoctor(token, crowdCode, doctorId, cancelOrFollow, drUserId, selectDrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean followCallbackBean) {
                        AppLog2.log("关注或取消关注请求成功-----");
                        view.onNoDataToast(followCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("关注或取消关注请求失败-----");
                        throwable.printStackTrace();
                        NotDataResponseToastBean followCallbackBean = new NotDataResponseToastBean();
                        followCallbackBean.setCode(-1);
                        followCallbackBean.setMsg(throwable.getMessage());
                        view.onNoDataToast(followCallbackBean);
                    }
                });
    }
}
