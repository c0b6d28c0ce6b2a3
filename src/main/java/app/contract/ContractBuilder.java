/*
 * Builds contract effects. returns, returnsNothing and returnsValue yield effects that implies can
 * make conditional, and callsInPlace records how a w_2 callback is invoked.
 */
package app.contract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;
import kotlin.w_2;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ContractBuilder {

    @NotNull
    @kotlin.internal.b_2
    ReturnsEffect returns();

    @NotNull
    @kotlin.internal.b_2
    ReturnsNothingEffect returnsNothing();

    @NotNull
    @kotlin.internal.b_2
    ReturnsEffect returnsValue(@Nullable Object value);

    @NotNull
    @kotlin.internal.b_2
    <R> ReturnsContract callsInPlace(@NotNull w_2<? extends R> callback, @NotNull InvocationKind kind);

    /**
     * 默认参数调用：未传 kind 时使用 InvocationKind.UNKNOWN
     */
    final class DefaultImpls {
        /**
         * Fills in the default for callsInPlace: a set bit 2 in mask means kind was omitted, so
         * mask 2 gives InvocationKind.UNKNOWN while mask 0 keeps the passed kind. A non-null
         * marker is rejected with an exception.
         */
        public static ReturnsContract callsInPlace$default(ContractBuilder builder, w_2 callback, InvocationKind kind, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            return builder.callsInPlace(callback, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
}
