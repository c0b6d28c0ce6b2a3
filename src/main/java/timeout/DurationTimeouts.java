/*
 * Adapts java.time.Duration arguments to kotlinx coroutine helpers that take a long millisecond
 * count. Every public method first passes the duration through toMillisSaturated, then forwards
 * the result and its other arguments unchanged to a single helper call. The methods taking a
 * Continuation follow the suspend-function calling convention, so their Object return value can be
 * the coroutine suspended marker.
 */
package timeout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import engine.callbacks.Function1;
import engine.callbacks.Function2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.b_2;
import kotlinx.coroutines.selects.c_2;
import kotlinx.coroutines.y1_2;

public final class DurationTimeouts {
    // 转为毫秒：非正值取 0，不足 1 毫秒取 1，超出 long 范围取 Long.MAX_VALUE
    private static final long toMillisSaturated(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        // Example: 300 microseconds becomes 1 rather than 0, so a tiny positive duration is not
        // treated like zero. Exactly 1 ms also gives 1.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        // 9223372036854775 seconds plus 807000000 nanoseconds is exactly Long.MAX_VALUE
        // milliseconds. Anything below that converts with toMillis, and anything at or above it
        // saturates instead of overflowing.
        return (duration.getSeconds() < 9223372036854775L || (duration.getSeconds() == 9223372036854775L && duration.getNano() < 807000000)) ? duration.toMillis() : Long.MAX_VALUE;
    }

    @NotNull
    @y1_2
    public static final <T> Flow<T> timeoutFlow(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
        return FlowKt.a0(flow, toMillisSaturated(duration));
    }

    public static final <R> void onTimeoutSelect(@NotNull c_2<? super R> select, @NotNull Duration duration, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        b_2.a(select, toMillisSaturated(duration), block);
    }

    @NotNull
    @y1_2
    public static final <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
        return FlowKt.B1(flow, toMillisSaturated(duration));
    }

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.e(toMillisSaturated(duration), block, continuation);
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.c(toMillisSaturated(duration), block, continuation);
    }

    @Nullable
    public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        Object result = DelayKt.b(toMillisSaturated(duration), continuation);
        // Returning the suspended marker lets the caller suspend. Any other result is replaced by
        // Unit.INSTANCE because the call completes with no value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
