package com.dorvano.finance.gfcore

// Default Turkish text constants.
object GFR {

    /**
     * Every member is a const val, so each value is copied into the code that reads it at compile
     * time. Changing a text means recompiling every module that uses it, not just this one.
     */
    object StringDefaultValues {

        /**
         * "$@" is literal text, not a Kotlin template, because '@' cannot start an identifier.
         * Writing "$name" here instead would turn it into interpolation.
         */
        const val GF_SPECIAL_BRAND_MONEYTRANSFER_BETWEEN_ACCOUNTS_DASHBOARD_WITHOUT_OTHER_BANKS_TEXT =
            "$@ hesaplar\u0131m aras\u0131nda"
        const val GF_SPECIAL_BRAND_MONEYTRANSFER_BETWEEN_ACCOUNTS_DASHBOARD_WITH_OTHER_BANKS_TEXT =
            "$@ hesaplar\u0131m aras\u0131nda veya di\u011fer bankalara"
        /**
         * Each special-brand text begins with the same "$@" marker, so whatever fills the marker
         * needs to handle all of them the same way.
         */
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_CREDIT_CARD_AND_CREDIT_TEXT =
            "$@ \u00f6demelerim"
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_ONLY_BNPL_TEXT =
            "$@ acmetaksit"
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_ONLY_CREDIT_CARD_TEXT =
            "$@ kredi kart\u0131m"
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_ONLY_CREDIT_TEXT =
            "$@ kredim"
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_ONLY_KMH_TEXT =
            "$@ avans limit"
        const val GF_SPECIAL_BRAND_PAYMENTS_DASHBOARD_VIRTUAL_CREDIT_CARD_TEXT =
            "$@ sanal kredi kart\u0131m"

        const val GF_SPLASH_WELCOME_MESSAGE = "acmepara\u2019ya\nho\u015f geldin!"

        const val GF_TD_APPLICATION_CANCEL_MESSAGE_TEXT =
            "vadeli hesap a\u00e7\u0131l\u0131\u015f\u0131n sonland\u0131r\u0131lacak, devam etmek istiyor musun?"
        const val GF_TD_CONTRACT_TITLE = "s\u00f6zle\u015fme onay\u0131"

        const val GF_SEARCH_DOC_TITLE_USD_INTEREST_RATES = "USD faiz oranları"
        const val GF_SEARCH_DOC_TITLE_STAMP = "ıslak imzalı belgelerini almak için en yakın Örnekbank şubesini ziyaret edebilirsin"
        const val GF_SEARCH_DOC_TITLE_STOCK = "hisse senetleri için çalışmaya devam ediyoruz \uD83D\uDE0A"
        /**
         * This has the same text as GF_SEARCH_DOC_TITLE_TRY_INTEREST_RATES, but the two are
         * separate constants, so editing one leaves the other unchanged.
         */
        const val GF_SEARCH_DOC_TITLE_SUGGESTION_1 = "TL faiz oranları"
        const val GF_SEARCH_DOC_TITLE_SUGGESTION_2 = "mevduat faizi hesapla"
        const val GF_SEARCH_DOC_TITLE_SUGGESTION_3 = "kredi hesapla"
        const val GF_SEARCH_DOC_TITLE_SUGGESTION_4 = "kart borcunu otomatik öde"
        const val GF_SEARCH_DOC_TITLE_SUGGESTION_5 = "para gönderme limitleri"
        const val GF_SEARCH_DOC_TITLE_SWIFT_CODE = "swift kodu: EXMPTRISXXX"
        const val GF_SEARCH_DOC_TITLE_SWIFT_LIMIT = "swift limiti"
        const val GF_SEARCH_DOC_TITLE_TOGGLE_CONTACTLESS_PAYMENT = "temassız alışveriş"
        const val GF_SEARCH_DOC_TITLE_TOGGLE_ECOM = "internetten alışveriş"
        const val GF_SEARCH_DOC_TITLE_TOGGLE_FREEZE = "kartını geçici kapat"
        const val GF_SEARCH_DOC_TITLE_TOGGLE_INTER = "yurt dışı alışveriş"
        const val GF_SEARCH_DOC_TITLE_TOGGLE_MOTO = "telefon / posta ile alışveriş"
        const val GF_SEARCH_DOC_TITLE_TRANSFER_BETWEEN_MY_ACCOUNTS = "hesaplarım arasında para transferi"
        const val GF_SEARCH_DOC_TITLE_TRANSFER_LIMIT = "havale limiti"
        const val GF_SEARCH_DOC_TITLE_TRY_INTEREST_RATES = "TL faiz oranları"
        const val GF_SEARCH_DOC_TITLE_UPDATE_PASSWORD = "parola güncelle"
        const val GF_SEARCH_DOC_TITLE_VIRTUAL_CREDIT_CARD = "sanal kredi kartı"
        const val GF_SEARCH_DOC_TITLE_VIRTUAL_CREDIT_CARD_APPLICATION = "sanal kredi kartı başvuru"
        const val GF_SEARCH_DOC_TITLE_VIRTUAL_DEBIT_CARD = "sanal hesap kartı"
        const val GF_SEARCH_DOC_TITLE_VIRTUAL_DEBIT_CARD_APPLICATION = "sanal hesap kartı başvuru"
        /**
         * This is the same sentence as GF_SEARCH_DOC_TITLE_STAMP, kept as a separate constant.
         */
        const val GF_SEARCH_DOC_TITLE_VISA = "ıslak imzalı belgelerini almak için en yakın Örnekbank şubesini ziyaret edebilirsin"
        const val GF_SEARCH_DOC_TITLE_WITHDRAWAL_LIMIT = "para çekme limiti"
        const val GF_SEARCH_DOC_TITLE_WITHDRAW_FOREIGN_CURRENCY = "hesabından döviz çekmek veya hesabına döviz yatırmak için en yakın Örnekbank şubesini ziyaret edebilirsin"
        const val GF_SEARCH_DOC_TITLE_WITHDRAW_WITH_QRCODE = "karekod ile para çek"
        
