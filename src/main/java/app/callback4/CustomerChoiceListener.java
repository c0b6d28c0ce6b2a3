package app.callback4;

public interface CustomerChoiceListener {
    void onCustomerChosen(solrato.entitybean.personal.MyCustomerListCallbackBean.DataBean.QueListBean p0);
}
