/*
 * Shopping-detail view hooks on top of BaseView: share-platform clicks, share-dialog display,
 * dialog clicks, an empty response, the detail URL result, a web page event and a share point id.
 * All seven default to doing nothing, so an implementer overrides only the ones it handles.
 */
package app.contract.view.shop;

import core.mvp.view.share.BaseView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface ShoppingDetailView extends BaseView {
    default void onSharePlatformClick(ShareDialog.SharePlatformType sharePlatformType) { }

    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onDialogClick(DialogType type, String tab, Object object) { }

    default void onShowShareDialog() { }

    default void onShoppingDetailResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) { }

    default void onWebPageEvent() { }

    default void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }
}
