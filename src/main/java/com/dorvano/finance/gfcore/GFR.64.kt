package com.dorvano.finance.gfcore

object GFR {

    /**
     * Fallback texts, one per key. These are const vals, so Kotlin copies each value into every
     * call site at compile time: code in another module keeps the old text until it is rebuilt.
     * Keys that share a text stay separate, so editing one never changes its twins.
     */
    object StringDefaultValues {
        const val GF_GENERAL_SELECT = "tümünü seç"
        const val GF_GENERAL_NOT_EMPTY_VALIDATION_INFO = "Boş olamaz"
        const val GF_GENERAL_HEADER = "acmebank"
        const val GF_GENERAL_LANGUAGE = "dil"
        const val GF_GENERAL_SEARCH_PLACEHOLDER = "ara"
        const val GF_GENERAL_SMS_HEADER = "giriş yap"
        const val GF_GENERAL_SMS_TITLE = "sms doğrulaması"
        const val GF_GENERAL_SMS_INFO = "telefonuna gönderilen doğrulama kodunu girmelisin"
        const val GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR = "geçerli bir telefon numarası girmelisin"
        const val GF_GENERAL_PHONE_INPUT_SAME_NUMBER_ERROR = "farklı bir numara girmelisin"
        const val GF_GENERAL_CAPTCHA_VALIDATION_INFO = "onay kodun hatalı, boşluk bırakmadan tekrar deneyebilirsin"
        const val GF_GENERAL_PASSWORD_VALIDATION = "girdiğin parolaları kontrol edip tekrar deneyebilirsin"
        const val GF_GENERAL_PASSWORD_VALIDATION_DIFF = "girdiğin parolalar birbirinden farklı"
        /**
         * %@ is not a Java or Kotlin format specifier. String.format throws
         * UnknownFormatConversionException on it, so the placeholder has to be filled by plain
         * text replacement instead.
         */
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO = "acmebank parolan %@ haneli olmalıdır"
        /**
         * The two %@ markers have no position index, so they can only be filled in the order they
         * appear. Moving them in a translation also means moving the matching values.
         */
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_BETWEEN = "%@ ile %@ karakter uzunluğunda olmalı"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_PHONE_NUMBER = "telefon numarası içermemeli"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_BIRTHDATE = "doğum tarihi içermemeli"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_IDENTIFICATION_NUMBER = "kimlik numarası içermemeli"
        const val GF_GENERAL_PASSWORD_NOT_SUITABLE = "parolan kişisel bilgilerini veya ardışık sayı kombinasyonlarını içermemeli."
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_SAME = "mevcut parola ile yeni parola aynı olmamalı"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_REPEAT = "tekrar eden rakamlar olmamalı"
        const val GF_GENERAL_PASSWORD_VALIDATION_INFO_CONSECUTIVE = "parolan ardışık rakamlar olmamalı"
        const val GF_GENERAL_NAME_SURNAME_VALIDATION_INFO = "2 karakterden az olamaz"
        const val GF_GENERAL_TCKN_VALIDATION_INFO = "geçerli bir T.C. kimlik numarası girmelisin"
        const val GF_GENERAL_TRANSACTION_CANCELLED_CONFIRM = "işlemin iptal edilecek. onaylıyor musun?"
        const val GF_GENERAL_KYC_DRAWER_TITLE = "çıkış yapmak istediğine emin misin?"
        const val GF_GENERAL_KYC_DRAWER_SUBTITLE = "kimlik doğrulama işlemin iptal edilecek"
        const val GF_GENERAL_FLOW_DRAWER_SUBTITLE = "süreci sonlandırmak istediğine emin misin?"
        const val GF_GENERAL_FLOW_EXIT_MESSAGE = "çıkmak istediğine emin misin?"
        const val GF_GENERAL_CHANGE_PHONE_DRAWER_MESSAGE = "telefon numarası değiştirme işlemin iptal edilecek"
        const val GF_GENERAL_EXPIRE_INFO_DRAWER_SUBTITLE = "çıkış yapmak istediğine emin misin?"
        const val GF_GENERAL_EXPIRE_INFO_DRAWER_MESSAGE = "parola yenileme işlemin iptal edilecek"
        const val GF_GENERAL_SESSION_EXPIRED_DIALOG_TITLE = "oturumun sona erdi"
        const val GF_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE = "devam etmek için tekrar giriş yapabilirsin"
        const val GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_SUBTITLE = "internete bağlı olman gerekiyor"
        const val GF_GENERAL_SERVICE_NOINTERNETCONNECTION_ERROR_MESSAGE = "internet bağlantın sebebiyle işlemine devam edemiyoruz. tekrar deneyebilirsin."
        /**
         * The text ends with a space that is part of the value. An editor that trims trailing
         * whitespace would change this constant.
         */
        const val GF_GENERAL_SERVICE_ERROR_SUBTITLE = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene "
        const val GF_GENERAL_BUTTON_TRYAGAIN = "tekrar dene"
        const val GF_GENERAL_BUTTON_SAVE = "kaydet"
        const val GF_GENERAL_BUTTON_DONE = "bitti"
        const val GF_GENERAL_BUTTON_CALL_CENTER = "acmebank iletişim merkezi"
        const val GF_GENERAL_BUTTON_CONTINUE = "devam et"
        const val GF_GENERAL_BUTTON_CONFIRM = "onay"
        const val GF_GENERAL_BUTTON_OK = "tamam"
        const val GF_GENERAL_BUTTON_WARNING = "uyarı"
        const val GF_GENERAL_BUTTON_APP_SETTINGS = "ayarlara git"
        const val GF_GENERAL_BUTTON_SETTINGS = "profile git"
        const val GF_GENERAL_BUTTON_PROFILE = "profile git"
        const val GF_GENERAL_BUTTON_SELECT_ALL = "tümünü seç"
        const val GF_GENERAL_FAIL_TO_LOAD = "yüklenemedi"
        const val GF_GENERAL_BUTTON_DASHBOARD = "ana sayfaya git"
        const val GF_GENERAL_WARNING = "uyarı"
        const val GF_GENERAL_BUTTON_LOG_OUT = "çıkış yap"
        const val GF_GENERAL_BUTTON_LOGIN = "giriş yap"
        const val GF_GENERAL_BUTTON_SHARE = "paylaş"
        const val GF_GENERAL_BUTTON_DELETE = "sil"
        const val GF_GENERAL_BUTTON_FORGET_ME = "beni unut"
        const val GF_GENERAL_BUTTON_RELOGIN = "giriş yap"
        const val GF_GENERAL_BUTTON_YES = "onayla"
        const val GF_GENERAL_BUTTON_QUIT = "vazgeç"
        const val GF_GENERAL_BUTTON_NO = "hayır"
        const val GF_GENERAL_BUTTON_NOTIFICATIONS = "bildirimlere dön"
        const val GF_GENERAL_BUTTON_VERIFY = "doğrula"
        const val GF_GENERAL_YES = "evet"
        const val GF_GENERAL_UNKNOWN_ERROR = "bilinmeyen bir hata oluştu"
        /**
         * Digits only, with no spaces or symbols, so the value can be used as it is wherever the
         * number is dialled or shown.
         */
        const val GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER = "08500000000"
        const val GF_GENERAL_BUTTON_PROFILE_SETTINGS = "profile git"
        const val GF_GENERAL_BUTTON_SECURITY_SETTINGS = "ayarlara git"
        const val GF_GENERAL_BUTTON_LANDING = "acme ana sayfasına git"
        const val GF_GENERAL_BUTTON_CANCEL = "iptal"
        const val GF_GETIR_MONEY_SETTINGS = "acmecash tercihleri"

