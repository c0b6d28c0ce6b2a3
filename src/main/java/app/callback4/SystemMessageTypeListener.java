package app.callback4;

public interface SystemMessageTypeListener {
    void onMessageTypeSelected(java.lang.Object p0, int p1);
}
