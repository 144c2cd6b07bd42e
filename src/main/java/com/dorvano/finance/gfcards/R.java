package com.dorvano.finance.gfcards;

public final class R {
    public static final class drawable {
        public static final int gf_ic_clock;

        public static final int gf_ic_info;

        public static final int gf_ic_mastercard;

        static {
            gf_ic_clock = 2131232429;
            gf_ic_info = 2131232482;
            gf_ic_mastercard = 2131232499;
        }
        public static final int ic_search = 0x7f08036b;
        public static final int triangle_bottom = 0x7f08049f;
    }

    public static final class id {
        public static final int CCAAgreementsFragment = 2131361801;

        public static final int CCApplicationInfoFragment = 2131361802;

        public static final int DigitalSlipNavHost;

        public static final int accountConnectionTypeFragment = 2131361946;

        public static final int action_accountConnectionTypeFragment_to_setDefaultAccountFragment;

        public static final int action_addAddress_to_agreement;

        public static final int action_agreement_to_result;

        public static final int action_cardActivationFragment_to_masterpassEnrollmentFragment;

        public static final int action_card_application_address_info;

        public static final int action_courierStatus_to_result;

        public static final int action_debitCardApplication_to_agreement;

        public static final int action_debitCardApplication_to_cardApplicationAgreementFragment;

        public static final int action_debitCardApplication_to_virtualResult;

        public static final int action_digitalStatement_to_info;

        public static final int action_qrScanning_to_qrConfirmation;

        public static final int action_to_CCApplicationInfoFragment;

        public static final int action_to_cCAAgreementsFragment;

        public static final int action_to_cardDeptSuccessPaymentFragment;

        public static final int action_to_cardSettingFragment;

        public static final int action_to_cashAdvanceDetailFragment;

        public static final int action_to_cashAdvanceEarlyReleaseFragment;

        public static final int action_to_cashAdvanceFragment;

        public static final int action_to_cashAdvanceListFragment;

        public static final int action_to_cashAdvancePaymentPlanFragment;

        public static final int action_to_creditCardApplicationCardSettingFragment;

        public static final int action_to_earlyReleaseSuccessFragment;

        public static final int action_to_installmentsAndDeferrableListFragment;

        public static final int action_to_installmentsDeferrableActionBottomSheetFragment;

        public static final int action_to_lostStolenAgreement;

        public static final int action_to_masterPassFragment;

        public static final int action_to_renewAgreementFragment;

        public static final int action_to_statementSummaryPdfFragment;

        public static final int action_to_transactionDetailFragment;

        public static final int action_to_updateCardLimitFragment;

        public static final int action_updateCardLimit_to_result;

        public static final int action_virtualCreditCardApplicationSettingFragment_to_cardApplicationAgreementFragment;

        public static final int action_virtualCreditCardApplication_to_agreement;

        public static final int addAddressFragment = 2131362319;

        public static final int applicableProducts = 2131362652;

        public static final int applicableProductsNavHost;

        public static final int cardActivationFragment = 2131363328;

        public static final int cardActivationNavHost;

        public static final int cardAgreementFragment = 2131363330;

        public static final int cardApplicationAddressInfoFragment = 2131363331;

        public static final int cardApplicationAgreementFragment = 2131363332;

        public static final int cardApplicationCourierStatusFragment = 2131363333;

        public static final int cardApplicationResult;

        public static final int cardCreatePasswordFragment = 2131363336;

        public static final int cardCreatePasswordNavHost;

        public static final int cardDebtAutoPayment = 2131363338;

        public static final int cardDeptPaymentFragment = 2131363339;

        public static final int cardDeptSuccessPaymentFragment = 2131363340;

        public static final int cardSettingsFragment = 2131363343;

        public static final int card_account_check = 2131363346;

        public static final int card_debt_payment = 2131363347;

        public static final int card_success_page_activity = 2131363352;

        public static final int cardsNavHost;

        public static final int cardsSuccessPageFragment = 2131363361;

        public static final int cashAdvance = 2131363363;

        public static final int cashAdvanceDetailFragment = 2131363364;

        public static final int cashAdvanceEarlyReleaseFragment = 2131363365;

        public static final int cashAdvanceEarlyReleaseSuccessFragment = 2131363366;

        public static final int cashAdvanceFragment = 2131363367;

        public static final int cashAdvanceListFragment;

        public static final int cashAdvanceMasakFragment = 2131363369;

        public static final int cashAdvancePaymentPlanFragment = 2131363370;

        public static final int ccApplicationInfoFragment = 2131363387;

        public static final int changeStatementDate = 2131363403;

        public static final int changeStatementDateNavHost;

        public static final int container = 2131363828;

        public static final int creditCardApplicationCardSettingFragment = 2131363910;

        public static final int creditCardLimitFragment = 2131363912;

        public static final int creditCardLimitNavHost;

        public static final int debitCardApplication = 2131363995;

        public static final int debitCardApplicationNavHost;

