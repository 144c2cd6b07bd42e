package com.dorvano.finance.gfcore

// Holds a nested object, String, that groups string keys for the finance screens,
// from the DOB virtual card through the FSS usage and email pages.
class GFR {

    /**
     * This nested object is named String, so inside GFR it shadows kotlin.String. That is why the
     * typed constants spell out kotlin.String: a bare String here would mean this object and would
     * not be a valid const type.
     */
    object String {
        //DOB
        const val GF_DOB_PHONE_NUMBER_SMS: kotlin.String = "GF_DOB_PHONE_NUMBER_SMS"
        /**
         * Every value is the constant's own name as text, and all values are distinct. Callers
         * compile against the name, so changing only a value silently changes which key is looked
         * up at runtime. Giving two constants the same value would make them resolve to the same
         * entry.
         */
        const val GF_DOB_IDENTITY_NUMBER_INFO: kotlin.String = "GF_DOB_IDENTITY_NUMBER_INFO"
        const val GF_DOB_IDENTITY_NUMBER_SMS: kotlin.String = "GF_DOB_IDENTITY_NUMBER_SMS"
        const val GF_DOB_WRONG_PHONE_NUMBER_MESSAGE: kotlin.String =
            "GF_DOB_WRONG_PHONE_NUMBER_MESSAGE"
        const val GF_DOB_WRONG_IDENTITY_NUMBER_MESSAGE: kotlin.String =
            "GF_DOB_WRONG_IDENTITY_NUMBER_MESSAGE"
        /**
         * A const val is copied into each call site at compile time. A changed value reaches code
         * in other modules only after that code is recompiled.
         */
        const val GF_DOB_INFO_DATE_TIME_AGREEMENT: kotlin.String = "GF_DOB_INFO_DATE_TIME_AGREEMENT"
        const val GF_DOB_WARNING_ICON: kotlin.String = "GF_DOB_WARNING_ICON"
        const val GF_DOB_WOMAN_VAWING_HAND_ICON: kotlin.String = "GF_DOB_WOMAN_VAWING_HAND_ICON"
        const val GF_DOB_VIRTUAL_CARD_INFO_AGR_AND: kotlin.String = "GF_DOB_VIRTUAL_CARD_INFO_AGR_AND"
        const val GF_DOB_VIRTUAL_CARD_INFO_AGR_IOS: kotlin.String = "GF_DOB_VIRTUAL_CARD_INFO_AGR_IOS"
        const val GF_DOB_VIRTUAL_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION: kotlin.String =
            "GF_DOB_VIRTUAL_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION"

        //Document Title
        const val GF_DOCUMENTS_HEADER: kotlin.String = "GF_DOCUMENTS_HEADER"
        const val GF_DOCUMENTS_SECTION_EXISTING: kotlin.String = "GF_DOCUMENTS_SECTION_EXISTING"
        const val GF_DOCUMENTS_SECTION_PASSBOOK: kotlin.String = "GF_DOCUMENTS_SECTION_PASSBOOK"
        const val GF_DOCUMENTS_PASSBOOK: kotlin.String = "GF_DOCUMENTS_PASSBOOK"
        const val GF_DOCUMENTS_PASSBOOK_REQUEST: kotlin.String = "GF_DOCUMENTS_PASSBOOK_REQUEST"
        const val GF_DOCUMENTS_CLOSE_TITLE: kotlin.String = "GF_DOCUMENTS_CLOSE_TITLE"

        //Versiyon Numberı
        const val GF_FINANCE_VERSION: kotlin.String = "GF_FINANCE_VERSION"

