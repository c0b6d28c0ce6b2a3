/*
 * Parameterless refresh hook; onRefresh passes no data to the implementer.
 */
package address.view;

public interface RefreshCallback {
    void onRefresh();
}
