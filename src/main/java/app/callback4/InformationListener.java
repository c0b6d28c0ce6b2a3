/*
 * Receives the selected InformationBean through its one abstract method.
 */
package app.callback4;

import solrato.realm.bean.InformationBean;

public interface InformationListener {
    void onInformationSelected(InformationBean informationBean);
}