        // Email
        const val GF_EMAIL_VERIFY_PAGE_TITLE: kotlin.String = "GF_EMAIL_VERIFY_PAGE_TITLE"
        const val GF_EMAIL_VERIFY_CONTINUE: kotlin.String = "GF_EMAIL_VERIFY_CONTINUE"
        const val GF_EMAIL_VERIFY_MESSAGE: kotlin.String = "GF_EMAIL_VERIFY_MESSAGE"
        const val GF_EMAIL_ADD_PAGE_TITLE: kotlin.String = "GF_EMAIL_ADD_PAGE_TITLE"
        const val GF_EMAIL_ADD_TEXT_FIELD_HEADER: kotlin.String = "GF_EMAIL_ADD_TEXT_FIELD_HEADER"
        const val GF_EMAIL_SUCCESS_SCREEN_SUBTITLE: kotlin.String = "GF_EMAIL_SUCCESS_SCREEN_SUBTITLE"
        const val GF_EMAIL_OTP_SUBTITLE: kotlin.String = "GF_EMAIL_OTP_SUBTITLE"
        const val GF_EMAIL_OTP_MESSAGE: kotlin.String = "GF_EMAIL_OTP_MESSAGE"
        const val GF_EMAIL_OTP_MESSAGE2: kotlin.String = "GF_EMAIL_OTP_MESSAGE2"
        const val GF_EMAIL_OTP_TIMEOUT_EXPIRE_TITLE: kotlin.String = "GF_EMAIL_OTP_TIMEOUT_EXPIRE_TITLE"
        const val GF_EMAIL_OTP_TIMEOUT_EXPIRE_HEADER: kotlin.String = "GF_EMAIL_OTP_TIMEOUT_EXPIRE_HEADER"
        const val GF_EMAIL_OTP_TIMEOUT_OTHER_MAIL: kotlin.String = "GF_EMAIL_OTP_TIMEOUT_OTHER_MAIL"
        const val GF_EMAIL_OTP_TIMEOUT_USER_INFORMATION: kotlin.String =
            "GF_EMAIL_OTP_TIMEOUT_USER_INFORMATION"
        const val GF_EMAIL_OTP_TIMEOUT_RETRY_CODE: kotlin.String = "GF_EMAIL_OTP_TIMEOUT_RETRY_CODE"
        const val GF_EMAIL_INFO_HEADER: kotlin.String = "GF_EMAIL_INFO_HEADER"
        const val GF_EMAIL_INFO_EMAIL_ADD_SUCCESS_MESSAGE: kotlin.String =
            "GF_EMAIL_INFO_EMAIL_ADD_SUCCESS_MESSAGE"
        const val GF_EMAIL_INFO_EMAIL_REMOVE_SUCCESS_MESSAGE: kotlin.String =
            "GF_EMAIL_INFO_EMAIL_REMOVE_SUCCESS_MESSAGE"
        const val GF_EMAIL_INFO_EMAIL_VERIFY_SUCCESS_MESSAGE: kotlin.String =
            "GF_EMAIL_INFO_EMAIL_VERIFY_SUCCESS_MESSAGE"
        const val GF_EMAIL_ADD_CONTACT_TITLE: kotlin.String = "GF_EMAIL_ADD_CONTACT_TITLE"
        const val GF_EMAIL_INFO_EMAIL_ADD_CONTACT_SUCCESS_MESSAGE: kotlin.String =
            "GF_EMAIL_INFO_EMAIL_ADD_CONTACT_SUCCESS_MESSAGE"
        const val GF_EMAIL_INFO_EMAIL_CONTACT_SUCCESS_MESSAGE: kotlin.String =
            "GF_EMAIL_INFO_EMAIL_CONTACT_SUCCESS_MESSAGE"


        //Preferences - EMail
        const val GF_EMAIL_PREFERENCES_TITLE: kotlin.String = "GF_EMAIL_PREFERENCES_TITLE"
        const val GF_EMAIL_PREFERENCES_MAKE_CONTACT: kotlin.String = "GF_EMAIL_PREFERENCES_MAKE_CONTACT"
        const val GF_EMAIL_PREFERENCES_MAIL_ADD_TITLE: kotlin.String = "GF_EMAIL_PREFERENCES_MAIL_ADD_TITLE"
        const val GF_EMAIL_PREFERENCES_DRAWER_REMOVE_MAIL_TITLE: kotlin.String =
            "GF_EMAIL_PREFERENCES_DRAWER_REMOVE_MAIL_TITLE"
        const val GF_EMAIL_PREFERENCES_CONTACT_MAIL_UPDATE: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_MAIL_UPDATE"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_TITLE: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_TITLE"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_CURRENT_MAIL: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_CURRENT_MAIL"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL_TITLE: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL_TITLE"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_MAIL: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_MAIL"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_CONTACT_MAIL: kotlin.String =
            "GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_CONTACT_MAIL"
        const val GF_EMAIL_PREFERENCES_ADDRESS_LIST_TITLE: kotlin.String =
            "GF_EMAIL_PREFERENCES_ADDRESS_LIST_TITLE"
        const val GF_EMAIL_PREFERENCES_EMAIL_VERIFY_INFO: kotlin.String =
            "GF_EMAIL_PREFERENCES_EMAIL_VERIFY_INFO"
        const val GF_EMAIL_DELETE_MAIL_ERROR_MESSAGE: kotlin.String =
            "GF_EMAIL_DELETE_MAIL_ERROR_MESSAGE"
        const val GF_EMAIL_DELETE_MAIL_ERROR_SUBTITLE: kotlin.String =
            "GF_EMAIL_DELETE_MAIL_ERROR_SUBTITLE"
        const val GF_EMAIL_DELETE_MAIL_ERROR_FIRST_ACTION: kotlin.String =
            "GF_EMAIL_DELETE_MAIL_ERROR_FIRST_ACTION"
        const val GF_EMAIL_PREFERENCES_MAIL_EMPTY: kotlin.String =
            "GF_EMAIL_PREFERENCES_MAIL_EMPTY"

