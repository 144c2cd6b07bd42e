package com.dorvano.finance.gfcore

// String resource keys for the GF general and KMH screens.
class GFR {

    /**
     * This object is named String, so inside it a bare String means this object, not the Kotlin
     * type. That is why every constant spells out kotlin.String. Dropping the prefix would make
     * each declared type this object, which a const val cannot hold, and the file would stop
     * compiling. Callers reach the keys as GFR.String.NAME.
     */
    object String {
        /**
         * Each value repeats its constant's name character for character. The string value is the
         * key, not the Kotlin identifier, so renaming a constant leaves lookups unchanged while
         * editing its string points it at a different entry. Keeping value equal to name also
         * keeps every value unique, since the compiler already rejects two constants with one
         * name. Because these are const val, compiled callers hold their own copy of the literal,
         * and a changed value reaches a caller only when that caller is recompiled.
         */
        const val GF_GETIR_MONEY_SETTINGS: kotlin.String = "GF_GETIR_MONEY_SETTINGS"

        const val GF_GENERAL_TCKN_VALIDATION_INFO: kotlin.String = "GF_GENERAL_TCKN_VALIDATION_INFO"

        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_SAME: kotlin.String =
            "GF_GENERAL_PASSWORD_VALIDATION_INFO_SAME"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_REPEAT: kotlin.String =
            "GF_GENERAL_PASSWORD_VALIDATION_INFO_REPEAT"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_PHONE_NUMBER: kotlin.String =
            "GF_GENERAL_PASSWORD_VALIDATION_INFO_PHONE_NUMBER"

        const val GF_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE: kotlin.String =
            "GF_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE"
        const val GF_GENERAL_SESSION_EXPIRED_DIALOG_TITLE: kotlin.String =
            "GF_GENERAL_SESSION_EXPIRED_DIALOG_TITLE"

        const val GF_GENERAL_SMS_HEADER: kotlin.String = "GF_GENERAL_SMS_HEADER"
        const val GF_GENERAL_SMS_INFO: kotlin.String = "GF_GENERAL_SMS_INFO"
        const val GF_GENERAL_SMS_TITLE: kotlin.String = "GF_GENERAL_SMS_TITLE"

        const val GF_GENERAL_TRANSACTION_CANCELLED_CONFIRM: kotlin.String =
          "GF_GENERAL_TRANSACTION_CANCELLED_CONFIRM"

        const val GF_GENERAL_SELECT: kotlin.String = "GF_GENERAL_SELECT"
        const val GF_GENERAL_YES: kotlin.String = "GF_GENERAL_YES"
        const val GF_GENERAL_WARNING: kotlin.String = "GF_GENERAL_WARNING"
        const val GF_GENERAL_UNKNOWN_ERROR: kotlin.String = "GF_GENERAL_UNKNOWN_ERROR"

        const val GF_GENERAL_SEARCH_PLACEHOLDER: kotlin.String = "GF_GENERAL_SEARCH_PLACEHOLDER"

        const val GF_GENERAL_PHONE_INPUT_SAME_NUMBER_ERROR: kotlin.String =
            "GF_GENERAL_PHONE_INPUT_SAME_NUMBER_ERROR"

        const val GF_GENERAL_SERVICE_ERROR_SUBTITLE: kotlin.String = "GF_GENERAL_SERVICE_ERROR_SUBTITLE"
        /**
         * The key keeps NOINTERNETCONNECTION as one run-together word. A spelling with underscores
         * between the words would be a different key.
         */
        const val GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_MESSAGE: kotlin.String =
            "GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_MESSAGE"
        const val GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_SUBTITLE: kotlin.String =
            "GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_SUBTITLE"


        const val GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR: kotlin.String =
            "GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR"

