package callback;

public interface PregnancyRecordCallback {
    default void onDailyRecord(solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean p0) { }

    default void onCheckUpdateSwitch(solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean p0) { }

    default void onMonthPregnantRecordPregnant(solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean p0) { }

    default void onMonthPregnantRecordPreparation(solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean p0) { }

    default void onUpdateSwitch(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onTaskAddCredit(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onTaskCompleted(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }

    default void onMonthlyHabitsAdd(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPreparationRecord(solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean p0) { }

    default void onPregnantRecord(solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean p0) { }

    default void onCreditsTaskCompleted(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }

    default void onTaskCreditEarned(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onRecordSaved(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRecordUpdated(solrato.entitybean.base.NotDataResponseBean p0) { }
}
