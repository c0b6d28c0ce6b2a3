/*
 * Empty view contract with no callbacks declared.
 */
package common.mvp.view.shop;

public interface ShopDetailView {

}
