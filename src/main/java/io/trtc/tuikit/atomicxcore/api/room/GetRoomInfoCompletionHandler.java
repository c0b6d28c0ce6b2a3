/*
 * Receives a room-information result: a RoomInfo on success, or an error code and text.
 */
package io.trtc.tuikit.atomicxcore.api.room;

import org.jetbrains.annotations.NotNull;

/**
 * Handler for getting room information
 */
public interface GetRoomInfoCompletionHandler {

    void onSuccess(@NotNull RoomInfo info);
    void onFailure(int code, @NotNull String desc);
}
