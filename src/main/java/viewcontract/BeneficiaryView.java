package viewcontract;

public interface BeneficiaryView {
    default void onRequestError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onBeneficiariesLoaded(solrato.entitybean.personal.SelectBeneficiariesCallbackBean p0) { }

    default void onReportListLoaded(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> p2) { }

    default void onMessageUpdated(int p0, java.lang.String p1) { }

    default void onTiktokDetailLoaded(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) { }

    default void showBeneficiaryAdded(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void showSelectedBeneficiaries(solrato.entitybean.personal.SelectBeneficiariesCallbackBean p0) { }

    default void showBeneficiaryRemoved(int p0, java.lang.String p1) { }
}
