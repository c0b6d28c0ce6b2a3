package app.callback4;

public interface InformationListener {
    void onInformationSelected(solrato.realm.bean.InformationBean p0);
}
