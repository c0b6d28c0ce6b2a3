/*
 * Reports a page position as changed or as selected; both defaults are empty.
 */
package callback;

public interface PageIndexListener {
    default void onIndexChanged(int position) { }

    default void onIndexSelected(int position) { }
}
