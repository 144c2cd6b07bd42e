package com.dorvano.finance.gfcore

// Holder of the GF_DOB string keys; each constant's value equals its own name.
object GFR {
    /**
     * Inside GFR this nested object shadows kotlin.String, so a type written as plain String
     * anywhere in GFR means this object. A real text type there must be spelled kotlin.String.
     */
    object String {
        /**
         * Each const val is a compile-time constant that Kotlin copies into every call site.
         * Changing a value only reaches callers once they are recompiled. Each value repeats its
         * own name letter for letter, so renaming one constant means changing its string too, or
         * the two drift apart. Entries are listed in ASCII order of name, where an underscore
         * sorts after every capital letter, so IDENTITY_PREP comes before ID_SCAN. New keys follow
         * the same order.
         */
        const val GF_DOB_IDENTITY_PREP_DESCRIPTION_TEXT =
            "GF_DOB_IDENTITY_PREP_DESCRIPTION_TEXT"
        const val GF_DOB_IDENTITY_PREP_DESCRIPTION_TITLE =
            "GF_DOB_IDENTITY_PREP_DESCRIPTION_TITLE"
        const val GF_DOB_IDENTITY_PREP_SCREEN_TITLE =
            "GF_DOB_IDENTITY_PREP_SCREEN_TITLE"
        const val GF_DOB_IDENTITY_SCAN_CHANGEOVER =
            "GF_DOB_IDENTITY_SCAN_CHANGEOVER"
        const val GF_DOB_IDENTITY_SCAN_FAILURE =
            "GF_DOB_IDENTITY_SCAN_FAILURE"
        const val GF_DOB_ID_SCAN_ICON =
            "GF_DOB_ID_SCAN_ICON"
        const val GF_DOB_ID_VERIFICATION_AT_ADDRESS =
            "GF_DOB_ID_VERIFICATION_AT_ADDRESS"
        const val GF_DOB_IMPERFECT_CITY_INFORMATION =
            "GF_DOB_IMPERFECT_CITY_INFORMATION"
        const val GF_DOB_IMPERFECT_DISTRICT_INFORMATION =
            "GF_DOB_IMPERFECT_DISTRICT_INFORMATION"
        const val GF_DOB_INCOMPLETE_ACCOUNT_APPLICATION_ICON =
            "GF_DOB_INCOMPLETE_ACCOUNT_APPLICATION_ICON"
        const val GF_DOB_INCOMPLETE_APPLICATION_ICON =
            "GF_DOB_INCOMPLETE_APPLICATION_ICON"
        const val GF_DOB_INCOMPLETE_CREDIT_CARD_APPLICATION_ICON =
            "GF_DOB_INCOMPLETE_CREDIT_CARD_APPLICATION_ICON"
        const val GF_DOB_INCORRECT_CITY_OR_DISTRICT =
            "GF_DOB_INCORRECT_CITY_OR_DISTRICT"
        const val GF_DOB_INFORMATION_DOES_NOT_MATCH_MESSAGE =
            "GF_DOB_INFORMATION_DOES_NOT_MATCH_MESSAGE"
        const val GF_DOB_INFO_ICON =
            "GF_DOB_INFO_ICON"
        const val GF_DOB_INITIAL_SCREEN_INTEREST_RATE =
            "GF_DOB_INITIAL_SCREEN_INTEREST_RATE"
        /**
         * The four ITEM_n_TEXT keys are separate constants, not an indexed series. Code cannot
         * build one from a number without spelling out the full name.
         */
        const val GF_DOB_INITIAL_SCREEN_ITEM_1_TEXT =
            "GF_DOB_INITIAL_SCREEN_ITEM_1_TEXT"
        const val GF_DOB_INITIAL_SCREEN_ITEM_2_TEXT =
            "GF_DOB_INITIAL_SCREEN_ITEM_2_TEXT"
        const val GF_DOB_INITIAL_SCREEN_ITEM_3_TEXT =
            "GF_DOB_INITIAL_SCREEN_ITEM_3_TEXT"
        const val GF_DOB_INITIAL_SCREEN_ITEM_4_TEXT =
            "GF_DOB_INITIAL_SCREEN_ITEM_4_TEXT"
        const val GF_DOB_INITIAL_SCREEN_MESSAGE =
            "GF_DOB_INITIAL_SCREEN_MESSAGE"
        const val GF_DOB_INITIAL_SCREEN_NETFLIX_BUTTON =
            "GF_DOB_INITIAL_SCREEN_NETFLIX_BUTTON"
        const val GF_DOB_INITIAL_SCREEN_TITLE =
            "GF_DOB_INITIAL_SCREEN_TITLE"
        const val GF_DOB_INQUIRY_ALERT_ISB =
            "GF_DOB_INQUIRY_ALERT_ISB"
        const val GF_DOB_INSTALLMENT_ICON =
            "GF_DOB_INSTALLMENT_ICON"
        const val GF_DOB_INTERNATIONAL_ADRESS_ERROR =
            "GF_DOB_INTERNATIONAL_ADRESS_ERROR"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CANCEL_BUTTON =
            "GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CANCEL_BUTTON"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CONTINUE_BUTTON =
            "GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CONTINUE_BUTTON"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_NEW_APPLICATION_BUTTON =
            "GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_NEW_APPLICATION_BUTTON"
        const val GF_DOB_INVALID_ACCOUNT_DEMAND_INFO =
            "GF_DOB_INVALID_ACCOUNT_DEMAND_INFO"
        const val GF_DOB_INVALID_APPLICATION_STATUS =
            "GF_DOB_INVALID_APPLICATION_STATUS"
        const val GF_DOB_INVALID_BIRTHDATE_MESSAGE =
            "GF_DOB_INVALID_BIRTHDATE_MESSAGE"
        const val GF_DOB_INVALID_CITIZEN_ID_ISB =
            "GF_DOB_INVALID_CITIZEN_ID_ISB"
        const val GF_DOB_INVALID_IDENTITY_NUMBER_MESSAGE =
            "GF_DOB_INVALID_IDENTITY_NUMBER_MESSAGE"
        const val GF_DOB_INVALID_INCOME =
            "GF_DOB_INVALID_INCOME"
        const val GF_DOB_INVALID_INFO_SUBTITLE =
            "GF_DOB_INVALID_INFO_SUBTITLE"
        const val GF_DOB_INVALID_KKB_RESULT =
            "GF_DOB_INVALID_KKB_RESULT"
        const val GF_DOB_INVALID_LKS_RESULT =
            "GF_DOB_INVALID_LKS_RESULT"
        const val GF_DOB_INVALID_MAIL_ADDRESS =
            "GF_DOB_INVALID_MAIL_ADDRESS"
        const val GF_DOB_INVALID_PHONE_NUMBER_MESSAGE =
            "GF_DOB_INVALID_PHONE_NUMBER_MESSAGE"
        const val GF_DOB_INVALID_VERIFICATION_CODE_MESSAGE =
            "GF_DOB_INVALID_VERIFICATION_CODE_MESSAGE"
        /**
         * The ISBANK_ entries sort before ISB_ because a capital A precedes an underscore. Both
         * prefixes are kept as distinct key families.
         */
        const val GF_DOB_ISBANK_AGENT_SIGN_LANGUAGE =
            "GF_DOB_ISBANK_AGENT_SIGN_LANGUAGE"
        const val GF_DOB_ISBANK_BIOMETRIC_FIRST_STEP =
            "GF_DOB_ISBANK_BIOMETRIC_FIRST_STEP"
        const val GF_DOB_ISBANK_EDUCATIONAL_BACKGROUND =
            "GF_DOB_ISBANK_EDUCATIONAL_BACKGROUND"
        const val GF_DOB_ISBANK_FAIL_DRAWER_CONTINUE_BUTTON =
            "GF_DOB_ISBANK_FAIL_DRAWER_CONTINUE_BUTTON"
        const val GF_DOB_ISBANK_FAST_IBAN =
            "GF_DOB_ISBANK_FAST_IBAN"
        const val GF_DOB_ISBANK_OCR_BACKSIDE_SCANNED =
            "GF_DOB_ISBANK_OCR_BACKSIDE_SCANNED"
        const val GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC =
            "GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC"
        /**
         * This _IOS key is a separate value from the one above it. Looking up one never yields the
         * other.
         */
        const val GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC_IOS =
            "GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC_IOS"
        const val GF_DOB_ISB_CANNOT_VERIFY_IDENTITY_WITH_NFC =
            "GF_DOB_ISB_CANNOT_VERIFY_IDENTITY_WITH_NFC"
        const val GF_DOB_ISB_CHOICE_SCREEN_PRIMARY_BUTTON =
            "GF_DOB_ISB_CHOICE_SCREEN_PRIMARY_BUTTON"
        const val GF_DOB_ISB_CHOICE_SCREEN_SECONDARY_BUTTON =
            "GF_DOB_ISB_CHOICE_SCREEN_SECONDARY_BUTTON"
        const val GF_DOB_ISB_CHOICE_SCREEN_SUBTITLE =
            "GF_DOB_ISB_CHOICE_SCREEN_SUBTITLE"
        const val GF_DOB_ISB_CHOICE_SCREEN_TITLE =
            "GF_DOB_ISB_CHOICE_SCREEN_TITLE"
        const val GF_DOB_ISB_CONTINUE_WITH_AGENT =
            "GF_DOB_ISB_CONTINUE_WITH_AGENT"
        const val GF_DOB_ISB_CONTINUE_WITH_SELFIE =
            "GF_DOB_ISB_CONTINUE_WITH_SELFIE"
        const val GF_DOB_ISB_FAST_FAIL =
            "GF_DOB_ISB_FAST_FAIL"
        const val GF_DOB_ISB_FAST_KYC_FAIL_TO_AGENT =
            "GF_DOB_ISB_FAST_KYC_FAIL_TO_AGENT"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_ISCEP =
            "GF_DOB_ISB_FAST_KYC_SELECTION_ISCEP"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_SUBTITLE =
            "GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_SUBTITLE"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_TITLE =
            "GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_TITLE"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_TC_ID =
            "GF_DOB_ISB_FAST_KYC_SELECTION_TC_ID"
        const val GF_DOB_ISB_FAST_NFC_VERIFY =
            "GF_DOB_ISB_FAST_NFC_VERIFY"
        const val GF_DOB_ISB_FAST_START_PROCESS_SUBTITLE =
            "GF_DOB_ISB_FAST_START_PROCESS_SUBTITLE"
        const val GF_DOB_ISB_FAST_START_PROCESS_TITLE =
            "GF_DOB_ISB_FAST_START_PROCESS_TITLE"
        const val GF_DOB_ISB_IDENTITY_CHECK_PRIMARY_BUTTON =
            "GF_DOB_ISB_IDENTITY_CHECK_PRIMARY_BUTTON"
        const val GF_DOB_ISB_IDENTITY_CHECK_SECONDARY_BUTTON =
            "GF_DOB_ISB_IDENTITY_CHECK_SECONDARY_BUTTON"
        const val GF_DOB_ISB_IDENTITY_CHECK_SUBTITLE =
            "GF_DOB_ISB_IDENTITY_CHECK_SUBTITLE"
        const val GF_DOB_ISB_IDENTITY_CHECK_TITLE =
            "GF_DOB_ISB_IDENTITY_CHECK_TITLE"
        const val GF_DOB_ISB_ID_INFO_CONSENT_TEXT =
            "GF_DOB_ISB_ID_INFO_CONSENT_TEXT"
        const val GF_DOB_ISB_ISCEP_VERIFY_FAIL_SUBTITLE =
            "GF_DOB_ISB_ISCEP_VERIFY_FAIL_SUBTITLE"
        const val GF_DOB_ISB_ISCEP_VERIFY_FAIL_TITLE =
            "GF_DOB_ISB_ISCEP_VERIFY_FAIL_TITLE"
        const val GF_DOB_ISB_PASSWORD_CANNOT_PHONENUM =
            "GF_DOB_ISB_PASSWORD_CANNOT_PHONENUM"
        const val GF_DOB_ISB_PASSWORD_REPEAT_CHARACTER =
            "GF_DOB_ISB_PASSWORD_REPEAT_CHARACTER"
        const val GF_DOB_ISB_PASSWORD_SAME_CHARACTER =
            "GF_DOB_ISB_PASSWORD_SAME_CHARACTER"
        const val GF_DOB_ISB_PASSWORD_START_ZERO =
            "GF_DOB_ISB_PASSWORD_START_ZERO"
        const val GF_DOB_ISB_SELFIE_FAIL =
            "GF_DOB_ISB_SELFIE_FAIL"
        const val GF_DOB_ISB_START_PROCESS_SUBTITLE =
            "GF_DOB_ISB_START_PROCESS_SUBTITLE"
        const val GF_DOB_ISB_START_PROCESS_TITLE =
            "GF_DOB_ISB_START_PROCESS_TITLE"
        const val GF_DOB_ISB_WAITING_FOR_APPROVE_SCREEN_TITLE =
            "GF_DOB_ISB_WAITING_FOR_APPROVE_SCREEN_TITLE"
        const val GF_DOB_ISB_WHITE_LIST =
            "GF_DOB_ISB_WHITE_LIST"
        /**
         * IS_INSIDE and IS_OUTSIDE are two independent keys. Nothing here links them or ties them
         * to a shared value.
         */
        const val GF_DOB_IS_INSIDE_ISTANBUL_AGT_DELIVERY_DAY =
            "GF_DOB_IS_INSIDE_ISTANBUL_AGT_DELIVERY_DAY"
        const val GF_DOB_IS_LOAN_ENABLED_SWITCH =
            "GF_DOB_IS_LOAN_ENABLED_SWITCH"
        const val GF_DOB_IS_OUTSIDE_ISTANBUL_AGT_DELIVERY_DAY =
            "GF_DOB_IS_OUTSIDE_ISTANBUL_AGT_DELIVERY_DAY"
        const val GF_DOB_KKB_CANNOT_REACH_SCORE =
            "GF_DOB_KKB_CANNOT_REACH_SCORE"
        const val GF_DOB_KKB_DEATH_INFO =
            "GF_DOB_KKB_DEATH_INFO"
        const val GF_DOB_KKB_DEBT_ACCOUNT =
            "GF_DOB_KKB_DEBT_ACCOUNT"
        const val GF_DOB_KKB_DISPUTE_CASE =
            "GF_DOB_KKB_DISPUTE_CASE"
        const val GF_DOB_KKB_INSUFFICIENT_INFORMATION =
            "GF_DOB_KKB_INSUFFICIENT_INFORMATION"
        const val GF_DOB_KKB_KRS_UNKNOWN_ACCOUNT =
            "GF_DOB_KKB_KRS_UNKNOWN_ACCOUNT"
        const val GF_DOB_KKB_LEGAL_DEBT_ACCOUNT =
            "GF_DOB_KKB_LEGAL_DEBT_ACCOUNT"
        const val GF_DOB_KKB_LEGAL_PROCEEDING =
            "GF_DOB_KKB_LEGAL_PROCEEDING"
        const val GF_DOB_KKB_LEGAL_PROCEEDING_FOR_LAST_YEAR =
            "GF_DOB_KKB_LEGAL_PROCEEDING_FOR_LAST_YEAR"
        const val GF_DOB_KKB_LIMIT_IS_LOW =
            "GF_DOB_KKB_LIMIT_IS_LOW"
        const val GF_DOB_KKB_MERNIS_ADDRESS =
            "GF_DOB_KKB_MERNIS_ADDRESS"
        const val GF_DOB_KKB_NOT_SUITABLE_VALUE =
            "GF_DOB_KKB_NOT_SUITABLE_VALUE"
        const val GF_DOB_KKB_TRANSFERED_COMPANY =
            "GF_DOB_KKB_TRANSFERED_COMPANY"
        const val GF_DOB_KKB_UNDER_EIGHTEEN =
            "GF_DOB_KKB_UNDER_EIGHTEEN"
        const val GF_DOB_KKB_UNPAIND_DEBT =
            "GF_DOB_KKB_UNPAIND_DEBT"
        const val GF_DOB_KKB_UNSUITABLE_SCORE =
            "GF_DOB_KKB_UNSUITABLE_SCORE"
        const val GF_DOB_KNOCKING_DOOR_ICON =
            "GF_DOB_KNOCKING_DOOR_ICON"
        const val GF_DOB_KURYENET_SUGGESTION_DESCRIPTION =
            "GF_DOB_KURYENET_SUGGESTION_DESCRIPTION"
        const val GF_DOB_KURYENET_SUGGESTION_TITLE =
            "GF_DOB_KURYENET_SUGGESTION_TITLE"
        const val GF_DOB_KYC_FAILED_NFC_MESSAGE =
            "GF_DOB_KYC_FAILED_NFC_MESSAGE"
        const val GF_DOB_KYC_FAIL_BUTTON_CONTINUE_WITH_COURIER =
            "GF_DOB_KYC_FAIL_BUTTON_CONTINUE_WITH_COURIER"
        const val GF_DOB_KYC_FAIL_BUTTON_EXIT =
            "GF_DOB_KYC_FAIL_BUTTON_EXIT"
        const val GF_DOB_KYC_FAIL_FACE_MATCH_DESCRIPTION =
            "GF_DOB_KYC_FAIL_FACE_MATCH_DESCRIPTION"
        const val GF_DOB_KYC_FAIL_FACE_MATCH_TITLE =
            "GF_DOB_KYC_FAIL_FACE_MATCH_TITLE"
        const val GF_DOB_KYC_FAIL_OCR_DESCRIPTION =
            "GF_DOB_KYC_FAIL_OCR_DESCRIPTION"
        const val GF_DOB_KYC_FAIL_OCR_TITLE =
            "GF_DOB_KYC_FAIL_OCR_TITLE"
        const val GF_DOB_KYC_FAIL_VERIFICATION_DESCRIPTION =
            "GF_DOB_KYC_FAIL_VERIFICATION_DESCRIPTION"
        const val GF_DOB_KYC_FAIL_VERIFICATION_TITLE =
            "GF_DOB_KYC_FAIL_VERIFICATION_TITLE"
        const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE =
            "GF_DOB_KYC_NFC_TIMEOUT_MESSAGE"
        const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_SUBTITLE =
            "GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_SUBTITLE"
        const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_YES_BUTTON =
            "GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_YES_BUTTON"
        const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_PROCESS_INFO_MESSAGE =
            "GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_PROCESS_INFO_MESSAGE"
        const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_DESCRIPTION =
            "GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_DESCRIPTION"
        const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_MESSAGE =
            "GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_MESSAGE"
    }
}
