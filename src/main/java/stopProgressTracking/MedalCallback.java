package stopProgressTracking;

public interface MedalCallback {
    default void onMedalTaskLoaded(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }

    default void onMedalGained(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void onMedalTaskInfoLoaded(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }

    default void showMedalGain(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void showMedalTaskInfo(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }
}
