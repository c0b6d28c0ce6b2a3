/*
 * Declares no callbacks; implementing it adds no methods.
 */
package core.mvp.view.price;

public interface CalcPriceView {

}
