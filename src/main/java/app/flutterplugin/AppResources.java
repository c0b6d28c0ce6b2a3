/*
 * Declares resource ids as int literals grouped by resource kind in nested holder classes, plus
 * styleable attribute arrays and positions into them. Each id is a literal, so it stays correct
 * only while it equals the id its resource really receives; a stale value points at another
 * resource or at none. Many values of the attribute constants are repeated inside the styleable
 * arrays, so those two places must change together.
 */
package app.flutterplugin;

/**
 * Resource ids of the plugin.
 */
public final class AppResources {
  /**
   * Private constructors here and in each nested class mean only the static constants are used.
   */
  private AppResources() {
  }

  public static final class AnimResources {
    private AnimResources() { }
    public static final int animId = 2130772014;
  }

  public static final class DrawableResources {
    private DrawableResources() { }
    public static final int drawableId1 = 2130837507;
    public static final int drawableId2 = 2130837508;
    public static final int drawableId3 = 2130837509;
    public static final int drawableId4 = 2130837510;
    public static final int drawableId5 = 2130837511;
    public static final int drawableId6 = 2130837512;
  }

  /**
   * Attribute ids in ascending order. Many reappear verbatim inside the StyleableResources arrays,
   * for example attrId1 and attrId2 form styleableArray1, so changing a value here means changing
   * the same value there.
   */
  public static final class AttrResources {
    private AttrResources() { }
    public static final int attrId1 = 2130968626;
    public static final int attrId2 = 2130968628;
    public static final int attrId3 = 2130968638;
    public static final int attrId4 = 2130968641;
    public static final int attrId5 = 2130968644;
    /**
     * attrId6, attrId8 and attrId9 appear only in styleableArray12, while attrId7 appears only in
     * styleableArray13.
     */
    public static final int attrId6 = 2130968843;
    public static final int attrId7 = 2130969085;
    public static final int attrId8 = 2130969086;
    public static final int attrId9 = 2130969087;
    public static final int attrId10 = 2130969110;
    public static final int attrId11 = 2130969113;
    public static final int attrId12 = 2130969114;
    public static final int attrId13 = 2130969115;
    public static final int attrId14 = 2130969116;
    public static final int attrId15 = 2130969117;
    public static final int attrId16 = 2130969118;
    public static final int attrId17 = 2130969119;
    public static final int attrId18 = 2130969121;
    public static final int attrId19 = 2130969122;
    public static final int attrId20 = 2130969123;
    /**
     * attrId21 is an entry of styleableArray4, and attrId22 is in none of the arrays.
     */
    public static final int attrId21 = 2130969257;
    public static final int attrId22 = 2130969497;
    public static final int attrId23 = 2130969543;
    public static final int attrId24 = 2130969570;
    public static final int attrId25 = 2130969586;
    public static final int attrId26 = 2130969635;
    /**
     * The Alt constants continue the same ascending sequence after attrId26. attrIdAlt11 is the
     * only value found in three arrays: styleableArray2, styleableArray12 and styleableArray13.
     */
    public static final int attrIdAlt1 = 2130969636;
    public static final int attrIdAlt2 = 2130969663;
    /**
     * attrIdAlt3 to attrIdAlt9 are seven consecutive values. They appear in this order at
     * positions 4 to 10 of styleableArray12 and at positions 3 to 9 of styleableArray13.
     */
    public static final int attrIdAlt3 = 2130969693;
    public static final int attrIdAlt4 = 2130969694;
    public static final int attrIdAlt5 = 2130969695;
    public static final int attrIdAlt6 = 2130969696;
    public static final int attrIdAlt7 = 2130969697;
    public static final int attrIdAlt8 = 2130969698;
    public static final int attrIdAlt9 = 2130969699;
    public static final int attrIdAlt10 = 2130969723;
    public static final int attrIdAlt11 = 2130969780;
    public static final int attrIdAlt12 = 2130969903;
  }

