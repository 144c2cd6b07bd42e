package com.dorvano.finance.fx;

public final class R {
  public static final class drawable {
    public static final int gf_ic_clear = 2131232428;
    public static final int gf_ic_filter = 2131232467;
    public static final int gf_fx_ic_checked = 2131232389;
    public static final int gf_fx_ic_warning = 2131232390;
    public static final int gf_ic_reject = 0x7f080228;
    public static final int gf_ic_search = 0x7f080716;
  }

  public static final class id {
    public static final int container = 2131363828;
    public static final int exchangeFragment = 2131364461;
    public static final int announcementFragment = 2131362591;
    public static final int fxSuccessFragment = 2131364838;
    public static final int ratesOverviewFragment = 2131367441;
    public static final int navigation_fx = 2131366509;
    public static final int action_to_announcementFragment = 2131362197;
    public static final int action_to_fxSuccessFragment = 2131362228;
    public static final int action_to_ratesOverviewFragment = 2131362262;
  }

  public static final class layout {
    public static final int gf_activity_fx = 2131559100;
  }

  public static final class navigation {
    public static final int navigation_fx = 2131820595;
  }
}
