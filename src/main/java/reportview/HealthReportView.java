package reportview;

public interface HealthReportView {
    default void onHealthReportListResult(solrato.entitybean.help.RescueRecordCallbackBean p0) { }

    default void showReportList(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> p2) { }
}
