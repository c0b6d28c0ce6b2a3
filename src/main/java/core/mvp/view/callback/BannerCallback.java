/*
 * Declares no callbacks; implementing it adds no methods.
 */
package core.mvp.view.callback;

public interface BannerCallback {

}