        const val GF_HUB_CARD_PRODUCT_HEADER: kotlin.String = "GF_HUB_CARD_PRODUCT_HEADER"
        const val GF_HUB_ALL_HEADER: kotlin.String = "GF_HUB_ALL_HEADER"
        const val GF_HUB_ACCOUNT_PRODUCT_HEADER: kotlin.String = "GF_HUB_ACCOUNT_PRODUCT_HEADER"
        const val GF_HUB_LOAN_PRODUCT_HEADER: kotlin.String = "GF_HUB_LOAN_PRODUCT_HEADER"
        const val GF_HUB_TOOL_PRODUCT_HEADER: kotlin.String = "GF_HUB_TOOL_PRODUCT_HEADER"

        const val GF_HUB_NEW_BADGE_TEXT: kotlin.String =
            "GF_HUB_NEW_BADGE_TEXT"

        const val GF_INBOX_HEADER: kotlin.String =
            "GF_INBOX_HEADER"

        const val GF_KKB_TELEPHONE_PARTIAL_SUCCESS: kotlin.String =
            "GF_KKB_TELEPHONE_PARTIAL_SUCCESS"
        const val GF_KKB_PHONE_CONTROL_CONTINUE: kotlin.String =
            "GF_KKB_PHONE_CONTROL_CONTINUE"

        const val GF_KKB_VIDEO_MATCHED_BUT_NOT_AVAILABLE_TIME: kotlin.String =
            "GF_KKB_VIDEO_MATCHED_BUT_NOT_AVAILABLE_TIME"

        const val GF_INVALID_LKS_RESULT: kotlin.String = "GF_INVALID_LKS_RESULT"

        const val GF_KMH_APPLICATION_HEADER: kotlin.String = "GF_KMH_APPLICATION_HEADER"

        /**
         * BUTTON2 has no underscore before the digit, unlike the detail-screen BUTTON_1 and
         * BUTTON_2 keys further down. Keys must be copied exactly, so the two patterns cannot be
         * swapped.
         */
        const val GF_KMH_APPLICATION_ERROR_BUTTON2: kotlin.String = "GF_KMH_APPLICATION_ERROR_BUTTON2"
        const val GF_KMH_APPLICATION_ERROR_SUBTITLE: kotlin.String = "GF_KMH_APPLICATION_ERROR_SUBTITLE"

        const val GF_KMH_APPLICATION_EVALUATION_APPROVED_TITLE: kotlin.String =
            "GF_KMH_APPLICATION_EVALUATION_APPROVED_TITLE"
        const val GF_KMH_APPLICATION_EVALUATION_APPROVED_SUBTITLE: kotlin.String =
            "GF_KMH_APPLICATION_EVALUATION_APPROVED_SUBTITLE"

        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_TITLE: kotlin.String =
            "GF_KMH_APPLICATION_EVALUATION_DECLINED_TITLE"
        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_SUBTITLE: kotlin.String =
            "GF_KMH_APPLICATION_EVALUATION_DECLINED_SUBTITLE"
        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_BUTTON: kotlin.String =
            "GF_KMH_APPLICATION_EVALUATION_DECLINED_BUTTON"

        const val GF_KMH_APPLICATION_BLOCKED_ERROR_TITLE: kotlin.String =
            "GF_KMH_APPLICATION_BLOCKED_ERROR_TITLE"
        const val GF_KMH_APPLICATION_BLOCKED_ERROR_BUTTON: kotlin.String =
            "GF_KMH_APPLICATION_BLOCKED_ERROR_BUTTON"

        const val GF_KMH_APPLICATION_SAMEDAY_ERROR_TITLE: kotlin.String =
            "GF_KMH_APPLICATION_SAMEDAY_ERROR_TITLE"
        const val GF_KMH_APPLICATION_SAMEDAY_ERROR_BUTTON: kotlin.String =
            "GF_KMH_APPLICATION_SAMEDAY_ERROR_BUTTON"

