package com.lc.yaosubao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lc.yaosubao";
  public static final String BUILD_TYPE = "release";
  public static final String BJY_PLAYER_ID = "YOUR_BJY_PLAYER_ID";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final int VERSION_CODE = 305;
  public static final String VERSION_NAME = "3.0.5";
}
