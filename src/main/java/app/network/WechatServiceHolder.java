/*
 * Caches the first ApiService built by WechatServiceFactory, re-checking the field under the class
 * lock so concurrent first callers don't each build one.
 */
package app.network;

public class WechatServiceHolder {
    private static ApiService wechatService;

    public static ApiService getWechatService() {
        if (wechatService == null) {
            synchronized (WechatServiceHolder.class) {
                if (wechatService == null) {
                    wechatService = WechatServiceFactory.createService(ApiService.class);
                }
            }
        }
        return wechatService;
    }
}
