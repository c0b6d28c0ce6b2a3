package com.solrato.safe;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fire-and-forget requests of the older screens.
 */
public class Utils {

	/** Requests the address off the main thread; the answer is not read. */
	public static void sendData(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					connection.getResponseCode();
					connection.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
