package callback;

public interface DoctorSearchCallback extends ui.DoctorSearchViewCallback {
    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onDoctorSearch(int p0, java.lang.String p1, solrato.entitybean.doctor.DoctorSearchCallbackbean p2) { }

    default void onDoctorItemClick(solrato.entitybean.doctor.DoctorSearchCallbackbean.DataBean.DocListBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onLabelClick(solrato.view.Labels.LabelAdapter p0, android.widget.TextView p1, java.lang.String p2, int p3) { }

    default void onLabelsLayoutComplete(solrato.view.Labels.LabelAdapter p0, int p1) { }

    default void onSearchResult(solrato.entitybean.doctor.DoctorSearchCallbackbean p0) { }
}
