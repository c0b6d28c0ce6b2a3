/*
 * Holds named int constants, grouped into nested classes, that other code reads by name;
 * AppDataBinderMapper uses Layout2.LAYOUT_02 as the key that ties the dummy item tag to its
 * binding. R2 and every nested class have private constructors, so they serve only as namespaces.
 */
package cn.bingoogolapple.baseadapter;

public final class R2 {
    /**
     * Private so that R2 cannot be created; its fields are reached only statically.
     */
    private R2() {
    }

    /**
     * Each field here is a static final int set from a literal, so it is a compile-time constant
     * that the Java compiler copies into every class that reads it; changing a value means
     * recompiling those readers as well.
     */
    public static final class Attr {
        public static final int THEME_01 = 2131297901;
        public static final int THEME_02 = 2131298496;
        public static final int THEME_03 = 2131300413;

        private Attr() {
        }
    }

    public static final class Dimen {
        public static final int DIMEN_01 = 2131099690;
        public static final int DIMEN_02 = 2131099691;
        public static final int DIMEN_03 = 2131099692;
        public static final int DIMEN_04 = 2131099693;

        private Dimen() {
        }
    }

    /**
     * The values do not form one continuous run: they jump between ID_LOW_G and ID_LOW_H, and
     * again between ID_F and ID_G. Code must therefore use the names and never work out one id
     * from another by arithmetic.
     */
    public static final class Id {
        public static final int ID_LOW_A = 2131165270;
        public static final int ID_LOW_B = 2131165271;
        public static final int ID_LOW_C = 2131165272;
        public static final int ID_LOW_D = 2131165273;
        public static final int ID_LOW_E = 2131165274;
        public static final int ID_LOW_F = 2131165275;
        public static final int ID_LOW_G = 2131165276;
        public static final int ID_LOW_H = 2131166315;
        public static final int ID_LOW_I = 2131166316;
        public static final int ID_LOW_J = 2131166317;
        public static final int ID_LOW_K = 2131166318;
        public static final int ID_LOW_L = 2131166319;
        public static final int ID_LOW_M = 2131166320;
        public static final int ID_LOW_N = 2131166321;
        public static final int ID_LOW_O = 2131166322;
        public static final int ID_LOW_P = 2131166323;
        public static final int ID_LOW_Q = 2131166324;
        public static final int ID_LOW_R = 2131166325;
        public static final int ID_LOW_S = 2131166326;
        public static final int ID_LOW_T = 2131166327;
        public static final int ID_LOW_U = 2131166328;
        public static final int ID_LOW_V = 2131166329;
        public static final int ID_LOW_W = 2131166330;
        public static final int ID_LOW_X = 2131166331;
        public static final int ID_LOW_Y = 2131166332;
        public static final int ID_LOW_Z = 2131166333;
        public static final int ID_A = 2131166334;
        public static final int ID_B = 2131166335;
        public static final int ID_C = 2131166336;
        public static final int ID_D = 2131166337;
        public static final int ID_E = 2131166338;
        public static final int ID_F = 2131166339;
        public static final int ID_G = 2131166370;
        public static final int ID_H = 2131166371;
        public static final int ID_I = 2131166372;
        public static final int ID_J = 2131166373;
        public static final int ID_K = 2131166374;
        public static final int ID_L = 2131166375;
        public static final int ID_M = 2131166376;
        public static final int ID_N = 2131166377;

        private Id() {
        }
    }

    /**
     * Inside R2 this nested class shadows java.lang.Integer, so any code in R2 that means the
     * boxed type has to spell out java.lang.Integer.
     */
    public static final class Integer {
        public static final int INTEGER_01 = 2131231089;
        public static final int INTEGER_02 = 2131231090;

        private Integer() {
        }
    }

    /**
     * LAYOUT_02 is the key in both lookup tables of AppDataBinderMapper; both tables read the same
     * constant, so a new value still pairs the dummy tag with its binding.
     */
    public static final class Layout2 {
        public static final int LAYOUT_01 = 2131493123;
        // layout "bga_baseadapter_item_databinding_dummy"
        public static final int LAYOUT_02 = 2131493124;

        private Layout2() {
        }
    }

    public static final class Raw {
        public static final int RAW_01 = 2131624009;

        private Raw() {
        }
    }

    /**
     * Like Integer above, this class shadows java.lang.String within R2, so a String-typed field
     * or parameter declared in R2 would mean this class unless written as java.lang.String.
     */
    public static final class String {
        public static final int STRING_UP_A = 2131886916;
        public static final int STRING_UP_B = 2131886917;
        public static final int STRING_UP_C = 2131886918;
        public static final int STRING_UP_D = 2131886919;
        public static final int STRING_UP_E = 2131886920;
        public static final int STRING_UP_F = 2131886921;
        public static final int STRING_UP_G = 2131886922;
        public static final int STRING_UP_H = 2131886923;
        /**
         * Every STRING_UP_ entry is larger in value than all the numbered ones, and the numbered
         * run itself has gaps, so ordering by name does not match ordering by value.
         */
        public static final int STRING_01 = 2131886092;
        public static final int STRING_02 = 2131886093;
        public static final int STRING_03 = 2131886094;
        public static final int STRING_04 = 2131886095;
        public static final int STRING_05 = 2131886096;
        public static final int STRING_06 = 2131886097;
        public static final int STRING_07 = 2131886344;
        public static final int STRING_08 = 2131886345;
        public static final int STRING_09 = 2131886346;
        public static final int STRING_10 = 2131886347;
        public static final int STRING_11 = 2131886348;
        public static final int STRING_12 = 2131886349;
        public static final int STRING_13 = 2131886350;
        public static final int STRING_14 = 2131886351;
        public static final int STRING_15 = 2131886352;
        public static final int STRING_16 = 2131886353;
        public static final int STRING_17 = 2131886354;
        public static final int STRING_18 = 2131886355;
        public static final int STRING_19 = 2131886356;
        public static final int STRING_20 = 2131886357;
        public static final int STRING_21 = 2131886368;
        public static final int STRING_22 = 2131886705;
        public static final int STRING_23 = 2131886706;
        public static final int STRING_24 = 2131886707;
        public static final int STRING_25 = 2131886708;
        public static final int STRING_26 = 2131886915;

        private String() {
        }
    }
}
