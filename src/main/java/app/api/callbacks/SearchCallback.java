/*
 * Receives search outcomes, each as its own bean: an empty result, hot searches, search results, a
 * counselor list and recommendations. All five methods are no-op defaults, so implementers pick
 * only the ones they handle.
 */
package app.api.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;

public interface SearchCallback {
    default void onSearchEmpty(NotDataResponseBean notDataResponseBean) { }

    default void onHotSearchLoaded(SearchTopHorBean searchTopHorBean) { }

    default void onSearchResult(NewrSearchCallBackBean newrSearchCallBackBean) { }

    default void onCounselorListLoaded(CounseListBean counselorListBean) { }

    default void onSearchRecommended(SearchRecommendBean searchRecommendBean) { }
}