        /**
         * inbox
         */
        const val GF_INBOX_HEADER = "gelen kutusu"

        /**
         * KKB service
         */
        const val GF_INVALID_LKS_RESULT = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_KKB_VIDEO_MATCHED_BUT_NOT_AVAILABLE_TIME = "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz. farklı bir telefon numarası ile tekrar deneyebilirsin."
        /**
         * The text ends with a space, like the service error subtitle above. It is identical to
         * GF_KKB_PHONE_CONTROL_CONTINUE but stays a separate key.
         */
        const val GF_KKB_TELEPHONE_PARTIAL_SUCCESS = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_KKB_PHONE_CONTROL_CONTINUE = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "

        /**
         * KMH service
         */
        const val GF_KMH_APPLICATION_BLOCKED_ERROR_TITLE = "hesabında bloke olduğu için hesabını kapatamıyoruz"
        const val GF_KMH_APPLICATION_BLOCKED_ERROR_BUTTON = "ana sayfaya git"
        const val GF_KMH_APPLICATION_ERROR_BUTTON2 = "İletişim Merkezini Ara"
        const val GF_KMH_APPLICATION_EVALUATION_TEXT = "başvurunu değerlendiriyoruz..."
        /**
         * A single %@ marks where a value is inserted into the sentence. It has to survive
         * rewording, or the inserted value is lost.
         */
        const val GF_KMH_APPLICATION_ERROR_SUBTITLE = "Kredili Acme Hesap’ınızı tanımlayabileceğiniz Türk Lirası hesaplarınız blokeli olduğu için işleminize devam edemiyoruz. Blokeniz hakında detaylı bilgiyi %@ numaralı AcmeBank MisaLix İletişim Merkezinden alabilirsiniz."
        const val GF_KMH_APPLICATION_INFORMATION_TITLE = "aydınlatma metni"
        /**
         * Holds a raw anchor tag with a custom-scheme link and a literal newline inside the link
         * text. It only works where it is rendered as HTML and the scheme has a handler.
         */
        const val GF_KMH_APPLICATION_CLARIFICATION_TEXT_IOS = "kişisel verilerin işlenmesine ilişkin <a href='isbank://clarification'>aydınlatma\nmetnini</a> inceleyebilirsin."
        /**
         * Same link as the clarification text above, but without the line break inside the link
         * text.
         */
        const val GF_KMH_APPLICATION_SCORING_DISCLAIMER_IOS = "kişisel verilerin işlenmesine ilişkin <a href='isbank://clarification'>aydınlatma metnini</a> inceleyebilirsin"
        const val GF_KMH_APPLICATION_CONFIRM = "onayla"
        const val GF_KMH_APPLICATION_CONTINUE_BUTTON = "devam et"
        /**
         * The trailing space belongs to the value, so keep it when editing this text.
         */
        const val GF_KMH_APPLICATION_REQUESTED_LIMIT = "talep edilen limit "
        const val GF_KMH_APPLICATION_CANCEL_MESSAGE_TEXT = "başvurun sonlandırılacak devam etmek istiyor musun?"
        const val GF_KMH_APPLICATION_SAMEDAY_ERROR_TITLE = "kapatılan avans limit için aynı gün tekrar tanımlama yapamıyoruz, yarın açabilirsin"
        const val GF_KMH_APPLICATION_SAMEDAY_ERROR_BUTTON = "ana sayfaya git"
        const val GF_KMH_APPLICATION_EVALUATION = "Başvurunuzu değerlendiriyoruz..."
        const val GF_KMH_APPLICATION_EDIT = "başvuruyu düzenle"
        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_TITLE = "avans limiti kullanmanı isterdik ama…"
        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_SUBTITLE = "banka politikaları sebebiyle başvurunu olumlu sonuçlandıramadık"
        const val GF_KMH_APPLICATION_EVALUATION_DECLINED_BUTTON = "ana sayfaya git"
        /**
         * %@ sits at the very start of the sentence. The inserted value becomes the first word of
         * the title.
         */
        const val GF_KMH_APPLICATION_EVALUATION_APPROVED_TITLE = "%@ avans limitin hazır"
        const val GF_KMH_APPLICATION_EVALUATION_APPROVED_SUBTITLE = "başvuruna devam ederek hemen kullanmaya başlayabilirsin"
        const val GF_KMH_APPLICATION_SCORING_TITLE = "hesabında bakiye olmasa da avans limit ile işlemlerini yapabilirsin"
        const val GF_KMH_APPLICATION_SCORING_SUBTITLE = "avans limiti başvurunu değerlendireceğiz"
        /**
         * <u> is markup. It shows as underlining only where the string goes through an HTML-aware
         * setter. Elsewhere the tags appear as literal characters.
         */
        const val GF_KMH_APPLICATION_SCORING_DISCLAIMER = "kişisel verilerin işlenmesine ilişkin <u>aydınlatma metnini</u> inceleyebilirsin"
        const val GF_KMH_APPLICATION_SCREEN_TEXT = "kredili hesap başvurun için birazdan limitini belirleyeceğiz"
        /**
         * Same text and markup as GF_KMH_APPLICATION_SCORING_DISCLAIMER, kept as a separate key.
         */
        const val GF_KMH_APPLICATION_CLARIFICATION_TEXT = "kişisel verilerin işlenmesine ilişkin <u>aydınlatma metnini</u> inceleyebilirsin"

