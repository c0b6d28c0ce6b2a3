/*
 * Receives untyped data plus an int type; receivers must cast the data.
 */
package app.callback4;

public interface SystemMessageTypeListener {
    void onMessageTypeSelected(Object data, int type);
}
