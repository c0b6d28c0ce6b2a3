/*
 * Callbacks that separate a single customer record response from a customer list response, each
 * delivered as its own callback bean type.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface CustomerListener {
    void onCustomerLoaded(MyCustomerCallbackBean myCustomerCallbackBean);
    void onCustomerListLoaded(MyCustomerListCallbackBean myCustomerListCallbackBean);
}
