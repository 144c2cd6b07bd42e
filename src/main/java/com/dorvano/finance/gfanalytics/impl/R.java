package com.dorvano.finance.gfanalytics.impl;

public final class R {

  public static final class string {

    public static final int gf_sdk_adjust_key = 2132019007;

    public static final int gf_sdk_rudderstack_url = 2132019008;

    public static final int gf_sdk_rudderstack_write_key = 2132019009;

    public static final int gf_sdk_rudderstack_write_key_finance = 2132019010;

    public static final int gf_sdk_standalone_adjust_key = 2132019011;
  }
}
