package com.dorvano.finance.gfdob;

public final class R {

  public static final class drawable {

    public static final int gf_dob_getir=0x7f080681;

    public static final int gf_dob_ic_card=0x7f080682;

    public static final int gf_dob_ic_plane=0x7f080683;

    public static final int gf_dob_ic_wallet=0x7f080684;

    public static final int gf_ic_camera_white=0x7f08069e;

    public static final int gf_ic_cheveron_down=0x7f0806a9;

    public static final int gf_ic_information=0x7f0806e8;

    public static final int gf_ic_search=0x7f080716;
  }

  public static final class id {

    public static final int DOBVerifyOtpFragment=0x7f0a0011;

    public static final int KYCFailFragment=0x7f0a0026;

    public static final int accountApplicationSuccessFragment=0x7f0a0098;

    public static final int accountCreateFragment=0x7f0a009b;

    public static final int accountCreateInfoFragment=0x7f0a009c;

    public static final int accountCreateSuccessFragment=0x7f0a009d;

    public static final int accountUpdateFragment=0x7f0a00af;

    public static final int actionDOBEarningsInformationToTransactionFragment=0x7f0a00bc;

    public static final int actionDOBPersonalInformationToDOBVerifyOtpFragment=0x7f0a00bd;

    public static final int action_DOBEarningsInformationFragment_to_cardConfirmationFragment=0x7f0a00c1;

    public static final int action_DOBVerifyOtpFragment_to_workingStatusFragment=0x7f0a00c2;

    public static final int action_accountApplicationSuccessFragment_to_addressPageFragment=0x7f0a00c3;

    public static final int action_accountCreateFragment_to_accountCreateSuccessFragment=0x7f0a00c5;

    public static final int action_accountCreateInfoFragment_to_accountCreateFragment=0x7f0a00c6;

    public static final int action_accountCreateSuccessFragment_to_workingStatusFragment=0x7f0a00c7;

    public static final int action_accountUpdateFragment_to_accountCreateFragment=0x7f0a00c8;

    public static final int action_accountUpdateFragment_to_workingStatusFragment=0x7f0a00c9;

    public static final int action_addressPageFragment_to_identityCaptureFragment=0x7f0a00ce;

    public static final int action_cardConfirmationFragment_to_cardSettingsFragment=0x7f0a00e9;

    public static final int action_cardSettingsFragment_to_addressPageFragment=0x7f0a00ea;

    public static final int action_dobMembershipInformationToCommunication=0x7f0a0102;

    public static final int action_identityCardCaptureFragment_to_passwordSettingFragment=0x7f0a0116;

    public static final int action_loanApplicationSuccessFragment_to_addressPageFragment=0x7f0a0127;

    public static final int action_loanLimitFragment_to_workingStatusFragment=0x7f0a0138;

    public static final int action_preInfoDocumentFragment_to_documentReaderFragment=0x7f0a0159;

    public static final int action_productSelectionFragment_to_productDetailFragment=0x7f0a015e;

    public static final int action_thirdPartyCourierFragment_to_courierStatusFragment=0x7f0a0186;

    public static final int action_to_bnpl_fragment=0x7f0a01a3;

    public static final int action_workingStatusFragment_to_incomeFragment=0x7f0a01f8;

    public static final int activeAccountApplicationFragment=0x7f0a01fa;

    public static final int activeAccountApplicationFragment_to_workingStatusFragment=0x7f0a01fb;

    public static final int activeApplicationFragment=0x7f0a01fc;

    public static final int activeCreditCardApplicationFragment=0x7f0a01fd;

    public static final int activeCreditCardApplicationFragment_to_workingStatusFragment=0x7f0a01fe;

    public static final int activeCustomerFragment=0x7f0a01ff;

    public static final int activeLoanApplicationFragment=0x7f0a0200;

    public static final int addressPageFragment=0x7f0a0269;

    public static final int applicationCompleteFragment=0x7f0a035e;

    public static final int cardConfirmationFragment=0x7f0a0607;

    public static final int cardSettingsFragment=0x7f0a060f;

    public static final int communicationFragment=0x7f0a07ba;

    public static final int container=0x7f0a07f4;

    public static final int courierStatusFragment=0x7f0a083a;

    public static final int credit_card_application_nav_graph=0x7f0a084e;

    public static final int dobAddressInfoFragment=0x7f0a0994;

    public static final int dobBNPLFragment=0x7f0a0995;

    public static final int dobMembershipInformationFragment=0x7f0a099a;

    public static final int documentReaderFragment=0x7f0a09a6;

    public static final int fragment_container=0x7f0a0bbd;

    public static final int identityCardCaptureFragment=0x7f0a0d8d;

    public static final int inadequateLimitFragment=0x7f0a0e3b;

    public static final int incomeFragment=0x7f0a0e61;

    public static final int loanApplicationContinuationFragment=0x7f0a10a5;

    public static final int loanApplicationDeniedFragment=0x7f0a10a6;

    public static final int loanApplicationSuccessFragment=0x7f0a10a7;

    public static final int loanLimitFragment=0x7f0a10b8;

    public static final int multipleSelectionBottomSheet=0x7f0a1220;

    public static final int nav_document_reader=0x7f0a1232;

    public static final int passwordSettingFragment=0x7f0a13a7;

    public static final int preInfoDocumentFragment=0x7f0a145a;

    public static final int productDetailFragment=0x7f0a14a1;

    public static final int productProcessFragment=0x7f0a14c0;

    public static final int productSelectionFragment=0x7f0a14c4;

    public static final int product_selection_nav_graph=0x7f0a1513;

    public static final int singleSelectionDialog=0x7f0a1a80;

    public static final int stepper=0x7f0a1b0a;

    public static final int thirdPartyCourierFragment=0x7f0a1ce4;

    public static final int toolbar=0x7f0a1d2d;

    public static final int transactionFragment=0x7f0a1d91;

    public static final int workingStatusFragment=0x7f0a1f87;
  }

  public static final class layout {

    public static final int gf_activity_credit_card_application=0x7f0d02b3;

    public static final int gf_activity_customer_document_reader=0x7f0d02b5;

    public static final int gf_activity_product_selection=0x7f0d02c6;
  }

  public static final class navigation {

    public static final int credit_card_application_nav_graph=0x7f110007;

    public static final int nav_document_reader=0x7f110021;

    public static final int product_selection_nav_graph=0x7f110041;
  }
}