        const val GF_KMH_APPLICATION_TITLE: kotlin.String = "GF_KMH_APPLICATION_TITLE"
        const val GF_KMH_APPLICATION_EDIT: kotlin.String = "GF_KMH_APPLICATION_EDIT"
        const val GF_KMH_APPLICATION_EVALUATION: kotlin.String = "GF_KMH_APPLICATION_EVALUATION"
        const val GF_KMH_APPLICATION_REQUESTED_LIMIT: kotlin.String = "GF_KMH_APPLICATION_REQUESTED_LIMIT"
        const val GF_KMH_APPLICATION_CONFIRM: kotlin.String = "GF_KMH_APPLICATION_CONFIRM"
        const val GF_KMH_APPLICATION_EVALUATION_TEXT: kotlin.String = "GF_KMH_APPLICATION_EVALUATION_TEXT"
        const val GF_KMH_APPLICATION_INFORMATION_TITLE: kotlin.String =
            "GF_KMH_APPLICATION_INFORMATION_TITLE"
        const val GF_KMH_APPLICATION_SCORING_TITLE: kotlin.String = "GF_KMH_APPLICATION_SCORING_TITLE"
        const val GF_KMH_APPLICATION_LIMIT_VALUE: kotlin.String = "GF_KMH_APPLICATION_LIMIT_VALUE"
        const val GF_KMH_APPLICATION_SCORING_SUBTITLE: kotlin.String = "GF_KMH_APPLICATION_SCORING_SUBTITLE"
        const val GF_KMH_APPLICATION_CONTINUE_BUTTON: kotlin.String = "GF_KMH_APPLICATION_CONTINUE_BUTTON"
        const val GF_KMH_APPLICATION_SCREEN_TEXT: kotlin.String = "GF_KMH_APPLICATION_SCREEN_TEXT"
        const val GF_KMH_APPLICATION_SCORING_DISCLAIMER: kotlin.String = "GF_KMH_APPLICATION_SCORING_DISCLAIMER"
        /**
         * The _IOS keys are distinct strings from the unsuffixed keys beside them. Nothing in this
         * object picks between a pair, so the caller must name the one it wants.
         */
        const val GF_KMH_APPLICATION_SCORING_DISCLAIMER_IOS: kotlin.String = "GF_KMH_APPLICATION_SCORING_DISCLAIMER_IOS"
        const val GF_KMH_APPLICATION_CLARIFICATION_TEXT: kotlin.String = "GF_KMH_APPLICATION_CLARIFICATION_TEXT"
        const val GF_KMH_APPLICATION_CLARIFICATION_TEXT_IOS: kotlin.String = "GF_KMH_APPLICATION_CLARIFICATION_TEXT_IOS"
        const val GF_KMH_APPLICATION_CANCEL_MESSAGE_TEXT: kotlin.String = "GF_KMH_APPLICATION_CANCEL_MESSAGE_TEXT"

        const val GF_KMH_CONTRACT_TITLE: kotlin.String = "GF_KMH_CONTRACT_TITLE"
        const val GF_KMH_CONTRACT_SUBTITLE: kotlin.String = "GF_KMH_CONTRACT_SUBTITLE"
        const val GF_KMH_CONTRACT_CONTINUE_BUTTON: kotlin.String = "GF_KMH_CONTRACT_CONTINUE_BUTTON"

