/*
 * Receives the loaded foreign-country bean for display.
 */
package family.callback;

import solrato.entitybean.family.ForeignCountryCallBack;

public interface ForeignCountryView {

    void showForeignCountry(ForeignCountryCallBack foreignCountryCallBack);


}
