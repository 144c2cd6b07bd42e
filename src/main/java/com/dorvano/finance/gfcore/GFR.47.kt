package com.dorvano.finance.gfcore

// Holds the nested StringDefaultValues object, which declares the default Turkish UI string constants.
class GFR {

    /**
     * Every member is a const val, so the compiler inlines the text into each caller. Other
     * modules pick up an edited value only after they are recompiled. The names are lookup keys
     * and the values are the Turkish default text. Keys that share a text, such as the BUTTON_1
     * and BUTTON_2 pairs, stay independent, and changing one does not change the other.
     */
    object StringDefaultValues {
        const val GF_ACC_TD_OPEN_ACCOUNT_HOLIDAY_TERM_DAY_UPDATED: String = "tatil gününe denk geldiği için vade günü güncellendi"
        const val GF_ACC_TD_OPEN_ACCOUNT_TD_ACCOUNT_OPEN: String = "vadeli hesap aç"
        const val GF_ACC_TD_OPEN_ACCOUNT_TAX_DEDUCTION: String = "stopaj vergi kesintisi"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_START_DATE: String = "vade başlangıç tarihi"
        /**
         * "%@" is a placeholder token, not a java.util.Formatter conversion. Passing this string
         * to String.format throws UnknownFormatConversionException, so the token has to be
         * replaced by plain text substitution. The same holds for every constant here that
         * contains "%@".
         */
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MIN_ERROR: String = "en az %@ gün vade girebilirsin"
        const val GF_ACC_TD_OPEN_ACCOUNT_NEW_ACCOUNT_OPEN: String = "yeni hesap aç"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_NET_GAIN: String = "vade sonu net kazanç"
        const val GF_ACC_TD_OPEN_ACCOUNT_OPEN_AMOUNT: String = "hesap açılış tutarı"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY: String = "vade günü"
        const val GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT: String = "paranın çekileceği hesap"
        const val GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR: String = "TL hesabın bulunmuyor"
        const val GF_ACC_TD_OPEN_ACC_MATURITYDATE_ERROR: String = "vade günü seçmelisin"
        const val GF_ACTIVATION_CANNOT_CONTINUE_APPLICATION_UNDER_REVIEW: String = "başvurun değerlendirme aşamasında, en kısa zamanda tamamlamak için çalışıyoruz."
        const val GF_ACC_TRANSACTIONS_ACTION_REPEAT: String = "tekrarla"
        const val GF_ACC_TD_OPEN_ACCOUNT_KEEP_TERM_SAME: String = "ana para ve faiz aynı vadeyle yenilenir"
        const val GF_ACC_TD_TERM_END_NET_GAIN: String = "vade sonu net kazancın"
        const val GF_ACC_TD_OPEN_ACCOUNT_SELECT_CALENDAR: String = "takvimden seçeceğim"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_BALANCE: String = "vade sonu bakiyesi"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_DATE: String = "vade sonu tarihi"
        const val GF_ACC_TD_OPEN_ACCOUNT_GO_TO_ACCOUNT: String = "hesabıma git"
        const val GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_BALANCE: String = "vade sonu bakiye"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_STATUS: String = "vade sonu durumu"
        const val GF_ACC_TD_OPEN_ACC_CALCULATION: String = "mevduat tutarı"
        const val GF_ACC_TD_OPEN_ACCOUNT_PROCEED: String = "devam et"
        /**
         * This and the constant at 38 have the same text and the same placeholder. Each is a
         * separate key, so callers must use the one that matches their case.
         */
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_1: String = "%@ ile devam et"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_GAIN: String = "vade sonu kazancın"
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_2: String = "tutarı değiştir"
        const val GF_ACC_TD_OPEN_ACCOUNT_INTEREST_RATE: String = "faiz oranı"
        const val GF_ACC_TD_OPEN_ACCOUNT_SELECT_DAY: String = "gün seçimi yapacağım"
        const val GF_ACC_TD_OPEN_ACCOUNT_HEADER: String = "vadeli hesap açılışı"
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_1: String = "%@ ile devam et"
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_2: String = "tutarı değiştir"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_END_TOTAL_BALANCE: String = "vade sonu toplam bakiye"
        const val GF_ACC_TD_OPEN_ACCOUNT_TITLE: String = "vadeli hesabın açıldı"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM: String = "vade"
        /**
         * The <b> tags are HTML markup. They show as bold only when the text is shown through an
         * HTML-aware path; elsewhere the tags appear literally. The apostrophe is the typographic
         * character, not ASCII, so matching or splitting on "'" will miss it.
         */
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR: String = "hesap açabileceğin üst tutar <b>%@</b>’dir "
        const val GF_ACC_TD_OPEN_ACC_BALANCE_ERROR: String = "seçtiğin hesapta yeterli bakiye bulunmuyor"
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR: String = "minimum <b>%@</b> ile hesap açabilirsin"
        /**
         * Here the unit "gün" is fixed in the text and there is one placeholder. The TIME_DEPOSIT
         * variants at 131 and 132 use two placeholders and no fixed unit.
         */
        const val GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MAX_ERROR: String = "en fazla %@ gün vade girebilirsin"
        const val GF_ACC_TIME_DEPOSIT_ACC_MATURITY_DETAILS_HEADER: String = "vade detayları"
        const val GF_ACC_TD_OPEN_ACCOUNT_GO_TO_MAIN_PAGE: String = "ana sayfaya git"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_DAY: String = "gün"
        /**
         * There are two placeholders, filled in order. The sentence puts the remaining day count
         * first and the interest amount second, so swapping the arguments garbles the message.
         */
        const val GF_ACC_TD_TERM_END_DAYS_LEFT: String = "vade sonu’na %@ gün kaldı. hesabını kapatırsan vade sonu elde edeceğin %@ faiz gelirini kaybedeceksin."
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_NET_INTEREST: String = "net faiz"
        const val GF_ACC_TD_OPEN_ACCOUNT_LIST_TERM_END_DATE: String = "vade sonu tarihi"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_MATURITY_INTEREST_RATE_DRAWER_HEADER: String = "vade ve faiz oranı seç"
        const val GF_ACC_TD_OPEN_ACCOUNT__DETAIL_TERM_END_DATE: String = "vade sonu tarihi"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_HEADER: String = "vadeli hesap açılışı"
        const val GF_ACC_TD_OPEN_ACCOUNT_TOTAL_BALANCE: String = "tüm bakiye"
        const val GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY_RESCHEDULED: String = "vade günü tatil gününe denk geldiği için bir sonraki iş gününe ötelenmiştir"
        const val GF_ACC_TD_OPEN_ACC_ELIGIBLE_ACCOUNT_ERROR_BUTTON: String = "hesap aç"
        const val GF_ACC_TD_OPEN_ACCOUNT_GAIN_INTO_ACCOUNT: String = "ana para yenilenir, faiz seçtiğin hesaba aktarılır"
        const val GF_ACC_TRANSACTIONS_HEADER: String = "hesap hareketleri"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_HIDE_DETAILS: String = "detayları gizle"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_SEE_DETAILS: String = "detayları gör"
        const val GF_ACC_TD_TERM_END_BALANCE: String = "vade sonu bakiyen"
        const val GF_ACC_TRANSACTIONS_DETAIL_HEADER: String = "işlem bilgileri"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_MIN_AMOUNT: String = "min. %@"
        const val GF_ADDRESS_INFO_MISSING: String = "adres bilgilerin eksik"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_TAX: String = "vergi kesintisi"
        const val GF_ADDRESS_UPDATE: String = "güncelle"
        const val GF_ADD_ADDRESS_PIN_SCROLL: String = "pini hareket ettirmek için ekranı kaydır"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_HEADER: String = "ürün seçimi"
        /**
         * Three separate <b> spans wrap the currency codes. They need the same HTML-aware display
         * as the other tagged strings.
         */
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_TIMEACC_TEXT: String = "<b>TL, USD</b> ve <b>EUR</b> hesapları açarak, belirlediğin vade boyunca kazan"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_TIMEACC_YELLOW_BADGE: String = "vadeli kazandıran"
        const val GF_ADD_ADDRESS_DETAIL_DISTRICT: String = "ilçe"
        /**
         * The two placeholders sit next to each other with no separator. Any spacing between the
         * substituted values has to come from the values themselves, and swapping their order
         * changes the output. The same applies to 75, 131 and 132.
         */
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR: String = "en fazla %@%@ tutar girebilirsin"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR: String = "en az %@%@ tutar girebilirsin"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_GETIRACC_BUTTON_TEXT: String = "hesap aç"
        /**
         * This one and the floor and door constants at 93 and 99 each take a single value after a
         * fixed label.
         */
        const val GF_ADDRESS_BUILDING_NUMBER: String = "no: %@"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_TIMEACC_BUTTON_TEXT: String = "hesap aç"
        const val GF_ADDRESS_ADD_TITLE: String = "adres ekle"
        const val GF_ADD_ADDRESS_DETAIL_PROVINCE: String = "il"
        const val GF_ADD_ADDRESS_VALIDATION_DISTRICT: String = "ilçe seç"
        /**
         * The whole value is wrapped in <b>. Without HTML rendering it shows as the raw tags
         * around the word.
         */
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_SUGGESTED: String = "<b>önerilen</b>"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_GROSS_INTEREST: String = "brüt faiz"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CONFIRM_HEADER: String = "onaylıyor musun?"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CONFIRM_MATURITY_INFO: String = "vade sonu tarihi tatil gününe denk geldiğinde vade süresi uzar. bu sonraki vadeler de için geçerli olabilir."
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_DRAWER_HEADER: String = "açmak istediğin hesap türünü seçmelisin"
        const val GF_ADD_ADDRESS_CHANGE_COMMUNICATION_ADDRESS: String = "iletişim adresini değiştir"
        const val GF_ADD_ADDRESS_DETAIL_CHANGE: String = "değiştir"
        const val GF_ADD_ADDRESS_ADD_ADDRESS: String = "adres ekle"
        const val GF_ADD_ADDRESS_ADD_NEW_ADDRESS: String = "yeni adres ekle"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_INCOME: String = "vade sonu net kazancın"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_AMOUNT: String = "tutar"
        const val GF_ADDRESS_FLOOR_NUMBER: String = "kat: %@"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_BALANCE: String = "vade sonu bakiyen"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_ALL_BALANCE: String = "tüm bakiye"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_DATE: String = "vade sonu tarihi"
        const val GF_ADD_ADDRESS_DETAIL_ADDRESS: String = "adres detayları"
        const val GF_ADD_ADDRESS_DETAIL_BUILDING: String = "bina no"
        const val GF_ADDRESS_DOOR_NUMBER: String = "daire: %@"
        const val GF_ADD_ADDRESS_TYPE_OTHER: String = "diğer"
        const val GF_ADD_ADDRESS_DETAIL_ADDRESS_DESCRIPTION: String = "adres tarifi"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_HEADER: String = "hesap açılış bilgileri"
        const val GF_ADD_ADDRESS_LOCATION_MESSAGE_BOX_DESC: String = "konum izni vermen gerekiyor"
        const val GF_ACC_TD_TRANSFER_ACCOUNT: String = "paranın aktarılacağı hesap"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PASSBOOK_INFO: String = "hesap hareketleri dökümünü hesap ayarları menüsünden alabilirsin"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_RELATED_ACC_INFO: String = "vadeli hesabına para aktaracağın hesabını seç"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_RELATED_ACC_INFO_HEADER: String = "tutarın alınacağı hesabı seç"
        const val GF_ADD_ADDRESS_SELECTED_ADDRESS: String = "seçtiğin adres"
        const val GF_ADD_ADDRESS_DETAIL_ADDRESS_TITLE: String = "adres başlığı (Annemin Evi vs.)"
        const val GF_ADD_ADDRESS_DETAIL_FLOOR: String = "kat"
        const val GF_ADD_ADDRESS_TYPE_HOME: String = "ev"
        const val GF_ADD_ADDRESS_TOP_INFO: String = "arama yap ya da pini adresine getir"
        const val GF_ADD_ADDRESS_LIST_NOT_FOUND: String = "henüz kayıtlı adresin bulunmuyor. hemen ilk adresini ekle"
        const val GF_ADD_ADDRESS_CURRENT_LOCATION: String = "şu anki konumunu seçebilirsin"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_EXPIRY_STATUS: String = "vade sonu durumu"
        const val GF_ADD_ADDRESS_DETAIL_NEIGHBOOR: String = "cadde / sokak"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_RESULT: String = "hesaplama sonuçları"
        const val GF_ADD_ADDRESS_LIST_HEADER: String = "adreslerim"
        const val GF_ADD_ADDRESS_TYPE_WORK: String = "iş"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_GETIRACC_YELLOW_BADGE: String = "günlük kazandıran"
        const val GF_ADD_ADDRESS_LOCATION_MESSAGE_BOX_HEADER: String = "konum izni"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_MATURITY_INTEREST_RATE: String = "vade ve faiz oranı"
        const val GF_ADD_ADDRESS_LOCATION_MESSAGE_BOX_GO_SETTINGS: String = "ayarlara git"
        const val GF_ADD_ADDRESS_STREET_AVENUE: String = "cadde / sokak"
        const val GF_ADD_ADDRESS_DETAIL_DOOR: String = "daire no"
        const val GF_ADD_ADDRESS_SUBLOCALITY: String = "mahalle"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_GETIRACC_TEXT: String = "birçok döviz cinsinde birikimlerini dilediğin an kullanırken <b>vade beklemeden</b> kazan"
        const val GF_ADD_ADDRESS_DETAIL_INFO: String = "siparişler haritadaki konuma teslim edilir, ancak yine de tam adresine ihtiyacımız var"
        const val GF_ADD_ADDRESS_SEARCH_HINT: String = "cadde ya da sokağını ara"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_PRODUCT_SELECTION_TIMEACC_HEADER: String = "vadeli hesap"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_MATURITY_MAX_ERROR: String = "en fazla %@%@ vade girebilirsin"
        const val GF_ACC_TIME_DEPOSIT_OPEN_ACC_CALCULATION_MATURITY_MIN_ERROR: String = "en az %@%@ vade girebilirsin"
    }
}
