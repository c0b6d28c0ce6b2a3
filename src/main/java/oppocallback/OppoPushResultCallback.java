// Results of the OPPO (HeyTap) push client (OppoPushClient), as its push service reports them.
package oppocallback;

public interface OppoPushResultCallback {
    void onGetNotificationStatus(int responseCode, int status);

    void onGetPushStatus(int responseCode, int status);

    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onError(int errorCode, String message);
}