  /**
   * colorId1 and 2, 3 and 4, and 5 and 6 are consecutive pairs.
   */
  public static final class ColorResources {
    private ColorResources() { }
    public static final int colorId1 = 2131099676;
    public static final int colorId2 = 2131099677;
    public static final int colorId3 = 2131099715;
    public static final int colorId4 = 2131099716;
    public static final int colorId5 = 2131100155;
    public static final int colorId6 = 2131100156;
    public static final int colorId7 = 2131100215;
    public static final int colorId8 = 2131100220;
  }

  /**
   * dimenId1 to 7 and dimenId8 to 22 form two consecutive runs.
   */
  public static final class DimenResources {
    private DimenResources() { }
    public static final int dimenId1 = 2131165319;
    public static final int dimenId2 = 2131165320;
    public static final int dimenId3 = 2131165321;
    public static final int dimenId4 = 2131165322;
    public static final int dimenId5 = 2131165323;
    public static final int dimenId6 = 2131165324;
    public static final int dimenId7 = 2131165325;
    public static final int dimenId8 = 2131166269;
    public static final int dimenId9 = 2131166270;
    public static final int dimenId10 = 2131166271;
    public static final int dimenId11 = 2131166272;
    public static final int dimenId12 = 2131166273;
    public static final int dimenId13 = 2131166274;
    public static final int dimenId14 = 2131166275;
    public static final int dimenId15 = 2131166276;
    public static final int dimenId16 = 2131166277;
    public static final int dimenId17 = 2131166278;
    public static final int dimenId18 = 2131166279;
    public static final int dimenId19 = 2131166280;
    public static final int dimenId20 = 2131166281;
    public static final int dimenId21 = 2131166282;
    public static final int dimenId22 = 2131166283;
  }

  /**
   * mipmapId1 to 6 and mipmapId7 to 19 form two consecutive runs.
   */
  public static final class MipmapResources {
    private MipmapResources() { }
    public static final int mipmapId1 = 2131231596;
    public static final int mipmapId2 = 2131231597;
    public static final int mipmapId3 = 2131231598;
    public static final int mipmapId4 = 2131231599;
    public static final int mipmapId5 = 2131231600;
    public static final int mipmapId6 = 2131231601;
    public static final int mipmapId7 = 2131231765;
    public static final int mipmapId8 = 2131231766;
    public static final int mipmapId9 = 2131231767;
    public static final int mipmapId10 = 2131231768;
    public static final int mipmapId11 = 2131231769;
    public static final int mipmapId12 = 2131231770;
    public static final int mipmapId13 = 2131231771;
    public static final int mipmapId14 = 2131231772;
    public static final int mipmapId15 = 2131231773;
    public static final int mipmapId16 = 2131231774;
    public static final int mipmapId17 = 2131231775;
    public static final int mipmapId18 = 2131231776;
    public static final int mipmapId19 = 2131231777;
  }

