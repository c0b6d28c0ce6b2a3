/*
 * Callback grouping three result streams. Habit list and habit completion each have their own
 * NotDataResponseBean error method. The home page arrives either as a standard bean or as a
 * pregnant bean, and both share one error method. A holiday popup bean is delivered by its own
 * method.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;

/**
 * des:特别关注页回调
 */

public interface HealthHabitCallback {

    void onHabitList(HealthHabitListCallbackBean callbackBean);

    void onHabitError(NotDataResponseBean baseException);

    void onHabitComplete(HealthHabitCompleteCallbackBean callbackBean);

    void onHabitCompleteError(NotDataResponseBean baseException);

    void onHomePageStandard(HealthHomePageStandardNewCallBack healthHomePageStandardNewCallBack);

    void onHomePagePregnant(HealthHomePagePregnantCallBack callbackBean);

    void onHealthHomePageError(NotDataResponseBean baseException);

    void onHolidayPopup(HolidayPopUpWindowCallbackBean callbackBean);
}
