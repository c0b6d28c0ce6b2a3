/*
 * Empty view interface that declares no methods.
 */
package app.contract.view.login;

public interface LoginView {

}
