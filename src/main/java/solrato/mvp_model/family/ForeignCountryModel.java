/*
 * Fetches a foreign-country response using two tokens. It passes that response, or a code -1 bean
 * built from a thrown error, to onForeignCountry on the main thread.
 */
package solrato.mvp_model.family;

import familyview.ForeignCountryView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.ForeignCountryCallBack;
import app.log.AppLog;

public class ForeignCountryModel {

    private ForeignCountryView presenter;

    public ForeignCountryModel(ForeignCountryView presenter) {
        this.presenter = presenter;
    }

    public void getForeignCountry(String token, String server_token) {
        // token and server_token go to the service in the order received, and the call runs on an
        // IO thread.
        SystemServiceHolder.getSystemService().getForeignCountry(token, server_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ForeignCountryCallBack>() {
            @Override
            public void call(ForeignCountryCallBack callBack) {
                presenter.onForeignCountry(callBack);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestCreateReport   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ForeignCountryCallBack callBack = new ForeignCountryCallBack();
                callBack.setCode(-1);
                callBack.setMsg(throwable.getMessage());
                presenter.onForeignCountry(callBack);
            }
        });
    }
}
