package community;

public interface CommunityDoctorListener {
    default void onScrolled(int p0, int p1, int p2, int p3) { }

    default void onCommunityDoctor(int p0, java.lang.String p1, solrato.entitybean.doctor.CommunityDoctorCallbackbean p2) { }

    default void onFollowDoctorClick(solrato.entitybean.doctor.CommunityDoctorCallbackbean.DataBean.FollowBean p0) { }

    default void onRecommendDoctors(solrato.entitybean.doctor.RecommendDoctorListCallbackBean p0) { }

    default void onRecommendDoctorClick(solrato.entitybean.doctor.RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onDoctorItemClick(solrato.entitybean.doctor.RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean p0) { }

    default void onFollowerClick(solrato.entitybean.doctor.CommunityDoctorCallbackbean.DataBean.FollowBean p0) { }
}
