/*
 * Each call starts a new thread. That thread URL-encodes the pairs as a UTF-8 form, resolves the
 * URL through ApiConfig, posts it with 10-second connect and read timeouts, and reads the whole
 * body into memory. Each call posts one listener callback to the main looper. It is successed with
 * the bytes, or failed with "HTTP" and the status, or with the exception's message.
 */
package com.solrato.safe.utils;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Form POST of the older screens: runs off the main thread and reports the body (HTTP 200) or the
 * failure on the main thread.
 */
public class HttpUtilsLXQ {

	public interface OnRequestListener {
		void successed(byte[] data);

		void failed(String message);
	}

	/**
	 * Bound to the main looper when the class loads, so every listener callback runs on the UI
	 * thread.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void getNetDataPost(final String url, final List<NameValuePair> params, final OnRequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (NameValuePair pair : params) {
						// '&' goes only between pairs. For example, a=1 and b="x y" give
						// "a=1&b=x+y". A null value is sent as an empty value, as in "b=".
						if (form.length() > 0) {
							form.append('&');
						}
						form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
								.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(app.network.ApiConfig.resolve(url)).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					ByteArrayOutputStream buffer = new ByteArrayOutputStream();
					try {
						OutputStream out = connection.getOutputStream();
						try {
							out.write(form.toString().getBytes("UTF-8"));
						} finally {
							out.close();
						}
						// Only 200 counts as success. Any other status, such as 201, is reported
						// without reading the body.
						final int status = connection.getResponseCode();
						if (status != 200) {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									listener.failed("HTTP " + status);
								}
							});
							return;
						}
						InputStream in = connection.getInputStream();
						byte[] chunk = new byte[4096];
						int n;
						try {
							while ((n = in.read(chunk)) != -1) {
								buffer.write(chunk, 0, n);
							}
						} finally {
							in.close();
						}
					} finally {
						// The finally runs on every path, including the early return for a non-200
						// status.
						connection.disconnect();
					}
					// The body is copied out only after the stream is closed and the connection
					// dropped.
					final byte[] data = buffer.toByteArray();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.successed(data);
						}
					});
				} catch (final Exception e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null exception message into the text "null"
							// instead of passing null to the listener.
							listener.failed(String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}).start();
	}
}
