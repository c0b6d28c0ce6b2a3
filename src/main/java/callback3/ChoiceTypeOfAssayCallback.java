/*
 * Single-method callback that delivers a ChoiceTypeofassayBean to the class implementing it.
 */
package callback3;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface ChoiceTypeOfAssayCallback {
    void onChoiceTypeOfAssay(ChoiceTypeofassayBean bean);
}
