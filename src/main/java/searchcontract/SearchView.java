/*
 * Default no-op callbacks of a search screen: hot searches, recommendations, a CounseListBean
 * list, results or an empty reply, label taps and position changes. Several payload types have two
 * hooks, one prefixed with on and one prefixed with show. Neither default calls the other, so an
 * implementer must override the one its caller actually invokes.
 */
package searchcontract;

import android.widget.TextView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;
import solrato.view.Labels.LabelAdapter;

public interface SearchView {
    default void onHotSearchLoaded(SearchTopHorBean searchTopHorBean) { }

    default void onCounselorListLoaded(CounseListBean counselorListBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) { }

    /**
     * The false default tells BGARefreshLayout that no loading of more items has begun.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onSearchEmpty(NotDataResponseBean notDataResponseBean) { }

    default void onSearchRecommended(SearchRecommendBean searchRecommendBean) { }

    default void onSearchResult(NewrSearchCallBackBean newrSearchCallBackBean) { }

    default void onPositionChanged(int position) { }

    default void onLabelChanged(LabelAdapter adapter, int num) { }

    default void onLabelClick(LabelAdapter adapter, TextView view, String label, int position) { }

    default void onPositionSelected(int position) { }

    default void showSearchEmpty(NotDataResponseBean notDataResponseBean) { }

    default void showSearchResult(NewrSearchCallBackBean searchCallBackBean) { }

    default void showHotSearch(SearchTopHorBean bodyBean) { }

    default void showCounselList(CounseListBean bodyBean) { }

    default void showSearchRecommend(SearchRecommendBean searchRecommendBean) { }
}
