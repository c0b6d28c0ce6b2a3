/*
 * An interface with no methods; implementing it obliges nothing.
 */
package callback;

public interface RequestCallback {

}
