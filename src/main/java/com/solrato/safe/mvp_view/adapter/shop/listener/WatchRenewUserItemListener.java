/*
 * Callbacks from the watch renewal list: a chosen wearer, or the footer row asking to add another.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

/**
 * 手表续费受益人列表的点击回调。
 */
public interface WatchRenewUserItemListener {
    void onWearUserClick(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean wearUser);

    void onAddOtherWearUser();
}
