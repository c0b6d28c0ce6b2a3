package io.trtc.tuikit.atomicxcore.api.group;

import da.k_2;

import java.util.List;

public interface GetMemberInfoCompletionHandler {
    /**
     * Success returns the whole member list in one call, with no cursor.
     */
    void onSuccess(@k_2 List<GroupMember> memberList);
    void onFailure(int code, @k_2 String desc);
}
