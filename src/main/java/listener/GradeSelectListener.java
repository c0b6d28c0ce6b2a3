package listener;

public interface GradeSelectListener extends listener.DoctorSortListener {
    default void onRankLoaded(solrato.entitybean.doctor.DoctorRankCallBackBean p0) { }

    default void onDoctorClick(solrato.entitybean.doctor.ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean p0) { }

    default void onDepartmentSelected(int p0, int p1) { }

    default void onRegionSelected(int p0, int p1) { }

    default void onSortSelected(java.lang.String p0) { }

    default void onGradeSelected(java.lang.String p0, java.lang.String p1) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onSelectSort(java.lang.String p0) {
        onSortSelected(p0);
    }
}
