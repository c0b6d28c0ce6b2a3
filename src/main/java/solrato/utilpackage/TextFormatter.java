/*
 * Small text helpers: one reads query parameters from a URL, the other strips leading zeros from a
 * month string.
 */
package solrato.utilpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * 文本格式化工具
 */
public class TextFormatter {
    /**
     * 解析链接中 ? 之后的参数（key=value&key2=value2），没有参数时返回空 Map
     */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        // With no '?', the whole string is read as the query, but then bare words without '=' are
        // dropped.
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        // The fragment after '#' is cut off first, so it never leaks into the last value.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Example: "p?x=1&y&=z&x=2#top" gives {x=2, y=""}. "=z" is dropped because its key would
        // be empty, and a repeated key keeps its last value. Values are not URL-decoded.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (eq < 0 && start >= 0) {
                params.put(pair, "");
            }
        }
        return params;
    }

    /**
     * 月份去掉前导 0（"03" -> "3"），不是数字时原样返回
     */
    public static String formatMonth(String month) {
        if (month == null) {
            return "";
        }
        try {
            // Trims before parsing, so " 03 " becomes "3". A non-number such as "Mar" is returned
            // untrimmed, exactly as given.
            return String.valueOf(Integer.parseInt(month.trim()));
        } catch (NumberFormatException e) {
            return month;
        }
    }
}
