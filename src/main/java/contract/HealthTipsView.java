/*
 * Health tips callbacks: calendar health state, coin counts, coin collection and the tips
 * themselves. None forward, so onHealthTipsResult and onHealthTipsCallback,
 * onCalendarHealthStateResult and showHealthTipsDialog, and onCoinCountResult and
 * showHealthTipsCoinCount are each separate no-ops.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;

public interface HealthTipsView {
    default void onCalendarHealthStateResult(HealthTipsDialogBean healthTipsDialogBean) { }

    default void onCoinCountResult(HealthTipsCoinCount healthTipsCoinCount) { }

    default void onHealthTipsGetCoinResult(NotDataResponseBean notDataResponseBean) { }

    default void onHealthTipsResult(HealthTipsCallbackBean healthTipsCallbackBean) { }

    default void onHealthTipsCallback(HealthTipsCallbackBean healthTipsCallbackBean) { }

    /**
     * PrenatalExaminationView and PayOrderCallback declare the same default, so a class that
     * implements any two of these interfaces must override it.
     */
    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void showHealthTipsDialog(HealthTipsDialogBean healthTipsDialogBean) { }

    default void showHealthTipsCoinCount(HealthTipsCoinCount healthTipsCoinCount) { }
}
