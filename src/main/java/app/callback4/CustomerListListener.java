/*
 * Receives one QueListBean entry of the customer list when it is selected.
 */
package app.callback4;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface CustomerListListener {
    void onCustomerSelected(MyCustomerListCallbackBean.DataBean.QueListBean queListBean);
}
