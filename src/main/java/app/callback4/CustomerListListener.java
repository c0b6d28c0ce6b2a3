package app.callback4;

public interface CustomerListListener {
    void onCustomerSelected(solrato.entitybean.personal.MyCustomerListCallbackBean.DataBean.QueListBean p0);
}
