/*
 * Declares an empty public class with no fields or methods.
 */
package com.solrato.safe.mvp_view.adapter.shop;

public class ShopAdapterPlaceholder {
}
