/*
 * Keeps the connected Bluetooth device's model in a system preference entry under one key and
 * resolves which model to use: a non-blank argument wins, otherwise the cached value is read.
 * saveConnectedModel always rewrites the entry, with the model matched by MAC from a role list or
 * with an empty string, while saveModel writes only non-blank values. Every read and write goes
 * through trimToNull, so whitespace-only values count as absent and the stored empty string reads
 * back as null.
 */
package solrato.utilpackage;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;

/**
 * 蓝牙连接设备型号（混合方案）
 * <ol>
 *   <li>连接成功：按 MAC 从角色列表查 {@code deviceVersion} 并覆盖缓存；未找到则清空缓存</li>
 *   <li>传入型号：非空则用 trim 后的值覆盖缓存</li>
 *   <li>传入型号为空：回退 SP 缓存</li>
 *   <li>SP 无缓存：返回 null</li>
 * </ol>
 */
public final class DeviceVersionUtil {

    private static final String TAG = "DeviceVersionUtil";

    private DeviceVersionUtil() {
    }

    /**
     * 打印型号日志并返回实际使用的型号
     *
     * @param deviceModel 传入的设备型号，空则回退 SP 缓存
     * @param callback    调用方标识
     * @return 实际使用的型号
     */
    public static String logVersion(String deviceModel, String callback) {
        String passed = trimToNull(deviceModel);
        // When passed is non-null this equals passed; when it is null it is the saved model, so
        // effective ends up as the trimmed argument or the saved model.
        String cached = getModelOrDefault(deviceModel);
        String effective = passed;
        if (effective == null) {
            if (cached != null) {
                effective = cached;
                AppLog2.log(TAG + " " + callback + " 传入型号为空，回退 SP：" + effective);
            } else {
                AppLog2.log(TAG + " " + callback + " 型号为空且 SP 无缓存");
            }
        } else {
            AppLog2.log(TAG + " " + callback + " 型号：" + effective);
        }
        return effective;
    }

    /** 读取已缓存的连接设备型号（可能为 null） */
    public static String getSavedModel() {
        return trimToNull(SharedPrefsHelper.getSystemString("bluetooth_connection_device_model"));
    }

    /** 清洗型号字符串 */
    public static String cleanModel(String raw) {
        return trimToNull(raw);
    }

    /**
     * 连接成功时按 MAC 匹配型号（不回退默认值）
     */
    public static void saveConnectedModel(String mac, List<LocalRoleInfoEntity> roles) {
        String model = findModelByMac(mac, roles);
        if (model != null) {
            SharedPrefsHelper.saveSystemString("bluetooth_connection_device_model", model);
            AppLog2.log(TAG + " 连接成功落盘型号 mac=" + mac + " version=" + model);
        } else {
            // An unmatched MAC clears the cache instead of keeping the previous device's model, so
            // getSavedModel then returns null.
            SharedPrefsHelper.saveSystemString("bluetooth_connection_device_model", "");
            AppLog2.log(TAG + " 连接成功未匹配到型号，已清空缓存 mac=" + mac);
        }
    }

    /** 用实测/配置型号覆盖缓存（非空时） */
    public static void saveModel(String model) {
        String cleaned = trimToNull(model);
        if (cleaned != null) {
            SharedPrefsHelper.saveSystemString("bluetooth_connection_device_model", cleaned);
        }
    }

    /** 返回配置/实测型号，未配置则回退 SP 缓存 */
    public static String getModelOrDefault(String fallback) {
        String cleaned = trimToNull(fallback);
        if (cleaned != null) {
            return cleaned;
        }
        return getSavedModel();
    }

    public static String getModelForMac(String mac, List<LocalRoleInfoEntity> roles) {
        // Prefers the role-list match for this MAC and falls back to the cached model when there
        // is none.
        return getModelOrDefault(findModelByMac(mac, roles));
    }

    /** 按 MAC 从角色列表匹配 deviceVersion */
    public static String findModelByMac(String mac, List<LocalRoleInfoEntity> roles) {
        if (TextUtils.isEmpty(mac) || roles == null || roles.isEmpty()) {
            return null;
        }
        // Both sides are upper-cased with Locale.ROOT, so "aa:bb" matches "AA:BB" whatever the
        // device locale.
        String target = mac.toUpperCase(Locale.ROOT);
        for (LocalRoleInfoEntity role : roles) {
            if (role == null) {
                continue;
            }
            String roleMac = role.getBtDeviceMac();
            if (!TextUtils.isEmpty(roleMac) && target.equals(roleMac.toUpperCase(Locale.ROOT))) {
                // The first role whose MAC matches decides the result; if its version is blank,
                // null is returned without checking later roles.
                return trimToNull(role.getDeviceVersion());
            }
        }
        return null;
    }

    private static String trimToNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // e.g. null, "" and "  " give null, and " X1 " gives "X1".
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
