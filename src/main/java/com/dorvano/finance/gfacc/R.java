package com.dorvano.finance.gfacc;

public final class R {
  public static final class id {
    public static final int QRSharingFragment = 2131361853;

    public static final int accountClosureFragment = 2131361945;

    public static final int accountCreationFragment = 2131361950;

    public static final int accountDashboardFragment = 2131361951;

    public static final int accountDetailFragment = 2131361952;

    public static final int accountIncomeInfoFragment = 2131361953;

    public static final int accountInterestDetailFragment = 2131361954;

    public static final int accountKolasListFragment = 2131361955;

    public static final int accountKolasListInformationFragment = 2131361956;

    public static final int accountRenameFragment = 2131361957;

    public static final int accountSelectionFragment = 2131361959;

    public static final int accountSettingsFragment = 2131361960;

    public static final int accountSimulationFragment = 2131361961;

    public static final int accountSuccessFragment = 2131361962;

    public static final int accountTransactionDetailFragment = 2131361963;

    public static final int accountTransactionFilterFragment = 2131361964;

    public static final int accountTransactionFilterListFragment = 2131361965;

    public static final int account_nav_graph = 2131361973;

    public static final int action_qrScanningFragment_to_accountSuccessFragment = 2131362144;

    public static final int action_to_accountClosureFragment = 2131362184;

    public static final int action_to_accountCreationFragment = 2131362185;

    public static final int action_to_accountDashboardFragment = 2131362186;

    public static final int action_to_accountDetailFragment = 2131362187;

    public static final int action_to_accountIncomeInfoFragment = 2131362188;

    public static final int action_to_accountInterestDetailFragment = 2131362189;

    public static final int action_to_accountKolasListFragment = 2131362190;

    public static final int action_to_accountRenameFragment = 2131362191;

    public static final int action_to_accountSettingsFragment = 2131362192;

    public static final int action_to_accountSuccessFragment = 2131362193;

    public static final int action_to_accountTransactionDetailFragment = 2131362194;

    public static final int action_to_accountTransactionFilterFragment = 2131362195;

    public static final int action_to_accountTransactionFilterListFragment = 2131362196;

    public static final int action_to_digitalPassbookFragment = 2131362226;

    public static final int action_to_interestRateAndLimitFragment = 2131362238;

    public static final int action_to_passbookDateSelectionFragment = 2131362258;

    public static final int action_to_qrPermissionFragment = 2131362260;

    public static final int action_to_qrScanningFragment = 2131362261;

    public static final int action_to_receiptFragment = 2131362263;

    public static final int action_to_tDCustomMaturitySelectionFragment = 2131362274;

    public static final int action_to_timeDepositAgreementsFragment = 2131362277;

    public static final int action_to_timeDepositInputFragment = 2131362278;

    public static final int action_to_timeDepositMaturityOptionsFragment = 2131362279;

    public static final int dashboardAccountSelectionFragment = 2131363972;

    public static final int digitalPassbookFragment = 2131364172;

    public static final int fragment_container = 2131364797;

    public static final int interestRateAndLimitFragment = 2131365557;

    public static final int passbookDateSelectionFragment = 2131366822;

    public static final int pickersFragment = 2131366915;

    public static final int qrPermissionFragment = 2131367319;

    public static final int qrScanningFragment = 2131367320;

    public static final int qrWithdrawalFragment = 2131367321;

    public static final int receiptFragment = 2131367456;

    public static final int simulation_nav_graph = 2131368565;

    public static final int tDCustomMaturitySelectionFragment = 2131368794;

    public static final int timeDepositAgreementsFragment = 2131369195;

    public static final int timeDepositCurrencySelectionFragment = 2131369196;

    public static final int timeDepositInputFragment = 2131369197;

    public static final int timeDepositMaturityOptionsFragment = 2131369198;
  }

  public static final class layout {
    public static final int gf_activity_account_dashboard = 2131559077;
  }

  public static final class navigation {
    public static final int navigation_acc_calculation = 2131820578;

    public static final int navigation_account = 2131820579;
  }
}
