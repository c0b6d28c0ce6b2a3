/*
 * Urine-device list hooks: a selected device, pull-to-refresh and load-more. Each does nothing by
 * default, and load-more answers false.
 */
package app.callback4;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

public interface UrineDeviceListener {
    default void onUrineDeviceSelected(BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean device) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) { }
}
