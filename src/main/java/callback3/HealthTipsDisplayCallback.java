/*
 * Callback for tips data. The tips list has its own NotDataResponseBean error method. Coin-count
 * and dialog results come through separate methods and have no error methods of their own.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;

/**
 * des:健康小贴士
 */

public interface HealthTipsDisplayCallback {

    void onTipsList(HealthTipsCallbackBean bean);

    void onTipsError(NotDataResponseBean baseException);

    void onTipsCoinCount(HealthTipsCoinCount bean);

    void onTipsDialog(HealthTipsDialogBean bean);
}
