package datacallback;

public interface Callback {
    default void onMessageText(java.lang.String p0) { }

    default void onWearerInformation(solrato.entitybean.publics.WearerInformationCallBackBean p0) { }

    default void onHealthDataLoaded(int p0, java.lang.String p1, java.lang.String p2, java.util.ArrayList<solrato.entitybean.help.CalendarBean> p3, java.util.List<solrato.entitybean.help.HealthDate> p4, java.lang.String p5, java.lang.String p6, java.lang.String p7, java.lang.String p8) { }

    default void onHealthDateItemClick(int p0) { }
}
