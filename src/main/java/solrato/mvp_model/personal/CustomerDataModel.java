/*
 * Fetches a user's customer summary and customer lists from the system service and hands each
 * result to a single CustomerListener. Each call subscribes on the IO scheduler and observes on
 * the Android main thread, so listener methods run on the UI thread. A failed request is logged
 * and delivered as a bean with code -1 carrying the exception message, through the same listener
 * method a success uses. Both list requests report to onCustomerListLoaded, so a listener that
 * issues both cannot tell from the callback which one answered.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.CustomerListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import app.log.AppLog;

/**
 * 文件描述:客户数据model层
 */
public class CustomerDataModel {

    /**
     * Set once in the constructor and shared by all three requests.
     */
    private CustomerListener callback;//客户数据回调

    /**
     * 客户数据model层
     * @param callback 客户数据回调
     */
    public CustomerDataModel(CustomerListener callback) {
        this.callback = callback;
    }

    /**
     * 请求我的客户
     *
     * @param user_Token 用户token
     * @param userId     当前用户ID
     */
    public void requestMyCustomer(String user_Token, String userId) {
        SystemServiceHolder.getSystemService().getMyCustomer(user_Token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MyCustomerCallbackBean>() {
            @Override
            public void call(MyCustomerCallbackBean myCustomerCallbackBean) {
                // Delivered on the main thread without checking the bean's code; interpreting that
                // code is left to the listener.
                callback.onCustomerLoaded(myCustomerCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Failure is reported as code -1 so the listener uses one code path; if the
                // exception has no message, msg is null.
                MyCustomerCallbackBean myCustomerCallbackBean = new MyCustomerCallbackBean();
                myCustomerCallbackBean.setCode(-1);
                myCustomerCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerLoaded(myCustomerCallbackBean);
            }
        });
    }

    /**
     * 我的客户列表
     *
     * @param pageIndex      页面索引
     * @param user_Token     用户token
     * @param userId         当前用户ID
     * @param pageSize       页面大小
     */
    public void requestMyCustomerList(int pageIndex, String user_Token, String userId, int pageSize, int personType, int consultingType) {
        // Forwards the paging and filter values unchanged; pageIndex, pageSize, personType and
        // consultingType are not range-checked here, so whatever the caller passes goes to the
        // server.
        SystemServiceHolder.getSystemService().getMyCustomerList(pageIndex, user_Token, userId, pageSize, personType, consultingType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MyCustomerListCallbackBean>() {
            @Override
            public void call(MyCustomerListCallbackBean myCustomerListCallbackBean) {
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MyCustomerListCallbackBean myCustomerListCallbackBean = new MyCustomerListCallbackBean();
                myCustomerListCallbackBean.setCode(-1);
                myCustomerListCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        });
    }

    /**
     * 请求我的客户列表
     *
     * @param user_Token  用户token
     * @param userId      当前用户ID
     * @param searchValue 查询的关键词
     */
    public void requestCustomerList(String user_Token, String userId, String searchValue) {
        // Keyword search variant: it uses the same result type and listener method as the paged
        // list, but sends no paging arguments.
        SystemServiceHolder.getSystemService().getCustomerList(user_Token, userId, searchValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MyCustomerListCallbackBean>() {
            @Override
            public void call(MyCustomerListCallbackBean myCustomerListCallbackBean) {
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Same -1 failure shape as the paged list, so both list requests fail identically
                // from the listener's view.
                MyCustomerListCallbackBean myCustomerListCallbackBean = new MyCustomerListCallbackBean();
                myCustomerListCallbackBean.setCode(-1);
                myCustomerListCallbackBean.setMsg(throwable.getMessage());
                callback.onCustomerListLoaded(myCustomerListCallbackBean);
            }
        });
    }
}