  /**
   * View ids in ascending order: viewId1 to viewId33 are consecutive, and the later ones are
   * spread with widening gaps.
   */
  public static final class IdResources {
    private IdResources() { }
    public static final int viewId1 = 2131296771;
    public static final int viewId2 = 2131296772;
    public static final int viewId3 = 2131296773;
    public static final int viewId4 = 2131296774;
    public static final int viewId5 = 2131296775;
    public static final int viewId6 = 2131296776;
    public static final int viewId7 = 2131296777;
    public static final int viewId8 = 2131296778;
    public static final int viewId9 = 2131296779;
    public static final int viewId10 = 2131296780;
    public static final int viewId11 = 2131296781;
    public static final int viewId12 = 2131296782;
    public static final int viewId13 = 2131296783;
    public static final int viewId14 = 2131296784;
    public static final int viewId15 = 2131296785;
    public static final int viewId16 = 2131296786;
    public static final int viewId17 = 2131296787;
    public static final int viewId18 = 2131296788;
    public static final int viewId19 = 2131296789;
    public static final int viewId20 = 2131296790;
    public static final int viewId21 = 2131296791;
    public static final int viewId22 = 2131296792;
    public static final int viewId23 = 2131296793;
    public static final int viewId24 = 2131296794;
    public static final int viewId25 = 2131296795;
    public static final int viewId26 = 2131296796;
    public static final int viewId27 = 2131296797;
    public static final int viewId28 = 2131296798;
    public static final int viewId29 = 2131296799;
    public static final int viewId30 = 2131296800;
    public static final int viewId31 = 2131296801;
    public static final int viewId32 = 2131296802;
    public static final int viewId33 = 2131296803;
    public static final int viewId34 = 2131296816;
    public static final int viewId35 = 2131296818;
    public static final int viewId36 = 2131296820;
    public static final int viewId37 = 2131296827;
    public static final int viewId38 = 2131296828;
    public static final int viewId39 = 2131296839;
    public static final int viewId40 = 2131296849;
    public static final int viewId41 = 2131296850;
    public static final int viewId42 = 2131296851;
    public static final int viewId43 = 2131296852;
    public static final int viewId44 = 2131296872;
    public static final int viewId45 = 2131296932;
    public static final int viewId46 = 2131296943;
    public static final int viewId47 = 2131297107;
    public static final int viewId48 = 2131297233;
    public static final int viewId49 = 2131297304;
    public static final int viewId50 = 2131297460;
    public static final int viewId51 = 2131297483;
    public static final int viewId52 = 2131297612;
    public static final int viewId53 = 2131297629;
    public static final int viewId54 = 2131297632;
    public static final int viewId55 = 2131297827;
    public static final int viewId56 = 2131297846;
    public static final int viewId57 = 2131298437;
    public static final int viewId58 = 2131298438;
    public static final int viewId59 = 2131298969;
    public static final int viewId60 = 2131298982;
    public static final int viewId61 = 2131299173;
    public static final int viewId62 = 2131299208;
    public static final int viewId63 = 2131299216;
    public static final int viewId64 = 2131299217;
    public static final int viewId65 = 2131299218;
    public static final int viewId66 = 2131299856;
    public static final int viewId67 = 2131299874;
    public static final int viewId68 = 2131299875;
    public static final int viewId69 = 2131299979;
    public static final int viewId70 = 2131300147;
    public static final int viewId71 = 2131300204;
    public static final int viewId72 = 2131300205;
    public static final int viewId73 = 2131300206;
    public static final int viewId74 = 2131300207;
    public static final int viewId75 = 2131300209;
    public static final int viewId76 = 2131300210;
    public static final int viewId77 = 2131300211;
    public static final int viewId78 = 2131300213;
    public static final int viewId79 = 2131300215;
    public static final int viewId80 = 2131300216;
    public static final int viewId81 = 2131300217;
    public static final int viewId82 = 2131300218;
    public static final int viewId83 = 2131300219;
    public static final int viewId84 = 2131300232;
    public static final int viewId85 = 2131300233;
    public static final int viewId86 = 2131300268;
    public static final int viewId87 = 2131300276;
    public static final int viewId88 = 2131300330;
    public static final int viewId89 = 2131301885;
    public static final int viewId90 = 2131301886;
    public static final int viewId91 = 2131301887;
    public static final int viewId92 = 2131301888;
    public static final int viewId93 = 2131301895;
  }

  public static final class MenuResources {
    private MenuResources() { }
    public static final int menuId = 2131361824;
  }

  /**
   * Layout ids in ascending order, in which layoutId2 and 3, 4 and 5, 6 and 7, and 8 and 9 are one
   * apart.
   */
  public static final class LayoutResources {
    private LayoutResources() { }
    public static final int layoutId1 = 2131493209;
    public static final int layoutId2 = 2131493414;
    public static final int layoutId3 = 2131493415;
    public static final int layoutId4 = 2131493746;
    public static final int layoutId5 = 2131493747;
    public static final int layoutId6 = 2131493754;
    public static final int layoutId7 = 2131493755;
    public static final int layoutId8 = 2131493759;
    public static final int layoutId9 = 2131493760;
  }

