package cn.bingoogolapple.baseadapter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.bingoogolapple.baseadapter";
  @Deprecated
  public static final String APPLICATION_ID = "cn.bingoogolapple.baseadapter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