        const val GF_SEARCH_DONDURMA_KAMPANYASI_12_13_TEMMUZ = "bu hafta dondurmalar acmepara'dan! pazartesi sabahı bildirimle sana gelecek kodu kullanarak acme'de 7 gün boyunca her gün, bir siparişinde istediğin dondurmayı 1 TL'ye alabilirsin. kod için acmepara gelen kutunu kontrol etmeyi unutma."
        const val GF_SEARCH_DONDURMA_KAMPANYASI_14_20_TEMMUZ = "acme'de 7 gün boyunca her gün, bir siparişinde istediğin dondurmayı 1 TL'ye alabilmek için gerekli koda gelen kutundan erişebilirsin."
        const val GF_SEARCH_HEADER = "acmepara'da ara"
        const val GF_SEARCH_HISTORY = "arama geçmişi"
        /**
         * The doubled escapes keep a backslash in the value. At runtime this is ara \"karekod ile
         * para çek\" with the backslashes included.
         */
        const val GF_SEARCH_INFO = "ara \\\"karekod ile para çek\\\""
        const val GF_SEARCH_KMH_APPLICATION_MESSAGE = "avans limitin bulunmamaktadır, başvuru yaparak devam edebilirsin"
        const val GF_SEARCH_KMH_APPLICATION_MESSAGE_BUTTON_1 = "ana sayfaya git"
        const val GF_SEARCH_KMH_APPLICATION_MESSAGE_BUTTON_2 = "avans limitine başvur"
        const val GF_SEARCH_KMH_APPLICATION_TITLE = "avans limiti başvuru"
        const val GF_SEARCH_KMH_CHANGE_STATEMENT_DATE_TITLE = "ekstre tarihi değiştir"
        const val GF_SEARCH_KMH_DETAIL_MESSAGE = "avans limitin bulunmaktadır, detaylarını görüntüleyebilirsin"
        const val GF_SEARCH_KMH_DETAIL_MESSAGE_BUTTON_1 = "avans limiti detayları"
        const val GF_SEARCH_KMH_DETAIL_MESSAGE_BUTTON_2 = "ana sayfaya git"
        const val GF_SEARCH_KMH_DETAIL_TITLE = "avans limit detay"
        const val GF_SEARCH_KMH_LIMIT_UPDATE_TITLE = "avans limit güncelle"
        const val GF_SEARCH_KMH_SETTINGS_EXTRACT_PREFERENCE_TITLE = "e-ekstre tercihleri"
        const val GF_SEARCH_KMH_SETTINGS_TITLE = "avans limit ayarları"
        const val GF_SEARCH_KREDI_KAMPANYASI_21_TEMMUZ = "21-25 temmuz arasında acmeparalı olanlara özel %2,49 faiz oranlı kredi kampanyası başladı!\n\nfırsatı yakaladıysan müşteri olduktan bir gün sonra saat 12.00'den itibaren avantajlı kredi için başvurunu yapabilir, onaylanması halinde ₺75.000 ve 6 ay vadeye kadar %2,49 faiz oranıyla kredini kullanabilirsin!"
        const val GF_SEARCH_KREDI_KAMPANYASI_21_TEMMUZ_NEW = "11-15 ağustos arasında acmeparalı olanlara özel %2,49 faiz oranlı kredi kampanyası başladı!\n\nfırsatı yakaladıysan müşteri olduktan bir gün sonra saat 12.00'den itibaren avantajlı kredi için başvurunu yapabilir, onaylanması halinde ₺50.000 ve 6 ay vadeye kadar %2,49 faiz oranıyla kredini kullanabilirsin!"
        const val GF_SEARCH_KREDI_KAMPANYASI_25_AGUSTOS = "25-29 ağustos arasında acmeparalı olanlara özel %2,49 faiz oranlı kredi kampanyası başladı!\n\nfırsatı yakaladıysan hemen başvuru yapabilir, onaylanması halinde ₺50.000 ve 6 ay vadeye kadar %2,49 faiz oranıyla avantajlı kredini kullanabilirsin!"
        /**
         * This ends in a trailing space after the surrogate-pair symbol, and the \n splits the
         * text over two lines.
         */
        const val GF_SEARCH_NO_MATCH = "aramana uygun bir sonuç\nbulamadık \uD83D\uDC40 "
        const val GF_SEARCH_NO_MATCH_DESCRIPTION = "başka bir arama yapmayı deneyebilirsin"
        const val GF_SEARCH_SETTINGS = "ayarlar"
        const val GF_SEARCH_SHOWALL = "tümünü gör"
        const val GF_SEARCH_TOGGLE_CARD_TYPE_DESCRIPTION_PHYSICAL_CREDIT = "kredi kartı"
        const val GF_SEARCH_TOGGLE_CARD_TYPE_DESCRIPTION_PHYSICAL_DEBIT = "hesap kartı"
        const val GF_SEARCH_TOGGLE_CARD_TYPE_DESCRIPTION_VIRTUAL_CREDIT = "sanal kredi kartı"
        const val GF_SEARCH_TOGGLE_CARD_TYPE_DESCRIPTION_VIRTUAL_DEBIT = "sanal hesap kartı"
        const val GF_SECTION_HEADER_EDIT = "düzenle"
        const val GF_SECURITY_PRODUCT_USING_SETTINGS_MESSAGE = "mobil kanalda yapmak istediğin işlemleri yönet"
        const val GF_SECURITY_PRODUCT_USING_SETTINGS = "ürün kullanım ayarları"
        const val GF_SECURITY_SETTINGS_TOGGLE_PASSIVE_MESSAGE = "tekrar açmak için kimlik doğrulama gereklidir"
        /**
         * %@ is not a java.util.Formatter conversion, so String.format on this text throws. The
         * placeholder has to be replaced as plain text.
         */
        const val GF_SECURITY_SETTINGS_TOGGLE_PASSIVE_SUBTITLE = "%@ kapatılacaktır, devam etmek ister misin?"
        const val GF_SETTINGS_ABOUTGETIR_HEADER = "acmepara hakkında"
        const val GF_SETTINGS_ACCOUNT_NOT_FOUND_ACTION = "hesap aç"
        const val GF_SETTINGS_ACCOUNT_NOT_FOUND_MESSAGE = "hesabını açtıktan sonra bu sayfadan hesap ayarlarını yönetebilirsin"
        const val GF_SETTINGS_ACCOUNT_NOT_FOUND_SUBTITLE = "hesabın bulunmuyor"
        const val GF_SETTINGS_CARD_NOT_FOUND_ACTION = "karta başvur"
        const val GF_SETTINGS_CARD_NOT_FOUND_MESSAGE = "kartını kullanmaya başladıktan sonra bu sayfadan kart ayarlarını yönetebilirsin"
        const val GF_SETTINGS_CARD_NOT_FOUND_SUBTITLE = "kartın bulunmuyor"
        const val GF_SETTINGS_LOGINTYPE_BIOMETRIC = "yüz tanıma / parmak izi ile giriş"
        const val GF_SETTINGS_LOGINTYPE_DEFAULT = "tanımlı tercih"
        const val GF_SETTINGS_LOGINTYPE_DRAWER_HEADER = "tercih geçerlilik süresini seç"
        const val GF_SETTINGS_LOGINTYPE_EXPLANATION = "parolasız giriş veya yüz tanıma / parmak izi ile giriş seçeneklerini kullanırsan, para transferi ve ödeme gibi işlemler için parolanı girmen gerekir."
        const val GF_SETTINGS_LOGINTYPE_HEADER = "giriş tercihleri"
        const val GF_SETTINGS_LOGINTYPE_MESSAGEBOX_MESSAGE = "tercihini dilediğin zaman tekrar değiştirebilirsin"
        const val GF_SETTINGS_LOGINTYPE_MESSAGEBOX_SUBTITLE = "giriş tercihin %@ olarak değiştirilecek"
        /**
         * START and END surround a value and have no spaces at their edges. Joining them needs
         * spaces: "giriş yapma tercihin" + " parolasız giriş " + "olarak değiştirilecek. onaylıyor
         * musun?".
         */
        const val GF_SETTINGS_LOGINTYPE_MESSAGEBOX_SUBTITLE_END = "olarak değiştirilecek. onaylıyor musun?"
        const val GF_SETTINGS_LOGINTYPE_MESSAGEBOX_SUBTITLE_START = "giriş yapma tercihin"
        const val GF_SETTINGS_LOGINTYPE_MESSAGEBOX_TITLE = "onaylıyor musun?"
        const val GF_SETTINGS_LOGINTYPE_NO_PASSWORD = "parolasız giriş"
        const val GF_SETTINGS_LOGINTYPE_OPTIONS_TITLE = "giriş tercihi"
        const val GF_SETTINGS_LOGINTYPE_PASSWORD = "acmepara parolası ile giriş"
        const val GF_SETTINGS_LOGINTYPE_PERIOT_TITLE = "tercih geçerlilik süresi"
        const val GF_SETTINGS_LOGIN_TYPE_MESSAGE = "acmepara'ya %@ yapabilirsin"
        /**
         * MONTH and WEEK hold only a unit word, while ONE, THREE and SIX already include their
         * number. A count has to be prefixed to these two.
         */
        const val GF_SETTINGS_LOGIN_TYPE_PERIOT_MONTH = "ay"
        const val GF_SETTINGS_LOGIN_TYPE_PERIOT_ONE = "1 ay"
        const val GF_SETTINGS_LOGIN_TYPE_PERIOT_SIX = "6 ay"
        const val GF_SETTINGS_LOGIN_TYPE_PERIOT_THREE = "3 ay"
        const val GF_SETTINGS_LOGIN_TYPE_PERIOT_WEEK = "hafta"
        const val GF_SETTINGS_LOGIN_TYPE_SUBTITLE = "giriş tercihini değiştirdin"
        const val GF_SETTINGS_PASSWORD_CHANGE_HEADER = "acmepara parolası değişikliği"
        const val GF_SETTINGS_PASSWORD_CHANGE_MESSAGE = "artık yeni parolanla giriş yapabilirsin"
        const val GF_SETTINGS_PASSWORD_CHANGE_SUBTITLE = "acmepara parolanı değiştirdin"
        const val GF_SETTINGS_PASSWORD_ERROR = "girdiğin parolalar birbirinden farklı"
        const val GF_SETTINGS_PASSWORD_OLDPASSWORD = "mevcut parola"
        const val GF_SETTINGS_PROFILE_SIMBLOCK_SUBTITLE = "sim kart bloken kaldırıldı"
        const val GF_SETTINGS_SEARCH = "sana nasıl yardımcı olabiliriz?"
        const val GF_SETTINGS_SIMBLOCK_MESSAGE = "%@ numaralı telefonunun sim kart blokesi kaldırılacak"
        const val GF_SETTINGS_SIMBLOCK_SUBTITLE = "sim kart blokesi kaldır"
        const val GF_SETTINGS_SIMBLOCK_TITLE = "onaylıyor musun?"
        /**
         * The first %@ is the login type and the second is the period, which is the reverse of
         * GF_SETTINGS_SOFT_LOGIN_TYPE_MESSAGE.
         */
        const val GF_SETTINGS_SOFT_LOGINTYPE_MESSAGEBOX_SUBTITLE = "giriş tercihin %@ olarak değiştirilecek ve %@ boyunca geçerli olacak"
        /**
         * The period comes first here. Filling it with "1 ay" then "parolasız giriş" gives "1 ay
         * boyunca acmepara'ya parolasız giriş yapabilirsin". Swapping the two arguments produces a
         * broken sentence.
         */
        const val GF_SETTINGS_SOFT_LOGIN_TYPE_MESSAGE = "%@ boyunca acmepara'ya %@ yapabilirsin"

        // Support

        const val GF_SUPPORT_CONTACT_TITLE = "bize ulaş"
        const val GF_SUPPORT_HEADER = "yardım"
        /**
         * This matches GF_SUPPORT_CONTACT_TITLE, and FAQ matches SSS_TITLE. Each pair is
         * independent, so keep both members of a pair in step when editing.
         */
        const val GF_SUPPORT_SECTION_CONTACT_US = "bize ulaş"
        const val GF_SUPPORT_SECTION_FAQ = "merak ettiklerin"
        const val GF_SUPPORT_SSS_TITLE = "merak ettiklerin"
    }
}
