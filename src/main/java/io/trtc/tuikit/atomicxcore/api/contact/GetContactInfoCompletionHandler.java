package io.trtc.tuikit.atomicxcore.api.contact;

import da.k_2;

import java.util.List;

public interface GetContactInfoCompletionHandler {
    /**
     * Success delivers a list of ContactInfo and, unlike ListResultCompletionHandler, no cursor.
     */
    void onSuccess(@k_2 List<ContactInfo> contacts);
    void onFailure(int code, @k_2 String desc);
}
