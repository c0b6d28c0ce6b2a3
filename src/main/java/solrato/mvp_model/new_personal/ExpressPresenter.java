/*
 * Loads the list of courier companies and submits a return shipment's tracking number, reporting
 * both to the ExpressView given at construction. Each request runs on the Rx IO scheduler and is
 * observed on the Android main thread. A failure is turned into a bean with code -1 and the
 * exception message, then sent through the same view callback as a server answer, so the view must
 * check the code.
 */
package solrato.mvp_model.new_personal;

import app.network.SystemServiceHolder;
import view.ExpressView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import app.log.AppLog;

/*快递公司列表与寄回物流单号*/
public class ExpressPresenter {

    /**
     * Receives both callbacks; it is set once in the constructor.
     */
    private ExpressView view = null;

    public ExpressPresenter(ExpressView view) {
        this.view = view;
    }


    public void requestExpressNameList(String lxbid, String access_token) {
        // Takes only lxbid and access_token; lxbid is not repeated here as it is in the message
        // calls.
        SystemServiceHolder.getSystemService().getExpressNameList(lxbid, access_token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ExpressNameListCallBack>() {
                    @Override
                    public void call(ExpressNameListCallBack expressNameListCallBack) {

                        view.onExpressNameListLoaded(expressNameListCallBack);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestExpressNameList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed request delivers a local bean with code -1 through
                        // onExpressNameListLoaded.
                        ExpressNameListCallBack callBackBean = new ExpressNameListCallBack();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onExpressNameListLoaded(callBackBean);
                    }
                });
    }


    public void requestSendBackLogisticsNo(String lxbid, String access_token, String stuffOverdueId, String logisticsNo, String logisticsCompany) {
        // stuffOverdueId, logisticsNo and logisticsCompany pass through unchanged and in this
        // order; nothing here checks them for null or empty values.
        SystemServiceHolder.getSystemService().sendBackLogisticsNo(lxbid, access_token, stuffOverdueId, logisticsNo, logisticsCompany).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean quickEntranceCallBackBean) {

                        view.onSendBackLogisticsNoLoaded(quickEntranceCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestSendBackLogisticsNo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures reach onSendBackLogisticsNoLoaded as a code -1 bean carrying
                        // the exception message.
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onSendBackLogisticsNoLoaded(callBackBean);
                    }
                });
    }

}
