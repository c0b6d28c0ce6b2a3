package app.api.callbacks;

public interface SearchCallback {
    default void onSearchEmpty(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onHotSearchLoaded(solrato.realm.bean.SearchTopHorBean p0) { }

    default void onSearchResult(solrato.entitybean.service.NewrSearchCallBackBean p0) { }

    default void onCounselorListLoaded(solrato.realm.bean.CounseListBean p0) { }

    default void onSearchRecommended(solrato.realm.bean.SearchRecommendBean p0) { }
}
