package com.albeza.albeza_v2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.albeza.albeza_v2_gangshua";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gangshua";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean ENABLED = true;
}
