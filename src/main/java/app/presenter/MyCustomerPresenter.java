/*
 * Requests the user's own customer service contact, a filtered customer service list and the
 * detail of a single service, then passes the single and list results to CustomerServiceView. Each
 * request reads the stored "phone" and "token" values. Both result methods follow one rule: on
 * code 200 the view gets the full bean, and on any other code it gets the code, the message and
 * null.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.CustomerListener;
import mvpview.CustomerServiceView;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.mvp_model.personal.CustomerDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 我的客服相关逻辑 Presenter
 */
public class MyCustomerPresenter extends BasePresenter implements CustomerListener {

    private CustomerServiceView view;
    private CustomerDataModel model;

    public MyCustomerPresenter(Context context, CustomerServiceView view) {
        this.context = context;
        this.view = view;
        model = new CustomerDataModel(this);
    }

    @Override
    public void onCustomerLoaded(MyCustomerCallbackBean bean) {
        // A failed response, for example code 401 with its message, calls showMyCustomer(401, msg,
        // null), so the view must not dereference the bean on failure.
        if (bean.getCode() == 200) {// 返回成功
            view.showMyCustomer(bean.getCode(), bean.getMsg(), bean);
        } else {// 返回失败
            MyCustomerCallbackBean myCustomerCallbackBean = new MyCustomerCallbackBean();
            myCustomerCallbackBean.setCode(bean.getCode());
            myCustomerCallbackBean.setMsg(bean.getMsg());
            view.showMyCustomer(bean.getCode(), bean.getMsg(), null);
        }
    }

    @Override
    public void onCustomerListLoaded(MyCustomerListCallbackBean bean) {
        if (bean.getCode() == 200) {// 返回成功
            // The list result follows the same rule: only code 200 passes the bean itself.
            view.showCustomerList(bean.getCode(), bean.getMsg(), bean);
        } else {// 返回失败
            MyCustomerListCallbackBean myCustomerCallbackBean = new MyCustomerListCallbackBean();
            myCustomerCallbackBean.setCode(bean.getCode());
            myCustomerCallbackBean.setMsg(bean.getMsg());
            view.showCustomerList(bean.getCode(), bean.getMsg(), null);
        }
    }

    public void requestMyCustomer() {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("请求我的客服：" + appUserId);
        model.requestMyCustomer(appUserId, token);
    }

    public void requestCustomerList(int type, int inquiryType, int toSignType, int status) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // The model takes type first, then user id and token, then inquiryType, toSignType and
        // status; the four ints are passed on without range checks.
        model.requestMyCustomerList(type, appUserId, token, inquiryType, toSignType, status);
    }

    // 请求客服详情
    public void requestCustomerDetail(String serviceNetworkId) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // The detail request goes through the model's requestCustomerList, with the service
        // network id placed before the credentials.
        model.requestCustomerList(serviceNetworkId, appUserId, token);
    }
}
