package consult;

public interface RecommendDoctorCallback extends consult.InquiryCallback {
    default void onRecommendDoctor(solrato.entitybean.hospital.RecommendDocotCallBackBean p0) { }

    default void onRecommendDoctorClick(solrato.entitybean.hospital.RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onNewlyAddedInquiryResult(solrato.entitybean.hospital.NewlyAddedInquiries p0) { }

    default void onHadOnInquiryResult(solrato.entitybean.hospital.HadOnInquiryCallbackBean p0) { }

    default void onRecommendDoctorResult(solrato.entitybean.hospital.RecommendDocotCallBackBean p0) { }

    default void onDepartmentResult(solrato.entitybean.doctor.DoctorDepartmentCallBackBean p0) { }

    default void onDoctorRegionResult(int p0, java.lang.String p1, solrato.entitybean.doctor.DoctorRegionCallBackBean p2) { }

    default void onDoctorRankResult(solrato.entitybean.doctor.DoctorRankCallBackBean p0) { }

    default void onChooseDoctorResult(int p0, java.lang.String p1, solrato.entitybean.doctor.ChooseDoctorCallbackBean p2) { }

    default void onDepartmentSelected(int p0, int p1) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onObservableScroll(int p0, int p1, int p2, int p3) { }

    default void onCommunityDoctorLoaded(solrato.entitybean.doctor.CommunityDoctorCallbackbean p0) { }

    default void onRecommendListLoaded(solrato.entitybean.doctor.RecommendDoctorListCallbackBean p0) { }

    default void onHadOnInquiry(solrato.entitybean.hospital.HadOnInquiryCallbackBean p0) {
        onHadOnInquiryResult(p0);
    }

    default void onNewlyAddedInquiries(solrato.entitybean.hospital.NewlyAddedInquiries p0) {
        onNewlyAddedInquiryResult(p0);
    }
}
