package dialogcallback;

public interface DialogCallback {
    default void onFamilyUserClick(int p0) { }

    default void onUserClick(int p0) { }
}
