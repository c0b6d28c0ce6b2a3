/*
 * Callback that hands the wearer chosen in the urinalysis wearer list to its owner.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

/**
 * 尿检选择佩戴者列表的点击回调。
 */
public interface UrineTestWearerListener {
    void onWearUserClick(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearUserListBean);
}
