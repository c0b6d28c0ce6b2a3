package app.json;

import java.util.Map;

/**
 * 专门用于解析 Map<String, Object> 的 TypeToken
 */
public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Object>> {
}
