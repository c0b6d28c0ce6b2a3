package familyview;

public interface ForeignCountryView {
    void onForeignCountry(solrato.entitybean.family.ForeignCountryCallBack p0);
}
