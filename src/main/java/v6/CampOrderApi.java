package v6;

import org.json.JSONObject;

import app.log.AppLog2;
import app.network.SystemServiceHolder;
import okhttp3.ResponseBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Asks the server whether a paid order opens a management camp (data.type 1), which has its own success page.
 */
public class CampOrderApi {
    /**
     * The answer reaches the callback on the main thread; a refused, unreadable or failed request answers false,
     * so the ordinary success page opens.
     */
    public static void isAllCampServiceOrder(String orderId, String token, String wearUserId, String appUserId,
                                             final OrderResultCallback callback) {
        SystemServiceHolder.getSystemService().isAllCampServiceOrder(orderId, token, wearUserId, appUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        boolean isCampOrder = false;
                        try {
                            JSONObject answer = new JSONObject(body.string());
                            JSONObject data = answer.optJSONObject("data");
                            isCampOrder = answer.optInt("code") == 200 && data != null && data.optInt("type") == 1;
                        } catch (Exception e) {
                            AppLog2.info("isAllCampServiceOrder 解析失败：" + e.getMessage());
                        }
                        callback.onResult(isCampOrder);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.info("isAllCampServiceOrder 异常：" + throwable.getMessage());
                        callback.onResult(false);
                    }
                });
    }

    public interface OrderResultCallback {
        /** Whether the order opens a management camp. */
        void onResult(boolean isCampOrder);
    }
}
