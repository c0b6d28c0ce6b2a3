/*
 * Single-method callback that hands a BalioutCallBackBean result to its implementer.
 */
package callback3;

import solrato.entitybean.help.BalioutCallBackBean;

public interface BalioutCallback {
    void onBaliout(BalioutCallBackBean tipsBean);
}
