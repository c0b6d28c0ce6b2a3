package app.api.callbacks;

public interface ExchangeWearUserCallback extends saveVideoList.WearUserView {
    default void onWearUserLoaded(solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean p0) { }

    default void onIndexChanged(int p0) { }

    default void showWearUser(solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean p0) {
        onWearUserLoaded(p0);
    }
}
