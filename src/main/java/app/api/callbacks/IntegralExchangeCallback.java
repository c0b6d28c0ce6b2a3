package app.api.callbacks;

public interface IntegralExchangeCallback {
    void onIntegralExchanged(solrato.entitybean.help.IntegralExchangeCallbackBean p0);
}
