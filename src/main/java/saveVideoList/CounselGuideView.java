package saveVideoList;

public interface CounselGuideView {
    default void showCounselList(int p0, java.lang.String p1, java.lang.Object p2) { }

    default void showCounselTitles(int p0, java.lang.String p1, java.lang.Object p2) { }
}
