/*
 * View-side callback; TumourHistoryPresenter forwards every list result here, with data set to
 * null on non-200 codes.
 */
package callback3;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

/**
 * 模块----肿瘤病史列表接口presenter回调view
 */

public interface TumourHistoryListView {

    void onTumourHistoryList(TumourHistoryListCallbackBean callbackBean);
}
