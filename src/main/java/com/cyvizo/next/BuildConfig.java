package com.cyvizo.next;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvizo.next";
  public static final String BUILD_TYPE = "release";
}
