package com.dorvano.finance.gfcore

class GFR {

    /**
     * Inside GFR this object hides kotlin.String. Any type written as plain String in this file
     * means this object, which is why the declarations below spell out kotlin.String.
     */
    object String {
        // APP
        const val LGF_LOGIN_DASHBOARD_SEND_MONEY = "LGF_LOGIN_DASHBOARD_SEND_MONEY"
        const val LGF_LOGIN_DASHBOARD_MAKE_PAYMENT = "LGF_LOGIN_DASHBOARD_MAKE_PAYMENT"
        const val LGF_LOGIN_DASHBOARD_GET_LOAN = "LGF_LOGIN_DASHBOARD_GET_LOAN"
        const val LGF_LOGIN_DASHBOARD_VIEW_PRODUCTS = "LGF_LOGIN_DASHBOARD_VIEW_PRODUCTS"
        const val LGF_LOGIN_ERROR_OCCURED = "LGF_LOGIN_ERROR_OCCURED"
        const val LGF_LOGIN_GENERAL_ERROR = "LGF_LOGIN_GENERAL_ERROR"
        // QA
        const val TEST = "TEST"
        /**
         * TEST, Test and Test_ are three distinct keys, since string comparison is case-sensitive
         * and the underscore counts.
         */
        const val Test = "Test"
        const val Test_ = "Test_"
        const val test_message = "test_message"
        const val test_message_2 = "test_message_2"

