package callback;

public interface DepartmentItemListener {
    /** What the department list adapter calls on a tap; the popup takes it as onItemSelected, the dialog as onItemClicked. */
    default void onDepartmentSelected(int level, int position) {
        onItemSelected(level, position);
        onItemClicked(level, position);
    }

    default void onItemSelected(int level, int pos) { }

    default void onItemClicked(int type, int position) { }
}
