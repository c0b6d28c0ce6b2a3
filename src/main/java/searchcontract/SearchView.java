package searchcontract;

public interface SearchView {
    default void onHotSearchLoaded(solrato.realm.bean.SearchTopHorBean p0) { }

    default void onCounselorListLoaded(solrato.realm.bean.CounseListBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onSearchEmpty(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSearchRecommended(solrato.realm.bean.SearchRecommendBean p0) { }

    default void onSearchResult(solrato.entitybean.service.NewrSearchCallBackBean p0) { }

    default void onPositionChanged(int p0) { }

    default void onLabelChanged(solrato.view.Labels.LabelAdapter p0, int p1) { }

    default void onLabelClick(solrato.view.Labels.LabelAdapter p0, android.widget.TextView p1, java.lang.String p2, int p3) { }

    default void onPositionSelected(int p0) { }

    default void showSearchEmpty(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void showSearchResult(solrato.entitybean.service.NewrSearchCallBackBean p0) { }

    default void showHotSearch(solrato.realm.bean.SearchTopHorBean p0) { }

    default void showCounselList(solrato.realm.bean.CounseListBean p0) { }

    default void showSearchRecommend(solrato.realm.bean.SearchRecommendBean p0) { }
}
