package com.dorvano.finance.gfcore

/**
 * Holds no state; the strings are reached as GFR.StringDefaultValues.NAME without creating an
 * instance. Every entry is a const val, so its text is copied into each caller at compile time,
 * and an edit reaches a caller only once that caller is rebuilt.
 */
class GFR {

    // Fixed Turkish default text values for the login, dashboard and profile screens.
    object StringDefaultValues {

        // Login Dashboard Actions
        const val LGF_LOGIN_DASHBOARD_GET_LOAN = "kredi al"
        const val LGF_LOGIN_DASHBOARD_MAKE_PAYMENT = "ödeme yap"
        const val LGF_LOGIN_DASHBOARD_SEND_MONEY = "para gönder"
        const val LGF_LOGIN_DASHBOARD_VIEW_PRODUCTS = "ürünleri gör"

        // Login Dashboard Messages
        const val LGF_LOGIN_DASHBOARD_MD_SUBTITLE = "eksik belgelerin var &#x1F614;"
        /**
         * This value holds HTML markup (<br><br>), as do the subtitle above and the MOF and credit
         * MOF messages. It must go through an HTML parser to show as line breaks; set as plain
         * text, the tags appear literally.
         */
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_MESSAGE = "işlemine devam etmek için kimlik kartının fotoğrafını yüklemen gerekiyor.<br><br>bu işlem için aydınlık bir ortamda bulunduğuna ve kimlik fotoğrafının net olduğuna emin olmalısın. kimlik kartın yeniyse çipli olması gerekmektedir."
        const val LGF_LOGIN_DASHBOARD_MD_MOF_MESSAGE = "işlemine devam etmek için müşteri olma formu’nu imzalaman gerekiyor. <br><br>sonraki adımda bulunduğun adresi seçtikten sonra kuryemiz seni ziyaret edecek ve imzalaman gereken belgeleri sana iletecek."
        const val LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_IDENTITY = "kimlik fotoğrafını çek"
        const val LGF_LOGIN_DASHBOARD_MD_ACTION_TEXT_ADDRESS = "adres seç"
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_COMPLETION_SUBTITLE = "kimlik fotoğrafın değerlendiriliyor"
        const val LGF_LOGIN_DASHBOARD_MD_IDENTITY_EVALUATION_MESSAGE = "değerlendirme olumlu bir şekilde sonuçlanıp, kimlik fotoğrafın sistemimize kaydedildiğinde getirfinans'ı kullanmaya devam edebilirsin. bu işlem birkaç gün sürebilir."
        const val LGF_LOGIN_DASHBOARD_MD_MOF_COMPLETION_SUBTITLE = "müşteri olma formun değerlendiriliyor"
        const val LGF_LOGIN_DASHBOARD_MD_MOF_EVALUATION_MESSAGE = "değerlendirme olumlu bir şekilde sonuçlanıp, formun sistemimize kaydedildiğinde getirfinans'ı kullanmaya devam edebilirsin. bu işlem birkaç gün sürebilir."
        const val LGF_LOGIN_DASHBOARD_MD_CREDIT_IDENTITY_MESSAGE = "eksik belgen nedeniyle kredili ürün açılışı ve limit artırma işlemlerin kısıtlandı. işlem kısıtlarını kaldırmak için kimlik kartı fotoğrafını net ve aydınlık bir ortamda yeniden yüklemen gerekiyor. kimlik kartın yeniyse çipli olduğundan emin olmalısın."
        const val LGF_LOGIN_DASHBOARD_MD_CREDIT_MOF_MESSAGE = "eksik belge nedeniyle kredili ürün açılışı ve limit artırma işlemlerin kısıtlandı. İşlem kısıtlarını kaldırmak için müşteri olma formunu yeniden imzalaman gerekiyor.<br><br>adresini seçtikten sonra kuryemiz belgeleri imzalaman için seni ziyaret edecek."

        // Login Profile Menu Strings
        const val LGF_LOGIN_PROFILE_INFORMATION = "bilgilerim"
        const val LGF_LOGIN_PROFILE_DOCUMENTS = "belgelerim"
        const val LGF_LOGIN_PROFILE_HELP = "yardım"
        const val LGF_LOGIN_PROFILE_HELP_PROFILE_AND_SETTINGS = "profil ve ayarlar"
        const val LGF_LOGIN_PROFILE_HELP_ACCOUNTS = "hesaplar"
        const val LGF_LOGIN_PROFILE_HELP_CARDS = "kartlar"
        const val LGF_LOGIN_PROFILE_HELP_PAYMENTS = "ödemeler"
        const val LGF_LOGIN_PROFILE_HELP_MONEY_TRANSFER = "para transferi"
        const val LGF_LOGIN_PROFILE_HELP_FOREIGN_EXCHANGE_TRANSACTIONS = "döviz işlemleri"
        const val LGF_LOGIN_PROFILE_HELP_LOAN = "kredi"
        const val LGF_LOGIN_PROFILE_HELP_NEAREST_ATMS = "en yakın atm'ler"
        const val LGF_LOGIN_PROFILE_HELP_CALL_GETIRFINANS = "getirfinans iletişim merkezi"

