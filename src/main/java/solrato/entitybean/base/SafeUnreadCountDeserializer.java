/*
 * Turns one JSON value into a clamped Integer for Gson. toBigDecimal reads a JSON number or
 * numeric string exactly, and deserialize then maps the result into the range 0 to
 * Integer.MAX_VALUE.
 */
package solrato.entitybean.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * 未读数字段反序列化。
 * <ul>
 *   <li>缺失/null → {@code null}</li>
 *   <li>≤0 → {@code 0}</li>
 *   <li>大于 {@link #MAX_INT} → {@link Integer#MAX_VALUE}</li>
 *   <li>其余取整数值；解析失败 → {@code 0}</li>
 * </ul>
 */
public class SafeUnreadCountDeserializer implements JsonDeserializer<Integer> {

    /**
     * Compared as a BigDecimal so that an oversized input is bounded before intValue runs, because
     * intValue would otherwise keep only the low-order bits.
     */
    private static final BigDecimal MAX_INT = BigDecimal.valueOf(Integer.MAX_VALUE);
    private static final BigDecimal ZERO = BigDecimal.ZERO;

    /** 解析为 BigDecimal，无法解析返回 null */
    private static BigDecimal toBigDecimal(JsonElement json) {
        // Objects and arrays return null here, and deserialize passes that on as null rather than
        // 0.
        if (!json.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsBigDecimal();
        }
        if (primitive.isString()) {
            String text = primitive.getAsString();
            if (text == null) {
                return null;
            }
            text = text.trim();
            // Blank or whitespace-only text counts as missing, which also keeps the BigDecimal
            // constructor from throwing on an empty string.
            if (text.isEmpty()) {
                return null;
            }
            // Text such as "abc" throws NumberFormatException; the catch in deserialize turns that
            // into 0.
            return new BigDecimal(text);
        }
        return null;
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            BigDecimal value = toBigDecimal(json);
            if (value == null) {
                return null;
            }
            // For example, "-5" and 0 both give 0.
            if (value.compareTo(ZERO) <= 0) {
                return 0;
            }
            if (value.compareTo(MAX_INT) > 0) {
                return Integer.MAX_VALUE;
            }
            // Drops any fraction: 3.7 gives 3 and 0.4 gives 0.
            return value.intValue();
        } catch (Exception e) {
            // Any failure returns 0 instead of throwing, so one bad value does not abort the
            // surrounding parse.
            return 0;
        }
    }
}
