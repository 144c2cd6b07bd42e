package com.dorvano.finance.gfcore

// Holds a nested object of Turkish UI string constants for the finance and FX flows.
class GFR {

    /**
     * Every member is a const val, so Kotlin copies each value into the code that uses it when
     * that code is compiled. A changed value only shows up in modules that are rebuilt.
     */
    object StringDefaultValues {

        // GF FIN STRING KEYS AND THEIR CORRESPONDING DEFAULT VALUES

        // GF FX STRINGS
        const val GF_FX_RATES_OVERVIEW_ANNOUNCEMENT_BUTTON: String = "detayları gör"
        const val GF_FX_RATES_OVERVIEW_ANNOUNCEMENT_HEADER: String = "bilgilendirme"
        const val GF_FX_RATES_OVERVIEW_ERROR_DATA: String = "döviz kurlarını yüklerken bir hata ile karşılaştık"
        const val GF_FX_RATES_OVERVIEW_ERROR_RATE: String = "yüklenemedi"
        /**
         * The value ends in a colon with no trailing space, so whatever follows it needs its own
         * leading space.
         */
        const val GF_FX_RATES_OVERVIEW_LAST_UPDATE: String = "son güncelleme:"
        const val GF_FX_RATES_OVERVIEW_RETRY: String = "sayfayı yenile"
        const val GF_FX_RATES_OVERVIEW_SEARCH: String = "döviz kurları içerisinde ara"
        const val GF_FX_RATES_OVERVIEW_SEARCH_NO_RESULT: String = "başka bir arama yapmayı deneyebilirsin"
        const val GF_FX_RATES_OVERVIEW_SEARCH_NO_RESULT_MESSAGE: String = "başka bir arama yapmayı dene"
        const val GF_FX_RATES_OVERVIEW_SEARCH_NO_RESULT_TITLE: String = "sonuç bulunamadı"

        const val GF_FX_RATES_OVERVIEW_SECTION_ALL: String = "öne çıkan kurlar"
        const val GF_FX_RATES_OVERVIEW_SECTION_CROSS: String = "diğer kurlar"
        const val GF_FX_RATES_OVERVIEW_SECTION_HEADER_BUY: String = "al"
        const val GF_FX_RATES_OVERVIEW_SECTION_HEADER_SELL: String = "sat"

