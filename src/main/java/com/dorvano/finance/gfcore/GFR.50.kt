package com.dorvano.finance.gfcore

// Default display texts for the finance screens.
class GFR {
    /**
     * Each value is a const val, so the Kotlin compiler copies the text into every caller.
     * Changing a value only takes effect in code recompiled against this file. Callers refer to
     * these as GFR.StringDefaultValues.NAME.
     */
    class StringDefaultValues {
        /**
         * Almost every text is deliberately all lowercase. Turkish casing depends on locale:
         * uppercase() without a Turkish Locale turns 'i' into 'I' rather than 'İ'. Any case change
         * needs an explicit Locale.
         */
        companion object {
            const val GF_BNPL_MAIN_DASH_AVAILABLE_LIMIT = "kullanılabilir limit"
            /**
             * The same text is also used by GF_BNPL_STATEMENT_DATE and
             * GF_BNPL_USE_CONFIRM_DRAWER_PAYMENT_DATE. Each key still belongs to its own screen,
             * so edit only the one intended.
             */
            const val GF_BNPL_MAIN_DASH_PAYMENT_DATE = "ödeme tarihi"
            const val GF_BNPL_MAIN_DASH_PREAPPROVED_LIMIT = "ön onaylı limit"
            const val GF_BNPL_MAIN_DASH_PAY_BUTTON = "öde"
            const val GF_BNPL_MAIN_DASH_APPLY_BUTTON = "başvur"
            const val GF_BNPL_NO_ACCOUNT_BUTTON = "hesap aç"
            const val GF_BNPL_STATEMENT_DATE = "ödeme tarihi"
            const val GF_BNPL_STATEMENT_DATE_INLINE_ERROR = "ödeme tarihi seçmelisin"
            /**
             * The trailing ": " (colon and space) is part of the value so the date can be appended
             * directly. For example, "ödeme tarihi: " followed by "15" gives "ödeme tarihi: 15".
             * GF_CAMPAIGNS_LASTDAY ends in a colon with no space, so its caller supplies any
             * spacing.
             */
            const val GF_BNPL_STATEMENT_DATE_DRAWER_PAYMENT_DATE = "ödeme tarihi: "
            const val GF_BNPL_STATEMENT_DATE_DRAWER_LAST_DAY = "ayın son günü"
            const val GF_BNPL_USE_CONFIRM_DRAWER_LIMIT = "toplam vendosonraöde limitin"
            const val GF_BNPL_USE_CONFIRM_DRAWER_AMOUNT = "kullanılacak limit"
            const val GF_BNPL_USE_CONFIRM_DRAWER_HEADER = "onaylıyor musun?"
            /**
             * "%@" is a placeholder to be filled by plain text replacement. Java's Formatter has
             * no '@' conversion, so String.format on this text throws
             * UnknownFormatConversionException instead of substituting.
             */
            const val GF_BNPL_USE_CONFIRM_DRAWER_INFO =
                "vendosonraöde limitini; vendo, vendobüyük, vendoçarşı ve vendoyemek alışverişlerinde kullanabilirsin. son ödeme tarihine kadar %@ faizle borcunu ödeyebilirsin."
            const val GF_BNPL_USE_CONFIRM_DRAWER_PAYMENT_DATE = "ödeme tarihi"
            const val GF_BNPL_USE_CONFIRM_DRAWER_BUTTON_1 = "onayla"
            const val GF_BNPL_USE_CONFIRM_DRAWER_BUTTON_2 = "vazgeç"
            const val GF_BNPL_PROGRESS_STATEMENT_TITLE = "gelecek ekstre tarihi"
            /**
             * This text is identical to GF_BNPL_PROGRESS_LAST_PAYMENT_INFO. The two keys are kept
             * separate so either screen's wording can change without affecting the other.
             */
            const val GF_BNPL_PROGRESS_STATEMENT_INFO =
                "bu tarihe kadar yaptığın tüm harcamalar ekstre borcunu oluşturur. borcunu ise gelecek son ödeme tarihine kadar ödeyebilirsin."
            const val GF_BNPL_PROGRESS_LAST_PAYMENT_TITLE = "gelecek son ödeme tarihi"
            const val GF_BNPL_PROGRESS_LAST_PAYMENT_INFO =
                "bu tarihe kadar yaptığın tüm harcamalar ekstre borcunu oluşturur. borcunu ise gelecek son ödeme tarihine kadar ödeyebilirsin."
            const val GF_BNPL_VIEW_STATEMENT_HEADER = "ekstre"
            const val GF_BNPL_VIEW_STATEMENT_DOCUMENT_NAME = "ekstre"
            const val GF_BNPL_SETTINGS_HEADER = "vendosonraöde ayarları"
            const val GF_BNPL_USAGE = "vendosonraöde"
            const val GF_BNPL_SETTINGS_CLOSE_BNPL = "vendosonraöde kapama"
            const val GF_BNPL_SETTINGS_COLLECTION_PREFERENCE = "borç ödeme tercihi"
            const val GF_BNPL_SETTINGS_E_STATEMENT_PREFERENCE = "e-ekstre tercihleri"
            const val GF_BNPL_SETTINGS_LIMIT_INCREASE = "düzenli limit artışı"
            const val GF_BNPL_SETTINGS_LIMIT_INCREASE_SUBTEXT =
                "limitimin düzenli olarak değerlendirilmesini ve otomatik olarak artırılmasını kabul ediyorum"
            const val GF_BNPL_SETTINGS_STATEMENT_DATE = "ekstre tarihi"
            const val GF_BNPL_LOGIN_CANCEL_BUTTON = "vazgeç"
            const val GF_BNPL_LOGIN_CONTINUE_GF_APP_BUTTON = "vendofinans’a git"
            const val GF_BNPL_LOGIN_CONTINUE_GF_APP_MESSAGE =
                "işlemine devam etmek için vendofinans uygulamasına girmelisin."
            const val GF_BNPL_LOGIN_REG_PASS_REQ_SUBTITLE =
                "siparişini vendosonraöde ile ödemek için vendofinans parolanı girmelisin."
            const val GF_BNPL_LIMIT_UPDATE_READY_LIMIT_TITLE = "vendosonraöde limitin hazır"
            const val GF_BNPL_LIMIT_UPDATE_READY_LIMIT_SUBTITLE =
                "limit güncelleyerek hemen kullanmaya başlayabilirsin"
            const val GF_BNPL_LIMIT_UPDATE_REVIEWING_TITLE =
                "limit güncellemeni değerlendiriyoruz..."
            const val GF_BNPL_LIMIT_UPDATE_SUCCESS_PAGE =
                "vendosonraöde limitini güncelledik \uD83C\uDF89"
            const val GF_BNPL_USAGE_OPEN_MESSAGE =
                "vendosonraöde kullanım iznin var, kısıtlamak için kapatabilirsin"
            const val GF_BNPL_USAGE_CLOSE_MESSAGE =
                "vendosonraöde kullanımın kısıtlı, izin vermek için açabilirsin"
            const val GF_BRANCH_NOTFOUND_TITLE =
                "ne yazık ki bulunduğun bölgede anlaşmalı bir şube yok \uD83D\uDE14"
            const val GF_CAMPAIGNS_NOT_FOUND_TITLE = "senin için en kazançlı kampanyaları hazırlıyoruz"
            const val GF_CAMPAIGNS_NOT_FOUND_SUBTITLE = "kampanyalarını görmek için tekrar gel \uD83E\uDD17"
            const val GF_CAMPAIGNS_HEADER = "kampanyalar"
            const val GF_CAMPAIGNS_DETAIL_HEADER = "kampanya detayı"
            const val GF_CAMPAIGNS_DONTMISS = "bunları kaçırma!"
            const val GF_CAMPAIGNS_SEE_ALL = "tümünü gör"
            const val GF_CAMPAIGNS_LASTDAY = "son gün:"
            const val GF_CAMPAIGNS_DETAIL_CONDITIONS = "detaylar"
            const val GF_CAMPAIGNS_COMMUNICATION_AREA_MEMBER_GET_MEMBER_HEADER = "arkadaşını getir"
            const val GF_CAMPAIGNS_COMMUNICATION_AREA_MEMBER_GET_MEMBER_TEXT =
                "₺500 vendopara kazan! şimdi sana özel davet kodunu paylaş."
            const val GF_CAMPAIGNS_COMMUNICATION_AREA_MEMBER_GET_MEMBER_BUTTON =
                "detaylar"
            const val GF_CAMPAIGNS_TITLE_SPECIAL = "sana özel"
            const val GF_CAMPAIGNS_TITLE_FAVORITE = "bu ayın favorileri"
            const val GF_CAMPAIGNS_PROFILE_COMMUNICATION_AREA_MEMBER_GET_MEMBER_HEADER =
                "arkadaşını getir"
            const val GF_CAMPAIGNS_PROFILE_COMMUNICATION_AREA_MEMBER_GET_MEMBER_TEXT =
                "davet kodunu paylaş, kazanmaya başla"
            /**
             * "&#x1f92d" is an HTML numeric character reference, not a Kotlin escape. It shows as
             * one symbol only if the text is HTML-decoded; otherwise the eight characters appear
             * literally.
             */
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_TITLE = "evet, okuduklarını doğru &#x1f92d"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_SUBTITLE1 = "para transferi 7/24 ücretsiz"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_SUBTITLE2 = "kredide tahsis ücreti yok"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_SUBTITLE3 =
                "Akbank ve Misalix atm'leri ücretsiz"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_SUBTITLE4 = "kredi kartı yıllık aidatı yok"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_SUBTITLE5 =
                "İş Bankası atm’leri ücretsiz"
            const val GF_CAMPAIGNS_STATICFIELDS_DRAWER_BUTTON = "tamam"
            /**
             * The key suffixes are unaccented, lowercase forms of the chip texts, so "beyaz eşya"
             * becomes beyazesya. Keep that pattern when adding a chip.
             */
            const val GF_CAMPAIGNS_CHIPS_tumu = "tümü"
            const val GF_CAMPAIGNS_CHIPS_seyahat = "seyahat"
            const val GF_CAMPAIGNS_CHIPS_eticaret = "e-ticaret"
            const val GF_CAMPAIGNS_CHIPS_diger = "diğer"
            const val GF_CAMPAIGNS_CHIPS_giyim = "giyim"
            const val GF_CAMPAIGNS_CHIPS_otomotiv = "otomotiv"
            const val GF_CAMPAIGNS_CHIPS_beyazesya = "beyaz eşya"
            /**
             * The raw '&' is fine in plain text. If this value goes through the same HTML decoding
             * as the drawer title, '&' begins an entity reference.
             */
            const val GF_CAMPAIGNS_CHIPS_evyasam = "ev&yaşam"
            const val GF_CAMPAIGNS_CHIPS_mobilya = "mobilya"
            const val GF_CARDS_CAMERA_SETTINGS = "kamera izni vermelisin"
            const val GF_CARDS_QR_CAMERA_SETTINGS =
                "karekod ile ödeme işlemini gerçekleştirebilmek için telefonunun kamera izninin açık olması gerekiyor"
            const val GF_CARDS_QR_ACCSESS_PERMISSION = "erişim izni"
            const val GF_CARDS_QR_PAYMENT_BUTTON = "öde"
            const val GF_CARDS_MONTHLY_LIMIT = "aylık internet harcama limiti"
            const val GF_CARDS_ACTIVATION_ECOM_SETTINGS = "internetten alışveriş"
            const val GF_CARDS_ACTIVATION_ECOM_SETTINGS_SUBTITLE =
                "internet alışverişine açık olmasını istiyorum"
            const val GF_CARDS_ENROLL_MASTERPASS = "masterpass'e kaydet"
            const val GF_CARDS_ENROLL_MASTERPASS_SUBTITLE = "kartını vendo'da da kullanabilirsin"
            const val GF_CARDS_DIGITAL_RECEIPT_PREFERENCE = "dijital slip tercihi"
            const val GF_CARDS_DIGITAL_SLIP_UPPER = "Dijital Slip"
            const val GF_CARDS_MASTERPASS_SETTINGS = "masterpass tercihleri"
            const val GF_CARDS_INFORMATION_TEXT = "bilgilendirme metni"
            const val GF_CARDS_SUBMIT = "onayla"
            const val GF_CARDS_DISPUTE_DESCRIPTION = "açıklama"
            const val GF_CARDS_DISPUTE_DESCRIPTION_OPT = "açıklama (opsiyonel)"
            const val GF_CARDS_DISPUTE_HIGHEST_AMOUNT =
                "en yüksek tutar harcama itirazı toplamı kadar olmalıdır"
            const val GF_CARDS_DISPUTE_LESS = "daha az"
            const val GF_CARDS_DISPUTE_MORE = "daha fazla"
            const val GF_CARDS_CARD_DELIVER_INFORMATION =
                "kartını belirlediğin adrese teslim edeceğiz"
            const val GF_CARDS_GETIR_COURIER_ASSIGN_LOADING =
                "kart teslimatın için seni adresinde ziyaret edecek kuryen atanıyor"
            const val GF_CARD_ACTIVATION_CARD_ACTIVATION = "kart aktifleştir"
            const val GF_CARD_ACTIVATION_CARD_PASSWORD = "kart şifresi"
            const val GF_CARD_ACTIVATION_CONTAIN_FOUR_DIGIT = "4 rakamdan oluşmalı"
            const val GF_CARD_ACTIVATION_NOT_SAME_DIGIT =
                "hepsi aynı rakamlardan oluşmamalı (ör. 1111)"
            const val GF_CARD_ACTIVATION_NOT_SERRIED_DIGIT =
                "sıralı rakamlardan oluşmamalı (ör. 0123)"
            const val GF_CARD_ACTIVATION_NOT_YEAR_OF_BIRTH = "doğum yılın olmamalı"
            const val GF_CARD_ACTIVATION_SAVE = "kaydet"
            const val GF_CARD_ACTIVATION_GO_ON = "devam et"
            const val GF_CARD_ACTIVATION_SET_PASSWORD2 = "kart şifresi belirle"
            const val GF_CARD_ACTIVATION_PASSWORD = "şifren:"
            const val GF_CARD_ACTIVATION_CARD_PASSWORD_AGAIN = "kart şifresi (tekrar)"
            const val GF_CARD_ACTIVATION_FOUR_DIGIT_INPUT =
                "kartının arkasında bulunan kart numarasının son 4 hanesini girmen gerekiyor"
            const val GF_CARD_ACTIVATION_NO_SPENDING = "harcaman bulunmuyor"
            const val GF_CARD_CARD_LIMIT = "kart limiti"
            /**
             * The value is the same as GF_BNPL_MAIN_DASH_AVAILABLE_LIMIT but the key is different.
             * Change them independently.
             */
            const val GF_CARD_AMOUNT_ITEM_TITLE_KEY = "kullanılabilir limit"
            const val GF_CARD_CASH_ADVENCE = "nakit avans"
            const val GF_CARD_CASH_ADVENCE_ACCOUNT = "nakit avansın aktarılacağı hesap"
            const val GF_CARD_CASH_ADVENCE_ACCOUNT_CREDIT =
                "kredinin aktarılacağı hesap"
            const val GF_CARD_CASH_ADVENCE_ACCOUNT_INFO =
                "işlem sonunda TL hesabın ve sanal hesap kartın otomatik olarak açılacak"
            const val GF_CARD_CASH_ADVANCE_ACCOUNT_WITHDRAWN = "tutarın çekileceği hesap"
            const val GF_CARD_CASH_ADVENCE_AMOUNT = "nakit avans tutarı"
            const val GF_CARD_CASH_ADVANCE_INFORMATION = "nakit avans bilgileri"
            const val GF_CARD_CASH_ADVANCE_REMAINING_INSTALLMENT_COUNT =
                "kalan taksit sayısı"
            const val GF_CARD_CASH_ADVANCE_EARLY_CLOSING = "erken kapama"
            const val GF_CARD_CARD_CLOSING_REASON = "kart kapatma nedeni"
            const val GF_CARD_APPLICATION_STATEMENT_INFO =
                "finansal bilgilerinin gizliliği için bankacılık ürün ve hizmetlerine e-posta yerine vendofinans içinden erişmeni öneririz"
            const val GF_CARD_APPLICATION_STATEMENT_MAIL_SELECTION =
                "ekstrenin gönderileceği e-posta adresi"
            const val GF_CARD_ADDRESS_SELECTION = "adres seçimi"
            const val GF_CARD_BACK_BUTTON = "geri dön"
            const val GF_CARD_CARD_CLOSING_REASON_TITLE = "kapatma nedeni"
            const val GF_CARD_CARD_SELECTION = "kart seçimi"
            const val GF_CARD_ADD_ADDRESS_FOR_DELIVERY =
                "bulunduğun adresi ekle, kartını hemen getirelim"
            const val GF_CARD_ADD_CARD = "kart al"
            /**
             * Same "%@" placeholder as the confirm drawer info text. Substitute it by replacement,
             * not String.format.
             */
            const val GF_CARD_ADDRESS_SELECTION_WITH_PARAMS = "adres seçimi %@"
            const val GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_HEADER =
                "kampanya ve pazarlama faaliyetleri"
            const val GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_DESCRIPTION =
                "kişisel verilerimin, vendofinans kampanya ve pazarlama süreçlerinin yürütülmesi için vendo, vendofinans ve Misalix aydınlatma metinlerindeki amaçlarla işlenmesine ve aktarılmasına izin veriyorum"
        }
    }
}