        const val GF_KMH_APPROVED_LIMIT = "onaylanan limit"
        const val GF_KMH_ACCOUNT = "limitin tanımlanacağı hesap"

        const val GF_KMH_ACCOUNT_NUMBER = "tanımlanan hesap"

        /**
         * kmh application
         */
        const val GF_KMH_APPLICATION_TITLE = "avans limiti başvurusu"
        const val GF_KMH_APPLICATION_HEADER = "avans limiti başvurusu"
        const val GF_KMH_APPLICATION_LIMIT_VALUE = "avans limiti"

        /**
         * kmh closed
         */
        const val GF_KMH_CLOSED_FAIL_TITLE = "yeterli bakiyen olmadığı için kapatamıyoruz"
        const val GF_KMH_CLOSED_FAIL_SUBTITLE = "hesabına para gönderip ardından kapatabilirsin"
        const val GF_KMH_CLOSED_SUCCESS_MESSAGE = "avans limitin kapatıldı"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_INFO_MESSAGE = "borcunu ödeyerek avans limitini hemen kapatabilirsin"

        //Hub module
        const val GF_HUB_NEW_BADGE_TEXT = "yeni"
        const val GF_HUB_ALL_HEADER = "incele, başvur"
        const val GF_HUB_ACCOUNT_PRODUCT_HEADER = "hesaplar"
        const val GF_HUB_CARD_PRODUCT_HEADER = "kartlar"
        const val GF_HUB_LOAN_PRODUCT_HEADER = "krediler"
        const val GF_HUB_TOOL_PRODUCT_HEADER = "hesaplama araçları"

