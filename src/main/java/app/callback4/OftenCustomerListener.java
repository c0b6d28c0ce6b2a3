package app.callback4;

public interface OftenCustomerListener {
    void onOftenCustomerSelected(solrato.entitybean.personal.MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean p0);
}
