package app.model;

/**
 * Resources of the device modes. Only mode 80 has any (see app.util2.ModeResolver); the app ships
 * no separate online and offline picture for it, so both are 0 (no resource).
 */
public class ModeResources {
    public static class ModeValues {
        public static final int ONLINE_RESOURCE = 0;

        public static final int OFFLINE_RESOURCE = 0;
    }
}
