package app.callback4;

public interface UrineDeviceListener {
    default void onUrineDeviceSelected(solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }
}
