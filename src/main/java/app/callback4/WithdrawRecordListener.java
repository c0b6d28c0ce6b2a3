package app.callback4;

public interface WithdrawRecordListener {
    default void onWithdrawRecordSelected(solrato.entitybean.personal.WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean p0) { }

    default void onRecordsLoaded(solrato.entitybean.personal.WithDrawalRecordCallBackBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }
}