        const val GF_KMH_DETAIL_SCREEN_HEADER: kotlin.String = "GF_KMH_DETAIL_SCREEN_HEADER"
        const val GF_KMH_DETAIL_SCREEN_AVAILABLE_LIMIT: kotlin.String = "GF_KMH_DETAIL_SCREEN_AVAILABLE_LIMIT"
        const val GF_KMH_DETAIL_SCREEN_TOTAL_LIMIT: kotlin.String = "GF_KMH_DETAIL_SCREEN_TOTAL_LIMIT"
        const val GF_KMH_DETAIL_SCREEN_TOTAL_CURRENT_DEBT: kotlin.String = "GF_KMH_DETAIL_SCREEN_TOTAL_CURRENT_DEBT"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_STATEMENT_DEBT: kotlin.String = "GF_KMH_DETAIL_SCREEN_REMAINING_STATEMENT_DEBT"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_DEBT: kotlin.String = "GF_KMH_DETAIL_SCREEN_STATEMENT_DEBT"
        const val GF_KMH_DETAIL_SCREEN_TAB_CURRENT: kotlin.String = "GF_KMH_DETAIL_SCREEN_TAB_CURRENT"
        const val GF_KMH_DETAIL_SCREEN_TAB_EXTRACT: kotlin.String = "GF_KMH_DETAIL_SCREEN_TAB_EXTRACT"
        const val GF_KMH_DETAIL_SCREEN_NO_EXTRACT: kotlin.String = "GF_KMH_DETAIL_SCREEN_NO_EXTRACT"
        const val GF_KMH_DETAIL_SCREEN_EXTRACT_INFO_HEADER: kotlin.String = "GF_KMH_DETAIL_SCREEN_EXTRACT_INFO_HEADER"
        const val GF_KMH_DETAIL_SCREEN_EXTRACT_PERIOD: kotlin.String = "GF_KMH_DETAIL_SCREEN_EXTRACT_PERIOD"
        const val GF_KMH_DETAIL_SCREEN_LIMIT_INFO_HEADER: kotlin.String = "GF_KMH_DETAIL_SCREEN_LIMIT_INFO_HEADER"
        const val GF_KMH_DETAIL_SCREEN_INTEREST_RATE: kotlin.String = "GF_KMH_DETAIL_SCREEN_INTEREST_RATE"
        const val GF_KMH_DETAIL_SCREEN_MONTHLY_INTEREST_RATIO: kotlin.String = "GF_KMH_DETAIL_SCREEN_MONTHLY_INTEREST_RATIO"
        const val GF_KMH_DETAIL_SCREEN_BUTTON_1: kotlin.String = "GF_KMH_DETAIL_SCREEN_BUTTON_1"
        const val GF_KMH_DETAIL_SCREEN_BUTTON_2: kotlin.String = "GF_KMH_DETAIL_SCREEN_BUTTON_2"
        const val GF_KMH_DETAIL_SCREEN_UPLOAD_EXTRACT: kotlin.String = "GF_KMH_DETAIL_SCREEN_UPLOAD_EXTRACT"
        const val GF_KMH_DETAIL_SCREEN_LINKED_ACCOUNT: kotlin.String = "GF_KMH_DETAIL_SCREEN_LINKED_ACCOUNT"
        const val GF_KMH_DETAIL_SCREEN_MIN_PAYMENT_AMOUNT: kotlin.String = "GF_KMH_DETAIL_SCREEN_MIN_PAYMENT_AMOUNT"
        /**
         * This key and REMAINING_MIN_PAYMENT_AMOUNT further down differ only by a suffix, yet they
         * are separate entries. Using one in place of the other still compiles.
         */
        const val GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT: kotlin.String = "GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT"
        /**
         * The current and statement payment-date keys differ only in their middle word. The same
         * goes for the statement extract date two lines down, which lacks PAYMENT. Each is its own
         * entry.
         */
        const val GF_KMH_DETAIL_SCREEN_CURRENT_EXTRACT_PAYMENT_DATE: kotlin.String = "GF_KMH_DETAIL_SCREEN_CURRENT_EXTRACT_PAYMENT_DATE"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_PAYMENT_DATE: kotlin.String = "GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_PAYMENT_DATE"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_DATE: kotlin.String = "GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_DATE"
        const val GF_KMH_DETAIL_SCREEN_LAST_PAYMENT_DATE: kotlin.String = "GF_KMH_DETAIL_SCREEN_LAST_PAYMENT_DATE"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT_AMOUNT: kotlin.String = "GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT_AMOUNT"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_LIMIT: kotlin.String = "GF_KMH_DETAIL_SCREEN_REMAINING_LIMIT"
        const val GF_KMH_DETAIL_SCREEN_ABOUT_DETAIL: kotlin.String = "GF_KMH_DETAIL_SCREEN_ABOUT_DETAIL"
        const val GF_KMH_DETAIL_SCREEN_ERROR_SUBTITLE: kotlin.String = "GF_KMH_DETAIL_SCREEN_ERROR_SUBTITLE"
        const val GF_KMH_DETAIL_SCREEN_ERROR_TITLE: kotlin.String = "GF_KMH_DETAIL_SCREEN_ERROR_TITLE"

