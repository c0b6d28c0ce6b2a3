/*
 * Wraps androidx.tracing sections and shortens every section name before it reaches Trace. An
 * instance opens a section when created and ends it on close, so create() fits a
 * try-with-resources block. Static beginSection and endSection calls must still be paired on the
 * same thread, and async sections need the same name and cookie at both ends.
 */
package app.util3;

import androidx.annotation.NonNull;
import androidx.tracing.Trace;

public final class TraceSection implements AutoCloseable {

    public static void beginSection(@NonNull String sectionName) {
        Trace.beginSection(truncateName(sectionName));
    }

    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(truncateName(sectionName), cookie);
    }

    private static String truncateName(@NonNull String name) {
        // Names shorter than 124 characters pass through unchanged. Longer names keep their first
        // 124 characters plus "...", so a 200-character name becomes 127 characters.
        if (name.length() < 127 - 3) {
            return name;
        }
        return name.substring(0, 127 - 3) + "...";
    }
    public static void endSection() throws RuntimeException {
        Trace.endSection();
    }
    public static void endAsyncSection(String sectionName, int cookie) {
        // Truncating here exactly as in beginAsyncSection keeps the begin and end names identical
        // for the same cookie.
        Trace.endAsyncSection(truncateName(sectionName), cookie);
    }
    public static TraceSection create(String sessionName) {
        return new TraceSection(sessionName);
    }

    private TraceSection(String sessionName) {
        beginSection(sessionName);
    }

    @Override
    public void close() {
        endSection();
    }
}
