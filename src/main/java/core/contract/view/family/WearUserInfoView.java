/*
 * Adds nothing to core.contract.view.wear.ActivityContract, so its members are exactly that
 * interface's.
 */
package core.contract.view.family;

public interface WearUserInfoView extends core.contract.view.wear.ActivityContract {

}
