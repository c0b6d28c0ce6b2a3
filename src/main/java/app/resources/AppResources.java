/*
 * Holds hard-coded int resource IDs grouped by kind in nested holder classes, plus Styleable
 * arrays of attribute IDs with index constants that name positions in them. The outer class and
 * every holder have private constructors, so all access goes through static fields. The int fields
 * are compile-time constants that Java inlines into callers, so a changed value only takes effect
 * in a caller after that caller is recompiled.
 */
package app.resources;

/**
 * Android 资源 ID 常量。
 */
public final class AppResources {
    /**
     * Private so AppResources is never instantiated; it only serves as a namespace.
     */
    private AppResources() {
    }

    /**
     * Color IDs; color2 directly follows color1, but color3 and color4 jump ahead, so no value can
     * be derived from another.
     */
    public static final class Color2 {
        public static final int color1 = 2131100155;
        public static final int color2 = 2131100156;
        public static final int color3 = 2131100215;
        public static final int color4 = 2131100220;
        private Color2() {
        }
    }

    /**
     * Drawable IDs; drawable1 to drawable8 are consecutive values, but drawable9 skips one, so
     * adding an offset to drawable1 only works up to drawable8.
     */
    public static final class Drawable2 {
        public static final int drawable1 = 2131231765;
        public static final int drawable2 = 2131231766;
        public static final int drawable3 = 2131231767;
        public static final int drawable4 = 2131231768;
        public static final int drawable5 = 2131231769;
        public static final int drawable6 = 2131231770;
        public static final int drawable7 = 2131231771;
        public static final int drawable8 = 2131231772;
        public static final int drawable9 = 2131231774;
        public static final int drawable10 = 2131231775;
        public static final int drawable11 = 2131231776;
        public static final int drawable12 = 2131231777;
        private Drawable2() {
        }
    }

    /**
     * Attribute IDs, several of which reappear in the Styleable arrays: attr3 to attr8 are the
     * first six entries of attrs2, so changing one here also breaks its match there.
     */
    public static final class Attr {
        public static final int attr1 = 2130968638;
        public static final int attr2 = 2130969110;
        public static final int attr3 = 2130969113;
        public static final int attr4 = 2130969114;
        public static final int attr5 = 2130969115;
        public static final int attr6 = 2130969116;
        public static final int attr7 = 2130969117;
        public static final int attr8 = 2130969118;
        public static final int attr9 = 2130969121;
        public static final int attr10 = 2130969122;
        public static final int attr11 = 2130969123;
        public static final int attr12 = 2130969903;
        private Attr() {
        }
    }

    /**
     * Dimension IDs in two consecutive runs, dimen1 to dimen7 and dimen8 to dimen22, with a large
     * gap between them.
     */
    public static final class Dimen {
        public static final int dimen1 = 2131165319;
        public static final int dimen2 = 2131165320;
        public static final int dimen3 = 2131165321;
        public static final int dimen4 = 2131165322;
        public static final int dimen5 = 2131165323;
        public static final int dimen6 = 2131165324;
        public static final int dimen7 = 2131165325;
        public static final int dimen8 = 2131166269;
        public static final int dimen9 = 2131166270;
        public static final int dimen10 = 2131166271;
        public static final int dimen11 = 2131166272;
        public static final int dimen12 = 2131166273;
        public static final int dimen13 = 2131166274;
        public static final int dimen14 = 2131166275;
        public static final int dimen15 = 2131166276;
        public static final int dimen16 = 2131166277;
        public static final int dimen17 = 2131166278;
        public static final int dimen18 = 2131166279;
        public static final int dimen19 = 2131166280;
        public static final int dimen20 = 2131166281;
        public static final int dimen21 = 2131166282;
        public static final int dimen22 = 2131166283;
        private Dimen() {
        }
    }

    /**
     * Inside AppResources an unqualified Integer names this holder, not java.lang.Integer, so any
     * code added to this file must write java.lang.Integer in full.
     */
    public static final class Integer {
        public static final int integer1 = 2131361824;
        private Integer() {
        }
    }

    /**
     * Layout IDs come in pairs and singles (layout2/layout3, layout4/layout5, layout6/layout7),
     * not as one run.
     */
    public static final class Layout2 {
        public static final int layout1 = 2131493209;
        public static final int layout2 = 2131493746;
        public static final int layout3 = 2131493747;
        public static final int layout4 = 2131493754;
        public static final int layout5 = 2131493755;
        public static final int layout6 = 2131493759;
        public static final int layout7 = 2131493760;
        private Layout2() {
        }
    }

    public static final class Strings {
        public static final int string1 = 2131821020;
        public static final int string2 = 2131821787;
        private Strings() {
        }
    }

    /**
     * Style IDs; style1 and style2 are consecutive, the next three are spaced apart, and style6
     * and style7 sit in a separate higher run.
     */
    public static final class Style {
        public static final int style1 = 2131886532;
        public static final int style2 = 2131886533;
        public static final int style3 = 2131886535;
        public static final int style4 = 2131886538;
        public static final int style5 = 2131886540;
        public static final int style6 = 2131886782;
        public static final int style7 = 2131886783;
        private Style() {
        }
    }

