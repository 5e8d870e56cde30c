/*
 * Fixed build flags for the xlight library: debugging is off and the build type is release.
 */
package com.cyvizo.xlight;

public final class XlightBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvizo.xlight";
  public static final String BUILD_TYPE = "release";
}
