/*
 * Declares no callbacks; implementing it adds no methods.
 */
package core.mvp.view.device;

public interface DeviceRenewView {

}
