package solrato.utilpackage;

public class GlobalData {
    public static int mainTabIndex;

    public static java.lang.String shoppingResourceId;
}
