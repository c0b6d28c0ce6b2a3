/*
 * Callback for a tapped value-added goods row, given the goods bean and its id.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 增值服务商品列表的点击回调。
 */
public interface GoodsClickListener {
    void ShopClickListener(ValueaddedServicebean.DataBean.GoodsBean dataBean, String goodsId);
}
