package com.solrato.safe.flutter;

import android.webkit.CookieManager;

import io.flutter.plugin.common.MethodChannel;

/**
 * Packages the arguments of FlutterHostActivity.flushCookiesAndReply so the call can be queued as a
 * Runnable. The flags array is shared by reference, so writes made during run are visible to
 * whoever passed it in.
 */
public final class CookieSyncRunnable implements Runnable {

  public final boolean[] flags;
  public final CookieManager cookieManager;
  public final String cookieUrl;
  public final String cookieValue;
  public final String cookieDomain;
  public final String cookiePath;
  public final String cookieName;
  public final MethodChannel.Result result;

  public CookieSyncRunnable(
      boolean[] flags,
      CookieManager cookieManager,
      String cookieUrl,
      String cookieValue,
      String cookieDomain,
      String cookiePath,
      String cookieName,
      MethodChannel.Result result) {
    this.flags = flags;
    this.cookieManager = cookieManager;
    this.cookieUrl = cookieUrl;
    this.cookieValue = cookieValue;
    this.cookieDomain = cookieDomain;
    this.cookiePath = cookiePath;
    this.cookieName = cookieName;
    this.result = result;
  }

  @Override
  public final void run() {
    FlutterHostActivity.flushCookiesAndReply(
        flags,
        cookieManager,
        cookieUrl,
        cookieValue,
        cookieDomain,
        cookiePath,
        cookieName,
        result);
  }
}
