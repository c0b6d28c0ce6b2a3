/*
 * Wraps Android runtime permission checks for the camera, image reading and the microphone, and
 * starts requests for them through XXPermissions. The has… methods only query the current grant
 * state through ContextCompat and never prompt the user. The request… methods pass permissions to
 * XXPermissions.with for an Activity or a Fragment and report the outcome through the caller's
 * OnPermissionCallback. Image-read checks choose the permission by platform level, while each
 * request that asks for image access names READ_MEDIA_IMAGES.
 */
package com.solrato.safe.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * 权限工具类，用于判断相机等核心权限
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean hasCameraPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否适合直接使用系统相机（需要 CAMERA 权限）
     */
    public static boolean canUseCamera(@NonNull Context context) {
        return hasCameraPermission(context);
    }

    public static boolean hasImageReadPermission(@NonNull Context context) {
        // API 33 and later check the per-media READ_MEDIA_IMAGES permission; older levels check
        // READ_EXTERNAL_STORAGE instead.
        if (isAndroid13OrLater()) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
    public static boolean hasRecordAudioPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 是否已有相机和存储（读取图片）权限
     */
    public static boolean hasCameraAndStoragePermissions(@NonNull Context context) {
        // True only when both checks pass; the && short-circuits, so the image check is skipped
        // once the camera is denied.
        return hasCameraPermission(context) && hasImageReadPermission(context);
    }

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU; // 33
    }

    /**
     * 发起相机权限申请（Activity 版本）
     */
    public static void requestCameraPermission(@NonNull Activity activity,
                                               @NonNull OnPermissionCallback callback) {
        // The result arrives later in callback, not as a return value, so callers must act on the
        // grant there.
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(callback);
    }

    /**
     * 发起相机权限申请（Fragment 版本）
     */
    public static void requestCameraPermission(@NonNull Fragment fragment,
                                               @NonNull OnPermissionCallback callback) {
        XXPermissions.with(fragment)
                .permission(Permission.CAMERA)
                .request(callback);
    }

    /**
     * 同时申请相机和存储（读取图片）权限
     */
    public static void requestCameraAndStoragePermissions(@NonNull Activity activity,
                                                          @NonNull OnPermissionCallback callback) {
        // A single request carries both permissions, and one callback reports on the pair.
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(callback);
    }

    /**
     * Activity counterpart of the Fragment image request below.
     */
    public static void requestImagePermission(@NonNull Activity activity,
                                               @NonNull OnPermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(callback);
    }

    /**
     * 发起图片读取权限申请（Fragment 版本）
     */
    public static void requestImagePermission(@NonNull Fragment fragment,
                                               @NonNull OnPermissionCallback callback) {
        XXPermissions.with(fragment)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(callback);
    }
    public static void requestRecordAudioPermission(@NonNull Activity activity,
                                              @NonNull OnPermissionCallback callback) {
        // Asks for microphone access; hasRecordAudioPermission checks the same permission without
        // prompting.
        XXPermissions.with(activity)
                .permission(Permission.RECORD_AUDIO)
                .request(callback);
    }
}
