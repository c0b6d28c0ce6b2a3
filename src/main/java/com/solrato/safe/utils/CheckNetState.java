/*
 * Asks the system connectivity service for the active network. It returns true only when such a
 * network exists and is connected. A missing service counts as no network.
 */
package com.solrato.safe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network.
 */
public class CheckNetState {

	private final Context context;

	public CheckNetState(Context context) {
		this.context = context;
	}

	public boolean isNetOk() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
