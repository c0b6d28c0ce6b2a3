package saveVideoList;

public interface WearUserView {
    default void showWearUser(solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean p0) { }
}
