/*
 * Adds the web page's share, dialog and goods option events to ShoppingDetailView. Each added
 * method defaults to doing nothing, so an implementer overrides only what its page uses.
 */
package common.web.bridge.js.callback;

import app.contract.view.shop.ShoppingDetailView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface WebCallback extends ShoppingDetailView {
    default void onShareClick() { }

    default void onSharePlatformClick(ShareDialog.SharePlatformType sharePlatformType) { }

    default void onDialogClick(DialogType type, String tab, Object object) { }

    default void onCancelClick() { }

    /**
     * The share counting answer: a plain response bean with no data.
     */
    default void onShareStatisticResult(NotDataResponseBean notDataResponseBean) { }

    default void onColorSelected(int colorPosition) { }

    /**
     * In each option callback the newly chosen position comes first and the other current
     * selections follow, so the argument order differs between callbacks; onBrokenScreenSelected
     * also carries a serial type string.
     */
    default void onServerTypeSelected(int serverTypePosition, int deviceColorPosition, int strapPosition, int brokenScreenPosition) { }

    default void onStrapSelected(int strapPosition, int deviceColorPosition, int serverTypePosition, int brokenScreenPosition) { }

    default void onBrokenScreenSelected(int brokenScreenPosition, int deviceColorPosition, int serverTypePosition, String serialType, int strapPosition) { }

    default void onBrokenScreenTermsClick() { }

    /**
     * Submits with all four current positions, in a different order from the selection callbacks.
     */
    default void onSubmitOrder(int colorPosition, int strapPosition, int serverTypePosition, int brokenScreenPosition) { }

    default void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }

    /**
     * The goods detail answer in the same bean type that ShopDetailPresenter passes to
     * onShopDetail.
     */
    default void onShoppingDetailUrlResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) { }
}
