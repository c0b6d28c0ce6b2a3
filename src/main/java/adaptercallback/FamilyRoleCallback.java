package adaptercallback;

public interface FamilyRoleCallback {
    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void togglePin(int p0) { }

    default void onRoleOptionSelected(int p0) { }

    default void openDeviceCheck(int p0, java.lang.String p1) { }

    default void openRoleEdit(int p0, java.lang.String p1, java.lang.String p2, int p3) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void onFollowStart(int p0) { }

    default void onCancelFollowStart(int p0) { }

    default void openEditBand(int p0, java.lang.String p1, java.lang.String p2, int p3) { }

    default void openBindDevice(int p0, java.lang.String p1) { }

    default void onItemAction(int p0) { }

    default void onUnboundRoleClick(int p0, java.lang.String p1) { }

    default void onEditRoleClick(int p0, java.lang.String p1, java.lang.String p2, int p3) { }

    default void onPinToTopClick(int p0) { }

    default void switchPage(int p0) { }

    default void toEditRole(int p0, java.lang.String p1, java.lang.String p2, int p3) { }

    default void onUnbindRoleClick(int p0, java.lang.String p1) { }
}
