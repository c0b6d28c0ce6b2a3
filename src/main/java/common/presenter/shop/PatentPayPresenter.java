/*
 * All three public methods send the same deductOrderCredits request for an order number. They
 * differ only in which view callback hears the answer, so a screen picks the method whose callback
 * it handles. A failed request reaches that same callback as a code -1 answer.
 */
package common.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.view.shop.PatentPayView;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * The pay-success screens tell the server that the order is paid, so the health gold it used is taken; each
 * screen hears the answer under its own callback's name.
 */
public class PatentPayPresenter {
    private Context context;

    private PatentPayView view;

    public PatentPayPresenter(Context context, PatentPayView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the deduction for the order number, not a detail query; the answer arrives at
     * onHealthFundDeductResult.
     */
    public void loadOrderDetail(String orderNumber) {
        deduct(orderNumber, new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean bean) {
                view.onHealthFundDeductResult(bean);
            }
        });
    }

    /**
     * The same deduction request; the answer goes to onDeductHealthGoldResult.
     */
    public void deductHealthGold(String orderNumber) {
        deduct(orderNumber, new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean bean) {
                view.onDeductHealthGoldResult(bean);
            }
        });
    }

    /**
     * The same deduction request again; the answer goes to onBackgroundDeductResult.
     */
    public void deductHealthFund(String orderNumber) {
        deduct(orderNumber, new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean bean) {
                view.onBackgroundDeductResult(bean);
            }
        });
    }

    /**
     * Shared by the three methods. The phone and token are read from preferences on each call
     * rather than kept in a field.
     */
    private static void deduct(String orderNumber, Action1<NotDataResponseBean> callback) {
        ShopRequests.send("deductOrderCredits", SystemServiceHolder.getSystemService()
                .deductOrderCredits(ShopRequests.phone(), ShopRequests.token(), orderNumber), NotDataResponseBean.class, callback);
    }
}
