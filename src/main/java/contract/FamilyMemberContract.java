/*
 * Family member callbacks. onCreateReport here takes NotDataResponseBean, so it overloads
 * BalancePresenterContract's onCreateReport rather than clashing with it.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;

public interface FamilyMemberContract {
    default void onFamilyMemberResult(NotDataResponseBean notDataResponseBean) { }

    default void onCreateReport(NotDataResponseBean bean) { }
}
