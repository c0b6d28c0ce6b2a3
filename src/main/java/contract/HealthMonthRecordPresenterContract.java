package contract;

public interface HealthMonthRecordPresenterContract {
    default void onMonthlyRecordsResult(solrato.entitybean.help.HealthMonthRecordCallbackBean p0) { onMonthRecord(p0); }

    default void onMonthlyAnalysisResult(solrato.entitybean.base.NotDataResponseBean p0) { onNoData(p0); }

    default void onMonthlyHabitRecordsResult(solrato.entitybean.help.HealthMonthHabitRecordCallbackBean p0) { onMonthHabitRecord(p0); }

    default void onTaskCompletionStatusResult(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { onCreditsTaskCompleted(p0); }

    default void onCompleteTaskCreditResult(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { onCompleteTaskEarnCredit(p0); }

    default void onMonthRecord(solrato.entitybean.help.HealthMonthRecordCallbackBean p0) { }

    default void onCreditsTaskCompleted(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }

    default void onCompleteTaskEarnCredit(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onMonthHabitRecord(solrato.entitybean.help.HealthMonthHabitRecordCallbackBean p0) { }

    default void onNoData(solrato.entitybean.base.NotDataResponseBean p0) { }
}
