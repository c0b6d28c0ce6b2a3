/*
 * Implemented by TumourHistoryPresenter, which hands itself to TumourHistoryModel when
 * constructed.
 */
package modelcallback;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

/**
 * 模块----肿瘤病史列表接口model回调
 */

public interface TumourHistoryCallback {

    void onTumourHistoryList(TumourHistoryListCallbackBean callbackBean);
}
