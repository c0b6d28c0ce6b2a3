package rom;

public class RomUtils {
    public static boolean isGenericPhone() {
        return false;
    }
}
