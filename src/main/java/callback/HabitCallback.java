/*
 * Receives the results of the health habit and home page requests: habit list and completion,
 * pregnancy and standard home page data, holiday pop-ups, and bare acknowledgements for advice,
 * habits, pregnancy state and temperature service. Every method has an empty default, so an
 * implementer overrides only what it handles.
 */
package callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;

public interface HabitCallback {
    default void onHabitList(HealthHabitListCallbackBean healthHabitListBean) { }

    default void onHabitComplete(HealthHabitCompleteCallbackBean callBackBean) { }

    default void onHomePagePregnant(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack) { }

    default void onHomePageStandard(HealthHomePageStandardNewCallBack healthHomePageStandardBean) { }

    default void onActionAdviceExecute(NotDataResponseBean notDataResponseBean) { }

    default void onCheckPregnantState(NotDataResponseBean notDataResponseBean) { }

    default void onOpenTemperatureService(NotDataResponseBean callBackBean) { }

    default void onHolidayPopUpWindow(HolidayPopUpWindowCallbackBean callBackBean) { }

    default void onHabitAck(NotDataResponseBean notDataResponseBean) { }

    /**
     * A second hook for the holiday pop-up bean beside onHolidayPopUpWindow; neither calls the
     * other, so a screen must override the one its caller uses.
     */
    default void onHolidayPopUp(HolidayPopUpWindowCallbackBean callbackBean) { }

    default void onActionAck(NotDataResponseBean notDataResponseBean) { }

    default void onHabitNoData(NotDataResponseBean notDataResponseBean) { }
}
