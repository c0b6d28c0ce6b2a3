package com.solrato.safe.mvp_view.activity.tiktok;

/**
 * 功能描述：短视屏列表页面常量
 */
public final class TiktokListConstants {
}
