/*
 * Checks a permission-request result array and logs each code. It returns true only when every
 * code equals PERMISSION_GRANTED, and also returns true for an empty array.
 */
package solrato.utilpackage;

import android.content.pm.PackageManager;

import app.log.AppLog2;

public class PermissionChecker {

    public static boolean allGranted(int[] grantResults) {
        for (int resultCode : grantResults) {
            AppLog2.debug("验证权限verifyPermissions   result:" + resultCode);
            if (resultCode != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
