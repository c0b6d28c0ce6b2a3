/*
 * Account-info view hooks on top of BaseView: dialog events, an empty response, a chosen share
 * platform, loaded owner-and-self account data and a share point id. Each of the five defaults
 * does nothing, so an implementer overrides only what it shows.
 */
package app.contract.view.leaderboard;

import core.mvp.view.share.BaseView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface AccountInfoView extends BaseView {
    default void onDialogEvent(DialogType type, String resultCode, Object obj) { }

    default void onNotDataResponse(NotDataResponseBean responseBean) { }

    default void onShareItemSelected(ShareDialog.SharePlatformType sharePlatformType) { }

    default void onAccountInfoLoaded(AccountOwnerAndSelfCallbackBean bean) { }

    default void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }
}
