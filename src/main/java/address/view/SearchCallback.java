/*
 * Parameterless search hook; onSearch passes no data to the implementer.
 */
package address.view;

public interface SearchCallback {
    void onSearch();
}