        //FSS
        const val GF_FSS_CONTINUE_BUTTON: kotlin.String = "GF_FSS_CONTINUE_BUTTON"

        //  #FSS Identity Verification
        const val GF_FSS_IVN_BNPL_USAGE_FAIL_SUBTITLE = "GF_FSS_IVN_BNPL_USAGE_FAIL_SUBTITLE"
        /**
         * From here on the type is left out. It still infers as kotlin.String, because inference
         * from a string literal does not go through the shadowing object name.
         */
        const val GF_FSS_IVN_CREDIT_USAGE_FAIL_SUBTITLE = "GF_FSS_IVN_CREDIT_USAGE_FAIL_SUBTITLE"
        const val GF_FSS_IVN_CASH_ADVANCE_USAGE_FAIL_SUBTITLE =
            "GF_FSS_IVN_CASH_ADVANCE_USAGE_FAIL_SUBTITLE"
        const val GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_FAIL_SUBTITLE =
            "GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_FAIL_SUBTITLE"
        const val GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_FAIL_SUBTITLE =
            "GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_FAIL_SUBTITLE"

        /**
         * The IVN fail subtitles above, these IVN info messages and the NFC subtitles below each
         * cover five flows, including OVERDRAFT_ACCOUNT. The DOMAIN_MB, FDS_SUCCESS and SUCCESS
         * groups cover only BNPL, CREDIT, CASH_ADVANCE and MONEY_TRANSFER_TIME_SETTINGS. Adding a
         * flow means adding a key to each group it uses.
         */
        const val GF_FSS_IVN_BNPL_USAGE_INFO_MESSAGE = "GF_FSS_IVN_BNPL_USAGE_INFO_MESSAGE"
        const val GF_FSS_IVN_CREDIT_USAGE_INFO_MESSAGE = "GF_FSS_IVN_CREDIT_USAGE_INFO_MESSAGE"
        const val GF_FSS_IVN_CASH_ADVANCE_USAGE_INFO_MESSAGE =
            "GF_FSS_IVN_CASH_ADVANCE_USAGE_INFO_MESSAGE"
        const val GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_INFO_MESSAGE =
            "GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_INFO_MESSAGE"
        const val GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_INFO_MESSAGE =
            "GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_INFO_MESSAGE"

        /**
         * These two button keys carry no flow name, so one entry serves every flow. The subtitles
         * and messages that follow are keyed per flow.
         */
        const val GF_FSS_DOMAIN_MB_BUTTON = "GF_FSS_DOMAIN_MB_BUTTON"
        const val GF_FSS_DOMAIN_MB_IVN_BUTTON = "GF_FSS_DOMAIN_MB_IVN_BUTTON"

        /**
         * Each DOMAIN_MB group below follows the same four-flow order. The IVN and RETRY variants
         * differ from the base key only by an inserted segment.
         */
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_SUBTITLE = "GF_FSS_BNPL_USAGE_DOMAIN_MB_SUBTITLE"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_SUBTITLE = "GF_FSS_CREDIT_USAGE_DOMAIN_MB_SUBTITLE"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_SUBTITLE =
            "GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_SUBTITLE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_SUBTITLE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_SUBTITLE"

        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_SUBTITLE =
            "GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_SUBTITLE"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_SUBTITLE =
            "GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_SUBTITLE"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_SUBTITLE =
            "GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_SUBTITLE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_SUBTITLE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_SUBTITLE"

        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_MESSAGE = "GF_FSS_BNPL_USAGE_DOMAIN_MB_MESSAGE"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_MESSAGE = "GF_FSS_CREDIT_USAGE_DOMAIN_MB_MESSAGE"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_MESSAGE =
            "GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_MESSAGE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_MESSAGE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_MESSAGE"

        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_IVN_MESSAGE =
            "GF_FSS_BNPL_USAGE_DOMAIN_MB_IVN_MESSAGE"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_IVN_MESSAGE =
            "GF_FSS_CREDIT_USAGE_DOMAIN_MB_IVN_MESSAGE"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_IVN_MESSAGE =
            "GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_IVN_MESSAGE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_IVN_MESSAGE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_IVN_MESSAGE"

        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE =
            "GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE =
            "GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE =
            "GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_IVN_MESSAGE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_IVN_MESSAGE"

