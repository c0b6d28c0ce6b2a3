/*
 * Callbacks from the blood-sugar wearer list: a chosen wearer, or a request to add another wearer.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * 血糖服务佩戴者列表的点击回调：选中某个佩戴者，或添加其他佩戴者。
 */
public interface WearUserClickListener {
    void onItemClick(SugarWearUserInfoCallBackBean.DataBean.WearUserListBean wearUserListBean);

    void addOtherWearUserClick();
}
