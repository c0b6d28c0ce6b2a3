/*
 * Receives a text message, wearer information, a loaded calendar with its health dates and share
 * details, and a click on a date item by position. Every method defaults to an empty body, so an
 * implementer overrides only the events it handles.
 */
package datacallback;

import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;
import solrato.entitybean.publics.WearerInformationCallBackBean;

public interface Callback {
    default void onMessageText(String message) { }

    default void onWearerInformation(WearerInformationCallBackBean wearerInformationCallBackBean) { }

    default void onHealthDataLoaded(int code, String msg, String title, ArrayList<CalendarBean> calendarBeenList, List<HealthDate> dates, String url, String shareIcon, String shareInfo, String shareTitle) { }

    default void onHealthDateItemClick(int position) { }
}
