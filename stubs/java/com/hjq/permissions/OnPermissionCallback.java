// Stand-in for XXPermissions (com.hjq.permissions): the result callback of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that were granted; allGranted is true when every requested one was. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** Called with the permissions that were refused; doNotAskAgain is true when one of them was refused for good. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
