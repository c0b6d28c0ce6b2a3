package departmentcallback;

public interface DepartmentCallback {
    void onDepartmentSelected(int p0, int p1);
}
