/*
 * Takes news-detail results and dialog results, both optional; by default a loaded detail is
 * forwarded to onNewsDetailResult.
 */
package app.api.callbacks;

import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.view.dialog.DialogType;

public interface NewsDetailCallback {
    /**
     * Overriding this method skips the forward to onNewsDetailResult.
     */
    default void onNewsDetailLoaded(NewsDetailCallbackBean newsDetailCallbackBean) {
        onNewsDetailResult(newsDetailCallbackBean);
    }

    default void onNewsDetailResult(NewsDetailCallbackBean newsDetailCallbackBean) { }

    default void onDialogResult(DialogType dialogType, String result, Object object) { }
}
