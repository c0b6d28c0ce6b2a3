package io.trtc.tuikit.atomicxcore.api.ai;

import kotlinx.coroutines.flow.StateFlow;

public abstract class StringAppendHelper {

    /**
     * Appends the value and then the character, and returns the builder's whole content.
     */
    public static String appendAndGet(StringBuilder sb, kotlinx.coroutines.flow.StateFlow str, char lineSeparator) {
        sb.append(str).append(lineSeparator);
        // Returns the whole builder, including earlier content, not just the appended part.
        return sb.toString();
    }

}
