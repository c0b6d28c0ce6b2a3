/*
 * Callback that passes the tapped item from the herbal tea wearer list.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * 药茶/药膳选择佩戴者列表的点击回调。
 */
public interface WearUserItemListener {
    void onWearUserItemClick(HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean item);
}
