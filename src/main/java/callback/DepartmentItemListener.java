package callback;

public interface DepartmentItemListener {
    default void onDepartmentSelected(int p0, int p1) { }

    default void onItemSelected(int p0, int p1) { }

    default void onItemClicked(int p0, int p1) { }
}
