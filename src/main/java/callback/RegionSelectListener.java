package callback;

public interface RegionSelectListener {
    void onRegionSelected(int p0, int p1);
}
