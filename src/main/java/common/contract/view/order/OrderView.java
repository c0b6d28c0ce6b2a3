/*
 * Empty view contract with no methods declared.
 */
package common.contract.view.order;

public interface OrderView {

}
