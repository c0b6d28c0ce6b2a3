package listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date p0, android.view.View p1);
}
