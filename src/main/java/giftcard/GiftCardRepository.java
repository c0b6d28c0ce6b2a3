package giftcard;

import android.os.Handler;
import android.os.Looper;

/**
 * Gift card banner of the coupon page. The app's API (app.network.ApiService) has no gift card
 * endpoint, so the answer is always "no card": the banner stays hidden. The callback runs on the
 * main thread, as the page expects.
 */
public class GiftCardRepository {

    /** Receives the card to show. */
    public interface Callback {
        void onGiftCardInfo(GiftCardInfo cardInfo);
    }

    public static void fetchGiftCardInfo(String token, String appUserId, final Callback callback) {
        final GiftCardInfo cardInfo = new GiftCardInfo();
        cardInfo.visible = false;
        cardInfo.title = "";
        cardInfo.content = "";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onGiftCardInfo(cardInfo);
            }
        });
    }

    public static class GiftCardInfo {
        public boolean visible;

        public String title;

        public String content;
    }
}
