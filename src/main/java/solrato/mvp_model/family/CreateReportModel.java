/*
 * Sends one request through the service's removeAliUserInfo endpoint and reports the outcome to
 * the contract's onCreateReport. The response carries no payload, only a code and a message. A
 * thrown error becomes code -1 with the exception message.
 */
package solrato.mvp_model.family;

import contract.FamilyMemberContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

public class CreateReportModel  {

    private FamilyMemberContract presenter;
    public CreateReportModel(FamilyMemberContract presenter){
        this.presenter=presenter;
    }

    public void createReport(String accessToken,String token,String customer_id,String tenantCustomerId) {
        // The service receives the arguments in a different order: accessToken, customer_id,
        // token, tenantCustomerId. The work runs on an IO thread and the result returns on the
        // main thread.
        SystemServiceHolder.getSystemService().removeAliUserInfo(accessToken,customer_id,token,tenantCustomerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean dataResponseBean) {
                presenter.onCreateReport(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常："+throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean dataResponseBean=new NotDataResponseBean();
                dataResponseBean.setCode(-1);
                dataResponseBean.setMsg(throwable.getMessage());
                presenter.onCreateReport(dataResponseBean);
            }
        });
    }


}