        /**
         * The apostrophe is the typographic ’, not ASCII '. Text searches or comparisons that use
         * the ASCII character will not match it.
         */
        const val GF_FX_CURRENCY_LIST_APPLICATION_GO_TO_GF: String = "examplebank’a git"
        const val GF_FX_EXCHANGE_TITLE_BUY: String = "döviz alış"
        const val GF_FX_EXCHANGE_TITLE_SELL: String = "döviz satış"
        const val GF_FX_EXCHANGE_TITLE: String = "döviz alış / satış"
        const val GF_FX_EXCHANGE_CONVERTER_SELL_DRAWER: String = "satılan tutar"
        const val GF_FX_EXCHANGE_CONVERTER_SELL: String = "satılacak para birimi"
        const val GF_FX_EXCHANGE_CONVERTER_BUY_DRAWER: String = "alınan tutar"
        const val GF_FX_EXCHANGE_CONVERTER_BUY: String = "alınacak para birimi"
        const val GF_FX_EXCHANGE_CONVERTER_METAL_SELL: String = "satılacak kym. maden"
        const val GF_FX_EXCHANGE_CONVERTER_METAL_BUY: String = "alınacak kym. maden"
        /**
         * %@ is a placeholder that callers must replace themselves. java.util.Formatter has no '@'
         * conversion, so passing these strings to String.format throws rather than substituting.
         */
        const val GF_FX_EXCHANGE_ACCOUNT_FROM: String = "paranın çekileceği %@ hesabı"
        const val GF_FX_EXCHANGE_ACCOUNT_FROM_DRAWER: String = "paranın çekileceği hesap"
        const val GF_FX_EXCHANGE_ACCOUNT_PICKER_FROM: String = "paranın çekileceği hesabı seç"
        const val GF_FX_EXCHANGE_ACCOUNT_FROM_CREATE: String = "hesap aç"
        /**
         * The leading space belongs to the value and is the only difference from
         * GF_FX_EXCHANGE_ACCOUNT_FROM_INEXISTENT. Trimming it changes any text this is joined
         * onto.
         */
        const val GF_FX_EXCHANGE_ACCOUNT_FROM_CREATE_MESSAGE: String = " %@ hesabın bulunmuyor"
        const val GF_FX_EXCHANGE_ACCOUNT_FROM_INEXISTENT: String = "%@ hesabın bulunmuyor"
        const val GF_FX_EXCHANGE_ACCOUNT_TO: String = "paranın yatırılacağı %@ hesabı"
        const val GF_FX_EXCHANGE_ACCOUNT_TO_CREATING: String = "işlem sonunda %@ hesabın otomatik olarak açılacak"
        const val GF_FX_EXCHANGE_ACCOUNT_TO_DRAWER: String = "paranın yatırılacağı hesap"
        const val GF_FX_EXCHANGE_ACCOUNT_PICKER_TO: String = "paranın yatırılacağı hesabı seç"
        /**
         * The same text as GF_FX_EXCHANGE_ACCOUNT_FROM_INEXISTENT is kept under its own key, so
         * either one can be reworded without touching the other.
         */
        const val GF_FX_EXCHANGE_ACCOUNT_TO_INEXISTENT: String = "%@ hesabın bulunmuyor"
        const val GF_FX_EXCHANGE_SUCCESS_DETAILS: String = "hesap hareketlerine git"
        const val GF_FX_EXCHANGE_ACCOUNT_CREATE: String = "hesap aç"
        const val GF_FX_EXCHANGE_ACCOUNT_CREATE_MESSAGE: String = "hesap açtıktan sonra döviz alış/satış işlemine devam edebilirsin"
        const val GF_FX_EXCHANGE_ACCOUNT_BLOCKED: String = "bloke sonrası kalan bakiyeni kullanabilirsin"
        const val GF_FX_EXCHANGE_ACCOUNT_INEXISTENT: String = "henüz bir hesabın yok"
        /**
         * The two placeholders sit side by side with no separator. They are filled in order, and
         * any spacing between the two values has to come from the values themselves.
         */
        const val GF_FX_EXCHANGE_ERROR_MAX_AMOUNT: String = "girdiğin tutar en fazla %@%@ değerinde olmalı"
        const val GF_FX_EXCHANGE_ERROR_MIN_AMOUNT: String = "girdiğin tutar en az %@%@ değerinde olmalı"
        const val GF_FX_EXCHANGE_ERROR_RATES: String = "kur bilgisi yüklenemedi"
        const val GF_FX_EXCHANGE_SUCCESS_HOME: String = "ana sayfaya git"
        /**
         * The escape is one UTF-16 surrogate pair that forms a single emoji. Cutting the string by
         * Char count between the two halves leaves a broken character.
         */
        const val GF_FX_EXCHANGE_SUCCESS_MESSAGE: String = "döviz %@ işlemin gerçekleşti \uD83C\uDF89"
        /**
         * The two placeholders are filled in order, so swapping the arguments swaps the account
         * part and the transaction part.
         */
        const val GF_FX_EXCHANGE_SUCCESS_MESSAGE_WITH_ACCOUNT: String = "%@ hesabın açıldı ve döviz %@ işlemin gerçekleşti \uD83C\uDF89"
        const val GF_FX_EXCHANGE_SUCCESS_NEW: String = "yeni döviz işlemi"
        /**
         * Unlike GF_FX_EXCHANGE_TOTAL_DRAWER, this value ends in a colon, so the drawer and
         * non-drawer labels are not interchangeable.
         */
        const val GF_FX_EXCHANGE_TOTAL: String = "toplam %@ tutarı:"
        const val GF_FX_EXCHANGE_TOTAL_NEW: String = "toplam tutar:"
        const val GF_FX_EXCHANGE_TAX: String = "kambiyo gider vergisi toplam tutara dahildir"
        const val GF_FX_EXCHANGE_TAX_NOT_SHOWING_TOTAL: String = "kambiyo gider vergisi alacağın tutardan kesilir"
        const val GF_FX_EXCHANGE_TOTAL_DRAWER: String = "toplam %@ tutarı"
        const val GF_FX_EXCHANGE_CONFIRM: String = "onayla"
        const val GF_FX_EXCHANGE_RETRY: String = "tekrar dene"
        const val GF_FX_EXCHANGE_UNSUFFICIENT_BALANCE: String = "seçtiğin hesapta yeterli bakiye bulunmuyor"
        const val GF_FX_EXCHANGE_UNSUFFICIENT_BALANCE_SELL_DRAWER: String = "hesabındaki bakiye yeterli olmadığı için işlemini gerçekleştiremiyoruz, kontrol ettikten sonra tekrar dene"
        const val GF_FX_EXCHANGE_CONTINUE_BUTTON: String = "devam et"
        const val GF_FX_EXCHANGE_CONFIRMATION_BUTTON: String = "onayla"