        public static final int digitalSlipFragment = 2131364173;

        public static final int digitalSlipViewFragment = 2131364174;

        public static final int digitalStatement = 2131364175;

        public static final int digitalStatementInfo = 2131364176;

        public static final int installmentsAndDeferrableListFragment = 2131365543;

        public static final int installmentsDeferrableActionBottomSheetFragment = 2131365544;

        public static final int lostStolenAgreementFragment = 2131366110;

        public static final int lostStolenOptionsFragment = 2131366111;

        public static final int lostStolenSettingsFragment = 2131366112;

        public static final int masterPassFragment = 2131366256;

        public static final int masterpassEnrollmentFragment = 2131366257;

        public static final int myCardsFragment = 2131366437;

        public static final int navigation_applicable_products = 2131366489;

        public static final int navigation_card_account_check = 2131366497;

        public static final int navigation_card_debt_auto_payment = 2131366498;

        public static final int navigation_card_success_page = 2131366499;

        public static final int navigation_cards = 2131366500;

        public static final int navigation_cash_advance = 2131366501;

        public static final int navigation_change_statement_date = 2131366502;

        public static final int navigation_credit_card_application = 2131366503;

        public static final int navigation_debit_card_application = 2131366506;

        public static final int navigation_digital_slip = 2131366507;

        public static final int navigation_digital_statement = 2131366508;

        public static final int navigation_profile_card_settings = 2131366516;

        public static final int navigation_renew = 2131366519;

        public static final int navigation_set_default_account = 2131366521;

        public static final int navigation_virtual_credit_card_limit = 2131366523;

        public static final int navitaion_card_debt_payment = 2131366524;

        public static final int profileCardSettings = 2131367203;

        public static final int profile_card_settings = 2131367213;

        public static final int qrCameraPermissionFragment = 2131367316;

        public static final int qrPaymentConfirmationFragment = 2131367317;

        public static final int qrPaymentScanningFragment = 2131367318;

        public static final int renew = 2131367547;

        public static final int renewAgreementFragment = 2131367548;

        public static final int renewSettingsFragment = 2131367549;

        public static final int resultFragment = 2131367792;

        public static final int seeAllCards = 2131368325;

        public static final int seeAllCardsNavHost;

        public static final int setDefaultAccountFragment = 2131368389;

        public static final int setDefaultAccountNavHost;

        public static final int statementSummaryPdf = 2131368701;

        public static final int transactionDetailFragment = 2131369360;

        public static final int updateCardLimitFragment = 2131369581;

        public static final int virtualCardResultFragment = 2131369767;

        public static final int virtualCreditCardApplicationSettingFragment = 2131369768;

        public static final int virtualCreditCardLimit = 2131369769;

        public static final int virtualCreditCardLimitNavHost;

        static {
            DigitalSlipNavHost = 2131361811;
            action_accountConnectionTypeFragment_to_setDefaultAccountFragment = 2131361988;
            action_addAddress_to_agreement = 2131361995;
            action_agreement_to_result = 2131361999;
            action_cardActivationFragment_to_masterpassEnrollmentFragment = 2131362023;
            action_card_application_address_info = 2131362027;
            action_courierStatus_to_result = 2131362032;
            action_debitCardApplication_to_agreement = 2131362042;
            action_debitCardApplication_to_cardApplicationAgreementFragment = 2131362043;
            action_debitCardApplication_to_virtualResult = 2131362044;
            action_digitalStatement_to_info = 2131362045;
            action_qrScanning_to_qrConfirmation = 2131362145;
            action_to_CCApplicationInfoFragment = 2131362183;
            action_to_cCAAgreementsFragment = 2131362212;
            action_to_cardDeptSuccessPaymentFragment = 2131362213;
            action_to_cardSettingFragment = 2131362214;
            action_to_cashAdvanceDetailFragment = 2131362215;
            action_to_cashAdvanceEarlyReleaseFragment = 2131362216;
            action_to_cashAdvanceFragment = 2131362217;
            action_to_cashAdvanceListFragment = 2131362218;
            action_to_cashAdvancePaymentPlanFragment = 2131362219;
            action_to_creditCardApplicationCardSettingFragment = 2131362221;
            action_to_earlyReleaseSuccessFragment = 2131362227;
            action_to_installmentsAndDeferrableListFragment = 2131362234;
            action_to_installmentsDeferrableActionBottomSheetFragment = 2131362235;
            action_to_lostStolenAgreement = 2131362248;
            action_to_masterPassFragment = 2131362250;
            action_to_renewAgreementFragment = 2131362267;
            action_to_statementSummaryPdfFragment = 2131362268;
            action_to_transactionDetailFragment = 2131362283;
            action_to_updateCardLimitFragment = 2131362284;
            action_updateCardLimit_to_result = 2131362288;
            action_virtualCreditCardApplicationSettingFragment_to_cardApplicationAgreementFragment = 2131362294;
            action_virtualCreditCardApplication_to_agreement = 2131362295;
            applicableProductsNavHost = 2131362653;
            cardActivationNavHost = 2131363329;
            cardApplicationResult = 2131363334;
            cardCreatePasswordNavHost = 2131363337;
            cardsNavHost = 2131363360;
            cashAdvanceListFragment = 2131363368;
            changeStatementDateNavHost = 2131363404;
            creditCardLimitNavHost = 2131363913;
            debitCardApplicationNavHost = 2131363996;
            seeAllCardsNavHost = 2131368326;
            setDefaultAccountNavHost = 2131368390;
            virtualCreditCardLimitNavHost = 2131369770;
        }
        public static final int creditCardApplicationNavHost = 0x7f0a0847;
    }

