/*
 * Hooks a family-role list screen can receive: pinning, role edits, device binding and checks,
 * follow and unfollow, page switches and pull-to-refresh. Every method has a default, so an
 * implementer overrides only the events it handles and all others are ignored.
 */
package adaptercallback;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public interface FamilyRoleCallback {
    /**
     * Unless overridden, this answers false for every layout and does nothing else.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void togglePin(int position) { }

    default void onRoleOptionSelected(int returnCallback) { }

    default void openDeviceCheck(int id, String username) { }

    /**
     * openRoleEdit, openEditBand and onEditRoleClick take the same four values, but each is a
     * separate hook.
     */
    default void openRoleEdit(int wearUserId, String nickname, String showRelation, int relationId) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void onFollowStart(int subIndex) { }

    default void onCancelFollowStart(int subIndex) { }

    default void openEditBand(int wearUserId, String nickname, String showRelation, int relationId) { }

    default void openBindDevice(int id, String username) { }

    default void onItemAction(int action) { }

    default void onUnboundRoleClick(int id, String username) { }

    default void onEditRoleClick(int wearUserId, String nickname, String showRelation, int relationId) { }

    default void onPinToTopClick(int position) { }

    default void switchPage(int page) { }

    default void toEditRole(int id, String ruleName, String relationName, int relation) { }

    default void onUnbindRoleClick(int nickId, String nickName) { }
}