        const val GF_FX_BUY_SELL_CONFIRMATION_HEADER: String = "onaylıyor musun?"
        const val GF_FX_BUY_SELL_CONFIRMATION_NETWORK_MESSAGE: String = "bir hata ile karşılaştık"

        const val GF_FX_BUY_SELL_SUCCESS_PURCHASE: String = "alış"

        const val GF_FX_BUY_SELL_SUCCESS_SALE: String = "satış"

        // FSS strings
        const val GF_FSS_NFC_OVERDRAFT_ACCOUNT_USAGE_SUBTITLE: String = "avans limit kullanım ayarını açmak için kimliğini yanına al"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_SUCCESS_MESSAGE: String = "işlemlerine devam edebilirsin"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_SUCCESS_SUBTITLE: String = "avans limit kullanım iznin açıldı"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_IVN_MESSAGE: String = "güvenlik ayarları ekranından çağrı merkezi aramasıyla kanal kullanımını açarak devam edebilirsin"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_SUBTITLE: String = "avans limit kullanım ayarın kapalı olduğu için işlemine devam edemiyoruz"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_RETRY_SUBTITLE: String = "avans limit kullanım ayarın kapalı olduğundan ve bekleyen doğrulama işlemin bulunduğundan işlemine devam edemiyoruz"
        /**
         * The <b> tags are literal markup. They turn bold only where the text is rendered as HTML
         * and otherwise show up as plain characters.
         */
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_MESSAGE: String = "güvenlik ayarı ekranından kanal kullanımını açıp devam edebilirsin"
        const val GF_FSS_OVERDRAFT_ACCOUNT_USAGE_FDS_SUCCESS_SUBTITLE: String = "işlem kısıtın kaldırıldı ve avans limit kullanım tercihin güncellendi"
        const val GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_INFO_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın. aramanın sonucunda tercihlerine göre avans limit kullanım ayarın güncellenecektir"
        const val GF_FSS_IVN_OVERDRAFT_ACCOUNT_USAGE_FAIL_SUBTITLE: String = "avans limit kullanım tercihini güncelleyemedik"

        const val GF_FSS_NFC_CREDIT_USAGE_SUBTITLE: String = "kredi kullanım ayarını açmak için kimliğini yanına al"
        const val GF_FSS_CREDIT_USAGE_SUCCESS_MESSAGE: String = "kredi başvuru adımından işlemlerine devam edebilirsin"
        const val GF_FSS_CREDIT_USAGE_SUCCESS_SUBTITLE: String = "kredi kullanım iznin açıldı"
        const val GF_FSS_CREDIT_USAGE_FDS_SUCCESS_SUBTITLE: String = "işlem kısıtın kaldırıldı ve kredi kullanım tercihin güncellendi"
        const val GF_FSS_IVN_CREDIT_USAGE_INFO_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın. aramanın sonucunda tercihlerine göre kredi kullanım ayarın güncellenecektir"
        const val GF_FSS_IVN_CREDIT_USAGE_FAIL_SUBTITLE: String = "kredi kullanım tercihini güncelleyemedik"

        const val GF_FSS_NFC_BNPL_USAGE_SUBTITLE: String = "examplepay kullanım ayarını açmak için kimliğini yanına al"
        const val GF_FSS_IVN_BNPL_USAGE_INFO_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın. aramanın sonucunda tercihlerine göre examplepay kullanım ayarın güncellenecektir"
        const val GF_FSS_IVN_BNPL_USAGE_FAIL_SUBTITLE: String = "examplepay kullanım tercihini güncelleyemedik"

