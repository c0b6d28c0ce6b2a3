package io.trtc.tuikit.atomicxcore.api.room;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * The handler of call user to room
 */
public interface CallUserToRoomCompletionHandler {
    /**
     * dataSource is non-null and maps each String key to a RoomCallResult or subtype.
     */
    void onSuccess(@NotNull Map<String, ? extends RoomCallResult> dataSource);

    void onFailure(int code, @NotNull String desc);
}