    /**
     * View IDs whose field numbers do not follow value order, so each value must be looked up by
     * name, never by position.
     */
    public static final class Id {
        public static final int id1 = 2131296797;
        public static final int id2 = 2131296798;
        public static final int id3 = 2131296799;
        public static final int id4 = 2131296800;
        public static final int id5 = 2131296801;
        public static final int id6 = 2131296802;
        public static final int id7 = 2131296803;
        public static final int id8 = 2131296816;
        public static final int id9 = 2131296818;
        public static final int id10 = 2131296820;
        public static final int id11 = 2131296827;
        public static final int id12 = 2131296828;
        public static final int id13 = 2131296872;
        public static final int id14 = 2131296932;
        public static final int id15 = 2131297107;
        public static final int id16 = 2131297233;
        public static final int id17 = 2131297460;
        public static final int id18 = 2131297629;
        public static final int id19 = 2131297632;
        public static final int id20 = 2131297827;
        public static final int id21 = 2131297846;
        public static final int id22 = 2131298437;
        public static final int id23 = 2131298438;
        public static final int id24 = 2131299208;
        public static final int id25 = 2131299216;
        public static final int id26 = 2131299217;
        /**
         * From here on, the odd fields id27 to id55 and every field id57 to id67 form one
         * consecutive run, 2131296771 to 2131296796, ending just below id1. They are interleaved
         * with larger values in the even fields up to id56.
         */
        public static final int id27 = 2131296771;
        public static final int id28 = 2131299218;
        public static final int id29 = 2131296772;
        public static final int id30 = 2131299874;
        public static final int id31 = 2131296773;
        public static final int id32 = 2131299875;
        public static final int id33 = 2131296774;
        public static final int id34 = 2131300204;
        public static final int id35 = 2131296775;
        public static final int id36 = 2131300205;
        public static final int id37 = 2131296776;
        public static final int id38 = 2131300206;
        public static final int id39 = 2131296777;
        public static final int id40 = 2131300207;
        public static final int id41 = 2131296778;
        public static final int id42 = 2131300213;
        public static final int id43 = 2131296779;
        public static final int id44 = 2131300216;
        public static final int id45 = 2131296780;
        public static final int id46 = 2131300217;
        public static final int id47 = 2131296781;
        public static final int id48 = 2131300218;
        public static final int id49 = 2131296782;
        public static final int id50 = 2131300232;
        public static final int id51 = 2131296783;
        public static final int id52 = 2131300233;
        public static final int id53 = 2131296784;
        public static final int id54 = 2131300268;
        public static final int id55 = 2131296785;
        public static final int id56 = 2131300276;
        public static final int id57 = 2131296786;
        public static final int id58 = 2131296787;
        public static final int id59 = 2131296788;
        public static final int id60 = 2131296789;
        public static final int id61 = 2131296790;
        public static final int id62 = 2131296791;
        public static final int id63 = 2131296792;
        public static final int id64 = 2131296793;
        public static final int id65 = 2131296794;
        public static final int id66 = 2131296795;
        public static final int id67 = 2131296796;
        private Id() {
        }
    }

    /**
     * Each indexN is an offset into the array declared just above it, counting from 0 again for
     * every array, while N keeps counting across arrays: index1–index5 for attrs1, index6–index12
     * for attrs2, index13–index22 for attrs3, index23–index34 for attrs4 and index35–index36 for
     * attrs5.
     */
    public static final class Styleable {
        /**
         * Five entries; the fourth (index4) equals Attr.attr1, and the first is also the first
         * entry of attrs5.
         */
        public static final int[] attrs1 = {16843173, 16843551, 16844359, 2130968638, 2130969257};
        /**
         * An index stays valid only while its array keeps its order; inserting an entry shifts
         * every later position, so the later constants in that block must move too.
         */
        public static final int index1 = 0;
        public static final int index2 = 1;
        public static final int index3 = 2;
        public static final int index4 = 3;
        public static final int index5 = 4;
        /**
         * Seven entries; the first six equal Attr.attr3 to attr8 in order, and the seventh has no
         * Attr field.
         */
        public static final int[] attrs2 = {2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                2130969119};
        /**
         * For example, attrs2[index8] is attrs2[2], which is 2130969115, the same value as
         * Attr.attr5.
         */
        public static final int index6 = 0;
        public static final int index7 = 1;
        public static final int index8 = 2;
        public static final int index9 = 3;
        public static final int index10 = 4;
        public static final int index11 = 5;
        public static final int index12 = 6;
        /**
         * Ten entries; the last five, at index18 to index22, equal Attr.attr2, attr9, attr10,
         * attr11 and attr12 in that order.
         */
        public static final int[] attrs3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969121,
                2130969122, 2130969123, 2130969903};
        /**
         * index13 is position 0 of attrs3, not of attrs1, so an index must be paired with its own
         * array.
         */
        public static final int index13 = 0;
        public static final int index14 = 1;
        public static final int index15 = 2;
        public static final int index16 = 3;
        public static final int index17 = 4;
        public static final int index18 = 5;
        public static final int index19 = 6;
        public static final int index20 = 7;
        public static final int index21 = 8;
        public static final int index22 = 9;
        /**
         * Twelve entries, none equal to an Attr field; index23 to index34 cover positions 0 to 11.
         */
        public static final int[] attrs4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int index23 = 0;
        public static final int index24 = 1;
        public static final int index25 = 2;
        public static final int index26 = 3;
        public static final int index27 = 4;
        public static final int index28 = 5;
        public static final int index29 = 6;
        public static final int index30 = 7;
        public static final int index31 = 8;
        public static final int index32 = 9;
        public static final int index33 = 10;
        public static final int index34 = 11;
        /**
         * Two entries, reached through index35 (position 0) and index36 (position 1).
         */
        public static final int[] attrs5 = {16843173, 16844052};
        public static final int index35 = 0;
        public static final int index36 = 1;
        private Styleable() {
        }
    }
}
