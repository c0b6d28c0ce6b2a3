/*
 * Callback for a beneficiary list: buy at a position, or add another.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 器官风险受益人列表的点击回调：购买某一行，或添加其他受益人。
 */
public interface OrganRiskItemListener {
    void onAddOtherWearUser();

    void onBuyClick(int position);
}
