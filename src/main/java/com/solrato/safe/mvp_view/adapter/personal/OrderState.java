/*
 * Five order states as plain constants with no fields or methods.
 */
package com.solrato.safe.mvp_view.adapter.personal;

/**
 * 订单状态：已完成、待付款、待发货、待收货、待评价
 */
public enum OrderState {
    COMPLETED,
    UNPAID,
    NOT_SHIPPED,
    NOT_RECEIPT,
    NOT_ASSESS
}
