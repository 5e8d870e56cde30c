package com.cyvizo.mbotseries;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvizo.mbotseries";
  public static final String BUILD_TYPE = "release";
}
