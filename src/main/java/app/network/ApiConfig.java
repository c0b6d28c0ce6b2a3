package app.network;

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
}
