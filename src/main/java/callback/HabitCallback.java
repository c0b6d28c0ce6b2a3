package callback;

public interface HabitCallback {
    default void onHabitList(solrato.entitybean.help.HealthHabitListCallbackBean p0) { }

    default void onHabitComplete(solrato.entitybean.help.HealthHabitCompleteCallbackBean p0) { }

    default void onHomePagePregnant(solrato.entitybean.help.HealthHomePagePregnantCallBack p0) { }

    default void onHomePageStandard(solrato.entitybean.help.HealthHomePageStandardNewCallBack p0) { }

    default void onActionAdviceExecute(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onCheckPregnantState(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onOpenTemperatureService(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onHolidayPopUpWindow(solrato.entitybean.main.HolidayPopUpWindowCallbackBean p0) { }

    default void onHabitAck(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onHolidayPopUp(solrato.entitybean.main.HolidayPopUpWindowCallbackBean p0) { }

    default void onActionAck(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onHabitNoData(solrato.entitybean.base.NotDataResponseBean p0) { }
}
