/*
 * Receives the customer entry chosen from the customer list.
 */
package app.callback4;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface CustomerChoiceListener {
    void onCustomerChosen(MyCustomerListCallbackBean.DataBean.QueListBean customerBean);
}
