/*
 * Reports a selection as a type plus a position, and every implementer must handle it.
 */
package departmentcallback;

public interface DepartmentCallback {
    void onDepartmentSelected(int type, int position);
}
