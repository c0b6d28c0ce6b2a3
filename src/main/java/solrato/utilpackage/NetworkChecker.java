/*
 * Reports whether Wi-Fi or mobile data is connected. It asks ConnectivityManager for the
 * NetworkInfo of each network type and compares that network's state with CONNECTED.
 */
package solrato.utilpackage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * NetworkChecker
 * <p>
 * 检测网络状态
 */
public class NetworkChecker {

    /**
     * 是否有wifi连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo, as on a device without that network type, counts as not connected.
        return wifiNetworkInfo != null && wifiNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED);
    }

    /**
     * 是否有手机连接
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileNetworkInfo != null && mobileNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED);
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Mobile is queried only when Wi-Fi is not connected, and no other network type is
        // considered.
        return isWifiConnected(context) || isMobileConnected(context);
    }

}
