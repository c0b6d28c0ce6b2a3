/*
 * Withdrawal-record hooks: a selected record, loaded records, pull-to-refresh and load-more. Every
 * method has a default; load-more answers false unless overridden, and the others do nothing.
 */
package app.callback4;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

public interface WithdrawRecordListener {
    default void onWithdrawRecordSelected(WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean withdrawRecord) { }

    default void onRecordsLoaded(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