        const val GF_FSS_NFC_CASH_ADVANCE_USAGE_SUBTITLE: String = "nakit avans kullanım ayarını açmak için kimliğini yanına al"
        const val GF_FSS_IVN_CASH_ADVANCE_USAGE_INFO_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın. aramanın sonucunda tercihlerine göre nakit avans kullanım ayarın güncellenecektir"
        const val GF_FSS_IVN_CASH_ADVANCE_USAGE_FAIL_SUBTITLE: String = "nakit avans kullanımı tercihini güncelleyemedik"

        /**
         * The embedded \n forces a line break before the bold number.
         * GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_RETRY_IVN_MESSAGE has the same sentence without
         * the break.
         */
        const val GF_FSS_IVN_WAITING_RETRY_MESSAGE: String = "işlemini doğrulamak için gün içinde \n<b>444 00 00</b>’den aranacaksın"
        const val GF_FSS_IVN_WAITING_RETRY_SUBTITLE: String = "bekleyen doğrulama işlemin bulunuyor"
        const val GF_FSS_IVN_WAITING_NFC_RETRY_MESSAGE: String = "kimlik doğrulama ile işlemine devam etmek ister misin"
        /**
         * The same text as GF_FSS_IVN_WAITING_RETRY_SUBTITLE is kept under a separate key, so the
         * NFC retry path can change on its own.
         */
        const val GF_FSS_IVN_WAITING_NFC_RETRY_SUBTITLE: String = "bekleyen doğrulama işlemin bulunuyor"

        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_FDS_SUCCESS_SUBTITLE: String = "işlem kısıtın kaldırıldı ve para transferi tercihlerin güncellendi"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_SUBTITLE: String = "para transferi tercihlerin güncellendi"
        const val GF_FSS_NFC_MONEY_TRANSFER_TIME_SETTINGS_SUBTITLE: String = "para transferi saat ayarlarını değiştirmek için kimliğini yanına al"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_SUCCESS_MESSAGE: String = "belirlediğin zaman aralığında para transferi işlemlerine devam edebilirsin"
        const val GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_INFO_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın. aramanın sonucunda tercihlerine göre para transferi saat ayarların güncellenecektir"
        const val GF_FSS_IVN_MONEY_TRANSFER_TIME_SETTINGS_FAIL_SUBTITLE: String = "para transferi saat tercihlerini güncelleyemedik"
        /**
         * The same wording as GF_FSS_OVERDRAFT_ACCOUNT_USAGE_DOMAIN_MB_IVN_MESSAGE, duplicated per
         * flow rather than shared, so each flow's copy can change independently.
         */
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_IVN_MESSAGE: String = "güvenlik ayarları ekranından çağrı merkezi aramasıyla kanal kullanımını açarak devam edebilirsin"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_SUBTITLE: String = "güvenlik amaçlı belirlediğin para transferi saat aralığında olmadığın için işlemine devam edemiyoruz"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_IVN_MESSAGE: String = "işlemini doğrulamak için gün içinde <b>444 00 00</b>’den aranacaksın"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_RETRY_SUBTITLE: String = "güvenlik amaçlı belirlediğin para transferi saat aralığında olmadığından ve bekleyen doğrulama işlemin bulunduğundan işlemine devam edemiyoruz"
        const val GF_FSS_MONEY_TRANSFER_TIME_SETTINGS_DOMAIN_MB_MESSAGE: String = "güvenlik ayarı ekranından tercihlerini güncelleyerek devam edebilirsin"

        const val GF_FSS_SECURITY_SETTING_BUTTON: String = "işlem güvenlik ayarlarına git"
        const val GF_FSS_DOMAIN_MB_BUTTON: String = "işlem güvenlik ayarları"
        /**
         * The same value as GF_FSS_DOMAIN_MB_BUTTON under a separate key. Editing one leaves the
         * other as it is.
         */
        const val GF_FSS_DOMAIN_MB_IVN_BUTTON: String = "işlem güvenlik ayarları"

    }
}
