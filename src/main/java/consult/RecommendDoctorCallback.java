/*
 * Widens InquiryCallback into the callback set for the doctor recommendation screen: recommended
 * doctors and clicks on them, departments, regions, ranks, chosen doctors, dialog clicks,
 * scrolling and the refresh layout. Every method has a default, mostly a no-op, so an implementer
 * overrides only what it needs. The two inherited inquiry callbacks are rerouted to the *Result
 * methods below, while onInquiry keeps its no-op.
 */
package consult;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import solrato.view.dialog.DialogType;

public interface RecommendDoctorCallback extends InquiryCallback {
    default void onRecommendDoctor(RecommendDocotCallBackBean result) { }

    default void onRecommendDoctorClick(RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean recommendDoctor) { }

    /**
     * A class that also implements CommunityDoctorListener has to override this method and
     * onBGARefreshLayoutBeginRefreshing, because both interfaces give defaults with the same
     * signatures.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onNewlyAddedInquiryResult(NewlyAddedInquiries newlyAddedInquiries) { }

    default void onHadOnInquiryResult(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) { }

    default void onRecommendDoctorResult(RecommendDocotCallBackBean recommendDocotCallBackBean) { }

    default void onDepartmentResult(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean) { }

    /**
     * Unlike most results here, region and chosen-doctor results arrive with the response code and
     * message beside the bean.
     */
    default void onDoctorRegionResult(int code, String msg, DoctorRegionCallBackBean doctorRegionCallBackBean) { }

    default void onDoctorRankResult(DoctorRankCallBackBean doctorRankCallBackBean) { }

    default void onChooseDoctorResult(int code, String msg, ChooseDoctorCallbackBean chooseDoctorCallbackBean) { }

    default void onDepartmentSelected(int type, int position) { }

    default void onDialogClick(DialogType type, String tab, Object object) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onObservableScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) { }

    default void onCommunityDoctorLoaded(CommunityDoctorCallbackbean callbackbean) { }

    default void onRecommendListLoaded(RecommendDoctorListCallbackBean bean) { }

    /**
     * Redirects the inherited callback, so overriding onHadOnInquiryResult is enough. Overriding
     * this method instead bypasses that route.
     */
    default void onHadOnInquiry(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) {
        onHadOnInquiryResult(hadOnInquiryCallbackBean);
    }

    /**
     * Makes the same redirect for newly added inquiries, into onNewlyAddedInquiryResult.
     */
    default void onNewlyAddedInquiries(NewlyAddedInquiries newlyAddedInquiries) {
        onNewlyAddedInquiryResult(newlyAddedInquiries);
    }
}
