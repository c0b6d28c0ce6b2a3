/*
 * Groups fixed integer resource identifiers into nested holder classes by kind: styles, styleable
 * arrays with index values, dimensions, view ids, drawables, colours, a layout, menus, an animator
 * and attributes. The outer class and every nested class have private constructors, so they serve
 * only as namespaces. The int fields are compile-time constants that Java copies into each class
 * reading them, so a changed value reaches callers only after they are recompiled. Several array
 * entries repeat AttrResources values, so the two must be kept in step.
 */
package app.res;

/**
 * 资源ID索引类
 * 使用嵌套类按资源类型分组
 */
public final class AppResources {

    /**
     * Private, so the holder cannot be instantiated.
     */
    private AppResources() {
    }

    // ========== 样式相关资源 ==========
    public static final class StyleResources {

        private StyleResources() {
        }
        /**
         * The style values are not consecutive, so code must not step from one style to the next
         * by adding one.
         */
        public static final int STYLE_A = 2131886532;
        public static final int STYLE_B = 2131886533;
        public static final int STYLE_C = 2131886535;
        public static final int STYLE_D = 2131886538;
        public static final int STYLE_E = 2131886540;
        public static final int STYLE_F = 2131886782;
        public static final int STYLE_G = 2131886783;
    }

    // ========== 可组合/属性资源 ==========
    public static final class StyleableResources {
        /**
         * Each ATTRS array below is in ascending order. Adding a value shifts every later
         * position, so index constants that refer to those positions would have to move too. This
         * run goes from 0 to 11, and only ATTRS_Z has enough entries for index 11.
         */
        public static final int INDEX_UPPER_A = 0;

        public static final int INDEX_UPPER_B = 1;

        public static final int INDEX_UPPER_C = 2;

        public static final int INDEX_UPPER_D = 3;

        public static final int INDEX_UPPER_E = 4;

        /**
         * Five entries. The fourth equals AttrResources.ATTR_A, and the first is also the first
         * entry of ATTRS_M.
         */
        public static final int[] ATTRS_A = {16843173, 16843551, 16844359, 2130968638, 2130969257};

        public static final int INDEX_UPPER_F = 5;

        public static final int INDEX_UPPER_G = 6;

        public static final int INDEX_UPPER_H = 7;

        public static final int INDEX_UPPER_I = 8;

        public static final int INDEX_UPPER_J = 9;

        public static final int INDEX_UPPER_K = 10;

        public static final int INDEX_UPPER_L = 11;

        /**
         * Seven entries. The first six equal ATTR_C through ATTR_H, and the last has no match in
         * AttrResources.
         */
        public static final int[] ATTRS_G = {2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                2130969119};

        /**
         * Ten entries. The last five equal ATTR_B, ATTR_I, ATTR_J, ATTR_K and ATTR_L.
         */
        public static final int[] ATTRS_O = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969121,
                2130969122, 2130969123, 2130969903};

        /**
         * A new run starting again at 0 and reaching only 1, which stays within even the two-entry
         * ATTRS_M.
         */
        public static final int INDEX_UPPER_N = 0;

        public static final int INDEX_UPPER_O = 1;

        /**
         * A run from 0 to 4, within the five entries of ATTRS_A or any longer array.
         */
        public static final int INDEX_LOW_B = 0;

        public static final int INDEX_LOW_C = 1;

        public static final int INDEX_LOW_D = 2;

        public static final int INDEX_LOW_E = 3;

        public static final int INDEX_LOW_F = 4;

        /**
         * Twelve entries, none of them repeated in AttrResources.
         */
        public static final int[] ATTRS_Z = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * A run from 0 to 6, matching the seven entries of ATTRS_G.
         */
        public static final int INDEX_LOW_H = 0;

        public static final int INDEX_LOW_I = 1;

        public static final int INDEX_LOW_J = 2;

        public static final int INDEX_LOW_K = 3;

        public static final int INDEX_LOW_L = 4;

        public static final int INDEX_LOW_M = 5;

        public static final int INDEX_LOW_N = 6;

        /**
         * A run from 0 to 9. It fits ATTRS_O and ATTRS_Z, but would go past the end of the shorter
         * arrays.
         */
        public static final int INDEX_LOW_P = 0;

        public static final int INDEX_LOW_Q = 1;

        public static final int INDEX_LOW_R = 2;

        public static final int INDEX_LOW_S = 3;

        public static final int INDEX_LOW_T = 4;

        public static final int INDEX_LOW_U = 5;

        public static final int INDEX_LOW_V = 6;

        public static final int INDEX_LOW_W = 7;

        public static final int INDEX_LOW_X = 8;

        public static final int INDEX_LOW_Y = 9;

        /**
         * Two entries. The first value is also the first entry of ATTRS_A.
         */
        public static final int[] ATTRS_M = {16843173, 16844052};

