package callback;

public interface LinkageSelectListener {
    default void onLinkageSelected(int p0, int p1) { }

    default void onSelect(int p0, int p1) { }
}
