package common.presenter.address;

public class LoadingHelper {
    public LoadingHelper(android.content.Context p0, java.lang.Object p1) {
    }

    public void requestAddressData() {
    }
}
