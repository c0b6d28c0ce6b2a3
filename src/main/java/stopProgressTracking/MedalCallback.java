/*
 * Callbacks for medal tasks and medals gained, each an empty default.
 */
package stopProgressTracking;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;

public interface MedalCallback {
    /**
     * onMedalTaskLoaded, onMedalTaskInfoLoaded and showMedalTaskInfo take the same bean type but
     * are separate hooks.
     */
    default void onMedalTaskLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) { }

    default void onMedalGained(MedalGainCallbackBean bean) { }

    default void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean data) { }

    default void showMedalGain(MedalGainCallbackBean medalGainCallbackBean) { }

    default void showMedalTaskInfo(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) { }
}
