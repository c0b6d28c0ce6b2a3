package views;

import java.util.List;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

public interface HealthReportPregnantView {
    default void showReportList(int code, String msg, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> data) { }
}
