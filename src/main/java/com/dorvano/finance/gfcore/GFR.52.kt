package com.dorvano.finance.gfcore

/**
 * Holds the default text used for each key, grouped by key prefix. Entries with the same text stay
 * as separate keys, so editing one never changes another.
 */
object GFR {

    /**
     * Every entry is a const val. Kotlin copies const values into the code that uses them at
     * compile time, so changing a value only reaches other modules once they are recompiled.
     */
    object StringDefaultValues {
        const val GF_CORE_DOCUMENTS_ANIMATION_BUTTON = "devamını oku"

        const val GF_COURRIER_TRACKING = "takip et"
        const val GF_COURIER_VISIT_UPDATE_REQUIRED = "kurye ziyareti için bilgilerini güncellemen gerekli"

        const val GF_CUSTOMER_ALREADY_ADDED_EMAIL_ADRESS_MESSAGE = "bu e-posta adresi ile işleminize devam edemiyoruz"
        const val GF_CUSTOMER_CANNOT_ADD_MORE_EMAIL_ADDRESS_MESSAGE = "hesabına daha fazla e-posta adresi kaydedemezsin"
        const val GF_CUSTOMER_CANNOT_CONTINUE_UPDATE_PHONE_NUMBER = "verdiğin bilgilerle telefon numarası güncelleme işlemine devam edemiyoruz. bilgilerini kontrol ettikten sonra tekrar deneyebilirsin."
        const val GF_CUSTOMER_CANNOT_CONTINUE_TRANSACTION_UPDATE_PHONE_NUMBER = "verdiğin bilgilerle telefon güncelleme işlemini mobil uygulamamız üzerinden yapamıyoruz.detaylı bilgi için acmebank iletişim merkezi'ni arayabilirsin."
        const val GF_CUSTOMER_CANNOT_ADD_EMAIL = "çok sayıda hatalı giriş yaptığın için işlemine devam edemiyoruz, lütfen tekrar dene"

