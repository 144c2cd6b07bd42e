package com.dorvano.finance.gfmoneytransfer.payments;

public final class R {
  public static final class id {
    public static final int action_dashboardFragment_to_creditCardPaymentFragment = 2131362033;

    public static final int action_paymentSuccessFragment_to_creditCardPaymentFragment = 2131362135;

    public static final int action_to_billPayDeptInquiryConfirmSheetFragment = 2131362199;

    public static final int action_to_billPayDeptInquiryFragment = 2131362200;

    public static final int action_to_categoryFragment = 2131362220;

    public static final int action_to_creditCardPaymentConfirmSheetFragment = 2131362222;

    public static final int action_to_creditCardPaymentProcessFragment = 2131362223;

    public static final int action_to_cryptoInitConfirmSheetFragment = 2131362224;

    public static final int action_to_instructionNicknameFragment = 2131362236;

    public static final int action_to_instructionPaymentToolConfirmSheetFragment = 2131362237;

    public static final int action_to_lotteryInitConfirmSheetFragment = 2131362249;

    public static final int action_to_mtvDeptInquiryConfirmSheetFragment = 2131362256;

    public static final int action_to_mtvDeptInquiryFragment = 2131362257;

    public static final int action_to_registeredBillNicknameFragment = 2131362264;

    public static final int action_to_successFragment = 2131362271;

    public static final int action_to_taxProcessConfirmSheetFragment = 2131362275;

    public static final int action_to_taxProcessFragment = 2131362276;

    public static final int billPayDeptInquiryConfirmSheetFragment = 2131362967;

    public static final int billPayDeptInquiryFragment = 2131362968;

    public static final int billPayInitFragment = 2131362969;

    public static final int creditCardPaymentConfirmSheetFragment = 2131363915;

    public static final int creditCardPaymentFragment = 2131363916;

    public static final int creditCardPaymentProcessFragment = 2131363917;

    public static final int cryptoInitConfirmSheetFragment = 2131363925;

    public static final int cryptoInitFragment = 2131363926;

    public static final int dashboardCategoryFragment = 2131363973;

    public static final int dashboardFragment = 2131363975;

    public static final int fragment_container = 2131364797;

    public static final int instructionDetailFragment = 2131365546;

    public static final int instructionNicknameFragment = 2131365547;

    public static final int instructionPaymentToolConfirmSheetFragment = 2131365548;

    public static final int instructionPaymentToolFragment = 2131365549;

    public static final int lotteryInitConfirmSheetFragment = 2131366113;

    public static final int lotteryInitFragment = 2131366114;

    public static final int mtvDeptInquiryConfirmSheetFragment = 2131366429;

    public static final int mtvDeptInquiryFragment = 2131366430;

    public static final int mtvInitFragment = 2131366431;

    public static final int paymentSuccessFragment = 2131366846;

    public static final int payment_nav_graph = 2131366860;

    public static final int registeredBillDetailFragment = 2131367536;

    public static final int registeredBillNicknameFragment = 2131367537;

    public static final int submenusFragment = 2131368739;

    public static final int taxInitFragment = 2131368829;

    public static final int taxProcessFragment = 2131368830;

    public static final int taxProecssConfirmSheetFragment = 2131368831;
  }

  public static final class layout {
    public static final int gf_activity_payment_dashboard = 2131559109;
  }

  public static final class navigation {
    public static final int payment_nav_graph = 2131820607;
  }
}
