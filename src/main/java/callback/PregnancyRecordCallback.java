/*
 * Receives the pregnancy record results: the daily record, the update switch check and change,
 * monthly records for the pregnant and preparing stages, credit task status and earned credits,
 * and acknowledgements for saved, updated or added records. Every method has an empty default.
 */
package callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;

public interface PregnancyRecordCallback {
    default void onDailyRecord(HealthPregnantRecordDailyCallbackBean healthPregnantRecordDailyCallbackBean) { }

    default void onCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean healthPregnantRecordCheckUpdateSwitchCallbackBean) { }

    default void onMonthPregnantRecordPregnant(HealthMonthPregnantRecordPregnantCallbackBean callBackBean) { }

    default void onMonthPregnantRecordPreparation(HealthMonthPregnantRecordPreparationCallbackBean callBackBean) { }

    default void onUpdateSwitch(NotDataResponseBean notDataResponseBean) { }

    default void onTaskAddCredit(CompleteTaskEarnCreditCallbackBean callBackBean) { }

    default void onTaskCompleted(CreditsTaskIsCopletedCallbackBean callBackBean) { }

    default void onMonthlyHabitsAdd(NotDataResponseBean notDataResponseBean) { }

    /**
     * Takes the same bean type as onMonthPregnantRecordPreparation, as onPregnantRecord does with
     * onMonthPregnantRecordPregnant; none forwards to another, so a screen must override the
     * method its caller uses.
     */
    default void onPreparationRecord(HealthMonthPregnantRecordPreparationCallbackBean healthMonthPregnantRecordPreparationCallbackBean) { }

    default void onPregnantRecord(HealthMonthPregnantRecordPregnantCallbackBean healthMonthPregnantRecordPregnantCallbackBean) { }

    /**
     * Same bean type as onTaskCompleted, and onTaskCreditEarned shares the bean type of
     * onTaskAddCredit; these pairs are independent too.
     */
    default void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) { }

    default void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean) { }

    default void onRecordSaved(NotDataResponseBean notDataResponseBean) { }

    default void onRecordUpdated(NotDataResponseBean notDataResponseBean) { }
}
