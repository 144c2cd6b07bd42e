package com.dorvano.finance.gfbase;

public final class R {
  public static final class id {
    public static final int toolbar = 2131369261;

    public static final int webView = 2131369845;
  }

  public static final class layout {
    public static final int gf_activity_webview = 2131559127;
  }
}
