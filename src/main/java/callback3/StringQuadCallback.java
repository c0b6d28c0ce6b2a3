/*
 * Callback that hands four strings to its implementer in a single call.
 */
package callback3;

public interface StringQuadCallback {
    /**
     * 获取设备ID,TOKEN,PKID
     */
    void onStringQuad(String deviceId, String token, String pksConfig, String pkId);
}
