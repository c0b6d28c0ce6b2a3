/*
 * An empty final class that declares no fields or methods.
 */
package io.trtc.tuikit.atomicxcore.api;

public final class DefineKt {
}
