package com.dratano.babymonitor.local;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dratano.babymonitor.local";
  public static final String BUILD_TYPE = "release";
  public static final String DB_NAME = "dratano.db";
  public static final int DB_VERSION = 5;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
