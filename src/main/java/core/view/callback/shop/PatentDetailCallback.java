/*
 * Events of the goods detail page: sharing, dialog results, service-type and colour picks, order
 * openings, and the point id and detail answers. Each method is an empty default, so an
 * implementer overrides only the events it handles; SetMealPresenter calls onGoodsDetailLoaded.
 */
package core.view.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface PatentDetailCallback {
    default void shareToPlatform(ShareDialog.SharePlatformType platformType) { }

    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) { }

    /**
     * Receives one server-type entry from the detail bean's data.
     */
    default void openOrderForServiceType(ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean serviceListBean) { }

    default void openUpgradeOrder(int upgradeType) { }

    default void onDialogEvent(DialogType type, String resultCode, Object entry) { }

    default void onServerTypeSelected(int position) { }

    default void onDeviceColorSelected(int position) { }

    default void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }

    default void onGoodsDetailLoaded(ShoppingDetailPatentCallBackBean patentCallBackBean) { }
}
