package core.contract.view.pay;

/**
 * Declares no methods, so implementing it adds no obligations; it only names a type.
 */
public interface PayView {

}
