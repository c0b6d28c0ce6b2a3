/*
 * Maps the device's manufacturer, then its brand, to one push channel code and caches the answer
 * in a public static field. getPushType is the entry point: the first call detects, and later
 * calls return the cached value unless a caller overwrites pushType.
 */
package pushutil;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 识别手机厂商，决定走哪一家的离线推送通道。
 * 2000 小米，2001 华为，2003 魅族，2004 OPPO，2005 vivo，2006 荣耀；-1 表示没有可用的厂商通道。
 */
public class RomUtil {
    /**
     * -1 rather than 0, because 0 in pushType means not yet detected.
     */
    private static final int PUSH_TYPE_NONE = -1;
    private static final int PUSH_TYPE_XIAOMI = 2000;
    private static final int PUSH_TYPE_HUAWEI = 2001;
    private static final int PUSH_TYPE_MEIZU = 2003;
    private static final int PUSH_TYPE_OPPO = 2004;
    private static final int PUSH_TYPE_VIVO = 2005;
    private static final int PUSH_TYPE_HONOR = 2006;

    /**
     * 0 until the first getPushType; a caller may set it to switch channels (Honor falls back to
     * Huawei this way).
     */
    public static int pushType;

    /**
     * Returns an empty string instead of null, so typeOf can rely on TextUtils.isEmpty.
     */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static int getPushType() {
        // Detects only while the value is 0. A detected -1 is cached too, so a device with no
        // channel is not re-checked. Setting pushType back to 0 forces a fresh detection on the
        // next call.
        if (pushType == 0) {
            pushType = detectPushType(getManufacturer(), getBrand());
        }
        return pushType;
    }

    /**
     * The manufacturer decides first and the brand second, both compared without case.
     */
    private static int detectPushType(String manufacturer, String brand) {
        // Example: manufacturer HUAWEI with brand HONOR gives 2001, since the manufacturer wins.
        // An unmatched manufacturer with brand Redmi falls through to the brand and gives 2000.
        int type = typeOf(manufacturer);
        if (type == PUSH_TYPE_NONE) {
            type = typeOf(brand);
        }
        return type;
    }

    private static int typeOf(String name) {
        // Null or empty names give -1.
        if (TextUtils.isEmpty(name)) {
            return PUSH_TYPE_NONE;
        }
        // Trimming and lowercasing in Locale.ROOT make " OPPO " match oppo on any device locale.
        String n = name.trim().toLowerCase(Locale.ROOT);
        if (n.equals("xiaomi") || n.equals("redmi") || n.equals("blackshark")) {
            return PUSH_TYPE_XIAOMI;
        }
        // Honor is checked as its own name, giving 2006, separate from huawei.
        if (n.equals("honor")) {
            return PUSH_TYPE_HONOR;
        }
        if (n.equals("huawei")) {
            return PUSH_TYPE_HUAWEI;
        }
        if (n.equals("meizu")) {
            return PUSH_TYPE_MEIZU;
        }
        // realme and oneplus share the OPPO channel.
        if (n.equals("oppo") || n.equals("realme") || n.equals("oneplus")) {
            return PUSH_TYPE_OPPO;
        }
        if (n.equals("vivo") || n.equals("iqoo")) {
            return PUSH_TYPE_VIVO;
        }
        // Any name not listed, such as samsung, gives -1.
        return PUSH_TYPE_NONE;
    }
}
