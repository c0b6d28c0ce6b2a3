/*
 * Empty final class with no fields or methods, so its instances carry no settings.
 */
package io.trtc.tuikit.atomicxcore.api.room;

public final class StartRecordingOptions {
}
