/*
 * Receives a list of GroupMember entries on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.group;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface GetMemberInfoCompletionHandler {
    void onSuccess(@NotNull List<GroupMember> memberList);
    void onFailure(int code, @NotNull String desc);
}
