package com.dorvano.finance.sdk.bnpl.impl;

public final class R {
  public static final class id {
    public static final int action_bnplLoginFragment_to_gfbnpl_nav = 2131362019;

    public static final int bnplLoginFragment = 2131362980;

    public static final int bnplSdkBriefFragment = 2131362982;

    public static final int gf_navigation_bnpl_sdk = 2131365026;

    public static final int navHost = 2131366447;
  }

  public static final class layout {
    public static final int gf_activity_sdk_bnpl = 2131559116;
  }

  public static final class navigation {
    public static final int gf_navigation_bnpl_sdk = 2131820557;
  }
}
