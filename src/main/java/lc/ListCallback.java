package lc;

public interface ListCallback {
    void onBannerStatisticsResult(solrato.entitybean.base.NotDataResponseBean p0);
}
