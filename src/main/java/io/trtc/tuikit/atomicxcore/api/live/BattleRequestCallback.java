/*
 * Receives a BattleInfo plus a string-to-integer map on success; failures arrive through onError,
 * not onFailure.
 */
package io.trtc.tuikit.atomicxcore.api.live;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public interface BattleRequestCallback {
    void onSuccess(@NotNull BattleInfo battleInfo, @NotNull Map<String, Integer> userList);
    void onError(int errorCode, @NotNull String errorMessage);
}
