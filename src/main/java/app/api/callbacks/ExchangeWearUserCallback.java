/*
 * Extends WearUserView; showWearUser hands its bean to onWearUserLoaded, so overriding that hook
 * receives it. onWearUserLoaded and onIndexChanged default to doing nothing.
 */
package app.api.callbacks;

import saveVideoList.WearUserView;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

public interface ExchangeWearUserCallback extends WearUserView {
    default void onWearUserLoaded(IntegralExchangeWearUserCallbackBean integralExchangeWearUserCallbackBean) { }

    default void onIndexChanged(int index) { }

    default void showWearUser(IntegralExchangeWearUserCallbackBean integralExchangeWearUserCallbackBean) {
        onWearUserLoaded(integralExchangeWearUserCallbackBean);
    }
}
