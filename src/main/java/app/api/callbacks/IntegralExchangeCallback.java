/*
 * Has one abstract method, so a lambda can implement this callback.
 */
package app.api.callbacks;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

public interface IntegralExchangeCallback {
    void onIntegralExchanged(IntegralExchangeCallbackBean integralExchangeCallbackBean);
}
