package callback;

public interface PageIndexListener {
    default void onIndexChanged(int p0) { }

    default void onIndexSelected(int p0) { }
}
