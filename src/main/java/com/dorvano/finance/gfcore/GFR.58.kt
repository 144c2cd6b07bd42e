package com.dorvano.finance.gfcore

// Default values of the string constants.
class GFR {

    /**
     * Every entry is a const val, so Kotlin copies its value into each place that reads it at
     * compile time. Code that uses these constants must be rebuilt before a changed value takes
     * effect.
     */
    object StringDefaultValues {
        const val GF_DOB_INITIAL_SCREEN_TITLE = "haz\u0131rsan ba\u015fl\u0131yoruz"
        const val GF_DOB_INITIAL_SCREEN_MESSAGE = "\u015fimdi hesab\u0131n\u0131 a\u00e7"
        const val GF_DOB_INITIAL_SCREEN_NETFLIX_BUTTON = "ba\u015flayal\u0131m"
        /**
         * The leading "%" is literal text. If this value were passed as a format pattern, "%46"
         * would be parsed as a format specifier rather than printed.
         */
        const val GF_DOB_INITIAL_SCREEN_INTEREST_RATE = "%46"
        const val GF_DOB_INITIAL_SCREEN_ITEM_1_TEXT = "g\u00fcnl\u00fck hep iyi faiz"
        const val GF_DOB_INITIAL_SCREEN_ITEM_2_TEXT = "7/24 \u00fccretsiz para transferi"
        const val GF_DOB_INITIAL_SCREEN_ITEM_3_TEXT = "kart\u0131n an\u0131nda kap\u0131nda"
        const val GF_DOB_INITIAL_SCREEN_ITEM_4_TEXT = "kredin an\u0131nda hesab\u0131nda"
        /**
         * These are relative asset paths with no leading slash. Each segment, including the file
         * name, must match the stored file exactly. Renaming a file without changing its entry
         * breaks the lookup.
         */
        const val GF_DOB_INFO_ICON = "statics/dob/infoicon.png"
        const val GF_DOB_INCOMPLETE_APPLICATION_ICON = "statics/dob/incompleteloanapplication.png"
        const val GF_DOB_INCOMPLETE_CREDIT_CARD_APPLICATION_ICON = "statics/dob/incompletedcreditcardapplication.png"
        const val GF_DOB_INCOMPLETE_ACCOUNT_APPLICATION_ICON = "statics/dob/incompletedaccountapplication.png"
        const val GF_DOB_ID_SCAN_ICON = "statics/dob/idscan.png"
        const val GF_DOB_INTERNATIONAL_ADRESS_ERROR =
            "yurt i\u00e7inde kay\u0131tl\u0131 bir adresin olmad\u0131\u011f\u0131 i\u00e7in i\u015flemine devam edemiyoruz. e-devlet \"adres bilgilerim\" men\u00fcs\u00fcnden adres bilgini g\u00fcncelleyebilirsin"
        const val GF_DOB_INFORMATION_DOES_NOT_MATCH_MESSAGE =
            "girdi\u011fin bilgiler uyu\u015fmuyor. do\u011frulu\u011fundan emin olup tekrar deneyebilirsin."
        const val GF_DOB_INVALID_BIRTHDATE_MESSAGE =
            "ba\u015fvuruna devam edebilmek i\u00e7in ge\u00e7erli bir do\u011fum tarihi girmelisin"
        const val GF_DOB_INVALID_IDENTITY_NUMBER_MESSAGE =
            "ba\u015fvuruna devam edebilmek i\u00e7in ge\u00e7erli bir T.C. kimlik numaras\u0131 girmelisin"
        const val GF_DOB_INVALID_CITIZEN_ID_ISB =
            "bilgilerinden en az bir tanesini yanl\u0131\u015f girdin. kontrol ettikten sonra tekrar deneyebilirsin."
        const val GF_DOB_INVALID_PHONE_NUMBER_MESSAGE =
            "cep telefonun teyit edilemedi\u011finden ba\u015fvuruna devam edemiyoruz. farkl\u0131 bir telefon numaras\u0131 ile tekrar deneyebilirsin."
        const val GF_DOB_INVALID_VERIFICATION_CODE_MESSAGE =
            "do\u011frulama kodunu hatal\u0131 girdin. bilgilerini kontrol ettikten sonra tekrar deneyebilirsin."
        const val GF_DOB_INVALID_INCOME = "ge\u00e7erli bir tutar girmelisin"
        const val GF_DOB_INVALID_INFO_SUBTITLE =
            "bilgilerinden en az bir tanesini yanl\u0131\u015f girdin. kontrol ederek tekrar deneyebilirsin."
        /**
         * These two entries share a message but are separate keys, so changing one leaves the
         * other as it is.
         */
        const val GF_DOB_INVALID_APPLICATION_STATUS =
            "i\u015flemini \u015fu an ger\u00e7ekle\u015ftiremedik, l\u00fctfen tekrar dene"
        const val GF_DOB_INVALID_ACCOUNT_DEMAND_INFO =
            "i\u015flemini \u015fu an ger\u00e7ekle\u015ftiremedik, l\u00fctfen tekrar dene"
        /**
         * The entries from here through the LKS result share one text but stay separate keys. Each
         * outcome can then get its own wording without touching the others, so merging them would
         * remove that option.
         */
        const val GF_DOB_INVALID_KKB_RESULT =
            "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_LIMIT_IS_LOW = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_DISPUTE_CASE = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_LEGAL_PROCEEDING = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_LEGAL_DEBT_ACCOUNT = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_DEATH_INFO = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_KRS_UNKNOWN_ACCOUNT = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_INSUFFICIENT_INFORMATION =
            "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_LEGAL_PROCEEDING_FOR_LAST_YEAR =
            "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_DEBT_ACCOUNT = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_KKB_CANNOT_REACH_SCORE =
            "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_INVALID_LKS_RESULT = "banka politikalar\u0131 nedeniyle ba\u015fvuruna devam edemiyoruz"
        const val GF_DOB_INCORRECT_CITY_OR_DISTRICT = "girdi\u011fin il veya il\u00e7e bilgisi hatal\u0131"
        const val GF_DOB_IMPERFECT_CITY_INFORMATION = "devam etmek i\u00e7in il bilgisi girmelisin"
        const val GF_DOB_IMPERFECT_DISTRICT_INFORMATION = "devam etmek i\u00e7in il\u00e7e bilgisi girmelisin"
        const val GF_DOB_INSTALLMENT_ICON = "statics/dob/creditcarddeatil/installmenticon.png"
        const val GF_DOB_INVALID_MAIL_ADDRESS = "bu e-posta adresi ile i\u015flemine devam edemiyoruz"
        const val GF_DOB_ID_VERIFICATION_AT_ADDRESS = "kimli\u011fini do\u011frulamam\u0131z i\u00e7in adres girmelisin"
        const val GF_DOB_ISBANK_EDUCATIONAL_BACKGROUND = "e\u011fitim durumu"
        const val GF_DOB_ISBANK_FAIL_DRAWER_CONTINUE_BUTTON = "devam et"
        const val GF_DOB_ISBANK_BIOMETRIC_FIRST_STEP = "kimli\u011finin foto\u011fraf\u0131n\u0131 \u00e7ek"
        /**
         * The value follows the 26-character TR IBAN layout: "TR", two check digits and 22 more
         * digits, grouped in fours for display.
         */
        const val GF_DOB_ISBANK_FAST_IBAN = "TR00 0000 0000 0000 0000 0000 00"
        const val GF_DOB_ISBANK_AGENT_SIGN_LANGUAGE =
            "g\u00f6r\u00fcnt\u00fcl\u00fc g\u00f6r\u00fc\u015fmeye engelsiz bankac\u0131l\u0131kla devam etmek istiyorum"
        const val GF_DOB_IDENTITY_PREP_SCREEN_TITLE = "kimlik foto\u011fraf\u0131 \u00e7ek"
        const val GF_DOB_IDENTITY_PREP_DESCRIPTION_TEXT =
            "kuryemiz seni ziyaret etti\u011finde kimli\u011fini kontrol edecektir. kimlik kontrol\u00fcn esnas\u0131nda g\u00f6sterece\u011fin kimlik ile foto\u011fraf\u0131n\u0131 \u00e7ekti\u011fin kimlik ayn\u0131 olmal\u0131."
        const val GF_DOB_IDENTITY_PREP_DESCRIPTION_TITLE = "kimli\u011finin foto\u011fraf\u0131n\u0131 \u00e7ek!"
        const val GF_DOB_IDENTITY_PREP_CAMERA_PERMISSION_CHECKBOX_LABEL = "kamera izni"
        const val GF_DOB_IDENTITY_PREP_BUTTON_TEXT = "devam et"
        const val GF_DOB_IDENTITY_SCAN_FAILURE =
            "kimlik tarama esnas\u0131nda bir hata ile kar\u015f\u0131la\u015ft\u0131k. tekrar deneyebilirsin."
        const val GF_DOB_IDENTITY_SCAN_CHANGEOVER = "kimlik tarama ekran\u0131na geci\u015f yap\u0131l\u0131yor"
        const val GF_DOB_IDENTITY_INFO_STEPPER_TITLE = "kimlik bilgileri"
        const val GF_DOB_IDENTITY_INFO_TCKN_INPUT_PLACEHOLDER = "T.C. kimlik numaras\u0131"
        /**
         * The digit count is written into the message itself. If the length check changes, this
         * text has to change with it.
         */
        const val GF_DOB_IDENTITY_INFO_TCKN_VALIDATION_ERROR = "T.C. kimlik numaran 11 haneli olmal\u0131"
        const val GF_DOB_INQUIRY_ALERT_ISB =
            "verdi\u011fin bilgilerle ba\u015fvuruna devam edemiyoruz. l\u00fctfen bilgilerini kontrol edip tekrar dene."
        /**
         * The iOS variant carries an HTML anchor with a custom-scheme link. The variant below uses
         * <u> tags instead. Both need an HTML-aware renderer, or the tags appear as raw text.
         */
        const val GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC_IOS =
            "biyometrik verilerimin uzaktan kimlik tespiti i\u00e7in <a href='birincibank://clarification'>ayd\u0131nlatma metni</a> kapsam\u0131nda \u0130kinci Bankas\u0131 taraf\u0131ndan i\u015flenmesine izin veriyorum."
        const val GF_DOB_ISB_BIOMETRIC_PERMISSION_CHECKBOX_DESC =
            "biyometrik verilerimin uzaktan kimlik tespiti i\u00e7in <u>ayd\u0131nlatma metnini</u> kapsam\u0131nda \u0130kinci Bankas\u0131 taraf\u0131ndan i\u015flenmesine izin veriyorum"
        const val GF_DOB_ISB_WHITE_LIST =
            "girdi\u011fin bilgilerle ba\u015fvuruna devam edemiyoruz. bilgilerini kontrol ettikten sonra tekrar deneyebilirsin. (pilot)"
        const val GF_DOB_ISB_FAST_START_PROCESS_TITLE = "ba\u015fvurun haz\u0131rlan\u0131yor..."
        const val GF_DOB_ISB_FAST_START_PROCESS_SUBTITLE =
            "birazdan ba\u015fvuruna devam edece\u011fin ekrana y\u00f6nlendirileceksin"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_TITLE = "kimlik do\u011frulamas\u0131 yapman gerekiyor"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_SCREEN_SUBTITLE =
            "istedi\u011fin kimlik do\u011frulamas\u0131 y\u00f6ntemi ile devam edebilirsin"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_TC_ID = "T.C. kimlik kart\u0131 ile devam et"
        const val GF_DOB_ISB_FAST_KYC_SELECTION_ISCEP = "\u0130kinciCep ile devam et"
        const val GF_DOB_ISB_FAST_NFC_VERIFY = "kimlik kart\u0131n\u0131 haz\u0131rla"
        const val GF_DOB_ISB_CANNOT_VERIFY_IDENTITY_WITH_NFC = "kimli\u011fini NFC ile okuyamad\u0131k"
        const val GF_DOB_ISB_FAST_KYC_FAIL_TO_AGENT =
            "g\u00f6r\u00fcnt\u00fcl\u00fc g\u00f6r\u00fc\u015fme ile i\u015flemine devam edebilirsin"
        const val GF_DOB_ISB_FAST_FAIL = "ornekmarket ana sayfas\u0131na git"
        const val GF_DOB_ISBANK_OCR_BACKSIDE_SCANNED = "arka y\u00fcz tarand\u0131"
        const val GF_DOB_ISB_IDENTITY_CHECK_TITLE = "kimli\u011fin yan\u0131nda m\u0131?"
        const val GF_DOB_ISB_IDENTITY_CHECK_SUBTITLE =
            "kurye ile adresine geldi\u011fimizde do\u011frulama i\u015flemi i\u00e7in kimli\u011fin yan\u0131nda olmal\u0131."
        const val GF_DOB_ISB_IDENTITY_CHECK_PRIMARY_BUTTON = "kimli\u011fim yan\u0131mda, devam et"
        const val GF_DOB_ISB_IDENTITY_CHECK_SECONDARY_BUTTON = "daha sonra devam edece\u011fim"
        const val GF_DOB_ISB_ISCEP_VERIFY_FAIL_TITLE = "\u0130kinciCep parolas\u0131 ile do\u011frulama yap\u0131lamad\u0131"
        const val GF_DOB_ISB_ISCEP_VERIFY_FAIL_SUBTITLE =
            "T.C. kimlik kart\u0131 y\u00f6ntemi ile devam edebilirsin"
        const val GF_DOB_ISB_CHOICE_SCREEN_TITLE = "kimlik do\u011frulamas\u0131 yapman gerekiyor"
        const val GF_DOB_ISB_CHOICE_SCREEN_SUBTITLE =
            "istedi\u011fin kimlik do\u011frulamas\u0131 y\u00f6ntemi ile devam edebilirsin"
        const val GF_DOB_ISB_CHOICE_SCREEN_PRIMARY_BUTTON = "\u0130kinciCep ile devam et"
        const val GF_DOB_ISB_CHOICE_SCREEN_SECONDARY_BUTTON = "T.C. kimlik kart\u0131 ile devam et"
        const val GF_DOB_ISB_START_PROCESS_TITLE = "bilgilerin do\u011frulan\u0131yor"
        /**
         * The title and subtitle have the same default text. They remain separate keys so each can
         * be changed on its own.
         */
        const val GF_DOB_ISB_START_PROCESS_SUBTITLE = "bilgilerin do\u011frulan\u0131yor"
        /**
         * "%@" is the iOS-style object placeholder, and Java's String.format does not accept it.
         * On this side the phone value has to go in by plain text replacement of the token. The
         * trailing space is part of the value.
         */
        const val GF_DOB_ISB_WAITING_FOR_APPROVE_SCREEN_TITLE =
            "%@ cep telefonuna g\u00f6nderilen bildirime t\u0131klayarak ya da \u0130kinciCep > Daha Fazlas\u0131 > Cepten Onay men\u00fcs\u00fcnden i\u015flemini onaylayabilirsin "
        const val GF_DOB_ISB_PASSWORD_START_ZERO = "parolan 0 ile ba\u015flamamal\u0131"
        const val GF_DOB_ISB_PASSWORD_REPEAT_CHARACTER =
            "parolan tekrar eden karakterlerden olu\u015fmamal\u0131"
        const val GF_DOB_ISB_PASSWORD_SAME_CHARACTER =
            "parolan ayn\u0131 karakterlerden olu\u015fmamal\u0131"
        const val GF_DOB_ISB_PASSWORD_CANNOT_PHONENUM =
            "parolan telefon numaras\u0131 i\u00e7ermemeli"
        const val GF_DOB_ISB_SELFIE_FAIL = "y\u00fcz\u00fcn\u00fc do\u011frulayamad\u0131k"
        /**
         * The leading space is part of the value, so anything joined before it depends on it.
         * Trimming it changes the assembled sentence.
         */
        const val GF_DOB_ISB_CONTINUE_WITH_SELFIE = " y\u00fcz tan\u0131ma ile do\u011frulayarak i\u015flemine devam edebilirsin"
        const val GF_DOB_ISB_CONTINUE_WITH_AGENT =
            "g\u00f6r\u00fcnt\u00fcl\u00fc g\u00f6r\u00fc\u015fme ile i\u015flemine devam edebilirsin"
        /**
         * The delivery windows are display text, not numbers. Nothing can compute a date from
         * them; any arithmetic needs its own numeric source.
         */
        const val GF_DOB_IS_INSIDE_ISTANBUL_AGT_DELIVERY_DAY = "3-4 g\u00fcn"
        const val GF_DOB_IS_OUTSIDE_ISTANBUL_AGT_DELIVERY_DAY = "6-7 g\u00fcn"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CONTINUE_BUTTON = "ba\u015fvuruya devam et"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_NEW_APPLICATION_BUTTON = "yeni ba\u015fvuru"
        const val GF_DOB_INTERRUPTED_ACTIVE_APPLICATION_CANCEL_BUTTON = "\u00e7\u0131k\u0131\u015f yap"
        /**
         * This switch is stored as text, not as a Boolean. Under Kotlin's String.toBoolean(), only
         * "true" in any letter case reads as true. Any other value, including an empty string,
         * reads as false.
         */
        const val GF_DOB_IS_LOAN_ENABLED_SWITCH = "true"
        const val GF_DOB_ISB_ID_INFO_CONSENT_TEXT =
            "ki\u015fisel verilerimin, ornekfinans \u00fcr\u00fcn limitlerinin belirlenmesi i\u00e7in ornekmarket, ornekfinans ve \u0130kinci Bankas\u0131 ayd\u0131nlatma metinlerindeki ama\u00e7larla i\u015flenmesine ve aktar\u0131lmas\u0131na izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_GETIR_CLARIFICATION_AND_TEXT =
            "ki\u015fisel verilerimin, ornekfinans kampanya ve pazarlama s\u00fcre\u00e7lerinin y\u00fcr\u00fct\u00fclmesi i\u00e7in ornekmarket, ornekfinans ve Birincibanka ayd\u0131nlatma metinlerindeki ama\u00e7larla i\u015flenmesine ve aktar\u0131lmas\u0131na izin veriyorum"
        /**
         * The iOS and non-iOS consent texts are the same here. The pair is kept so each platform's
         * wording can move independently.
         */
        const val GF_DOB_IDENTITY_INFO_GETIR_CLARIFICATION_IOS_TEXT =
            "ki\u015fisel verilerimin, ornekfinans kampanya ve pazarlama s\u00fcre\u00e7lerinin y\u00fcr\u00fct\u00fclmesi i\u00e7in ornekmarket, ornekfinans ve Birincibanka ayd\u0131nlatma metinlerindeki ama\u00e7larla i\u015flenmesine ve aktar\u0131lmas\u0131na izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_GETIR_ISBANK_CLARIFICATION_AND_TEXT =
            "ki\u015fisel verilerimin, ornekfinans kampanya ve pazarlama s\u00fcre\u00e7lerinin y\u00fcr\u00fct\u00fclmesi i\u00e7in ornekmarket, ornekfinans ve \u0130kinci Bankas\u0131 ayd\u0131nlatma metinlerindeki ama\u00e7larla i\u015flenmesine ve aktar\u0131lmas\u0131na izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_GETIR_ISBANK_CLARIFICATION_IOS_TEXT =
            "ki\u015fisel verilerimin, ornekfinans kampanya ve pazarlama s\u00fcre\u00e7lerinin y\u00fcr\u00fct\u00fclmesi i\u00e7in ornekmarket, ornekfinans ve \u0130kinci Bankas\u0131 ayd\u0131nlatma metinlerindeki ama\u00e7larla i\u015flenmesine ve aktar\u0131lmas\u0131na izin veriyorum"
    }

}
