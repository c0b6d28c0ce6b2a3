/*
 * Declares no methods; implementing it adds nothing to a class's contract.
 */
package app.ui.web.page.callback;

public interface WebPageCallback {

}
