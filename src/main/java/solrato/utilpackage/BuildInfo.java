/*
 * Holds compile-time constants for the build type, debug flag and package name.
 */
package solrato.utilpackage;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "solrato.utilpackage";
}