        // PROFILE
        const val LGF_LOGIN_PROFILE_INFORMATION = "LGF_LOGIN_PROFILE_INFORMATION"
        const val LGF_LOGIN_PROFILE_DOCUMENTS = "LGF_LOGIN_PROFILE_DOCUMENTS"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LOGIN_OPTIONS = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LOGIN_OPTIONS"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_REMOVE_SIM_CARD_BLOCK = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_REMOVE_SIM_CARD_BLOCK"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LIMIT_PREFERENCES = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LIMIT_PREFERENCES"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_PASSWORD_CHANGE = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_PASSWORD_CHANGE"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_RESTRICTED_TRANSACTION = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_RESTRICTED_TRANSACTION"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_SIM_BLOCK = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_SIM_BLOCK"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_PROFILE = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_PROFILE"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_DASHBOARD = "LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_DASHBOARD"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT = "LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_PASSBOOK_PREFERENCES = "LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_PASSBOOK_PREFERENCES"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_CHANGE_ACCOUNT_TYPE = "LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_CHANGE_ACCOUNT_TYPE"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_EASY_ADDRESS_PREFERENCES = "LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_EASY_ADDRESS_PREFERENCES"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION = "LGF_LOGIN_PROFILE_SETTINGS_APPLICATION"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_MAIN_PAGE_ACCOUNT_SELECTION = "LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_MAIN_PAGE_ACCOUNT_SELECTION"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_NOTIFICATION_SETTINGS = "LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_NOTIFICATION_SETTINGS"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_ABOUT_GETIRFINANS = "LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_ABOUT_GETIRFINANS"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD = "LGF_LOGIN_PROFILE_SETTINGS_CARD"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_LOST_STOLEN = "LGF_LOGIN_PROFILE_SETTINGS_CARD_LOST_STOLEN"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_LINKED_ACCOUNT = "LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_LINKED_ACCOUNT"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_ONLINE_SHOPPING_MAIL_ORDER_SETTINGS = "LGF_LOGIN_PROFILE_SETTINGS_CARD_ONLINE_SHOPPING_MAIL_ORDER_SETTINGS"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_SET_CARD_PIN = "LGF_LOGIN_PROFILE_SETTINGS_CARD_SET_CARD_PIN"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CANCEL = "LGF_LOGIN_PROFILE_SETTINGS_CARD_CANCEL"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_STATEMENT_DATE = "LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_STATEMENT_DATE"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_LIMIT_CHANGE = "LGF_LOGIN_PROFILE_SETTINGS_CARD_LIMIT_CHANGE"
        const val LGF_LOGIN_PROFILE_SETTINGS = "LGF_LOGIN_PROFILE_SETTINGS"
        const val LGF_LOGIN_PROFILE_HELP = "LGF_LOGIN_PROFILE_HELP"
        const val LGF_LOGIN_PROFILE_HELP_ACCOUNTS = "LGF_LOGIN_PROFILE_HELP_ACCOUNTS"
        const val LGF_LOGIN_PROFILE_HELP_CARDS = "LGF_LOGIN_PROFILE_HELP_CARDS"
        const val LGF_LOGIN_PROFILE_HELP_LOAN = "LGF_LOGIN_PROFILE_HELP_LOAN"
        const val LGF_LOGIN_PROFILE_HELP_MONEY_TRANSFER = "LGF_LOGIN_PROFILE_HELP_MONEY_TRANSFER"
        const val LGF_LOGIN_PROFILE_HELP_PAYMENTS = "LGF_LOGIN_PROFILE_HELP_PAYMENTS"
        const val LGF_LOGIN_PROFILE_HELP_FOREIGN_EXCHANGE_TRANSACTIONS = "LGF_LOGIN_PROFILE_HELP_FOREIGN_EXCHANGE_TRANSACTIONS"
        const val LGF_LOGIN_PROFILE_HELP_PROFILE_AND_SETTINGS = "LGF_LOGIN_PROFILE_HELP_PROFILE_AND_SETTINGS"
        const val LGF_LOGIN_PROFILE_HELP_NEAREST_ATMS = "LGF_LOGIN_PROFILE_HELP_NEAREST_ATMS"
        const val LGF_LOGIN_PROFILE_HELP_CALL_GETIRFINANS = "LGF_LOGIN_PROFILE_HELP_CALL_GETIRFINANS"
        const val LGF_LOGIN_PROFILE_LIMITS_TEXT = "LGF_LOGIN_PROFILE_LIMITS_TEXT"
        const val LGF_LOGIN_PROFILE_LIMITS_SHORT_TEXT = "LGF_LOGIN_PROFILE_LIMITS_SHORT_TEXT"
        const val LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_TEXT = "LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_TEXT"
        const val LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_SHORT_TEXT = "LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_SHORT_TEXT"
        const val LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_TEXT = "LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_TEXT"
        const val LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_SHORT_TEXT = "LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_SHORT_TEXT"
        const val LGF_LOGIN_PROFILE_QUICK_LOGIN_TEXT = "LGF_LOGIN_PROFILE_QUICK_LOGIN_TEXT"
        const val LGF_LOGIN_PROFILE_QUICK_LOGIN_SHORT_TEXT = "LGF_LOGIN_PROFILE_QUICK_LOGIN_SHORT_TEXT"
        const val LGF_LOGIN_AUTH_WRONG_VERIFICATION_CODE = "LGF_LOGIN_AUTH_WRONG_VERIFICATION_CODE"

        // DASHBOARD
        const val LGF_LOGIN_DASHBOARD_MD_SUBTITLE = "LGF_LOGIN_DASHBOARD_MD_SUBTITLE"
        const val LGF_LOGIN_DASHBOARD_MD_CREDIT_IDENTITY_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_CREDIT_IDENTITY_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_IDENTITY = "LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_IDENTITY"
        const val LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_ADDRESS = "LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_ADDRESS"
        const val LGF_LOGIN_DASHBOARD_MD_CREDIT_MOF_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_CREDIT_MOF_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_IDENTITY_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_MOF_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_MOF_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_MOF_EVALUATION_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_MOF_EVALUATION_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_MOF_COMPLETION_SUBTITLE = "LGF_LOGIN_DASHBOARD_MD_MOF_COMPLETION_SUBTITLE"
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_EVALUATION_MESSAGE = "LGF_LOGIN_DASHBOARD_MD_IDENTITY_EVALUATION_MESSAGE"
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_COMPLETION_SUBTITLE = "LGF_LOGIN_DASHBOARD_MD_IDENTITY_COMPLETION_SUBTITLE"
    }

