/*
 * Default no-op callbacks for a monthly report dialog: loaded calendar dates and report rows, and
 * day taps.
 */
package resultlistener;

import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;

public interface DialogResultListener {
    default void onReportDataLoaded(int code, String error, ArrayList<CalendarBean> reportDateBeans, List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> reportDataList, String currentYearMonth, String requestYearMonth, String shareDataTitle, String shareDataDes) { }

    default void onDayItemClick(int position) { }

    /**
     * Has the same parameters as onReportDataLoaded, but every payload is typed Object, so an
     * implementer must cast each argument before use.
     */
    default void showMonthlyPregnantAnalysis(int code, String error, Object reportDateBeans, Object reportDataList, Object currentYearMonth, Object requestYearMonth, Object shareDataTitle, Object shareDataDes) { }
}
