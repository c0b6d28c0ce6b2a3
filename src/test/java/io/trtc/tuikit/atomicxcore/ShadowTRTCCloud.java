package io.trtc.tuikit.atomicxcore;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of TRTC's TRTCCloud (served, but its library is native and cannot load on a JVM): the engine's
 * start-up asks for the shared instance, which has nothing to set up here. Tests that start atomicxcore's engine
 * use it with {@code @Config(shadows = ShadowTRTCCloud.class, instrumentedPackages = "com.tencent.trtc")}.
 */
@Implements(TRTCCloud.class)
public class ShadowTRTCCloud {
    @Implementation
    protected static TRTCCloud sharedInstance(Context context) {
        return null;
    }
}
