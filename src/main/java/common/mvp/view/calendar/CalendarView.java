package common.mvp.view.calendar;

public interface CalendarView {
    default void onCalendarData(int p0, java.lang.String p1, java.lang.String p2, java.util.ArrayList<solrato.entitybean.help.CalendarBean> p3, java.util.List<solrato.entitybean.help.HealthDate> p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onError(java.lang.String p0) { }

    default void onDataLoaded(boolean p0) { }

    default void onHealthTipsCallback(solrato.entitybean.help.HealthTipsCallbackBean p0) { }

    default void onHealthTipsCoinCount(solrato.entitybean.help.HealthTipsCoinCount p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void commonConfirmDialogClickResult() { }

    default void onHealthTipsData(solrato.entitybean.help.HealthTipsDialogBean p0) { }
}
