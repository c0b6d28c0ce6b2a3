/*
 * Returns a per-install identifier: a random UUID with its dashes removed, so 32 hex characters.
 * It is created on the first call and read back from the system preferences afterwards.
 */
package com.solrato.safe.alvoice;

import android.text.TextUtils;

import java.util.UUID;

import solrato.utilpackage.SharedPrefsHelper;

/**
 * 语音合成引擎的设备标识：首次使用时生成并保存，之后保持不变（不读取电话权限相关的设备号）。
 */
public class DeviceUtils {

    private static final String KEY_TTS_DEVICE_ID = "tts_device_id";

    public static String getDeviceId() {
        String deviceId = SharedPrefsHelper.getSystemString(KEY_TTS_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SharedPrefsHelper.saveSystemString(KEY_TTS_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
