/*
 * A single abstract callback, so every implementer must handle the electronic result.
 */
package contract;

import solrato.entitybean.help.ElectronicBean;

public interface ElectronicPresenterContract {
    void onElectronic(ElectronicBean electronicBean);
}
