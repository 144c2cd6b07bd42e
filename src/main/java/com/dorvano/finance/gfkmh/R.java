package com.dorvano.finance.gfkmh;

public final class R {
  public static final class id {
    public static final int action_to_applicationMasakFragment = 2131362198;

    public static final int action_to_inputFragment = 2131362233;

    public static final int action_to_kmhDetailFragment = 2131362239;

    public static final int action_to_kmhDocumentSignFragment = 2131362240;

    public static final int action_to_kmhKvkkFragment = 2131362241;

    public static final int action_to_kmhLimitUpdateFragment = 2131362242;

    public static final int action_to_kmhSettingsFragment = 2131362243;

    public static final int action_to_kmhSuccessFragment = 2131362244;

    public static final int action_to_limitCheckFragment = 2131362247;

    public static final int action_to_preApprovalFragment = 2131362259;

    public static final int applicationMasakFragment = 2131362656;

    public static final int container = 2131363828;

    public static final int inputFragment = 2131365525;

    public static final int kmhClosureFragment = 2131365692;

    public static final int kmhDetailFragment = 2131365693;

    public static final int kmhDigitalStatementFragment = 2131365694;

    public static final int kmhDocumentFragment = 2131365695;

    public static final int kmhDocumentSignFragment = 2131365696;

    public static final int kmhKvkkFragment = 2131365697;

    public static final int kmhLimitUpdateFragment = 2131365698;

    public static final int kmhSettingsFragment = 2131365699;

    public static final int kmhStatementDateChangeFragment = 2131365700;

    public static final int kmhSuccessFragment = 2131365701;

    public static final int limitCheckFragment = 2131365986;

    public static final int navigation_kmh = 2131366512;

    public static final int preApprovalFragment = 2131367001;
  }

  public static final class layout {
    public static final int gf_activity_kmh = 2131559102;
  }

  public static final class navigation {
    public static final int navigation_kmh = 2131820596;
  }

  public static final class drawable {
    public static final int gf_ic_arrow_down = 0x7f080692;
  }
}
