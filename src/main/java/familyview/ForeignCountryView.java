/*
 * The single abstract method hands over the foreign-country result, which every implementer must
 * handle.
 */
package familyview;

import solrato.entitybean.family.ForeignCountryCallBack;

public interface ForeignCountryView {
    void onForeignCountry(ForeignCountryCallBack callBack);
}
