package com.dorvano.finance.gfcore

// Default text constants for the DOB, email, documents and FSS usage screens.
object GFR {

    /**
     * Every entry is a const val, so its value is inlined into each call site at compile time.
     * Changing a value means recompiling the modules that read it, not just this one.
     */
    object StringDefaultValues {
        const val GF_EMAIL_VERIFY_PAGE_TITLE = "e-posta doğrulama"
        const val GF_EMAIL_ADD_PAGE_TITLE = "yeni e-posta adresi ekle"
        const val GF_EMAIL_ADD_TEXT_FIELD_HEADER = "yeni e-posta adresi"
        const val GF_EMAIL_VERIFY_CONTINUE = "doğrulama kodu gönder"
        const val GF_EMAIL_ADD_CONTACT_TITLE = "iletişim e-posta adresim olarak kaydet"
        /**
         * The placeholder is "%@", not a Java format specifier. String.format throws
         * UnknownFormatConversionException on it, so callers have to replace the token themselves.
         * The <br> and <b> tags only take effect when the text is rendered as HTML; otherwise they
         * appear literally.
         */
        const val GF_EMAIL_VERIFY_MESSAGE = "kayıtlı e-posta adresini doğrulamak için<br><b>%@</b><br>adresine doğrulama kodu gönderilecek"
        const val GF_EMAIL_SUCCESS_SCREEN_SUBTITLE = "e-posta adresin doğrulandı!"
        const val GF_EMAIL_OTP_SUBTITLE = "e-posta doğrulaması"
        /**
         * The "%@" token is replaced by the caller, as in the verify message above.
         */
        const val GF_EMAIL_OTP_MESSAGE = "lütfen %@ adresine gelen doğrulama kodunu gir"
        /**
         * This has no placeholder, so no address is inserted into it by substitution.
         */
        const val GF_EMAIL_OTP_MESSAGE2 = "adresine gönderilen doğrulama kodunu girmelisin"
        const val GF_EMAIL_PREFERENCES_TITLE = "kayıtlı e-posta adresleri"
        const val GF_EMAIL_PREFERENCES_DRAWER_REMOVE_MAIL_TITLE = "silinecek e-posta adresi"
        const val GF_EMAIL_PREFERENCES_CONTACT_MAIL_UPDATE = "iletişim adresini güncelle"
        /**
         * This uses a raw newline rather than <br>. It breaks lines only where the text is not
         * rendered as HTML.
         */
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_CURRENT_MAIL = "mevcut iletişim\ne-posta adresi"
        /**
         * The "%@" token is replaced by the caller, as in the verify message above.
         */
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL = "yeni iletişim e-posta adresi %@ olacaktır"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_NEW_MAIL_TITLE = "yeni iletişim e-posta adresi"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_CONTACT_MAIL = "bu e-posta adresini silmek için iletişim tercihi olarak farklı bir e-posta adresi seçmelisin"
        /**
         * The "%@" token is replaced by the caller, as in the verify message above.
         */
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_REMOVE_MAIL = "%@ e-posta adresin silinecek"
        const val GF_EMAIL_PREFERENCES_CONTACT_DRAWER_TITLE = "onaylıyor musun?"
        const val GF_EMAIL_PREFERENCES_MAKE_CONTACT = "iletişim adresi yap"
        const val GF_EMAIL_PREFERENCES_ADDRESS_LIST_TITLE = "kayıtlı adresler"
        const val GF_EMAIL_PREFERENCES_EMAIL_VERIFY_INFO = "e-posta adresini doğrula"
        const val GF_EMAIL_PREFERENCES_MAIL_EMPTY = "kayıtlı adres bulunmamaktadır"
        /**
         * This has the same text as GF_EMAIL_ADD_PAGE_TITLE and
         * GF_EMAIL_DELETE_MAIL_ERROR_FIRST_ACTION. The keys are separate, so editing one leaves
         * the others unchanged.
         */
        const val GF_EMAIL_PREFERENCES_MAIL_ADD_TITLE = "yeni e-posta adresi ekle"
        const val GF_EMAIL_DELETE_MAIL_ERROR_MESSAGE = "e-posta adresini silebilmen için en az iki adet kayıtlı e-posta adresin olmalı"
        const val GF_EMAIL_DELETE_MAIL_ERROR_SUBTITLE = "e-posta adresini silemiyoruz"
        const val GF_EMAIL_DELETE_MAIL_ERROR_FIRST_ACTION = "yeni e-posta adresi ekle"
        const val GF_EMAIL_INFO_HEADER = "e-posta adreslerim"
        const val GF_EMAIL_INFO_EMAIL_ADD_SUCCESS_MESSAGE = "e-posta adresin eklendi!"
        const val GF_EMAIL_INFO_EMAIL_CONTACT_SUCCESS_MESSAGE = "e-posta adresin güncellendi"
        const val GF_EMAIL_INFO_EMAIL_REMOVE_SUCCESS_MESSAGE = "e-posta adresin silindi"
        const val GF_EMAIL_INFO_EMAIL_VERIFY_SUCCESS_MESSAGE = "e-posta adresin doğrulandı!"
        const val GF_EMAIL_INFO_EMAIL_ADD_CONTACT_SUCCESS_MESSAGE = "e-posta adresin eklendi ve iletişim e-posta adresin olarak kaydedildi"
        const val GF_EMAIL_OTP_TIMEOUT_EXPIRE_HEADER = "işleminin süresi doldu"
        const val GF_EMAIL_OTP_TIMEOUT_EXPIRE_TITLE = "işlemine devam etmek için yeni doğrulama kodu isteyebilir veya e-posta adresini\ndüzenleyebilirsin"
        const val GF_EMAIL_OTP_TIMEOUT_RETRY_CODE = "tekrar dene"
        const val GF_EMAIL_OTP_TIMEOUT_USER_INFORMATION = "bilgileri düzenle"
        const val GF_EMAIL_OTP_TIMEOUT_OTHER_MAIL = "yeni e-posta ekle"

