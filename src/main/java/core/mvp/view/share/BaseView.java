/*
 * Share callbacks, all with defaults: platform choice, dialog events, no-data answers, share
 * statistics and the share point id. The point-id methods form one forwarding chain that runs from
 * onSharePointIdResult to onPointIdLoaded, then onShareStatisticGetPointId,
 * onSharePointIdReceived, onSharePointIdLoaded and onPointIdReceived. Only onPointIdReceived, the
 * last link, is empty, so a bean entering at any link ends there unless an override on the way
 * does not call on.
 */
package core.mvp.view.share;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface BaseView {
    default void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) { }

    default void onDialogEvent(DialogType type, String text, Object entry) { }

    default void onSharePointIdReceived(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onSharePointIdLoaded(shareStatisticGetPointIdCallbackBean);
    }

    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onNotDataResponse(NotDataResponseBean responseBean) { }

    default void onShareStatisticGetPointId(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onSharePointIdReceived(shareStatisticGetPointIdCallbackBean);
    }

    default void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onPointIdLoaded(shareStatisticGetPointIdCallbackBean);
    }

    default void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onShareStatisticGetPointId(shareStatisticGetPointIdCallbackBean);
    }

    default void onSharePointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onPointIdReceived(shareStatisticGetPointIdCallbackBean);
    }

    default void onShareStatisticResult(NotDataResponseBean notDataResponseBean) { }

    /**
     * End of the point-id chain; overriding only this method catches a point id given to any of
     * the five methods that forward to it.
     */
    default void onPointIdReceived(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }
}