        const val GF_CARD_NCA_IN_LINKED_ACCOUNT_TO_CARD = "karta tanımlanacak hesap"
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION = "karekod işlemleri"
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_WITHDRAW_MONEY = "para çek"
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_WITHDRAW_MONEY_SUBTEXT ="atm'den 7/24 para çekebilirsin"
        /**
         * Same words as the line above, with a \n so the text wraps onto two lines. Keep both
         * entries in step when the wording changes.
         */
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_WITHDRAW_MONEY_SUBTEXT_ANDROID ="atm'den 7/24 para\nçekebilirsin"
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_QR_PAYMENT = "ödeme yap"
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_QR_PAYMENT_SUBTEXT = "pos cihazından ödeme yapabilirsin"
        /**
         * Same wording as the line above, with a \n before the last word to force a two-line
         * layout. Edit both entries together.
         */
        const val GF_CARD_MAINDASH_KAREKOD_TRANSACTION_QR_PAYMENT_SUBTEXT_ANDROID = "pos cihazından ödeme\nyapabilirsin"
        /**
         * The text is identical to GF_CARD_SOLO_ADDRESS_CARD_FIRST_PAGE_TITLE. Changing either
         * leaves the other as it is.
         */
        const val GF_CARD_SOLO_ADDRESS_CARD_DELIVERY_LIST_TITTLE = "kart teslimat adresi"
        const val GF_CARD_TRANSACTION_DETAILS = "işlem detayları"
        const val GF_CARD_SOLO_ADDRESS_CARD_FIRST_PAGE_TITLE = "kart teslimat adresi"
        const val GF_CARD_SOLO_ADDRESS_CARD_FIRST_PAGE_SUBTITLE = "lütfen aşağıdaki alandan teslim edilmesini istediğin adresi seç"
        const val GF_CARD_SOLO_ADDRESS_NATIONAL_ID_MUST_BE_WITH_YOU = "T.C. kimlik kartın yanında olmalı"
        const val GF_CARD_SOLO_ADDRESS_DRIVER_LICENSE_IS_NOT_ACCEPTED = "sürücü belgesi geçerli değildir"
        const val GF_CARD_SOLO_ADDRESS_MINUTES_MESSAGE = "dakikalar içinde kapında"
        /**
         * The text carries HTML tags. The line break and bold only show where it is rendered as
         * HTML; elsewhere the tags appear as literal characters. %@ marks where a value goes.
         * java.util.Formatter has no @ conversion, so String.format would throw on this text, and
         * the token has to be replaced as plain text.
         */
        const val GF_CARD_SOLO_ADDRESS_ESTIMATED_KEY = "tahmini<br><b>%@</b>"
        const val GF_CARD_STATEMENT_DATE = "ekstre tarihi"
        /**
         * %@ marks where the amount goes, right after the ₺ sign. It is not a java.util.Formatter
         * conversion, so it must be replaced as text rather than passed to String.format.
         */
        const val GF_CARD_LS_LIMIT_SCALE_ERROR = "kart limit ₺%@ katları olmalıdır"
        /**
         * The same text as GF_CARD_LS_LIMIT_SCALE_ERROR, including the %@ token. The two keys can
         * change independently.
         */
        const val GF_CARD_LS_MONTHLY_LIMIT_SCALE_ERROR = "kart limit ₺%@ katları olmalıdır"
        const val GF_CARD_TRANSACTION_DETAIL_NAV_TITLE = "işlem bilgileri"
        const val GF_CARD_QR_PAYMENT_SELECT_ACCOUNT = "ödeme aracı"
        const val GF_CARD_QR_POS = "pos üzerindeki karekodu okut"
        const val GF_CARD_QR_PAY_2 = "karekod ile ödeme yapmak için"
        const val GF_CARD_READ_APPROVE = "okudum"
        const val GF_CARD_NEW_CARD_ADD = "yeni kart al"
        const val GF_CARD_REMAINING_BALANCE = "kalan bakiye"
        const val GF_CARD_SUB_AMOUNT_ITEM_BALANCE_KEY_PC = "limit"
        const val GF_CARD_SUB_AMOUNT_ITEM_BALANCE_KEY_VC = "sanal kart limiti"
        const val GF_CARD_NCA_REQUEST_LIMIT = "yeni limit"
        const val GF_CARD_STR_MYCARD = "kartlarım"
        const val GF_CRD_ADDRESS_ADD_NEW = "adres ekle"
        const val GF_CARD_NEW_AVAILABLE_LIMIT = "yeni kullanılabilir limit"
        const val GF_CARD_PAY_WITH_QR = "karekod ile öde"
        const val GF_CARD_PRODUCT_LIST = "ürün seçimi"
        const val GF_CRD_ADD_DELIVERY_ADDRESS = "teslimat adresi ekle"
        /**
         * The value ends with a trailing space, and that space is part of the constant.
         */
        const val GF_CRD_ADDRESS_CHECK_TITLE_2 = "adresini doğrulayamadık, lütfen cadde/sokak adını belirttiğinizden emin olun (örn: Atatürk Cd., Çiçek Sok.) "
        const val GF_CRD_ADDRESS_CHECK_MESSAGE = "dilersen anlaşmalı kurye firması ile kartını getirebiliriz"
        const val GF_CRD_ADDRESS_CHECK_PRIMARY_BUTTON = "adresi düzenle"
        const val GF_CRD_ADDRESS_CHECK_SECONDARY_BUTTON = "anlaşmalı kurye ile devam et"
        const val GF_CARD_NCA_VIRTUAL_CARD_LIMIT_ERROR = "sanal kart limitin, en fazla kredi kartının limiti kadar olabilir"
        const val GF_CARD_SET_PASSWORD_FOUR_DIGIT = "şifren 4 haneli olmalıdır"
        const val GF_CARD_PASSWORD_NEW_PW = "yeni kart şifresi"
        const val GF_CARD_PASSWORD_NEW_PW_AGAIN = "yeni kart şifresi (tekrar)"
        const val GF_CARD_SPP_ADD_EMAIL = "yeni e-posta adresi ekle"
        const val GF_CARD_SPP_SELECT_EMAIL = "e-posta adresi seç"
        const val GF_CRD_ADDRESS_ADD_MY_LOCATION_BUTTON_NAME = "konumum"
        const val GF_CRD_ADDRESS_ADD_DETAILED_INFO = "cadde/sokak"
        const val GF_CRD_ADDRESS_ADD_BUILDING_NO = "bina no"
        const val GF_CRD_ADDRESS_ADD_CITY = "il"
        const val GF_CRD_ADDRESS_ADD_DISTRICT = "ilçe"
        const val GF_CRD_ADDRESS_ADD_NEIGHBOURHOOD = "mahalle"
        const val GF_CRD_ADDRESS_ADD_FLOOR = "kat"
        const val GF_CRD_ADDRESS_ADD_FLAT_NO = "daire no"
        const val GF_CRD_ADDRESS_ADD_SITE_INFO = "site/apartman adı"
        const val GF_CRD_ADDRESS_UPDATE = "adres güncelle"
        const val GF_CRD_ADDRESS_VALIDATION_PROVINCE = "il seç"
        const val GF_CRD_ADDRESS_VALIDATION_DISTRICT = "ilçe seç"
        /**
         * This entry and the four validation entries after it share one text. Changing the message
         * for one field leaves the others untouched.
         */
        const val GF_CRD_ADDRESS_ADD_VALIDATION_INFO = "bilgini doğrulayamadık"
        const val GF_CRD_ADDRESS_ADD_VALIDATION_BUILDING_NO = "bilgini doğrulayamadık"
        const val GF_CRD_ADDRESS_ADD_VALIDATION_FLOOR = "bilgini doğrulayamadık"
        const val GF_CRD_ADDRESS_ADD_VALIDATION_FLAT_NO = "bilgini doğrulayamadık"
        const val GF_CRD_ADDRESS_ADD_VALIDATION_SITE_INFO = "bilgini doğrulayamadık"
        const val GF_CRD_ADDRESS_ADD_VALIDATION_NEIGHBOURHOOD = "mahalle seç"
        const val GF_CRD_ADDRESS_HERE_IN_MINUTES = "bulunduğun adrese göre dakikalar içinde gelebiliriz!"
        const val GF_CRD_ADDRESS_STREET_VALIDATION_WARN ="lütfen geçerli bir cadde, sokak, bulvar kısaltması kullanın. (örn; Atatürk cd., Çiçek sok.)"
        const val GF_CREDIT_CARD_INFO_TEXT_KEY = "adresine geldiğimizde kimliğini doğrulayabilmemiz için T.C. kimlik kartın yanında olmalı"
        const val GF_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_SUBTITLE = "ödemeni ayın hangi haftasında yapmak istersin?"
        const val GF_CARD_PAYMENT_STATEMENT_HELPER = "son ekstrenden kalan borcun bulunmuyor"
        const val GF_CARD_PASSWORD_CHANGE = "şifre değiştir"
        const val GF_CARD_PASSWORD_BDATE = "doğum tarihi"
        const val GF_CARD_PASSWORD_NUMBER = "aynı rakam"
        const val GF_CARD_PASSWORD_SEQUENTIAL_NUMBER = "sıralı rakam"
        const val GF_CARD_PASSWORD_NECESSITY = "şifren aşağıdakileri içermemeli:"
        /**
         * Identical to GF_CARD_PASSWORD_NUMBER. They are separate keys with the same current text.
         */
        const val GF_CARD_PASSWORD_SAME_NUMBER = "aynı rakam"
        const val GF_CARD_PASSWORD_VALIDATION = "girdiğin şifreler birbirleriyle aynı olmalı"
        const val GF_CARD_PASSWORD_VALIDATION_DIFF = "girdiğin şifreler aynı olmalı"
        const val GF_CARD_PASSWORD_VALIDATION_SAME = "şifren aynı rakamlardan oluşmamalı"
        const val GF_CARD_PASSWORD_VALIDATION_SEQ = "şifren sıralı rakamlar olmamalı"
        const val GF_CARD_MAIN_BUTTON_LIMIT_INCREMENT_LABEL_KEY = "limit artır"
        const val GF_CARD_NCA_ADRESS_ADD = "adres ekle"
        /**
         * Uses the typographic ’ rather than the ASCII ' seen in the ATM texts above. A search for
         * one character will not match the other.
         */
        const val GF_CARD_NCA_VIRTUAL_CARD_MASTERPASS_TOOLTIP = "kartını masterpass’e kaydederek anlaşmalı yerlerde kart numaranı tekrar girmeden hızlı ve kolayca ödeme yapabilirsin"
        const val GF_CARD_NCA_SAVE_VIRTUAL_MASTERPASS = "masterpass’e kaydet"
        const val GF_CARD_NCA_VIRTUAL_CARD_APPLICATION = "sanal kredi kartı oluştur"
        const val GF_CARD_MY_CASH_ADVANCE = "nakit avanslarım"
        const val GF_CARD_MAIN_DASH_STATEMENT_DUE_DATE_TITLE = "son ödeme tarihi"
        const val GF_CARD_MAIN_DASH_DEBT_PAY = "borç öde"
        const val GF_CARD_MAIN_DASH_FREEZE_CARD_STATUS_TITLE = "donduruldu"
        const val GF_CARD_MAIN_DASH_CANCEL_CARD_STATUS_TITLE = "kapatıldı"
        const val GF_CARD_LS_NEW_AVAILABLE_LIMIT = "yeni kullanılabillir limit"
        const val GF_CARD_LS_YES = "evet"
        const val GF_CARD_LS_NEW_REQUESTED_LIMIT = "talep edilen yeni limit"
        const val GF_CARD_LS_PAYMENT_PLAN_TABLE = "ödeme planı tablosu"
        const val GF_CARD_LS_NO = "hayır"
        const val GF_CASH_ADVANCE_USAGE = "nakit avans"
        const val GF_CASH_ADVANCE_USAGE_OPEN_MESSAGE = "nakit avans kullanım iznin var, kısıtlamak için kapatabilirsin"
        const val GF_CASH_ADVANCE_USAGE_CLOSE_MESSAGE = "nakit avans kullanımın kısıtlı, izin vermek için açabilirsin"
        const val GF_CREDIT_USAGE = "kredi"
        const val GF_CREDIT_USAGE_OPEN_MESSAGE = "kredi kullanım iznin var, kısıtlamak için kapatabilirsin"
        /**
         * The embedded \n and the space before it sit in the middle of a sentence, so the break
         * always falls before the last word.
         */
        const val GF_CREDIT_USAGE_CLOSE_MESSAGE = "kredi kullanımın kısıtlı, izin vermek için \naçabilirsin"

