/*
 * Effect returned by returns and returnsValue, which implies can make conditional.
 */
package app.contract;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ReturnsEffect extends ContractEffect {
}
