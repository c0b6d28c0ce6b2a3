/*
 * Monthly health record callbacks in two layers. Each of the five *Result methods forwards to a
 * plain handler: records go to onMonthRecord, habit records to onMonthHabitRecord, task status to
 * onCreditsTaskCompleted and earned credit to onCompleteTaskEarnCredit. Overriding a handler
 * therefore also receives calls made through its *Result method, while overriding a *Result method
 * cuts that route.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;

public interface HealthMonthRecordPresenterContract {
    default void onMonthlyRecordsResult(HealthMonthRecordCallbackBean healthMonthRecordCallbackBean) { onMonthRecord(healthMonthRecordCallbackBean); }

    /**
     * The monthly analysis yields no data bean, so its result lands in the generic onNoData
     * handler, and an override of onNoData will see it.
     */
    default void onMonthlyAnalysisResult(NotDataResponseBean notDataResponseBean) { onNoData(notDataResponseBean); }

    default void onMonthlyHabitRecordsResult(HealthMonthHabitRecordCallbackBean habitRecordCallbackBean) { onMonthHabitRecord(habitRecordCallbackBean); }

    default void onTaskCompletionStatusResult(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) { onCreditsTaskCompleted(creditsTaskIsCopletedCallbackBean); }

    default void onCompleteTaskCreditResult(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { onCompleteTaskEarnCredit(completeTaskEarnCreditCallbackBean); }

    default void onMonthRecord(HealthMonthRecordCallbackBean healthMonthRecordCallbackBean) { }

    default void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) { }

    default void onCompleteTaskEarnCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onMonthHabitRecord(HealthMonthHabitRecordCallbackBean habitRecordCallbackBean) { }

    default void onNoData(NotDataResponseBean notDataResponseBean) { }
}
