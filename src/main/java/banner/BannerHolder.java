package banner;

public interface BannerHolder<T> {
    default android.view.View createView(android.content.Context p0) {
        return null;
    }

    default void updateUI(android.content.Context p0, int p1, java.lang.String p2) { }
}
