/*
 * A single default no-op callback for the integral exchange wear user reply.
 */
package saveVideoList;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

public interface WearUserView {
    default void showWearUser(IntegralExchangeWearUserCallbackBean integralExchangeWearUserCallbackBean) { }
}
