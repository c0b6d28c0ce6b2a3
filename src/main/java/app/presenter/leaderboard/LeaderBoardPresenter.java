/*
 * Runs the owner-and-self request on Rx's IO scheduler and delivers it on the Android main thread,
 * so onAccountInfoLoaded may update views; success and failure both reach the view through that
 * one method.
 */
package app.presenter.leaderboard;

import android.content.Context;

import app.contract.view.leaderboard.AccountInfoView;
import app.log.AppLog;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads the account owner and the user's own wearer (wearUser/getOwnerAndSelf); the answer goes to
 * onAccountInfoLoaded, a failure as code -1.
 */
public class LeaderBoardPresenter {
    private Context context;

    private AccountInfoView view;

    public LeaderBoardPresenter(Context context, AccountInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void requestAccountOwnerAndSelf() {
        // Alias of getAccountOwnerAndSelf.
        getAccountOwnerAndSelf();
    }

    public void getAccountOwnerAndSelf() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The service takes phone first, then token.
        SystemServiceHolder.getSystemService().getOwnerAndSelf(phone, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccountOwnerAndSelfCallbackBean>() {
                    @Override
                    public void call(AccountOwnerAndSelfCallbackBean bean) {
                        view.onAccountInfoLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is logged before the view is told, and its message is reused
                        // as the bean's msg; a null message logs as "null" and leaves msg null.
                        AppLog.logInfo("getOwnerAndSelf   异常：" + throwable.getMessage());
                        AccountOwnerAndSelfCallbackBean bean = new AccountOwnerAndSelfCallbackBean();
                        // Code -1 is set here, not by the server, to mark the failed request.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onAccountInfoLoaded(bean);
                    }
                });
    }
}