        const val GF_KMH_APPROVED_LIMIT: kotlin.String = "GF_KMH_APPROVED_LIMIT"
        const val GF_KMH_AUTO_PAYMENT_HEADER: kotlin.String = "GF_KMH_AUTO_PAYMENT_HEADER"
        const val GF_KMH_AUTO_PAYMENT_PREFERENCE_TITLE: kotlin.String = "GF_KMH_AUTO_PAYMENT_PREFERENCE_TITLE"
        const val GF_KMH_AUTO_PAYMENT_PREFERENCE_SUBTITLE: kotlin.String =
            "GF_KMH_AUTO_PAYMENT_PREFERENCE_SUBTITLE"
        const val GF_KMH_AUTO_PAYMENT_TEXT: kotlin.String = "GF_KMH_AUTO_PAYMENT_TEXT"

        const val GF_KMH_AUTO_LIMIT_INCREASE: kotlin.String = "GF_KMH_AUTO_LIMIT_INCREASE"
        const val GF_KMH_AUTO_LIMIT_INCREASE_HEADER: kotlin.String = "GF_KMH_AUTO_LIMIT_INCREASE_HEADER"
        const val GF_KMH_AUTO_LIMIT_INCREASE_TEXT: kotlin.String = "GF_KMH_AUTO_LIMIT_INCREASE_TEXT"

        const val GF_KMH_ACCOUNT: kotlin.String = "GF_KMH_ACCOUNT"
        const val GF_KMH_ACCOUNT_NUMBER: kotlin.String = "GF_KMH_ACCOUNT_NUMBER"
        const val GF_KMH_CONTINUE_BUTTON: kotlin.String = "GF_KMH_CONTINUE_BUTTON"
        const val GF_KMH_CANCEL_BUTTON: kotlin.String = "GF_KMH_CANCEL_BUTTON"

        const val GF_KMH_APPROVE_BUTTON: kotlin.String = "GF_KMH_APPROVE_BUTTON"
        const val GF_KMH_APPROVE_CONFIRMATION_HEADER: kotlin.String = "GF_KMH_APPROVE_CONFIRMATION_HEADER"
        const val GF_KMH_APPROVE_LEGAL_INFO: kotlin.String = "GF_KMH_APPROVE_LEGAL_INFO"
        const val GF_KMH_CLOSED_HEADER: kotlin.String = "GF_KMH_CLOSED_HEADER"
        const val GF_KMH_CLOSED_SCREEN_TOTAL_LIMIT: kotlin.String = "GF_KMH_CLOSED_SCREEN_TOTAL_LIMIT"
        const val GF_KMH_CLOSED_SCREEN_REMAINING_LIMIT: kotlin.String = "GF_KMH_CLOSED_SCREEN_REMAINING_LIMIT"
        const val GF_KMH_CLOSED_SCREEN_TOTAL_CURRENT_DEBT: kotlin.String = "GF_KMH_CLOSED_SCREEN_TOTAL_CURRENT_DEBT"

        const val GF_KMH_CLOSED_SUCCESS_MESSAGE: kotlin.String = "GF_KMH_CLOSED_SUCCESS_MESSAGE"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_INFO_MESSAGE: kotlin.String = "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_INFO_MESSAGE"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL1: kotlin.String = "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL1"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL3: kotlin.String = "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL3"

        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_TITLE: kotlin.String =
            "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_TITLE"

        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE: kotlin.String =
            "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE"

        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE_2: kotlin.String =
            "GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE_2"

        const val GF_KMH_CLOSED_FAIL_TITLE: kotlin.String = "GF_KMH_CLOSED_FAIL_TITLE"
        const val GF_KMH_CLOSED_FAIL_BUTTON: kotlin.String = "GF_KMH_CLOSED_FAIL_BUTTON"
        const val GF_KMH_CLOSED_FAIL_SUBTITLE: kotlin.String = "GF_KMH_CLOSED_FAIL_SUBTITLE"

    }
}
