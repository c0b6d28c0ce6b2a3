/*
 * Static guard helpers that throw NullPointerException or IllegalStateException when a check
 * fails, and otherwise return quietly or hand the argument back.
 */
package app.util3;

import androidx.annotation.Nullable;

public final class Preconditions {
    /**
     * Returning the same reference lets a check wrap an assignment, as in field =
     * checkNotNull(value).
     */
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException();
        }
        return arg;
    }

    public static void checkState(boolean cond) {
        if (!cond) {
            throw new IllegalStateException();
        }
    }

    private Preconditions() {
    }

    public static void checkStateWithMessage(boolean cond, @Nullable Object string) {
        if (!cond) {
            // String.valueOf turns a null message into the text "null", so building the message
            // cannot throw a second exception.
            throw new IllegalStateException(String.valueOf(string));
        }
    }

}