        /**
         * Unlike its neighbours, this holds a URL, not display text.
         */
        const val GF_DOB_USAGE_AGREEMENT = "https://static.shop.example/terms_tr.html"
        /**
         * This is a relative asset path, not display text, like the other icon entries below.
         */
        const val GF_DOB_VALIDATION_ICON = "statics/dob/validation.png"

        const val GF_DOB_WOMAN_VAWING_HAND_ICON = "statics/dob/womanvawinghandicon.png"

        /**
         * The "%@" token is filled by the caller; String.format cannot substitute it.
         */
        const val GF_FINANCE_VERSION = "versiyon %@"

        const val GF_DOB_WARNING_ICON = "statics/dob/warningicon.png"

        const val GF_DOB_UPDATE_PHONE_NUMBER_PHOTO_STEP_TEXT = "yüzünün fotoğrafını çek"

        // User validation errors
        const val GF_DOB_UNEXPECTED_ADDRESS_ERROR = "seçtiğin adres ile işlemine devam edemiyoruz"
        const val GF_DOB_UNEXPECTED_ERROR_MESSAGE = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_UPDATE_APP_MESSAGE = "senin için acmefinans’a yeni özellikler ekledik. acmefinans’ı kullanmaya devam edebilmek için uygulamayı güncellemen gerekiyor."
        const val GF_DOB_WRONG_IDENTITY_NUMBER_MESSAGE = "girdiğin T.C. kimlik numarası hatalı"
        const val GF_DOB_WRONG_PHONE_NUMBER_MESSAGE = "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz. farklı bir telefon numarası ile tekrar deneyebilirsin."
        const val GF_DOB_VALIDATION_PASSWORD_UPPER_LIMIT = "kimlik doğrulama aşamasında gönderilen doğrulama kodunun üst sınırına ulaştığın için sürecine devam edemiyoruz."

        const val GF_DOB_VIDEOCALL_CANNOT_VERIFIED_CUSTOMER = "kimlik doğrulama işlemini tamamlayamadık. müşteri temsilcimize tekrar bağlanabilirsin."
        /**
         * The text is identical to GF_DOB_UNEXPECTED_ERROR_MESSAGE, but it is a separate key and
         * can diverge.
         */
        const val GF_DOB_VIDEO_BANKING_OTP_SEND_FAIL = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"

