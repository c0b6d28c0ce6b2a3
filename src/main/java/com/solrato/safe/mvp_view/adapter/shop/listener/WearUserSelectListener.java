/*
 * Callback that passes the wearer selected in the pregnancy check wearer list.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

/**
 * 孕检选择佩戴者列表的点击回调。
 */
public interface WearUserSelectListener {
    void onWearUserSelected(PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean bean);
}
