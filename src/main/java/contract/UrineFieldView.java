/*
 * onUrineFieldResult forwards to onUrineField, so overriding onUrineField handles both calls.
 */
package contract;

import solrato.entitybean.help.UrineFieldBean;

public interface UrineFieldView {
    default void onUrineFieldResult(UrineFieldBean urineFieldBean) { onUrineField(urineFieldBean); }

    default void onUrineField(UrineFieldBean urineFieldBean) { }
}
