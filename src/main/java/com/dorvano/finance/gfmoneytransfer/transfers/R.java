package com.dorvano.finance.gfmoneytransfer.transfers;

public final class R {
  public static final class id {
    public static final int action_dashboardFragment_to_getirFinanceTransferFragment = 2131362034;

    public static final int action_dashboardFragment_to_getirFinanceTransferOnboardingFragment = 2131362035;

    public static final int action_dashboardFragment_to_ibanFragment = 2131362036;

    public static final int action_dashboardFragment_to_instructionsFragment = 2131362037;

    public static final int action_dashboardFragment_to_kolasFragment = 2131362038;

    public static final int action_dashboardFragment_to_successFragment = 2131362039;

    public static final int action_dashboardFragment_to_swiftFragment = 2131362040;

    public static final int action_dashboardFragment_to_virementFragment = 2131362041;

    public static final int action_getirFinanceConfirmSheetFragment_to_dashboard = 2131362058;

    public static final int action_getirFinanceConfirmSheetFragment_to_successFragment = 2131362059;

    public static final int action_getirFinanceTransferFragment_to_filteredReceiverFragment = 2131362060;

    public static final int action_getirFinanceTransferFragment_to_getirFinanceTransferProcessFragment = 2131362061;

    public static final int action_getirFinanceTransferOnboardingFragment_to_getirFinanceTransferFragment = 2131362062;

    public static final int action_getirFinanceTransferProcessFragment_to_getirFinanceConfirmSheetFragment = 2131362063;

    public static final int action_ibanConfirmSheetFragment_to_dashboard = 2131362065;

    public static final int action_ibanConfirmSheetFragment_to_successFragment = 2131362066;

    public static final int action_ibanFragment_to_filteredReceiverFragment = 2131362067;

    public static final int action_ibanFragment_to_ibanProcessFragment = 2131362068;

    public static final int action_ibanProcessFragment_to_ibanConfirmSheetFragment = 2131362069;

    public static final int action_instructionsDetailFragment_to_ibanProcessFragment = 2131362072;

    public static final int action_instructionsDetailFragment_to_successFragment = 2131362073;

    public static final int action_instructionsFragment_to_filteredReceiverFragment = 2131362074;

    public static final int action_instructionsFragment_to_ibanFragment = 2131362075;

    public static final int action_instructionsFragment_to_instructionsDetailFragment = 2131362076;

    public static final int action_kolasConfirmSheetFragment_to_dashboard = 2131362077;

    public static final int action_kolasConfirmSheetFragment_to_successFragment = 2131362078;

    public static final int action_kolasFragment_to_filteredReceiverFragment = 2131362079;

    public static final int action_kolasFragment_to_kolasProcessFragment = 2131362080;

    public static final int action_kolasProcessFragment_to_kolasConfirmSheetFragment = 2131362081;

    public static final int action_limitPreferencesFragment_to_limitPreferencesInputFragment = 2131362082;

    public static final int action_limitPreferencesInputFragment_to_limitPreferencesSmsOtpFragment = 2131362083;

    public static final int action_limitPreferencesInputFragment_to_successFragment = 2131362084;

    public static final int action_limitPreferencesSmsOtpFragment_to_limitPreferencesFragment = 2131362085;

    public static final int action_limitPreferencesSmsOtpFragment_to_successFragment = 2131362086;

    public static final int action_registeredReceiverChangeFragment_to_registeredReceiverMergeSeparateFragment = 2131362146;

    public static final int action_registeredReceiverChangeFragment_to_successFragment = 2131362147;

    public static final int action_registeredReceiverDetailFragment_to_registeredReceiverChangeFragment = 2131362148;

    public static final int action_registeredReceiverDetailFragment_to_registeredReceiverMergeSeparateFragment = 2131362149;

    public static final int action_registeredReceiverDetailFragment_to_successFragment = 2131362150;

    public static final int action_registeredReceiverMergeSeparateFragment_to_successFragment = 2131362151;