        /**
         * FDS_SUCCESS keys are separate values from the plain SUCCESS subtitles that follow, so
         * each resolves to its own entry.
         */
        const val GF_FSS_BNPL_USAGE_FDS_SUCCESS_SUBTITLE = "GF_FSS_BNPL_USAGE_FDS_SUCCESS_SUBTITLE"
        const val GF_FSS_CREDIT_USAGE_FDS_SUCCESS_SUBTITLE =
            "GF_FSS_CREDIT_USAGE_FDS_SUCCESS_SUBTITLE"
        const val GF_FSS_CASH_ADVANCE_USAGE_FDS_SUCCESS_SUBTITLE =
            "GF_FSS_CASH_ADVANCE_USAGE_FDS_SUCCESS_SUBTITLE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_FDS_SUCCESS_SUBTITLE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_FDS_SUCCESS_SUBTITLE"

        const val GF_FSS_BNPL_USAGE_SUCCESS_SUBTITLE = "GF_FSS_BNPL_USAGE_SUCCESS_SUBTITLE"
        const val GF_FSS_CREDIT_USAGE_SUCCESS_SUBTITLE = "GF_FSS_CREDIT_USAGE_SUCCESS_SUBTITLE"
        const val GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_SUBTITLE =
            "GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_SUBTITLE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_SUBTITLE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_SUBTITLE"

        const val GF_FSS_NFC_BNPL_USAGE_SUBTITLE = "GF_FSS_NFC_BNPL_USAGE_SUBTITLE"
        const val GF_FSS_NFC_CREDIT_USAGE_SUBTITLE = "GF_FSS_NFC_CREDIT_USAGE_SUBTITLE"
        const val GF_FSS_NFC_CASH_ADVANCE_USAGE_SUBTITLE = "GF_FSS_NFC_CASH_ADVANCE_USAGE_SUBTITLE"
        const val GF_FSS_NFC_OVERDRAFT_ACCOUNT_USAGE_SUBTITLE =
            "GF_FSS_NFC_OVERDRAFT_ACCOUNT_USAGE_SUBTITLE"
        const val GF_FSS_NFC_MONEY_TRANSFER_TIME_SETTINGS_SUBTITLE =
            "GF_FSS_NFC_MONEY_TRANSFER_TIME_SETTINGS_SUBTITLE"

        const val GF_FSS_BNPL_USAGE_SUCCESS_MESSAGE = "GF_FSS_BNPL_USAGE_SUCCESS_MESSAGE"
        const val GF_FSS_CREDIT_USAGE_SUCCESS_MESSAGE = "GF_FSS_CREDIT_USAGE_SUCCESS_MESSAGE"
        const val GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_MESSAGE =
            "GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_MESSAGE"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_MESSAGE =
            "GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_MESSAGE"

        /**
         * The waiting-retry keys carry no flow name and split only on the NFC segment, giving two
         * subtitles and two messages shared by every flow.
         */
        const val GF_FSS_IVN_WAITING_RETRY_SUBTITLE = "GF_FSS_IVN_WAITING_RETRY_SUBTITLE"
        const val GF_FSS_IVN_WAITING_NFC_RETRY_SUBTITLE = "GF_FSS_IVN_WAITING_NFC_RETRY_SUBTITLE"
        const val GF_FSS_IVN_WAITING_RETRY_MESSAGE = "GF_FSS_IVN_WAITING_RETRY_MESSAGE"
        const val GF_FSS_IVN_WAITING_NFC_RETRY_MESSAGE = "GF_FSS_IVN_WAITING_NFC_RETRY_MESSAGE"
    }
}
