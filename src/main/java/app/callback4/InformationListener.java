package app.callback4;

public interface InformationListener extends saveVideoList.CounselGuideView {
    void onInformationSelected(solrato.realm.bean.InformationBean p0);
}