    public static final int action_successFragment_to_dashboardFragment = 2131362166;

    public static final int action_successFragment_to_instructionsFragment = 2131362167;

    public static final int action_successFragment_to_limitPreferencesFragment = 2131362168;

    public static final int action_successFragment_to_successFragment = 2131362169;

    public static final int action_swiftConfirmSheetFragment_to_dashboard = 2131362170;

    public static final int action_swiftConfirmSheetFragment_to_successFragment = 2131362171;

    public static final int action_swiftFragment_to_filteredReceiverFragment = 2131362172;

    public static final int action_swiftFragment_to_swiftProcessFragment = 2131362173;

    public static final int action_swiftProcessFragment_to_swiftConfirmSheetFragment = 2131362174;

    public static final int action_to_dashboardEditFragment = 2131362225;

    public static final int action_to_getirFinanceTransferFragment = 2131362229;

    public static final int action_to_getirFinanceTransferProcessFragment = 2131362230;

    public static final int action_to_ibanFragment = 2131362231;

    public static final int action_to_ibanProcessFragment = 2131362232;

    public static final int action_to_kolasFragment = 2131362245;

    public static final int action_to_kolasProcessFragment = 2131362246;

    public static final int action_to_registeredReceiverChangeFragment = 2131362265;

    public static final int action_to_registeredReceiverDetailFragment = 2131362266;

    public static final int action_to_swiftFragment = 2131362272;

    public static final int action_to_swiftProcessFragment = 2131362273;

    public static final int action_to_virementFragment = 2131362285;

    public static final int action_virementConfirmSheetFragment_to_dashboard = 2131362290;

    public static final int action_virementConfirmSheetFragment_to_successFragment = 2131362291;

    public static final int action_virementFragment_to_successFragment = 2131362292;

    public static final int action_virementFragment_to_virementConfirmSheetFragment = 2131362293;

    public static final int dashboardEditFragment = 2131363974;

    public static final int dashboardFragment = 2131363975;

    public static final int filteredReceiverFragment = 2131364593;

    public static final int fragment_container = 2131364797;

    public static final int getirFinanceConfirmSheetFragment = 2131364996;

    public static final int getirFinanceTransferFragment = 2131365000;

    public static final int getirFinanceTransferOnboardingFragment = 2131365001;

    public static final int getirFinanceTransferProcessFragment = 2131365002;

    public static final int ibanConfirmSheetFragment = 2131365227;

    public static final int ibanFragment = 2131365228;

    public static final int ibanProcessFragment = 2131365229;

    public static final int instructionsDetailFragment = 2131365550;

    public static final int instructionsFragment = 2131365551;

    public static final int kolasConfirmSheetFragment = 2131365702;

    public static final int kolasFragment = 2131365703;

    public static final int kolasProcessFragment = 2131365704;

    public static final int limitPreferencesFragment = 2131365987;

    public static final int limitPreferencesInputFragment = 2131365988;

    public static final int limitPreferencesSmsOtpFragment = 2131365989;

    public static final int limitSuccessFragment = 2131365990;

    public static final int limit_preferences_nav_graph = 2131365991;

    public static final int registeredReceiverChangeFragment = 2131367538;

    public static final int registeredReceiverDetailFragment = 2131367539;

    public static final int registeredReceiverMergeSeparateFragment = 2131367540;

    public static final int successFragment = 2131368748;

    public static final int swiftConfirmSheetFragment = 2131368781;

    public static final int swiftFragment = 2131368782;

    public static final int swiftProcessFragment = 2131368783;

    public static final int transfer_nav_graph = 2131369362;

    public static final int virementConfirmSheetFragment = 2131369765;

    public static final int virementFragment = 2131369766;
  }

  public static final class layout {
    public static final int gf_activity_limit_preferences = 2131559104;

    public static final int gf_activity_transfer_dashboard = 2131559123;
  }

  public static final class navigation {
    public static final int limit_preferences_nav_graph = 2131820570;

    public static final int transfer_nav_graph = 2131820615;
  }
}