        //fx module
        const val GF_FX_RATES_OVERVIEW_TITLE = "döviz işlemleri"
        const val GF_FX_RATES_OVERVIEW_TITLE_PRELOGIN = "kurlar"

        /**
         * kmh closing information
         */
        const val GF_KMH_APPROVE_CONFIRMATION_HEADER = "onaylıyor musun?"
        const val GF_KMH_APPROVE_LEGAL_INFO = "avans limitinin finansal getiri sağlamaya yönelik yatırımlarda veya başka bankalardaki riskin kapatılmasına ilişkin durumlarda kullanılmaması gerekir"
        const val GF_KMH_APPROVE_BUTTON = "onayla"
        const val GF_KMH_CANCEL_BUTTON = "vazgeç"

        /**
         * kmh information
         */
        const val GF_KMH_CLOSED_SCREEN_REMAINING_LIMIT = "kalan limit"
        const val GF_KMH_CLOSED_SCREEN_TOTAL_LIMIT = "toplam avans limiti"
        const val GF_KMH_CLOSED_SCREEN_TOTAL_CURRENT_DEBT = "toplam borç"
        const val GF_KMH_CLOSED_FAIL_BUTTON = "tamam"
        const val GF_KMH_CLOSED_HEADER = "kapama"

        /**
         * kmh limit increase preferences
         */
        const val GF_KMH_AUTO_LIMIT_INCREASE_HEADER = "düzenli limit artırma"
        const val GF_KMH_AUTO_LIMIT_INCREASE_TEXT = "avans limitini uygun olması halinde düzenli olarak artıracağız"
        const val GF_KMH_AUTO_LIMIT_INCREASE = "düzenli limit artırma"


        /**
         * kmh auto payment preferences
         */
        const val GF_KMH_AUTO_PAYMENT_HEADER = "kredi, kart ödemesi"
        /**
         * Same text as GF_KMH_AUTO_PAYMENT_PREFERENCE_SUBTITLE. The header and the preference
         * screen can be worded apart without touching each other.
         */
        const val GF_KMH_AUTO_PAYMENT_TEXT = "hesabımda yeterli bakiye olmaması durumunda avans limitim kredi, kredi kartı ödemelerimde kullanılabilir"
        const val GF_KMH_AUTO_PAYMENT_PREFERENCE_TITLE = "kredi, kart ödemesi"
        const val GF_KMH_AUTO_PAYMENT_PREFERENCE_SUBTITLE = "hesabımda yeterli bakiye olmaması durumunda avans limitim kredi, kredi kartı ödemelerimde kullanılabilir"
    }
}
