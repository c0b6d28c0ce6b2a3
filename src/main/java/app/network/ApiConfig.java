package app.network;

import android.net.Uri;

import java.util.Arrays;

/**
 * description ：网络集合的地址
 */

public class ApiConfig {


    /**
     * Server base address. The scheme is plain HTTP.
     */
    private String baseUrl = "http://api.acme.example";

    private void setup() {

    }

    /**
     * Name of the system property that points the service factories at another server, given as
     * scheme and host with an optional port, e.g. http://127.0.0.1:8080.
     */
    public static final String SERVER_PROPERTY = "safe.server";

    /**
     * The base URL the factories build with: when the safe.server property is set, its scheme and
     * host replace those of url and the path stays; unset or empty, url is returned unchanged.
     */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        int path = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Whether the page is on the host of one of the given pages or of the app's H5 root (or the server it is
     * configured to); a page given as null counts for none.
     */
    public static boolean isAppPage(String pageUrl, String... pages) {
        String host = Uri.parse(pageUrl).getHost();
        String[] own = Arrays.copyOf(pages, pages.length + 2);
        own[pages.length] = AppServiceFactory.APP_ROOT_URL;
        own[pages.length + 1] = resolve(AppServiceFactory.APP_ROOT_URL);
        for (String page : own) {
            if (host != null && page != null && host.equalsIgnoreCase(Uri.parse(page).getHost())) {
                return true;
            }
        }
        return false;
    }
}
