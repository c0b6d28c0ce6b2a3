/*
 * Changes a family member's relationship to a bound device and fetches the list of relationship
 * options. modifyViceRole goes through the service's updateNickname endpoint and reports to
 * onNotDataResult, while getRelationList reports to onFamilyBandRelation. Both move the work to an
 * IO thread and deliver on the main thread. A thrown error is reported as a bean with code -1 and
 * the exception message instead of being propagated.
 */
package solrato.mvp_model.family;

import app.view.device.FamilyBandRelationListener;
import app.network.SystemServiceHolder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;

/**
 * 家庭成员与绑定设备的关系
 */
public class FamilyBandRelationModel {

    /**
     * Receives both results; it is set once in the constructor.
     */
    private FamilyBandRelationListener presenter;

    public FamilyBandRelationModel(FamilyBandRelationListener presenter) {
        this.presenter = presenter;
    }

    public void modifyViceRole(String token, String userId, int tenantCustomerId, String customer_id, int relationshipId) {
        Observable<NotDataResponseBean> dataResponseBeanObservable =
                SystemServiceHolder.getSystemService().updateNickname(token, userId, tenantCustomerId, customer_id, relationshipId);
        // Logs only relationshipId, before subscribing. The other four arguments pass to
        // updateNickname unchanged.
        AppLog2.log("设备详情页直接修改关系时model传值：relationshipId：" + relationshipId);

        dataResponseBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                presenter.onNotDataResult(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestModifyviceRole   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                presenter.onNotDataResult(notDataResponseBean);
            }
        });
    }

    /**
     * 获取关系列表
     *
     * @param accessToken
     * @param userId
     */
    public void getRelationList(String accessToken, String userId) {
        // The service receives the token and user id in the same order as this method's
        // parameters.
        SystemServiceHolder.getSystemService().getRelationList(accessToken, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FamilyBandRelationCallbackBean>() {
            @Override
            public void call(FamilyBandRelationCallbackBean familyBandRelationCallbackBean) {
                presenter.onFamilyBandRelation(familyBandRelationCallbackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestRelationList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Only code and message are set on this bean, so any list it holds keeps the
                // bean's default value.
                FamilyBandRelationCallbackBean familyBandRelationCallbackBean = new FamilyBandRelationCallbackBean();
                familyBandRelationCallbackBean.setCode(-1);
                familyBandRelationCallbackBean.setMsg(throwable.getMessage());
                presenter.onFamilyBandRelation(familyBandRelationCallbackBean);

            }
        });
    }

}
