package resultlistener;

public interface DialogResultListener {
    default void onReportDataLoaded(int p0, java.lang.String p1, java.util.ArrayList<solrato.entitybean.help.CalendarBean> p2, java.util.List<solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> p3, java.lang.String p4, java.lang.String p5, java.lang.String p6, java.lang.String p7) { }

    default void onDayItemClick(int p0) { }

    default void showMonthlyPregnantAnalysis(int p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7) { }
}
