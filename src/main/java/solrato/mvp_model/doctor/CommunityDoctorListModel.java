/*
 * Loads two doctor lists for one view: the community doctor list, and a recommended list filtered
 * by region and department with a page size. Both run the request on the io scheduler and deliver
 * on the Android main thread. Success and failure go to the same callback method, where failure
 * shows up as a bean with code -1 and the error message.
 */
package solrato.mvp_model.doctor;

import consult.RecommendDoctorCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import app.log.AppLog2;

public class CommunityDoctorListModel {
    /**
     * Shared receiver for both list loads. The two calls report to different methods on it, so
     * their results are not mixed even when both are in flight.
     */
    private RecommendDoctorCallback view;

    public CommunityDoctorListModel(RecommendDoctorCallback view) {
        this.view = view;
    }

    /**
     * This method takes crowdCode before token, while the service call takes token first, so
     * callers must pass arguments in this method's order.
     */
    public void loadCommunityDoctors(String crowdCode, String token, String source) {
        SystemServiceHolder.getSystemService()
                .getCommunityDoctorList(token, crowdCode, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityDoctorCallbackbean>() {
                    @Override
                    public void call(CommunityDoctorCallbackbean communityDoctorCallbackbean) {
                        AppLog2.log("社区医生请求成功-----");
                        view.onCommunityDoctorLoaded(communityDoctorCallbackbean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("社区医生请求失败-----");
                        throwable.printStackTrace();
                        // Failure is reported through onCommunityDoctorLoaded just like a success,
                        // so the view must check for code -1 before reading list data.
                        CommunityDoctorCallbackbean callbackbean = new CommunityDoctorCallbackbean();
                        callbackbean.setCode(-1);
                        callbackbean.setMsg(throwable.getMessage());
                        view.onCommunityDoctorLoaded(callbackbean);
                    }
                });
    }

    /**
     * pageSize is forwarded unchanged, and no offset or page index is sent from here.
     */
    public void loadRecommendDoctors(String crowdCode, String token, String regionCode, String departmentCode, int pageSize) {
        SystemServiceHolder.getSystemService()
                .getRecommendDoctorList(token, crowdCode, regionCode, departmentCode, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecommendDoctorListCallbackBean>() {
                    @Override
                    public void call(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean) {
                        AppLog2.log("仅请求推荐医生列表-----");
                        view.onRecommendListLoaded(recommendDoctorListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.log("仅请求推荐医生列表-----");
                        throwable.printStackTrace();
                        // On a thrown error the view still gets a RecommendDoctorListCallbackBean,
                        // with code -1 and the throwable's message, which may be null.
                        RecommendDoctorListCallbackBean callbackBean = new RecommendDoctorListCallbackBean();
                        callbackBean.setCode(-1);
                        callbackBean.setMsg(throwable.getMessage());
                        view.onRecommendListLoaded(callbackBean);
                    }
                });
    }
}