        private StyleableResources() {
        }
    }

    // ========== 尺寸资源 ==========
    public static final class DimenResources {

        private DimenResources() {
        }
        /**
         * Two consecutive runs, DIMEN_A to DIMEN_G and DIMEN_H to DIMEN_V. Because of the gap
         * between G and H, they cannot be walked as one range.
         */
        public static final int DIMEN_A = 2131165319;
        public static final int DIMEN_B = 2131165320;
        public static final int DIMEN_C = 2131165321;
        public static final int DIMEN_D = 2131165322;
        public static final int DIMEN_E = 2131165323;
        public static final int DIMEN_F = 2131165324;
        public static final int DIMEN_G = 2131165325;
        public static final int DIMEN_H = 2131166269;
        public static final int DIMEN_I = 2131166270;
        public static final int DIMEN_J = 2131166271;
        public static final int DIMEN_K = 2131166272;
        public static final int DIMEN_L = 2131166273;
        public static final int DIMEN_M = 2131166274;
        public static final int DIMEN_N = 2131166275;
        public static final int DIMEN_O = 2131166276;
        public static final int DIMEN_P = 2131166277;
        public static final int DIMEN_Q = 2131166278;
        public static final int DIMEN_R = 2131166279;
        public static final int DIMEN_S = 2131166280;
        public static final int DIMEN_T = 2131166281;
        public static final int DIMEN_U = 2131166282;
        public static final int DIMEN_V = 2131166283;
    }

    // ========== ID资源 ==========
    public static final class IdResources {

        private IdResources() {
        }
        /**
         * The ids have gaps between them, so each must be read from its own constant rather than
         * computed from a neighbour.
         */
        public static final int ID_A = 2131296816;
        public static final int ID_B = 2131296818;
        public static final int ID_C = 2131296820;
        public static final int ID_D = 2131296827;
        public static final int ID_E = 2131296828;
        public static final int ID_F = 2131296872;
        public static final int ID_G = 2131296932;
        public static final int ID_H = 2131297107;
        public static final int ID_I = 2131297460;
        public static final int ID_J = 2131297629;
        public static final int ID_K = 2131297632;
        public static final int ID_L = 2131297827;
        public static final int ID_M = 2131297846;
        public static final int ID_N = 2131298437;
        public static final int ID_O = 2131298438;
        public static final int ID_P = 2131299208;
        public static final int ID_Q = 2131299216;
        public static final int ID_R = 2131299217;
        public static final int ID_S = 2131299218;
        public static final int ID_T = 2131299874;
        public static final int ID_U = 2131299875;
        public static final int ID_V = 2131300216;
        public static final int ID_W = 2131300217;
        public static final int ID_X = 2131300218;
        public static final int ID_Y = 2131300232;
        public static final int ID_Z = 2131300233;
        public static final int ID_UPPER_A = 2131300268;
        public static final int ID_UPPER_B = 2131300276;
    }

    // ========== 图像资源 ==========
    public static final class DrawableResources {

        private DrawableResources() {
        }
        /**
         * Consecutive, except for one skipped value between DRAWABLE_H and DRAWABLE_I.
         */
        public static final int DRAWABLE_A = 2131231765;
        public static final int DRAWABLE_B = 2131231766;
        public static final int DRAWABLE_C = 2131231767;
        public static final int DRAWABLE_D = 2131231768;
        public static final int DRAWABLE_E = 2131231769;
        public static final int DRAWABLE_F = 2131231770;
        public static final int DRAWABLE_G = 2131231771;
        public static final int DRAWABLE_H = 2131231772;
        public static final int DRAWABLE_I = 2131231774;
        public static final int DRAWABLE_J = 2131231775;
        public static final int DRAWABLE_K = 2131231776;
        public static final int DRAWABLE_L = 2131231777;
    }

    // ========== 颜色资源 ==========
    public static final class ColorResources {

        private ColorResources() {
        }
        /**
         * Two consecutive values followed by two that are spread apart.
         */
        public static final int COLOR_A = 2131100155;
        public static final int COLOR_B = 2131100156;
        public static final int COLOR_C = 2131100215;
        public static final int COLOR_D = 2131100220;
    }

    // ========== 视图资源 ==========
    public static final class LayoutResources {

        private LayoutResources() {
        }
        public static final int LAYOUT_A = 2131361824;
    }

    // ========== 菜单资源 ==========
    public static final class MenuResources {

        private MenuResources() {
        }
        /**
         * MENU_A and B, C and D, and E and F each form a consecutive pair.
         */
        public static final int MENU_A = 2131493746;
        public static final int MENU_B = 2131493747;
        public static final int MENU_C = 2131493754;
        public static final int MENU_D = 2131493755;
        public static final int MENU_E = 2131493759;
        public static final int MENU_F = 2131493760;
    }

    // ========== 动画资源 ==========
    public static final class AnimatorResources {

        private AnimatorResources() {
        }
        public static final int ANIMATOR_A = 2131821787;
    }

    // ========== 主题资源 ==========
    public static final class AttrResources {

        private AttrResources() {
        }
        /**
         * These values reappear in the styleable arrays: ATTR_A in ATTRS_A, ATTR_C to ATTR_H in
         * ATTRS_G, and ATTR_B together with ATTR_I to ATTR_L in ATTRS_O. A change here must be
         * made in those arrays as well.
         */
        public static final int ATTR_A = 2130968638;
        public static final int ATTR_B = 2130969110;
        public static final int ATTR_C = 2130969113;
        public static final int ATTR_D = 2130969114;
        public static final int ATTR_E = 2130969115;
        public static final int ATTR_F = 2130969116;
        public static final int ATTR_G = 2130969117;
        public static final int ATTR_H = 2130969118;
        public static final int ATTR_I = 2130969121;
        public static final int ATTR_J = 2130969122;
        public static final int ATTR_K = 2130969123;
        public static final int ATTR_L = 2130969903;
    }
}
