/*
 * Callbacks for the community doctor screen: the loaded list with its result type and message,
 * recommended doctors, doctor clicks, scrolling and the refresh layout. Every method is a no-op
 * default, so an implementer overrides only what it handles.
 */
package community;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

public interface CommunityDoctorListener {
    default void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) { }

    default void onCommunityDoctor(int resultType, String msg, CommunityDoctorCallbackbean bean) { }

    default void onFollowDoctorClick(CommunityDoctorCallbackbean.DataBean.FollowBean follow) { }

    default void onRecommendDoctors(RecommendDoctorListCallbackBean bean) { }

    default void onRecommendDoctorClick(RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean recommendDoctor) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * A class that also implements RecommendDoctorCallback must override this method and
     * onBGARefreshLayoutBeginRefreshing itself, because both interfaces supply defaults with the
     * same signatures.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onDoctorItemClick(RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean recommendDoctor) { }

    default void onFollowerClick(CommunityDoctorCallbackbean.DataBean.FollowBean follow) { }
}