    public static final class layout {
        public static final int gf_activity_applicable_products;

        public static final int gf_activity_card_account_check;

        public static final int gf_activity_card_activation;

        public static final int gf_activity_card_create_password;

        public static final int gf_activity_card_debt_auto_payment;

        public static final int gf_activity_card_debt_payment;

        public static final int gf_activity_cards_success_page;

        public static final int gf_activity_cash_advance;

        public static final int gf_activity_change_statement_date;

        public static final int gf_activity_credit_card_application;

        public static final int gf_activity_credit_card_limit;

        public static final int gf_activity_debit_card_application;

        public static final int gf_activity_digital_slip;

        public static final int gf_activity_digital_statement;

        public static final int gf_activity_my_cards;

        public static final int gf_activity_profile_card_settings;

        public static final int gf_activity_renew;

        public static final int gf_activity_see_all_cards;

        public static final int gf_activity_set_default_account;

        public static final int gf_activity_update_card_limit;

        public static final int gf_activity_virtual_credit_card_limit;

        static {
            gf_activity_applicable_products = 2131559080;
            gf_activity_card_account_check = 2131559083;
            gf_activity_card_activation = 2131559084;
            gf_activity_card_create_password = 2131559085;
            gf_activity_card_debt_auto_payment = 2131559086;
            gf_activity_card_debt_payment = 2131559087;
            gf_activity_cards_success_page = 2131559088;
            gf_activity_cash_advance = 2131559089;
            gf_activity_change_statement_date = 2131559090;
            gf_activity_credit_card_application = 2131559091;
            gf_activity_credit_card_limit = 2131559092;
            gf_activity_debit_card_application = 2131559096;
            gf_activity_digital_slip = 2131559097;
            gf_activity_digital_statement = 2131559098;
            gf_activity_my_cards = 2131559107;
            gf_activity_profile_card_settings = 2131559112;
            gf_activity_renew = 2131559115;
            gf_activity_see_all_cards = 2131559118;
            gf_activity_set_default_account = 2131559119;
            gf_activity_update_card_limit = 2131559125;
            gf_activity_virtual_credit_card_limit = 2131559126;
        }
    }

    public static final class navigation {
        public static final int navigation_applicable_products;

        public static final int navigation_card_account_check;

        public static final int navigation_card_activation;

        public static final int navigation_card_create_password;

        public static final int navigation_card_debt_auto_payment;

        public static final int navigation_card_debt_payment;

        public static final int navigation_card_success_page;

        public static final int navigation_cards;

        public static final int navigation_cash_advance;

        public static final int navigation_change_statement_date;

        public static final int navigation_credit_card_application;

        public static final int navigation_credit_card_limit;

        public static final int navigation_debit_card_application;

        public static final int navigation_digital_slip;

        public static final int navigation_digital_statement;

        public static final int navigation_profile_card_settings;

        public static final int navigation_renew;

        public static final int navigation_see_all_cards;

        public static final int navigation_set_default_account;

        public static final int navigation_update_card_limit;

        public static final int navigation_virtual_credit_card_limit;

        static {
            navigation_applicable_products = 2131820580;
            navigation_card_account_check = 2131820581;
            navigation_card_activation = 2131820582;
            navigation_card_create_password = 2131820583;
            navigation_card_debt_auto_payment = 2131820584;
            navigation_card_debt_payment = 2131820585;
            navigation_card_success_page = 2131820586;
            navigation_cards = 2131820587;
            navigation_cash_advance = 2131820588;
            navigation_change_statement_date = 2131820589;
            navigation_credit_card_application = 2131820590;
            navigation_credit_card_limit = 2131820591;
            navigation_debit_card_application = 2131820592;
            navigation_digital_slip = 2131820593;
            navigation_digital_statement = 2131820594;
            navigation_profile_card_settings = 2131820600;
            navigation_renew = 2131820601;
            navigation_see_all_cards = 2131820603;
            navigation_set_default_account = 2131820604;
            navigation_update_card_limit = 2131820605;
            navigation_virtual_credit_card_limit = 2131820606;
        }
    }

    public static final class string {
        public static final int gf_card_content_description_btn_tooltip = 0x7f14030c;
    }
}
