/*
 * Caches an ApiService built by AppServiceFactory on the first request, re-checking the field
 * under the class lock so concurrent first callers don't each build one. getGson separately caches
 * a default Gson.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SystemServiceHolder {
    private static ApiService systemService;
    private static Gson gson;

    public static ApiService getSystemService() {
        if (systemService == null) {
            synchronized (SystemServiceHolder.class) {
                if (systemService == null) {
                    systemService = AppServiceFactory.createService(ApiService.class);
                }
            }
        }
        return systemService;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
