/*
 * Callbacks for medals: one delivers medal task info, the other the result of gaining a medal.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;

public interface MedalListener {
    void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean);
    void onMedalGained(MedalGainCallbackBean medalGainCallbackBean);
}