        // FSS Constants
        const val GF_FSS_CONTINUE_BUTTON = "işlemine devam et"
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE = "i\u015flemini do\u011frulamak i\u00e7in g\u00fcn i\u00e7inde <b>555 01 23</b>’den aranacaks\u0131n"
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_RETRY_SUBTITLE = "acmesonraöde kullanım ayarın kapalı olduğundan ve bekleyen doğrulama işlemin bulunduğundan işlemine devam edemiyoruz"
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_IVN_MESSAGE = "güvenlik ayarları ekranından çağrı merkezi aramasıyla kanal kullanımını açarak devam edebilirsin"
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_MESSAGE = "güvenlik ayarı ekranından kanal kullanımını açıp devam edebilirsin"
        const val GF_FSS_BNPL_USAGE_DOMAIN_MB_SUBTITLE = "acmesonraöde kullanım ayarın kapalı olduğu için işlemine devam edemiyoruz"
        const val GF_FSS_BNPL_USAGE_SUCCESS_MESSAGE = "acmesonraöde işlemlerine devam edebilirsin"
        const val GF_FSS_BNPL_USAGE_SUCCESS_SUBTITLE = "acmesonraöde kullanım iznin açıldı"
        const val GF_FSS_BNPL_USAGE_FDS_SUCCESS_SUBTITLE = "işlem kısıtın kaldırıldı ve acmesonraöde kullanım tercihin güncellendi"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE = "işlemini doğrulamak i\u00e7in g\u00fcn i\u00e7inde <b>555 01 23</b>’den aranacaks\u0131n"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_RETRY_SUBTITLE = "nakit avans kullanım ayarın kapalı olduğundan ve bekleyen doğrulama işlemin bulunduğundan işlemine devam edemiyoruz"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_IVN_MESSAGE = "güvenlik ayarları ekranından çağrı merkezi aramasıyla kanal kullanımını açarak devam edebilirsin"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_MESSAGE = "güvenlik ayarı ekranından kanal kullanımını açıp devam edebilirsin"
        const val GF_FSS_CASH_ADVANCE_USAGE_DOMAIN_MB_SUBTITLE = "nakit avans kullanım ayarın kapalı olduğu için işlemine devam edemiyoruz"
        const val GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_MESSAGE = "kredi kartı menüsünden nakit avans işlemlerine devam edebilirsin"
        const val GF_FSS_CASH_ADVANCE_USAGE_SUCCESS_SUBTITLE = "nakit avans kullanım iznin açıldı"
        const val GF_FSS_CASH_ADVANCE_USAGE_FDS_SUCCESS_SUBTITLE = "işlem kısıtın kaldırıldı ve nakit avans kullanım tercihin güncellendi"

        //credit module
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE = "işlemini doğrulamak i\u00e7in g\u00fcn i\u00e7inde <b>555 01 23</b>’den aranacaks\u0131n"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_RETRY_SUBTITLE = "kredi kullanım ayarın kapalı olduğundan ve bekleyen doğrulama işlemin bulunduğundan işlemine devam edemiyoruz"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_IVN_MESSAGE = "güvenlik ayarları ekranından çağrı merkezi aramasıyla kanal kullanımını açarak devam edebilirsin"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_MESSAGE = "güvenlik ayarı ekranından kanal kullanımını açıp devam edebilirsin"
        const val GF_FSS_CREDIT_USAGE_DOMAIN_MB_SUBTITLE = "kredi kullanım ayarın kapalı olduğu için işlemine devam edemiyoruz"

        //Documents Screen
        const val GF_DOCUMENTS_HEADER = "belgelerim"
        const val GF_DOCUMENTS_CLOSE_TITLE = "çıkış"
        const val GF_DOCUMENTS_SECTION_EXISTING = "mevcut belgelerim"
        /**
         * The text is identical to GF_DOCUMENTS_PASSBOOK_REQUEST, but it is kept under its own
         * key.
         */
        const val GF_DOCUMENTS_PASSBOOK = "hesap hareketleri dökümü al"
        const val GF_DOCUMENTS_SECTION_PASSBOOK = "hesap hareketleri dökümü"
        const val GF_DOCUMENTS_PASSBOOK_REQUEST = "hesap hareketleri dökümü al"

