/*
 * Declares no methods, so implementing it requires and adds nothing.
 */
package callback;

public interface ResultCallback {

}
