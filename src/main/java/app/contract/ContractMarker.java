/*
 * Empty parent type of the contract and effect interfaces.
 */
package app.contract;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ContractMarker {
}
