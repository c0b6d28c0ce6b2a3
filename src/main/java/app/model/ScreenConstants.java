package app.model;

/**
 * Screen type constants
 */
public final class ScreenConstants {

    /**
     * Filled by XUI.computeScreenSize, and XUI.isPad treats both NORMAL and LARGE as pad.
     */
    public static final class ScreenSize {

        // small and normal
        public static final int SMALL = 0x01;


        // large
        public static final int NORMAL = 0x02;

        // xlarge and above
        public static final int LARGE = 0x03;
    }
}