        // Settings
        const val LGF_LOGIN_PROFILE_SETTINGS = "ayarlar"

        // Security
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY = "güvenlik"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_PASSWORD_CHANGE = "parola güncelle"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_REMOVE_SIM_CARD_BLOCK = "sim kart blokesi kaldır"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LOGIN_OPTIONS = "giriş tercihleri"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_LIMIT_PREFERENCES = "limit tercihleri"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_RESTRICTED_TRANSACTION = "işlem kısıtın bulunmuyor."
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_SIM_BLOCK = "sim kart bloken bulunmuyor"

        // Application
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION = "uygulama"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_MAIN_PAGE_ACCOUNT_SELECTION = "ana sayfa hesap seçimi"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_ABOUT_GETIRFINANS = "getirfinans hakkında"
        const val LGF_LOGIN_PROFILE_SETTINGS_APPLICATION_NOTIFICATION_SETTINGS = "bildirim ayarları"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_PROFILE = "profile git"
        const val LGF_LOGIN_PROFILE_SETTINGS_SECURITY_BUTTON_GO_DASHBOARD = "ana sayfaya git"

        // Account
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT = "hesap"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_CHANGE_ACCOUNT_TYPE = "hesap tipini değiştir"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_PASSBOOK_PREFERENCES = "hesap hareketleri dökümü tercihi"
        const val LGF_LOGIN_PROFILE_SETTINGS_ACCOUNT_EASY_ADDRESS_PREFERENCES = "kolay adres tercihleri"

        // Card
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD = "kart"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_STATEMENT_DATE = "ekstre tarihi değiştir"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CHANGE_LINKED_ACCOUNT = "karta ana hesap tanımla/kaldır"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_SET_CARD_PIN = "kart şifresi değiştir"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_CANCEL = "kart kapat"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_LIMIT_CHANGE = "limit değiştir"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_ONLINE_SHOPPING_MAIL_ORDER_SETTINGS = "internet/telefon ile alışveriş ayarları"
        const val LGF_LOGIN_PROFILE_SETTINGS_CARD_LOST_STOLEN = "kayıp/çalıntı bildirimi"

        // Profile Generic
        const val LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_TEXT = "internet alışverişi"
        /**
         * A _SHORT_TEXT value is not an abbreviation of its _TEXT partner: "ayarları" only
         * completes "internet alışverişi", and "gönderme limitleri" completes "para çek". Either
         * value alone is a partial phrase.
         */
        const val LGF_LOGIN_PROFILE_ONLINE_SHOPPING_SETTINGS_SHORT_TEXT = "ayarları"
        const val LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_TEXT = "kayıp/çalıntı"
        const val LGF_LOGIN_PROFILE_LIMITS_TEXT = "para çek"
        const val LGF_LOGIN_PROFILE_LIMITS_SHORT_TEXT = "gönderme limitleri"
        const val LGF_LOGIN_PROFILE_QUICK_LOGIN_TEXT = "face id/touch id"
        const val LGF_LOGIN_PROFILE_QUICK_LOGIN_SHORT_TEXT = "hızlı giriş"
        const val LGF_LOGIN_PROFILE_LOST_STOLEN_CARD_SHORT_TEXT = "kart"

        const val LGF_LOGIN_GENERAL_ERROR = "genel hata"
        const val LGF_LOGIN_ERROR_OCCURED = "hata oluştu"

