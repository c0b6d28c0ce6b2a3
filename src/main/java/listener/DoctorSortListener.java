package listener;

public interface DoctorSortListener {
    void onSelectSort(java.lang.String p0);
}
