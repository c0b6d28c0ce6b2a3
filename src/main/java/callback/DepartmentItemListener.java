package callback;

public interface DepartmentItemListener {
    /** What the department list adapter calls on a tap; the popup takes it as onItemSelected, the dialog as onItemClicked. */
    default void onDepartmentSelected(int p0, int p1) {
        onItemSelected(p0, p1);
        onItemClicked(p0, p1);
    }

    default void onItemSelected(int p0, int p1) { }

    default void onItemClicked(int p0, int p1) { }
}
