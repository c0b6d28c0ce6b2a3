/*
 * Has no methods; implementing it adds no behaviour and obliges nothing.
 */
package callback;

public interface PageCallback {

}
