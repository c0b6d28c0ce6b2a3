/*
 * Callbacks for the doctor-choosing screen: rank data loaded, a doctor tapped, department, region,
 * sort and grade picks, and pull-to-refresh. Every method has an empty default, so implementers
 * override only what they handle.
 */
package listener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;

public interface GradeSelectListener extends DoctorSortListener {
    default void onRankLoaded(DoctorRankCallBackBean bean) { }

    default void onDoctorClick(ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctorDetails) { }

    default void onDepartmentSelected(int type, int position) { }

    default void onRegionSelected(int level, int index) { }

    default void onSortSelected(String sort) { }

    default void onGradeSelected(String rank, String grade) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Bridges the inherited DoctorSortListener call to onSortSelected, so overriding
     * onSortSelected alone receives sorts from either entry point.
     */
    default void onSelectSort(String sort) {
        onSortSelected(sort);
    }
}
