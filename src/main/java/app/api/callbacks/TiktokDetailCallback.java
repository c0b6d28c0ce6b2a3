/*
 * Has a single abstract method that receives the detail result bean, so a lambda can implement it.
 */
package app.api.callbacks;

import solrato.entitybean.tiktok.TiktokDetailCallbackBean;

public interface TiktokDetailCallback {
    void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokDetailCallbackBean);
}
