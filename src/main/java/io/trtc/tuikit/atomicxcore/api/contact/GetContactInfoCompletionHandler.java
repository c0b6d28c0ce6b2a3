/*
 * Receives a list of ContactInfo entries on success, or a failure code and description.
 */
package io.trtc.tuikit.atomicxcore.api.contact;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface GetContactInfoCompletionHandler {
    void onSuccess(@NotNull List<ContactInfo> contacts);
    void onFailure(int code, @NotNull String desc);
}
