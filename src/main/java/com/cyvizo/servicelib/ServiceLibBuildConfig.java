/*
 * Fixed build flags for the servicelib library: debugging is off and the build type is release.
 */
package com.cyvizo.servicelib;

public final class ServiceLibBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvizo.servicelib";
  public static final String BUILD_TYPE = "release";
}
