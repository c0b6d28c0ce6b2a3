/*
 * Callbacks for the APay account flow, one per response: fetched user info, the binding result,
 * and the bound user's info. Each method receives only its own bean type, so one implementer can
 * tell the three requests apart.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;

public interface APayListener {
    void onAPayUserInfoLoaded(APayGetUserinfoCallbackBean bean);
    void onAPayBound(APayBindingCallBackBean bean);
    void onAPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean bean);
}
