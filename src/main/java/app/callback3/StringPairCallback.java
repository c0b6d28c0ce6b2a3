/*
 * Passes a listener two user id strings in one callback.
 */
package app.callback3;

public interface StringPairCallback {

    void onStringPairResult(String wearPatientUserId, String wearAppUserId);
}
