/*
 * Empty marker type that ContractEffect.implies returns as a conditional contract.
 */
package app.contract;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ImpliesContract extends ContractMarker {
}
