/*
 * Static helpers for Bluetooth permission checks, MAC address handling, pairing and GATT
 * connection lookups, plus a frame checksum and a hex parser. Each address is normalized (trimmed
 * and upper-cased) before it is validated and before it is compared with a bonded device's
 * address, so callers may pass lower case or padded text. The pairing and connection checks
 * validate the address first, then check the connect permission, and only then touch the adapter.
 * They return false, not an exception, on null input, a missing permission or a SecurityException.
 */
package solrato.utilpackage;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.log.AppLog2;

import java.util.Locale;
import java.util.Set;

/**
 * 蓝牙工具类：配对校验、连接态、设备 MAC 规范化与格式校验。
 */
public class BluetoothUtils {
    /**
     * 计算校验和（从索引 2 到倒数第二个字节求和）。
     *
     * @param data 协议字节数组
     * @return 取模后的校验字节
     */
    public static byte computeChecksum(byte[] data) {
        int sum = 0;
        // Sums the bytes at index 2 through length-2, skipping the first two bytes and the last
        // one; for example {x, x, 0x01, 0x02, 0x03, y} sums to 6, and arrays of length 3 or less
        // leave the sum at 0.
        for (int i = 2; i < data.length - 1; i++) {
            sum += data[i];
        }
        // Java bytes are signed and % keeps the sign, but the byte cast keeps only the low 8 bits,
        // so the result is the low byte of the sum: 300 gives 44, and -3 gives 0xFD.
        return (byte) (sum % 256);
    }

    /**
     * 是否已具备定位、扫描和连接所需权限
     */
    public static boolean hasBluetoothPermissions(Context context) {
        // On API 31+ this needs four grants (fine location, coarse location, scan, connect); below
        // it, only the two location grants.
        return hasLocationPermission(context) && hasScanAndConnectPermission(context);
    }

    /**
     * CONNECT 权限（低于 API31 视为已授予）。
     */
    public static boolean hasConnectPermission(Context context) {
        if (context == null) {
            return false;
        }
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older systems report it
        // as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * BLUETOOTH_SCAN
     */
    public static boolean hasScanPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 扫描 + 连接权限
     */
    public static boolean hasScanAndConnectPermission(Context context) {
        return hasConnectPermission(context) && hasScanPermission(context);
    }

    /**
     * 精确定位和粗略定位权限
     */
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Both grants are required; coarse location alone returns false.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    // 工具方法：解析十六进制字符串为整数
    public static int parseHex(String hexStr) {
        try {
            // Takes bare hex digits: "1F" gives 31, while "0x1F", null or a value above
            // Integer.MAX_VALUE such as "FFFFFFFF" all fall to the catch and return 0, the same as
            // "0".
            return Integer.parseInt(hexStr, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 设备是否在系统配对列表中（不做权限预检查）。
     */
    public static boolean isPaired(BluetoothAdapter adapter, String address) {
        // A null context skips the permission precheck, so a missing grant shows up only as a
        // caught SecurityException and a false result.
        return isPairedChecked(adapter, address, null);
    }

    /**
     * @param context 非空时先做 CONNECT 检查
     */
    public static boolean isPairedChecked(BluetoothAdapter adapter, String address, Context context) {
        if (adapter == null) {
            return false;
        }
        // BluetoothAdapter.checkBluetoothAddress accepts only upper-case hex, so normalizing first
        // lets "aa:bb:cc:dd:ee:ff" pass validation.
        String target = normalizeMac(address);
        if (!isValidMacAddress(target)) {
            return false;
        }
        if (context != null && !hasConnectPermission(context)) {
            AppLog2.log("isBluetoothDevicePaired：未授予 BLUETOOTH_CONNECT，跳过");
            return false;
        }
        try {
            Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
            if (pairedDevices == null || pairedDevices.size() <= 0) {
                return false;
            }
            for (BluetoothDevice device : pairedDevices) {
                // The bonded address is normalized too, so the comparison ignores case on both
                // sides.
                if (target.equals(normalizeMac(device.getAddress()))) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            AppLog2.log("isBluetoothDevicePaired：缺 BLUETOOTH_CONNECT："+e.getMessage());
        }
        return false;
    }

    /**
     * 系统蓝牙是否已连接指定 MAC（需 CONNECT）。
     * 使用 {@link BluetoothManager#getConnectionState(BluetoothDevice, int)} +
     * {@link BluetoothProfile#STATE_CONNECTED}。
     */
    public static boolean isDeviceConnected(String address, Context context) {
        if (context == null) {
            return false;
        }
        String target = normalizeMac(address);
        if (!isValidMacAddress(target)) {
            AppLog2.log("isDeviceConnected：非法 MAC，跳过 address=" + address);
            return false;
        }
        if (!hasConnectPermission(context)) {
            AppLog2.log("isDeviceConnected：未授予 BLUETOOTH_CONNECT，跳过");
            return false;
        }
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) {
                return false;
            }
            BluetoothAdapter adapter = manager.getAdapter();
            // A disabled adapter returns false without querying connection state.
            if (adapter == null || !adapter.isEnabled()) {
                return false;
            }
            // Only bonded devices are searched, so a device that is connected but not bonded
            // reports false.
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded == null || bonded.isEmpty()) {
                return false;
            }
            for (BluetoothDevice device : bonded) {
                if (!target.equals(normalizeMac(device.getAddress()))) {
                    continue;
                }
                // Only the GATT profile is queried, and the first bonded device with a matching
                // address decides the result.
                int state = manager.getConnectionState(device, BluetoothProfile.GATT);
                return state == BluetoothProfile.STATE_CONNECTED;
            }
        } catch (SecurityException e) {
            AppLog2.log("isDeviceConnected：缺 BLUETOOTH_CONNECT："+e.getMessage());
        } catch (IllegalArgumentException e) {
            AppLog2.log("isDeviceConnected：非法地址："+e.getMessage());
        }
        return false;
    }

    /**
     * 是否为合法 MAC。
     */
    public static boolean isValidMacAddress(String address) {
        String m = normalizeMac(address);
        return !TextUtils.isEmpty(m) && BluetoothAdapter.checkBluetoothAddress(m);
    }

    /**
     * 统一为大写、去空白，便于与 {@link BluetoothDevice#getAddress()} 比较。
     */
    public static String normalizeMac(String address) {
        // Null and blank input both become "", which isValidMacAddress then rejects.
        if (null == address) {
            return "";
        }
        String t = address.trim();
        if (t.isEmpty()) {
            return "";
        }
        // Locale.US keeps upper-casing independent of the device language.
        return t.toUpperCase(Locale.US);
    }
}
