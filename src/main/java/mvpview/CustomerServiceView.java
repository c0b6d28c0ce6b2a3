package mvpview;

/**
 * 我的客服：MyCustomerPresenter hands its results here (a null bean when the code is not 200);
 * the adapters report the question tapped.
 */
public interface CustomerServiceView {
    default void onOftenCustomerSelected(solrato.entitybean.personal.MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean p0) { }

    default void onCustomerSelected(solrato.entitybean.personal.MyCustomerListCallbackBean.DataBean.QueListBean p0) { }

    void showMyCustomer(int code, java.lang.String msg, solrato.entitybean.personal.MyCustomerCallbackBean bean);

    void showCustomerList(int code, java.lang.String msg, solrato.entitybean.personal.MyCustomerListCallbackBean bean);
}
