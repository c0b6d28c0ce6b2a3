/*
 * Callbacks for choosing an assay type. The two defaults are separate no-ops, and neither forwards
 * to the other.
 */
package contract;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface AssayTypePresenterContract {
    default void onAssayTypeChoice(ChoiceTypeofassayBean choiceTypeofassayBean) { }

    default void onChooseAssayType(ChoiceTypeofassayBean choiceTypeofassayBean) { }
}
