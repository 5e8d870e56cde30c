package com.cyvizo.common.codec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvizo.common.mkinstruction";
  public static final String BUILD_TYPE = "release";
}
