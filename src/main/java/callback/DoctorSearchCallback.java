/*
 * Adds to DoctorSearchViewCallback the hooks of the doctor search screen: list refresh and
 * load-more, search results in two forms, doctor item taps, label taps, and the label layout
 * finishing with its line count. Each has an empty default and load-more returns false, so an
 * implementer overrides only what it handles.
 */
package callback;

import android.widget.TextView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.view.Labels.LabelAdapter;
import ui.DoctorSearchViewCallback;

public interface DoctorSearchCallback extends DoctorSearchViewCallback {
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    default void onDoctorSearch(int code, String message, DoctorSearchCallbackbean callbackbean) { }

    default void onDoctorItemClick(DoctorSearchCallbackbean.DataBean.DocListBean docListBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) { }

    default void onLabelClick(LabelAdapter adapter, TextView textView, String label, int position) { }

    default void onLabelsLayoutComplete(LabelAdapter adapter, int lineCount) { }

    default void onSearchResult(DoctorSearchCallbackbean searchBean) { }
}
