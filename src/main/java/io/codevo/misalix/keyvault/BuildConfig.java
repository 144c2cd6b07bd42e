package io.codevo.misalix.keyvault;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.example.keyvault";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "samplebank";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "KVMS4wLjQ";
}
