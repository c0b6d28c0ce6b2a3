/*
 * Holds the root URL that network calls are built on.
 */
package solrato.utilpackage;

public class ApiConstants {

    /**
     * 接口根地址
     */
    public static final String BASE_URL = "https://api.server.example:8085/";
}
