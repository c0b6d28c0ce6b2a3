/*
 * Contract effect that implies(boolean) turns into an ImpliesContract, tying the effect to a
 * condition.
 */
package app.contract;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ContractEffect extends ContractMarker {

    @NotNull
    @kotlin.internal.b_2
    @ExperimentalContractsApi
    ImpliesContract implies(boolean value);
}