        // Auth Error Check
        const val LGF_LOGIN_AUTH_LOGIN_GETIRFINANS = "getirfinans’a giriş yap"
        const val LGF_LOGIN_AUTH_ENTER_WITH_REGISTERED_PHONE = "getirfinans’a tanımlı cep telefonun ile uygulamaya giriş yapabilirsin"
        const val LGF_LOGIN_AUTH_PASSWORD_ERROR = "parola hatası"
        const val LGF_LOGIN_AUTH_LOGIN_WITH_CHANGE_PASSWORD = "işlemine devam edemiyoruz. parolanı değiştirerek getirfinans hesabına giriş yapabilirsin."
        const val LGF_LOGIN_AUTH_INCORRECT_CONFIRMATION_CODE = "onay kodunu yanlış girdiğin için işlemine devam edemiyoruz. parolanı değiştirerek getirfinans hesabına giriş yapabilirsin."
        const val LGF_LOGIN_AUTH_REPEATEDLY_FAULT_CONFIRMATION_CODE = "doğrulama kodunu üst üste hatalı girdiğin için işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_TEST_TITLE = "test amaçlı"
        const val LGF_LOGIN_AUTH_TEST_SUBTITLE = "girdiğin bilgiler ile işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin. -Customer geçersiz telefon numarasına sahip-"
        const val LGF_LOGIN_AUTH_RESET_PASSWORD_WITH_ID_CARD = "T.C. kimlik kartın ile yalnızca 2 adımda parolanı sıfırlayarak getirfinans'a kolayca giriş yapabilirsin"
        /**
         * The counts 5 here and 3 below, and the "2 adımda" in the reset message above, are
         * literal text. Nothing here reads them from a setting, so they change only by editing the
         * string.
         */
        const val LGF_LOGIN_AUTH_INVALID_PASSWORD_FIVE_TIMES = "getirfinans şifreni 5 kez hatalı girdin"
        const val LGF_LOGIN_AUTH_INVALID_CARD_PIN_THREE_TIMES = "kart şifreni 3 kere hatalı girdin"
        const val LGF_LOGIN_AUTH_INVALID_INFORMATIONS = "bilgilerini üst üste hatalı girdin, ekrandaki bilgileri doldurarak tekrar deneyebilirsin"
        const val LGF_LOGIN_AUTH_INVALID_VERIFICATION_CODE = "doğrulama kodun hatalı. bilgilerini kontrol edip tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_SIM_BLOCKED_USER = "sim kartın blokeli olduğu için işlemine devam edemiyoruz. sim kartındaki blokeyi kaldırdıktan sonra getirfinans'a giriş yapabilirsin."
        const val LGF_LOGIN_AUTH_USER_BLOCKED_MESSAGE = "uygulamaya tekrar giriş yapmak için yeni bir parola alman gerekmektedir"
        const val LGF_LOGIN_AUTH_SIM_BLOCK_OPTIONS_MESSAGE = "sim kart blokeni kaldırmak için aşağıdaki doğrulama işlemlerinden biriyle devam etmen gerekmektedir"
        const val LGF_LOGIN_AUTH_LOG_IN_AGAIN = "uygulamaya tekrar giriş yapman gerekmektedir"
        const val LGF_LOGIN_AUTH_PASSWORD_DO_NOT_CONTAIN_IDENTITY_NUMBER = "parolan T.C. kimlik numaranı içeremez. farklı bir parola girmelisin."
        const val LGF_LOGIN_AUTH_PASSWORD_DO_NOT_CONTAIN_BDATE = "parolanda doğum tarihi bilgisi olmamalı. farklı bir parola girmelisin."
        const val LGF_LOGIN_AUTH_PASSWORD_DO_NOT_CONTAIN_PHONE = "parolan cep telefonu bilgini içermemelidir. farklı bir parola girmelisin."
        const val LGF_LOGIN_AUTH_PASSWORD_CONSECUTIVE = "parolan ardışık rakamlardan oluşamaz. farklı bir parola girmelisin."
        const val LGF_LOGIN_AUTH_EXTRA_INFORMATION = "güvenliğin nedeniyle ekstra bilgi girişi yapmalısın"
        const val LGF_LOGIN_AUTH_TRY_AGAIN = "bilgilerini kontrol edip tekrar deneyebilirsin"
        const val LGF_LOGIN_AUTH_SEAL_GENERAL_ERROR = "seal genel hata"
        const val LGF_LOGIN_AUTH_SMS_SERVICE_GENERAL_ERROR = "sms-blacklist servis genel hata"
        const val LGF_LOGIN_AUTH_OCTOPUS_ERROR = "octopus hatası"
        /**
         * Same text as LGF_LOGIN_PROFILE_SETTINGS_SECURITY_NO_SIM_BLOCK. The two are separate
         * constants, so editing one leaves the other as it is.
         */
        const val LGF_LOGIN_AUTH_DO_NOT_SIM_BLOCK = "sim kart bloken bulunmuyor"
        const val LGF_LOGIN_AUTH_TECHNICAL_ERROR = "teknik bir hata ile karşılaştığımız için işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_WRONG_VERIFICATION_CODE = "onay kodu doğru değildir. bilgilerini kontrol edip tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_VERIFICATION_CODE_USED_BEFORE = "girdiğin doğrulama kodu daha önce kullanıldı. tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_GO_GETIRFINANS_MAIN_PAGE = "getirfinans ana sayfasına dön"
        const val LGF_LOGIN_AUTH_WRONG_PASSWORD = "parolan hatalı"
        const val LGF_LOGIN_AUTH_TRY_AGAIN_LATER = "işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_WRONG_CARD_PIN = "hatalı kart şifresi girdin"
        const val LGF_LOGIN_AUTH_INVALID_PASSWORD = "hatalı parola"
        const val LGF_LOGIN_AUTH_INVALID_TOKEN = "hatalı token"

        // OTP Error Messages
        const val LGF_LOGIN_AUTH_OTP_DOES_NOT_EXIST = "doğrulama kodu bulunamadı, daha sonra tekrar deneyebilirsin"
        const val LGF_LOGIN_AUTH_MAX_OTP = "doğrulama yapmak için çok sayıda sms talep ettin.  bir süre boyunca yeni doğrulama kodu gönderemiyoruz. lütfen daha sonra tekrar dene."
        const val LGF_LOGIN_AUTH_ERR_SEND_SMS_FAILURE = "doğrulama kodu gönderimi esnasında bir sorun oluştu"

        // test
        const val test_message = "default test"
        const val test_message_2 = "default test 2"

        /**
         * TEST, Test and Test_ are three separate constants because Kotlin names are
         * case-sensitive; a reference picks one by exact spelling.
         */
        const val TEST = "TEST"
        const val Test = ""
        const val Test_ = "test"
    }
}
