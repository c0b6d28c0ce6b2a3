package io.trtc.tuikit.atomicxcore;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMMemoryCloud;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the atomicxcore chat tests: a recording completion handler and a wait that runs the main looper. */
final class ChatTestSupport {
    static final int SDK_APP_ID = 1400000001;

    private ChatTestSupport() {
    }

    /** Starts from an empty chat cloud with nobody logged in. */
    static void resetCloud() {
        V2TIMMemoryCloud.reset();
    }

    /** Runs the main looper (and lets background work finish) until the condition holds, at most ~5 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A completion handler that remembers its outcome. */
    static final class Result implements CompletionHandler {
        volatile boolean done;
        volatile boolean success;
        volatile int code;
        volatile String desc;

        @Override
        public void onSuccess() {
            success = true;
            done = true;
        }

        @Override
        public void onFailure(int code, String desc) {
            this.code = code;
            this.desc = desc;
            done = true;
        }

        Result await() {
            waitFor(() -> done);
            return this;
        }
    }
}