  /**
   * stringId2 to stringId8 are seven consecutive values between two outliers.
   */
  public static final class StringResources {
    private StringResources() { }
    public static final int stringId1 = 2131821021;
    public static final int stringId2 = 2131821070;
    public static final int stringId3 = 2131821071;
    public static final int stringId4 = 2131821072;
    public static final int stringId5 = 2131821073;
    public static final int stringId6 = 2131821074;
    public static final int stringId7 = 2131821075;
    public static final int stringId8 = 2131821076;
    public static final int stringId9 = 2131821787;
  }

  /**
   * Style ids in ascending order, with only styleId6 and styleId7 consecutive.
   */
  public static final class StyleResources {
    private StyleResources() { }
    public static final int styleId1 = 2131886532;
    public static final int styleId2 = 2131886533;
    public static final int styleId3 = 2131886535;
    public static final int styleId4 = 2131886538;
    public static final int styleId5 = 2131886540;
    public static final int styleId6 = 2131886782;
    public static final int styleId7 = 2131886783;
  }

  /**
   * The arrays list attribute ids, while the index constants give positions within an array, not
   * ids, so every index here is between 0 and 11. Every array is sorted ascending, which is the
   * order Android's obtainStyledAttributes expects. An edit that reorders an array shifts which
   * attribute each index reads.
   */
  public static final class StyleableResources {
    private StyleableResources() { }
    /**
     * These names do not say which array each index belongs to, so check an index against the
     * array it is used with before changing either one.
     */
    public static final int styleableIndex1 = 2;
    /**
     * Values come in equal pairs from here to styleableIndex15. Two constants with the same value
     * name the same attribute only when both are used with the same array.
     */
    public static final int styleableIndex2 = 3;
    public static final int styleableIndex3 = 3;
    public static final int styleableIndex4 = 4;
    public static final int styleableIndex5 = 4;
    public static final int styleableIndex6 = 5;
    public static final int styleableIndex7 = 5;
    public static final int styleableIndex8 = 6;
    public static final int styleableIndex9 = 6;
    public static final int styleableIndex10 = 7;
    public static final int styleableIndex11 = 7;
    public static final int styleableIndex12 = 8;
    public static final int styleableIndex13 = 8;
    public static final int styleableIndex14 = 9;
    public static final int styleableIndex15 = 9;
    /**
     * The values 10 and 11 are valid only in styleableArray9, 12 or 13, the only arrays with
     * twelve entries.
     */
    public static final int styleableIndex16 = 10;
    public static final int styleableIndex17 = 11;
    /**
     * Values drop back to 0 here and several times below, so neighbouring constants need not refer
     * to the same array.
     */
    public static final int styleableIndex18 = 0;
    public static final int styleableIndex19 = 1;
    public static final int styleableIndex20 = 2;
    public static final int styleableIndex21 = 0;
    public static final int styleableIndex22 = 1;
    public static final int styleableIndex23 = 0;
    public static final int styleableIndex24 = 1;
    public static final int styleableIndex25 = 2;
    public static final int styleableIndex26 = 3;
    public static final int styleableIndex27 = 4;
    public static final int styleableIndex28 = 5;
    public static final int styleableIndex29 = 6;
    public static final int styleableIndex30 = 7;
    public static final int styleableIndex31 = 8;
    public static final int styleableIndex32 = 9;
    public static final int styleableIndex33 = 10;
    /**
     * A 0 between 10 and 11 breaks the run.
     */
    public static final int styleableIndex34 = 0;
    public static final int styleableIndex35 = 11;
    public static final int styleableIndex36 = 1;
    public static final int styleableIndex37 = 0;
    public static final int styleableIndex38 = 0;
    public static final int styleableIndex39 = 1;
    public static final int styleableIndex40 = 1;
    public static final int styleableIndex41 = 0;
    public static final int styleableIndex42 = 0;
    public static final int styleableIndex43 = 1;
    public static final int styleableIndex44 = 1;
    public static final int styleableIndex45 = 2;
    public static final int styleableIndex46 = 0;
    public static final int styleableIndex47 = 0;
    public static final int styleableIndex48 = 1;
    public static final int styleableIndex49 = 1;
    public static final int styleableIndex50 = 2;
    public static final int styleableIndex51 = 2;
    public static final int styleableIndex52 = 3;
    public static final int styleableIndex53 = 3;
    public static final int styleableIndex54 = 4;
    public static final int styleableIndex55 = 4;
    /**
     * From styleableIndex56 to 69, two runs alternate: the even-numbered names count from 5 to 11
     * and the odd-numbered ones from 0 to 6.
     */
    public static final int styleableIndex56 = 5;
    public static final int styleableIndex57 = 0;
    public static final int styleableIndex58 = 6;
    public static final int styleableIndex59 = 1;
    public static final int styleableIndex60 = 7;
    public static final int styleableIndex61 = 2;
    public static final int styleableIndex62 = 8;
    public static final int styleableIndex63 = 3;
    public static final int styleableIndex64 = 9;
    public static final int styleableIndex65 = 4;
    public static final int styleableIndex66 = 10;
    public static final int styleableIndex67 = 5;
    public static final int styleableIndex68 = 11;
    public static final int styleableIndex69 = 6;
    /**
     * The list ends with the paired pattern 0, 0, 1, 1, 2 seen earlier.
     */
    public static final int styleableIndex70 = 0;
    public static final int styleableIndex71 = 0;
    public static final int styleableIndex72 = 1;
    public static final int styleableIndex73 = 1;
    public static final int styleableIndex74 = 2;
    /**
     * Holds the same values as attrId1 and attrId2, so the valid indexes are 0 and 1.
     */
    public static final int[] styleableArray1 = { 2130968626, 2130968628 };
    /**
     * Holds attrId4 and attrIdAlt11.
     */
    public static final int[] styleableArray2 = { 2130968641, 2130969780 };
    /**
     * Holds attrId25 and attrIdAlt2.
     */
    public static final int[] styleableArray3 = { 2130969586, 2130969663 };
    /**
     * The last two entries are attrId3 and attrId21. The first three are below every id defined in
     * this file and have no constant here.
     */
    public static final int[] styleableArray4 = { 16843173, 16843551, 16844359, 2130968638, 2130969257 };
    /**
     * Holds attrId11 through attrId17 in order, so indexes 0 to 6 map to those seven constants.
     */
    public static final int[] styleableArray5 = { 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119 };
    /**
     * Ten entries, so an index of 10 or 11 cannot apply. Positions 5 to 9 hold attrId10, attrId18,
     * attrId19, attrId20 and attrIdAlt12.
     */
    public static final int[] styleableArray6 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969121, 2130969122, 2130969123, 2130969903 };
    /**
     * No entry in this array or the next three matches an AttrResources constant. styleableArray8
     * is this array without its middle entry.
     */
    public static final int[] styleableArray7 = { 16842755, 16842960, 16842961 };
    public static final int[] styleableArray8 = { 16842755, 16842961 };
    /**
     * Twelve entries, so indexes up to 11 fit.
     */
    public static final int[] styleableArray9 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    /**
     * Its first entry equals the first entry of styleableArray4.
     */
    public static final int[] styleableArray10 = { 16843173, 16844052 };
    /**
     * Holds attrId24, attrId26 and attrIdAlt1.
     */
    public static final int[] styleableArray11 = { 2130969570, 2130969635, 2130969636 };
    /**
     * Holds attrId5, attrId6, attrId8, attrId9, attrIdAlt3 to attrIdAlt9 and attrIdAlt11, in that
     * order.
     */
    public static final int[] styleableArray12 = { 2130968644, 2130968843, 2130969086, 2130969087, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969780 };
    /**
     * Holds attrId5, attrId7, attrId23, attrIdAlt3 to attrIdAlt10 and attrIdAlt11. It shares nine
     * entries with styleableArray12: attrId5 and attrIdAlt11 keep positions 0 and 11, but the
     * shared Alt run sits one position earlier here.
     */
    public static final int[] styleableArray13 = { 2130968644, 2130969085, 2130969543, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969723, 2130969780 };
  }
}
