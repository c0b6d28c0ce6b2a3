/*
 * Effect returned by returnsNothing, inheriting implies from ContractEffect.
 */
package app.contract;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ReturnsNothingEffect extends ContractEffect {
}
