/*
 * Requests urine field data through the shared network service on the IO scheduler and delivers
 * the UrineFieldBean to the view on the main thread. On error the view gets a new UrineFieldBean
 * with code -1 and the throwable message through the same onUrineFieldResult callback.
 */
package solrato.mvp_model.help;

import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.UrineFieldBean;
import app.log.AppLog;

/**
 * 尿检视野model
 */
public class UrineFieldModel {

    private contract.UrineFieldView view;

    public UrineFieldModel(contract.UrineFieldView view) {
        this.view = view;
    }

    /**
     * 尿检视野
     * */
    public void requestUrineField(String method, String version, String timestamp){
        // Only method, version and timestamp are sent, with no appid or token. The Subscription is
        // not kept, so the request cannot be cancelled from here.
        SystemServiceHolder.getSystemService().requestUrineField(method, version, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UrineFieldBean>() {
                    @Override
                    public void call(UrineFieldBean bean) {
                        view.onUrineFieldResult(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestElectUrineField   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UrineFieldBean bean = new UrineFieldBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onUrineFieldResult(bean);

                    }
                });
    }


}
