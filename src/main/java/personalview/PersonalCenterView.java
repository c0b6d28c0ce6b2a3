package personalview;

public interface PersonalCenterView {
    default void showPersonalCenter(solrato.entitybean.personal.PersonalCenterCallbackBean p0) { }

    default void onPersonalCenterLoaded(solrato.entitybean.personal.PersonalCenterCallbackBean p0) { }
}
