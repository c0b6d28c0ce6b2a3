/*
 * Holds an activity and a switch. setStatusBarTintResource colours that activity's status bar only
 * after setStatusBarTintEnabled(true) has been called; otherwise it does nothing.
 */
package com.solrato.safe.activity;

import android.app.Activity;
import android.view.Window;

/**
 * Tints the status bar of a screen with a colour resource.
 */
public class SystemBarTintManager {

	private final Activity activity;
	private boolean statusBarTintEnabled;

	public SystemBarTintManager(Activity activity) {
		this.activity = activity;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintEnabled = enabled;
	}

	public void setStatusBarTintResource(int colorRes) {
		if (!statusBarTintEnabled) {
			return;
		}
		Window window = activity.getWindow();
		// The window must draw the system bar backgrounds for setStatusBarColor to take effect.
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(activity.getResources().getColor(colorRes));
	}
}
