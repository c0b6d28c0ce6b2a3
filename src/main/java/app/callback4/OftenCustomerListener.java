/*
 * Receives a QueListBean entry from the often list when it is selected.
 */
package app.callback4;

import solrato.entitybean.personal.MyCustomerCallbackBean;

public interface OftenCustomerListener {
    void onOftenCustomerSelected(MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean oftenQue);
}
