package mvpview;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

/**
 * 我的客服：MyCustomerPresenter hands its results here (a null bean when the code is not 200);
 * the adapters report the question tapped.
 */
public interface CustomerServiceView {
    default void onOftenCustomerSelected(MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean oftenQue) { }

    default void onCustomerSelected(MyCustomerListCallbackBean.DataBean.QueListBean queListBean) { }

    void showMyCustomer(int code, String msg, MyCustomerCallbackBean bean);

    void showCustomerList(int code, String msg, MyCustomerListCallbackBean bean);
}
