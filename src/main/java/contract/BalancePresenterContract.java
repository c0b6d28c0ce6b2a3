/*
 * Balance callbacks. Both take BalioutCallBackBean and do nothing unless overridden.
 */
package contract;

import solrato.entitybean.help.BalioutCallBackBean;

public interface BalancePresenterContract {
    default void onBalanceOut(BalioutCallBackBean balioutCallBackBean) { }

    default void onCreateReport(BalioutCallBackBean callBackBean) { }
}