    /**
     * These are fallback texts. Only LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_CHANGE_ACCOUNT_TYPE also
     * exists in String. With two constants of that name, the object qualifier decides which one a
     * caller gets.
     */
    object StringDefaultValues {
        // APP
        const val DOB_TECHNICAL_ERROR_MESSAGE: kotlin.String = "teknik bir hata ile karşılaştık. daha sonra tekrar deneyebilirsin."

        // ACCOUNT
        const val GF_ACC_DASHBOARD_OVERDRAFT_CAMPAIGN_INFO_TITLE: kotlin.String = "avans limit'in hep yanında"
        /**
         * No type is written here, so it is inferred from the literal as kotlin.String. Writing ":
         * String" instead would name the object above and fail to compile.
         */
        const val GF_ACC_DASHBOARD_TD_CAMPAIGN_INFO_TITLE = ""
        /**
         * The % before 44 is literal text. If this default ever goes through String.format, it
         * must be escaped as %%.
         */
        const val GF_ACC_DASHBOARD_TD_CAMPAIGN_INFO_SUBTITLE = "₺500.000 üzeri birikimlerin için 32 günlük vadeli hesapta %44 faiz oranıyla kazan"

        const val GF_ACC_TAB_TITLE: kotlin.String = "Hesaplar"

        const val GF_ACC_ACC_DETAIL_ERROR_HEADER: kotlin.String = "bir hata ile karşılaştık"

        const val GF_ACC_ACC_DETAIL_ERROR_TEXT: kotlin.String = "daha sonra tekrar deneyebilirsin"

        /**
         * The space after \n starts the second line with a space. GF_ACC_FILTER_RESULT_EMPTY
         * breaks without one, so the two render differently.
         */
        const val GF_ACC_ACC_TRANSACTION_ERROR_TEXT: kotlin.String = "bir hata ile karşılaştık.\n daha sonra tekrar deneyebilirsin."

