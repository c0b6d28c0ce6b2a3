package app.callback4;

public interface StringResultListener {
    default void onResult(int p0, java.lang.String p1) { }
}
