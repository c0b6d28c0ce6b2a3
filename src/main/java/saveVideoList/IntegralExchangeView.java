/*
 * A single default no-op callback for the integral exchange reply.
 */
package saveVideoList;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

public interface IntegralExchangeView {
    default void showIntegralExchange(IntegralExchangeCallbackBean integralExchangeCallbackBean) { }
}
