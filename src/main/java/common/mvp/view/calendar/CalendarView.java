/*
 * Callbacks of the sleep calendar screen. Only onCalendarData must be implemented; the tips, coin
 * count, dialog and loading callbacks default to doing nothing.
 */
package common.mvp.view.calendar;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.view.dialog.DialogType;

public interface CalendarView {
    /**
     * CalendarPresenter passes all eight data arguments as null when the answer is refused or
     * carries no data. In the no-data case the code is -1; for example, an answer of code 200
     * without data arrives as -1. Implementations must check the code before reading the rest.
     */
    void onCalendarData(int code, String sumSleepTime, String sumWakeTime, ArrayList<CalendarBean> calendarBean,
                        List<HealthDate> listPaymentDate, String stateText, String sign, String avgSleepTime,
                        String avgWakeTime);

    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onError(String error) { }

    default void onDataLoaded(boolean isLoaded) { }

    default void onHealthTipsCallback(HealthTipsCallbackBean healthTipsCallbackBean) { }

    default void onHealthTipsCoinCount(HealthTipsCoinCount healthTipsCoinCount) { }

    default void onDialogClick(DialogType dialogType, String tag, Object value) { }

    default void commonConfirmDialogClickResult() { }

    default void onHealthTipsData(HealthTipsDialogBean healthTipsDialogBean) { }
}
