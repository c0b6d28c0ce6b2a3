/*
 * Groups fixed integer resource identifiers by kind in nested holder classes, along with styleable
 * index constants and attribute arrays. Each nested class has a private constructor and only holds
 * constants.
 */
package app.resource;

public final class ResourceIds {

    private ResourceIds() {
        // Prevent instantiation
    }

    public static final class DrawableIds {

        /**
         * Six consecutive values; like the other int constants here they are inlined into callers
         * at compile time, so changing one requires recompiling the code that reads it.
         */
        public static final int DRAWABLE_ID_1 = 2130837507;
        public static final int DRAWABLE_ID_2 = 2130837508;
        public static final int DRAWABLE_ID_3 = 2130837509;
        public static final int DRAWABLE_ID_4 = 2130837510;
        public static final int DRAWABLE_ID_5 = 2130837511;
        public static final int DRAWABLE_ID_6 = 2130837512;

        private DrawableIds() {
            // Prevent instantiation
        }
    }

    public static final class ViewIds {

        public static final int VIEW_ID_1 = 2131297483;
        public static final int VIEW_ID_2 = 2131300147;
        public static final int VIEW_ID_3 = 2131301895;

        private ViewIds() {
            // Prevent instantiation
        }
    }

    public static final class AttrIds {

        public static final int ATTR_ID = 2130772014;

        private AttrIds() {
            // Prevent instantiation
        }
    }

    public static final class StyleableIds {

        /**
         * INDEX_FIRST to INDEX_THIRD take 0 to 2, the same range as ATTRS_FULL's three entries;
         * INDEX_ALT_FIRST and INDEX_ALT_SECOND take 0 and 1, the range of ATTRS_PARTIAL.
         */
        public static final int INDEX_FIRST = 0;
        public static final int INDEX_SECOND = 1;
        public static final int INDEX_THIRD = 2;

        public static final int INDEX_ALT_FIRST = 0;
        public static final int INDEX_ALT_SECOND = 1;

        public static final int[] ATTRS_FULL = new int[] {
                0x01010003,
                0x010100D0,
                0x010100D1
        };

        /**
         * Same values as ATTRS_FULL with the middle entry left out.
         */
        public static final int[] ATTRS_PARTIAL = new int[] {
                0x01010003,
                0x010100D1
        };

        private StyleableIds() {
            // Prevent instantiation
        }
    }
}
