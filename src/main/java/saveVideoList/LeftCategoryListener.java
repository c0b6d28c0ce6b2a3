package saveVideoList;

public interface LeftCategoryListener {
    void showBanner(int p0, java.lang.String p1, java.lang.Object p2);
}