        const val GF_CONTACT_PREFERENCE_SMS = "sms"
        const val GF_CONTACT_PREFERENCE_MAIL = "e-posta"
        const val GF_CONTACT_PREFERENCE_PHONE = "telefon"

        /**
         * These image entries are relative paths with no scheme or host. Each one becomes a full
         * address only after it is joined to a base, so none of them should start with a slash or
         * carry a host.
         */
        const val GF_CDN_RESOURCES_TRANSFER_CHEVERON_RIGHT_IMAGE_URL = "statics/moneytransfer/common/gf_ic_cheveron_right.png"
        const val GF_CDN_RESOURCES_TRANSFER_CHEVERON_LEFT_IMAGE_URL = "statics/moneytransfer/common/gf_ic_cheveron_left.png"
        /**
         * Unlike the common icons, this path and the next one point at files with a _3x suffix in
         * their own folders, not the shared common folder.
         */
        const val GF_CDN_RESOURCES_TRANSFER_SEARCH_INVALID_IMAGE_URL = "statics/moneytransfer/search/search_icon_3x.png"
        const val GF_CDN_RESOURCES_TRANSFER_ONBOARDING_IMAGE_URL = "statics/moneytransfer/warning/rocket_3x.png"
        const val GF_CDN_RESOURCES_TRANSFER_CLOSE_IMAGE_URL = "statics/moneytransfer/common/gf_ic_close.png"
        const val GF_CDN_RESOURCES_TRANSFER_RECEIPT_IMAGE_URL ="statics/moneytransfer/common/gf_ic_receipt.png"
        const val GF_CDN_RESOURCES_TRANSFER_FAST_ICON_IMAGE_URL ="statics/moneytransfer/common/gf_ic_fast.png"
        const val GF_CDN_RESOURCES_TRANSFER_CAMERA_IMAGE_URL ="statics/moneytransfer/common/gf_ic_camera.png"
        const val GF_CDN_RESOURCES_TRANSFER_EDIT_PEN_IMAGE_URL ="statics/moneytransfer/common/gf_ic_pen.png"
        const val GF_CDN_RESOURCES_TRANSFER_EDIT_PEN_2_IMAGE_URL = "statics/moneytransfer/common/gf_ic_pen_2.png"
        const val GF_CDN_RESOURCES_TRANSFER_CONTACTS_IMAGE_URL = "statics/moneytransfer/common/gf_ic_contact.png"
        const val GF_CDN_RESOURCES_TRANSFER_TRASH_IMAGE_URL = "statics/moneytransfer/common/gf_ic_trash.png"

        const val GF_CONTACT_SETTINGS_HEADER = "iletişim tercihleri"
        const val GF_CONTACT_SETTINGS_TITLE = "seninle iletişime geçilmesini istediğin kanalları aşağıdan seçebilirsin"
        const val GF_CONTACT_PREFERENCE_PUSH_TITLE = "anlık bildirim"
        const val GF_CONTACT_PREFERENCE_PUSH_SUBTITLE = "kampanya ve finansal işlemler hakkında telefonuna bildirim göndereceğiz"

        const val GF_CRYPTO_FAST_PAYMENT_SUCCESS_PAYMENT_DASHBOARD_BUTTON_TEXT = "ödemelere git"
        const val GF_CRYPTO_FAST_PAYMENT_SUCCESS_HOME_PAGE_BUTTON_TEXT = "ana sayfaya git"
        const val GF_CRYPTO_FAST_PAYMENT_SUCCESS_DEKONT_BUTTON_TEXT = "dekont görüntüle"
    }
}
