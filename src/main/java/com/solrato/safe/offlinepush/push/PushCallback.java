/*
 * Single-method callback that reports whether a push operation succeeded.
 */
package com.solrato.safe.offlinepush.push;

public interface PushCallback {
    void onResult(boolean isSuccess);
}
