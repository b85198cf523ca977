package com.ixnovik.dtccustomer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixnovik.dtccustomer";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.23";
  public static final int VERSION_CODE = 83;
}
