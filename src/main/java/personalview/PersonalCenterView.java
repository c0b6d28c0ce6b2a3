/*
 * Personal center callbacks; both methods receive the same bean and default to empty.
 */
package personalview;

import solrato.entitybean.personal.PersonalCenterCallbackBean;

public interface PersonalCenterView {
    default void showPersonalCenter(PersonalCenterCallbackBean personalCenterCallbackBean) { }

    default void onPersonalCenterLoaded(PersonalCenterCallbackBean bean) { }
}
