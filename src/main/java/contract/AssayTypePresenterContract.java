package contract;

public interface AssayTypePresenterContract {
    default void onAssayTypeChoice(solrato.entitybean.help.ChoiceTypeofassayBean p0) { }

    default void onChooseAssayType(solrato.entitybean.help.ChoiceTypeofassayBean p0) { }
}
