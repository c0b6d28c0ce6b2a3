/*
 * Temperature data screen callbacks, all as no-op defaults.
 */
package core.contract.view.help;

import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.view.dialog.DialogType;

public interface TemperatureDataView {
    default void onDateSelected(DialogType dialogType, String xDate, String xTime) { }

    default void onTemperatureDataLoaded(TemperDataListCallbackBean responseBean) { }

    /**
     * TemperatureItemListener declares this signature as abstract, so a class implementing both
     * interfaces must override it, because Java will not let this default satisfy that interface.
     */
    default void openTemperatureWebView(String date, int slowAmount, String times, String currentTime) { }

    default void onDialogEvent(DialogType dialogType, String value, Object extra) { }
}
