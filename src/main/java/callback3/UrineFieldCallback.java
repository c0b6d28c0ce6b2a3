/*
 * Single-method callback that delivers a UrineFieldBean to its implementer.
 */
package callback3;

import solrato.entitybean.help.UrineFieldBean;

public interface UrineFieldCallback {
    void onUrineFields(UrineFieldBean bean);
}
