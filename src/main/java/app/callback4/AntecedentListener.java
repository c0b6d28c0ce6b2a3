/*
 * Receives one Antecedent entry nested in MyAntecedentBean when it is selected.
 */
package app.callback4;

import solrato.entitybean.new_personal.MyAntecedentBean;

public interface AntecedentListener {
    void onAntecedentSelected(MyAntecedentBean.Antecedent antecedent);
}
