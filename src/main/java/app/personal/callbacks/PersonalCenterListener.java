/*
 * Callback handing the loaded personal center data bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.PersonalCenterCallbackBean;

public interface PersonalCenterListener {
    void onPersonalCenterLoaded(PersonalCenterCallbackBean personalCenterCallbackBean);
}
