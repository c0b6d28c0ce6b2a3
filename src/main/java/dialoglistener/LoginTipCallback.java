/*
 * Declares no methods, so implementing it adds nothing beyond the type.
 */
package dialoglistener;

public interface LoginTipCallback {

}
