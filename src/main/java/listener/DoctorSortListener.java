/*
 * Callback that receives the chosen doctor sort as a single string.
 */
package listener;

public interface DoctorSortListener {
    void onSelectSort(String sort);
}
