/*
 * Declares no methods, so implementing it adds no obligations; it only names a type.
 */
package core.contract.view.personal;

public interface CreditView {

}
