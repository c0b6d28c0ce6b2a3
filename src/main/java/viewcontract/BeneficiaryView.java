package viewcontract;

import java.util.List;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;

public interface BeneficiaryView {
    default void onRequestError(NotDataResponseBean notDataResponseBean) { }

    default void onBeneficiariesLoaded(SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean) { }

    default void onReportListLoaded(int code, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> allDataTemp) { }

    default void onMessageUpdated(int statusCode, String message) { }

    default void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokDetailCallbackBean) { }

    default void showBeneficiaryAdded(NotDataResponseBean notDataResponseBean) { }

    default void showSelectedBeneficiaries(SelectBeneficiariesCallbackBean selectBeneficiariesCallbackBean) { }

    default void showBeneficiaryRemoved(int statusCode, String message) { }
}
