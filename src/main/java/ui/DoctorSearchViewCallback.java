/*
 * A search-result callback with an empty default.
 */
package ui;

public interface DoctorSearchViewCallback {
    default void onDoctorSearch(int code, String message, Object callbackbean) { }
}
