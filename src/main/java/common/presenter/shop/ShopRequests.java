package common.presenter.shop;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.log.AppLog;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Sends the requests of the shop presenters (and of the calendar and skin presenters written with them): on the io
 * thread, the answer to the screen's callback on the main thread, with the signed-in user's phone and token. A
 * failed request reaches the same callback as an answer with code -1 and the error's message, which the screens
 * show as they show a refused answer.
 */
public final class ShopRequests {

    private ShopRequests() {
    }

    public static String phone() {
        return SharedPrefsHelper.getString("phone");
    }

    public static String token() {
        return SharedPrefsHelper.getString("token");
    }

    public static <T> void send(final String name, Observable<T> request, final Class<T> answerType, final Action1<T> callback) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo(name + "   异常：" + throwable.getMessage());
                        JsonObject failed = new JsonObject();
                        failed.addProperty("code", -1);
                        failed.addProperty("msg", throwable.getMessage());
                        failed.addProperty("message", throwable.getMessage());
                        callback.call(new Gson().fromJson(failed, answerType));
                    }
                });
    }
}
