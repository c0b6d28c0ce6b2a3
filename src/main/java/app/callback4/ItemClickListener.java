/*
 * Receives the clicked item's int position; a lambda can implement it.
 */
package app.callback4;

public interface ItemClickListener {
    void onItemClick(int position);
}
