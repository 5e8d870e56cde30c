package com.cyvizo.connect;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvizo.connect";
  public static final String BUILD_TYPE = "release";
}
