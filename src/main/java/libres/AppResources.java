/*
 * Groups integer resource IDs by kind in nested holder classes, each with a private constructor so
 * none can be instantiated. ColorIds and XmlIds assign their values inline, which makes them
 * compile-time constants copied into any code that reads them. The other groups assign theirs in
 * static blocks, so those fields are not constant expressions: readers load them at run time,
 * which triggers initialization of the nested class, and they cannot be used as switch case
 * labels.
 */
package libres;

/**
 * 资源ID表
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * 颜色ID
     */
    public static final class ColorIds {
        /**
         * Inline initializers make these constant expressions, usable in switch labels.
         */
        public static final int first = 2131099705;
        public static final int second = 2131099706;
        public static final int third = 2131099707;
        public static final int fourth = 2131099708;

        private ColorIds() {
        }
    }

    /**
     * 图片ID
     */
    public static final class DrawableIds {
        /**
         * Blank finals assigned once in the static block below; they are not compile-time
         * constants.
         */
        public static final int first;
        public static final int second;

        static {
            first = 2131165277;
            second = 2131165278;
        }

        private DrawableIds() {
        }
    }

    /**
     * 控件ID
     */
    public static final class ViewIds {
        /**
         * Set in the static block, so reading any of them first initializes ViewIds.
         */
        public static final int first;
        public static final int second;
        public static final int third;
        public static final int fourth;
        public static final int fifth;

        static {
            first = 2131296953;
            second = 2131296954;
            third = 2131296955;
            fourth = 2131296956;
            fifth = 2131296957;
        }

        private ViewIds() {
        }
    }

    /**
     * 布局ID
     */
    public static final class LayoutIds {
        public static final int first;
        public static final int second;

        static {
            first = 2131493130;
            second = 2131493131;
        }

        private LayoutIds() {
        }
    }

    /**
     * 字符资源ID
     */
    public static final class StringIds {
        public static final int first;
        public static final int second;
        public static final int third;
        public static final int fourth;

        static {
            first = 2131821210;
            second = 2131821292;
            third = 2131821293;
            fourth = 2131821294;
        }

        private StringIds() {
        }
    }

    /**
     * XML资源ID
     */
    public static final class XmlIds {
        /**
         * The single XML ID, initialized inline like ColorIds.
         */
        public static final int first = 2132017156;

        private XmlIds() {
        }
    }
}
