package com.dorvano.finance.gfbnpl;

public final class R {
  public static final class drawable {
    public static final int gf_ic_bnpl_brief = 2131232409;
    public static final int vector_dropdownarrow = 0x7f0804a3;
  }

  public static final class id {
    public static final int BNPLDetailFragment = 2131361797;
    public static final int BNPLProvisionFragment = 2131361798;
    public static final int action_to_applicationMasakFragment = 2131362198;
    public static final int action_to_bnplCollectionPreferenceFragment = 2131362201;
    public static final int action_to_bnplDigitalStatementFragment = 2131362202;
    public static final int action_to_bnplDocumentSignFragment = 2131362203;
    public static final int action_to_bnplKvkkFragment = 2131362204;
    public static final int action_to_bnplLimitUpdateFragment = 2131362205;
    public static final int action_to_bnplPaymentFragment = 2131362206;
    public static final int action_to_bnplProvisionFragment = 2131362207;
    public static final int action_to_bnplSettingsFragment = 2131362208;
    public static final int action_to_bnplStatementDateChangeFragment = 2131362209;
    public static final int action_to_bnplSuccessFragment = 2131362210;
    public static final int action_to_inputFragment = 2131362233;
    public static final int action_to_limitCheckFragment = 2131362247;
    public static final int action_to_preApprovalFragment = 2131362259;
    public static final int applicationMasakFragment = 2131362656;
    public static final int bnplClosureFragment = 2131362972;
    public static final int bnplCollectionPreferenceFragment = 2131362973;
    public static final int bnplDigitalStatementFragment = 2131362975;
    public static final int bnplDocumentFragment = 2131362976;
    public static final int bnplDocumentSignFragment = 2131362977;
    public static final int bnplKvkkFragment = 2131362978;
    public static final int bnplLimitUpdateFragment = 2131362979;
    public static final int bnplPaymentFragment = 2131362981;
    public static final int bnplSettingsFragment = 2131362983;
    public static final int bnplStatementDateChangeFragment = 2131362984;
    public static final int bnplSuccessFragment = 2131362985;
    public static final int fragment_container = 2131364797;
    public static final int gfbnpl_nav = 2131365029;
    public static final int inputFragment = 2131365525;
    public static final int limitCheckFragment = 2131365986;
    public static final int preApprovalFragment = 2131367001;
  }

  public static final class layout {
    public static final int gf_activity_bnpl = 2131559081;
  }

  public static final class navigation {
    public static final int gfbnpl_nav = 2131820567;
  }
}
