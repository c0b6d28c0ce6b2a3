/*
 * Empty marker type returned by ContractBuilder.callsInPlace and its default helper.
 */
package app.contract;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalContractsApi
@kotlin.internal.b_2
public interface ReturnsContract extends ContractMarker {
}
