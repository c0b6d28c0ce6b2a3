package saveVideoList;

public interface IntegralExchangeView {
    default void showIntegralExchange(solrato.entitybean.help.IntegralExchangeCallbackBean p0) { }
}
