/*
 * Builds a device identifier by joining the Android ID, Build.SERIAL and a UUID derived from Build
 * field lengths with "|" separators, then hashing the joined text with SHA-1 and returning it as
 * uppercase hex. Each source helper catches its own exceptions and yields an empty string, so a
 * failed source is simply left out of the join. When nothing could be joined, or hashing produced
 * no bytes, a random dash-free UUID is returned instead, which differs on every call.
 */
package solrato.utilpackage;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/**
 * 获取设备ID工具类
 * 原理：通过硬件信息和系统信息生成唯一标识
 */
public class DeviceIdUtil {

    /**
     * Masks each byte to 0..255 and pads one-digit values with a zero so every byte becomes two
     * characters; e.g. byte -1 gives "FF" and byte 10 gives "0A", so a 20-byte SHA-1 digest yields
     * 40 characters.
     */
    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String s = Integer.toHexString(b[i] & 0xFF);
            if (s.length() == 1) {
                sb.append("0");
            }
            sb.append(s);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * 获取设备信息：android_id
     *
     * @return android_id，出错时返回空字符串
     */
    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //得到全局唯一UUID
    public static String getDeviceId(Context context) {

        StringBuilder deviceId = new StringBuilder();

        // 1 compute DEVICE_ID
        String androidId = getAndroidId(context);
        String serial = getSerialNumber();
        // An empty result from buildDeviceUuid stays empty here and is skipped below.
        String uuid = buildDeviceUuid().replace("-", "");

        //使用拼装的字符串作为deviceId
        if (androidId != null && androidId.length() > 0) {
            // Only non-empty parts are appended, so a missing Android ID or serial leaves no empty
            // field between separators.
            deviceId.append(androidId).append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial).append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid);
        }

        // 2 compute SHA1
        if (deviceId.length() > 0) {
            try {
                byte[] hash = sha1Bytes(deviceId.toString());
                String sha1 = toHexString(hash);
                // sha1Bytes returns an empty array on failure, which toHexString turns into an
                // empty string, so this check sends that case to the random UUID fallback.
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // 3 generate UUID
        // 如果上面都没有，则生成一个去掉"-"的随机uuid
        return UUID.randomUUID().toString().replace("-", "");

    }


    private static String buildDeviceUuid() {
        try {
            // A fixed prefix is followed by one digit per Build field, its length modulo 10, so
            // the string always has the same length; its hash fills the high 64 bits of the UUID
            // and the serial's hash the low 64 bits.
            String dev = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.SERIAL.length() % 10;
            return new UUID(dev.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] sha1Bytes(String input) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(input.getBytes("UTF-8"));
            return md.digest();
        } catch (Exception e) {
        }
        return "".getBytes();
    }

    private static String getSerialNumber() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