        //Video Banking Call
        const val GF_DOB_VERIFY_OPTIONS_SUBTITLE = "kimliğini doğrula, başvurunu tamamla"
        const val GF_DOB_VERIFY_OPTIONS_MESSAGE = "kurye dakikalar içinde kapına gelsin ya da görüntülü görüşmeyle hemen tamamla, sanal kartını kullanmaya başla"
        const val GF_DOB_VERIFY_VIA_VIDEO_CALL = "görüntülü görüşme ile doğrula"
        const val GF_DOB_VERIFY_VIA_COURIER = "kurye ile doğrula"
        /**
         * The "%@" token sits inside the <b> tag. The substituted value is therefore bold only
         * when rendered as HTML.
         */
        const val GF_DOB_VIDEO_CALL_ESTIMATED_TIME = "tahmini bekleme süresi <b> %@ dakika </b>"
        const val GF_DOB_VIDEO_CALL_RESULT_SUCCESS_TITLE = "kimlik doğrulamanı tamamladık \ud83c\udf89"
        const val GF_DOB_VIDEO_CALL_RESULT_SUCCESS_DESCRIPTION = "acmefinans'ı kullanmak için artık hazırsın"
        const val GF_DOB_VIDEO_CALL_RESULT_FAIL_BUTTON = "acmefinans ana sayfasına git"
        const val GF_DOB_VIDEO_CALL_RESULT_SUCCESS_BUTTON = "giriş yap"
        const val GF_DOB_VIDEO_CALL_RESULT_TERMINATED_TITLE = "üzgünüz, kimliğini doğrulayamadık"
        const val GF_DOB_VIDEO_CALL_RESULT_TERMINATED_DESCRIPTION = "üzgünüz, canlı destek yetkilimiz tarafından kimliğin doğrulanmadı"
        const val GF_DOB_VIDEO_CALL_RESULT_TERMINATED_SUBTITLE = "dilersen daha sonra tekrar deneyebilirsin"
        /**
         * The three DENIED texts are identical to the TERMINATED ones above, but each keeps its
         * own key.
         */
        const val GF_DOB_VIDEO_CALL_RESULT_DENIED_TITLE = "üzgünüz, kimliğini doğrulayamadık"
        const val GF_DOB_VIDEO_CALL_RESULT_DENIED_DESCRIPTION = "üzgünüz, canlı destek yetkilimiz tarafından kimliğin doğrulanmadı"
        const val GF_DOB_VIDEO_CALL_RESULT_DENIED_SUBTITLE = "dilersen daha sonra tekrar deneyebilirsin"

        //Video Banking Call - Verification type selection
        const val GF_DOB_VERIFICATION_TYPE_SELECTION_TITLE = "kimlik doğrulaman başarısız oldu"
        const val GF_DOB_VERIFICATION_TYPE_SELECTION_DESCRIPTION = "kimliğini adresinde doğrulayabilmemiz için kurye çağırabilirsin"
        const val GF_DOB_VERIFICATION_TYPE_SELECTION_CONTINUE_COURIER_BUTTON = "kurye ile devam et"
        const val GF_DOB_VERIFICATION_TYPE_SELECTION_CONTINUE_IDENTITY_CARD_BUTTON = "kimlik kartı doğrulama ile devam et"

        // DOB
        const val GF_DOB_VIRTUAL_CARD_INFO_AGR_AND = "kullanımına dair detaylara <u>bilgilendirme metni</u>'nden ulaşabilirsin."
        /**
         * This variant embeds an anchor with an app-scheme href, so the phrase is tappable only
         * where HTML links are rendered and that scheme is handled.
         */
        const val GF_DOB_VIRTUAL_CARD_INFO_AGR_IOS = "kullanımına dair detaylara <a href='examplebank://virtualcard'>bilgilendirme metni</a>'nden ulaşabilirsin."
        const val GF_DOB_VIRTUAL_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION = "sanal kartını acme’de de kullanabilirsin"

        const val GF_DOB_UNDER_18 = "başvuruna devam edebilmek için 18 yaşından büyük olman gerekiyor"
        const val GF_DOB_UNREGISTERED_LOGIN_BUTTON_NAME = "giriş yap"
    }
}
