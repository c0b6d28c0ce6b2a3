/*
 * Callback for record and diary results: pregnant and preparation records, each with its own
 * NotDataResponseBean error method, an update-switch check, a daily record, and two credit-task
 * results. The credit-task methods repeat the signatures in HealthMonthHabitCallback, so a class
 * implementing both interfaces satisfies them with one pair of methods.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;

/**
 * des:模块----记录页和孕期日记
 */

public interface PregnantRecordCallback {

    void onPregnantRecord(HealthMonthPregnantRecordPregnantCallbackBean bean);

    void onPregnantRecordError(NotDataResponseBean baseException);

    void onPregnantPreparation(HealthMonthPregnantRecordPreparationCallbackBean bean);

    void onPregnantPreparationError(NotDataResponseBean baseException);
    void onCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean bean);

    void onPregnantDaily(HealthPregnantRecordDailyCallbackBean bean);

    void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean);

    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);
}
