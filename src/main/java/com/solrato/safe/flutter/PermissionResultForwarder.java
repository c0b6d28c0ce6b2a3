/*
 * Passes a boolean outcome from the IM callback interface on as a Flutter method-channel reply.
 */
package com.solrato.safe.flutter;

import io.flutter.plugin.common.MethodChannel;

/** Bridges [ImConversationManager.BoolResultCallback] to a Flutter [MethodChannel.Result]. */
class PermissionResultForwarder implements ImConversationManager.BoolResultCallback {

    final FlutterHostActivity activity;
    final MethodChannel.Result result;

    PermissionResultForwarder(final FlutterHostActivity activity, final MethodChannel.Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onResult(final boolean isSuccess) {

        // Any Throwable raised while replying is swallowed so that it never reaches whoever called
        // onResult.
        try { this.result.success(isSuccess); } catch (final Throwable ignored) {}
    }

}
