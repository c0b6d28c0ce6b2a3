package app.log;

/** Resource ids used by the log module. */
public final class AppResources {
    /**
     * Constants only; the private constructors keep both classes uninstantiated.
     */
    private AppResources(){}

    public static final class StringResources {

        public static final int resourceId = 2131821027;

        private StringResources() {}
    }

}