        const val GF_ACC_CONFIRM_HEADER: kotlin.String = "onaylıyor musun?"
        const val GF_ACC_CONFIRM_BUTTON: kotlin.String = "onayla"
        const val GF_ACC_3DOT_VIEW_QR_CODE: kotlin.String = "karekod görüntüle"
        const val GF_ACC_3DOT_SHARE_QR_CODE: kotlin.String = "karekod paylaş"
        const val GF_ACC_FILTER_HEADER: kotlin.String = "filtrele"
        const val GF_ACC_FILTER_DATE_LABEL: kotlin.String = "tarih aralığı"
        const val GF_ACC_FILTER_START_DATE: kotlin.String = "başlangıç tarihi"
        const val GF_ACC_FILTER_END_DATE: kotlin.String = "bitiş tarihi"
        const val GF_ACC_FILTER_AMOUNT_LABEL: kotlin.String = "tutar aralığı"
        const val GF_ACC_FILTER_MIN_AMOUNT: kotlin.String = "en düşük"
        const val GF_ACC_FILTER_MAX_AMOUNT: kotlin.String = "en yüksek"
        const val GF_ACC_FILTER_AMOUNT_INLINE_ERROR: kotlin.String = "en yüksek tutar, en düşük tutardan fazla olmalıdır"
        const val GF_ACC_FILTER_AMOUNT_INLINE_ERROR_2: kotlin.String = "en düşük tutar, en yüksek tutardan az olmalıdır"
        const val GF_ACC_FILTER_ACTION_LIST: kotlin.String = "listele"
        const val GF_ACC_FILTER_ACTION_CLEAR: kotlin.String = "seçimleri temizle"
        const val GF_ACC_FILTER_RESULT_HEADER: kotlin.String = "hesap hareketleri"
        const val GF_ACC_FILTER_RESULT_EMPTY: kotlin.String = "seçtiğin kriterlere uygun bir hareket\nbulunmuyor"
        /**
         * %@ is not a java.util.Formatter conversion, so String.format throws on this text. The
         * amount has to be put in by plain text replacement.
         */
        const val GF_ACC_FILTER_RESULT_MIN_AMOUNT: kotlin.String = "en düşük: %@"
        const val GF_ACC_FILTER_RESULT_MAX_AMOUNT: kotlin.String = "en yüksek: %@"
        const val GF_ACC_FILTER_CALENDAR_ACTION: kotlin.String = "tamam"
        const val GF_ACC_DETAIL_ERROR_HEADER: kotlin.String = "hesap detay"
        const val GF_ACC_DETAIL_TUTORIAL_TEXT: kotlin.String = "bu alanı sağa veya sola kaydırarak diğer hesaplarını görebilirsin"
        const val GF_ACC_DETAILS_LOYALTY_BALANCE: kotlin.String = "examplecoin"
        const val GF_ACC_DETAILS_LOYALTY_BALANCE_FAIL: kotlin.String = "examplecoin\nyüklenemedi"
        const val GF_ACC_DETAILS_TRANSACTIONS_TAB_ALL: kotlin.String = "tümü"
        const val GF_ACC_DETAILS_TRANSACTIONS_TAB_INCOMING: kotlin.String = "gelen"
        const val GF_ACC_DETAILS_TRANSACTIONS_TAB_OUTGOING: kotlin.String = "giden"
        const val GF_ACC_DETAILS_SHOW_INTEREST_TRANSACTIONS: kotlin.String = "faiz hareketlerini göster"
        /**
         * This also puts a space at the start of the second line.
         */
        const val GF_ACC_DETAILS_TRANSACTIONS_EMPTY: kotlin.String = "seçili hareket türüne ait bir hesap hareketin \n bulunmuyor"
        const val GF_ACC_DETAILS_NO_TRANSACTIONS: kotlin.String = "henüz bir hesap hareketin bulunmuyor"
        const val GF_ACC_DETAILS_NO_TRANSACTIONS_IN_2_YEARS: kotlin.String = "son 2 yıla ait hesap hareketin bulunmuyor, daha eski hesap hareketlerin için 0 850 000 00 00 numaralı examplebank iletişim merkezi ile iletişime geçebilirsin"
        const val GF_ACC_DETAILS_NO_TRANSACTIONS_IN_2_YEARS_BUTTON: kotlin.String = "examplebank iletişim merkezini ara"
        // PROFILE
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_CHANGE_ACCOUNT_TYPE: kotlin.String = ""
        // CARD
        const val CREDIT_CARD_HEADER_TEXT_KEY: kotlin.String = "teslimat detayları"
        /**
         * The card and agreement texts share wording but are separate constants. Editing one
         * changes none of the others.
         */
        const val CREDIT_CARD_INFO_TEXT_KEY: kotlin.String = "adresine geldiğimizde kimliğini doğrulayabilmemiz için T.C. kimlik kartın yanında olmalı"
        const val DEBIT_CARD_HEADER_TEXT_KEY: kotlin.String = "teslimat detayları"
        const val DEBIT_CARD_INFO_TEXT_KEY: kotlin.String = "adresine geldiğimizde kimliğini doğrulayabilmemiz için T.C. kimlik kartın yanında olmalı"

        //AGREEMENT
        const val AGREEMENT_FORM_HEADER_TEXT_KEY: kotlin.String = "teslimat detayları"
        const val AGREEMENT_FORM_INFO_TEXT_KEY: kotlin.String = "adresine geldiğimizde kimliğini doğrulayabilmemiz için T.C. kimlik kartın yanında olmalı"

    }
}
