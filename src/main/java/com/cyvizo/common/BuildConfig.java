package com.cyvizo.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvizo.common";
  public static final String BUILD_TYPE = "release";
}
