/*
 * Resumes a suspended coroutine's continuation with a failed Kotlin Result that wraps the given
 * ChatException, so the suspended call throws that exception when it resumes.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import io.trtc.tuikit.atomicxcore.impl.common.ChatException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public abstract class ResumeHelper {
    public static void resumeWithError(ChatException error, CancellableContinuation continuation) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
