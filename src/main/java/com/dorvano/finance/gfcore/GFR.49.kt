package com.dorvano.finance.gfcore

// Holds StringDefaultValues: constant default texts for the BNPL screens.
class GFR {
    constructor()

    object StringDefaultValues {
        const val GF_BNPL_GETIR_BNPL_GENERAL: String = "acmepay"

        const val GF_BNPL_GETIR_CONFIRM_BUTTON: String = "Onayla"

        const val GF_BNPL_GETIR_CANCEL_BUTTON: String = "Vazge\u00e7"

        const val GF_BNPL_GETIR_BACK_TO_CHECKOUT_BUTTON: String = "\u00d6deme Ad\u0131m\u0131na D\u00f6n"

        const val GF_BNPL_GETIR_ORDER_DRAWER_HEADER: String = "Sipari\u015f Onay\u0131"

        const val GF_BNPL_GETIR_STATEMENT_DATE_DRAWER_LAST_DAY: String = "Ay\u0131n son g\u00fcn\u00fc"

        // The trailing space lets a date be appended directly. Trimming it would run the label and
        // the date together.
        const val GF_BNPL_GETIR_STATEMENT_DATE_DRAWER_PAYMENT_DATE: String = "\u00d6deme Tarihi: "

        const val GF_BNPL_GETIR_STATEMENT_DATE_INLINE_ERROR: String = "\u00d6deme tarihi se\u00e7melisin."

        const val GF_BNPL_GETIR_ORDER_DRAWER_INFO: String = "Acme sipari\u015fin, acmepay limitin kullan\u0131larak ger\u00e7ekle\u015ftirilecektir."

        const val GF_BNPL_GETIR_ORDER_DRAWER_BUTTON_1: String = "Sipari\u015f Ver"

        const val GF_BNPL_GETIR_ORDER_DRAWER_BUTTON_2: String = "Vazge\u00e7"

        const val GF_BNPL_GETIR_STATEMENT_DATE: String = "\u00d6deme Tarihi"

        const val GF_BNPL_GETIR_ORDER_DRAWER_AMOUNT: String = "Sipari\u015f Tutar\u0131"

        const val GF_BNPL_GETIR_ORDER_DRAWER_LIMIT: String = "Kullan\u0131labilir Limit"

        const val GF_BNPL_GETIR_ORDER_DRAWER_PAYMENT_DATE: String = "\u00d6deme Tarihi"

        const val GF_BNPL_GETIR_YES_BUTTON: String = "Evet"

        const val GF_BNPL_GETIR_NO_BUTTON: String = "Hay\u0131r"

        const val GF_BNPL_GETIR_CONTINUE_BUTTON: String = "Devam Et"

        const val GF_BNPL_GETIR_DASHBOARD_BUTTON: String = "Ana Sayfaya Git"

        const val GF_BNPL_GETIR_OPEN_ACCOUNT_MASAK_BUTTON: String = "Kaydet ve Devam Et"

        const val GF_BNPL_GETIR_ORDER_CANCEL: String = "Se\u00e7ili \u00f6deme y\u00f6ntemin sonland\u0131r\u0131lacak. Onayl\u0131yor musun?"

        // "%@" marks where a value goes, but it is not a java.util.Formatter conversion.
        // String.format rejects "@" with UnknownFormatConversionException, so callers must replace
        // the literal "%@" text instead. The same holds for every other "%@" entry below.
        const val GF_BNPL_GETIR_AVAILABLE_BALANCE: String = "Kullan\u0131labilir Bakiye %@"

        const val GF_BNPL_GETIR_TOTAL_BALANCE: String = "Avans Dahil Bakiye %@"

        // Here "%0" is literal text, since Turkish writes the percent sign before the number; it
        // is not a slot for a value. Passed through String.format, "%0" would be read as the start
        // of a format specifier.
        const val GF_BNPL_HUB_SUBTEXT: String = "60 g\u00fcne varan %0 faizli limit"

        const val GF_BNPL_DETAIL_HEADER: String = "acmepay"

        const val GF_BNPL_DETAIL_CURRENT_TAB: String = "g\u00fcncel"

        const val GF_BNPL_DETAIL_STATEMENT_TAB: String = "ekstre"

        const val GF_BNPL_DETAIL_3DOT_UPDATE_LIMIT: String = "limit g\u00fcncelle"

        const val GF_BNPL_DETAIL_3DOT_PAY_DEBT: String = "bor\u00e7 \u00f6de"

        const val GF_BNPL_DETAIL_3DOT_SETTINGS: String = "ayarlar"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_SELECT_PREIOD_DRAWER: String = "ekstre d\u00f6nemi se\u00e7"

        const val GF_BNPL_DETAIL_AVAILABLE_LIMIT: String = "kullan\u0131labilir limit"

        const val GF_BNPL_DETAIL_TOTAL_LIMIT: String = "toplam limit"

        const val GF_BNPL_DETAIL_CURRENT_TAB_NO_SPENDING: String = "acmepay harcaman bulunmuyor"

        const val GF_BNPL_DETAIL_REMAINING_DAYS: String = "kalan g\u00fcn"

        const val GF_BNPL_DETAIL_DUE_DATE: String = "\u00f6deme tarihi"

        const val GF_BNPL_DETAIL_3DOT_SETTINGS_SUBTEXT: String = "d\u00fczenli limit art\u0131\u015f\u0131, ekstre tercihleri"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_NO_STATEMENT: String = "acmepay ekstren bulunmuyor"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_PAY_DEBT_BUTTON: String = "bor\u00e7 \u00f6de"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_TRANSACTION_SUMMARY: String = "i\u015flem \u00f6zeti"

        // The single "%@" slot sits mid-sentence, so the value is inserted between the surrounding
        // words with no added spacing.
        const val GF_BNPL_DETAIL_DUE_DATE_INFO: String = "\u00f6deme tarihine kadar yap\u0131lan harcamalar %@ faiz oran\u0131yla ger\u00e7ekle\u015fir. ancak, \u00f6deme tarihinde \u00f6deme yap\u0131lmazsa gecikme durumu olu\u015fur"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_MINIMUM_AMOUNT: String = "minimum \u00f6deme tutar\u0131"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_REMAINING_MINIMUM_AMOUNT: String = "kalan minimum \u00f6deme tutar\u0131"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_STATEMENT_DEBT: String = "ekstre borcu"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_DUE_DATE: String = "son \u00f6deme tarihi"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_REMAINING_STATEMENT_DEBT: String = "kalan ekstre borcu"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_VIEW_STATEMENT_BUTTON: String = "ekstre g\u00f6r\u00fcnt\u00fcle"

        const val GF_BNPL_DETAIL_STATEMENT_TAB_NO_TRANSACTION: String = "bu ekstre d\u00f6nemine ait acmepay harcaman bulunmuyor"

        // The "\n" splits the message into two lines, so any view showing it has to allow more
        // than one line.
        const val GF_BNPL_DETAIL_ERROR_TEXT: String = "bir hata ile kar\u015f\u0131la\u015ft\u0131k.\ndaha sonra tekrar deneyebilirsin."

        const val GF_BNPL_CLOSURE_ACCOUNT: String = "tutar\u0131n al\u0131naca\u011f\u0131 hesap"

        const val GF_BNPL_CLOSURE_NO_ACCOUNT_INFO: String = "hesap a\u00e7t\u0131ktan sonra kapama i\u015flemine devam edebilirsin"

        const val GF_BNPL_DEBT_PAYMENT_HEADER: String = "bor\u00e7 \u00f6de"

        const val GF_BNPL_DEBT_PAYMENT_ACCOUNT_SELECTION: String = "tutar\u0131n al\u0131naca\u011f\u0131 hesap"

        const val GF_BNPL_DEBT_PAYMENT_NO_DEBT_INFO: String = "g\u00fcncel borcun bulunmuyor"

        const val GF_BNPL_GENERIC_TOTAL_BALANCE: String = "avans dahil bakiye %@"

        const val GF_BNPL_GENERIC_ERROR_TITLE: String = "i\u015flemini \u015fu an ger\u00e7ekle\u015ftiremedik"

        const val GF_BNPL_GENERIC_AVAILABLE_BALANCE: String = "kullan\u0131labilir bakiye %@"

        const val GF_BNPL_DEBT_PAYMENT_NO_DEBT_TITLE: String = "g\u00fcncel borcun bulunmuyor"

        const val GF_BNPL_GO_TO_BNPL_BUTTON: String = "acmepay'ye git"

        const val GF_BNPL_GENERIC_ERROR_SUBTITLE: String = "l\u00fctfen tekrar dene"

        const val GF_BNPL_DEBT_PAYMENT_NO_DEBT_MESSAGE: String = "acmepay borcun oldu\u011funda bu sayfadan \u00f6deme yapabilirsin"

        const val GF_BNPL_DEBT_PAYMENT_NO_ACCOUNT: String = "hesap a\u00e7t\u0131ktan sonra bor\u00e7 \u00f6deme i\u015flemine devam edebilirsin"

        const val GF_BNPL_DEBT_PAYMENT_STATEMENT_BUTTON: String = "ekstre %@"

        const val GF_BNPL_DEBT_PAYMENT_REMAINING_STATEMENT_BUTTON: String = "ekstreden kalan %@"

        const val GF_BNPL_DEBT_PAYMENT_MIN_BUTTON: String = "minimum %@"

        const val GF_BNPL_DEBT_PAYMENT_REMAINING_MIN_BUTTON: String = "minimumdan kalan %@"

        const val GF_BNPL_LIMIT_UPDATE_HEADER: String = "limit g\u00fcncelle"

        const val GF_BNPL_LIMIT_UPDATE_CURRENT_LIMIT: String = "mevcut limit"

        const val GF_BNPL_LIMIT_UPDATE_MAX_BUTTON: String = "maksimum %@"

        const val GF_BNPL_LIMIT_UPDATE_NEW_LIMIT: String = "yeni limit"

        // The apostrophe and suffix follow "%@" with no space, so the substituted amount must not
        // carry trailing whitespace. The same applies to
        // GF_BNPL_LIMIT_UPDATE_CURRENT_DEBT_WARNING.
        const val GF_BNPL_LIMIT_UPDATE_MAX_LIMIT_WARNING: String = "ba\u015fvurabilece\u011fin acmepay limiti \u00fcst tutar\u0131 %@'dir"

        // The text holds "@" with no leading "%", so replacing "%@" finds nothing here and the
        // text is shown as it stands.
        const val GF_BNPL_LIMIT_UPDATE_MIN_LIMIT_WARNING: String = "ba\u015fvurabilece\u011fin acmepay limiti alt tutar\u0131 @'dir"

        const val GF_BNPL_LIMIT_UPDATE_CHANGE_AMOUNT: String = "tutar\u0131 de\u011fi\u015ftir"

        const val GF_BNPL_LIMIT_UPDATE_DIFFERENT_AMOUNT_WARNING: String = "farkl\u0131 bir tutar girmelisin"

        const val GF_BNPL_DEBT_PAYMENT_DIFFERENT_AMOUNT_WARNING: String = "farkl\u0131 bir tutar girmelisin"

        const val GF_BNPL_LIMIT_UPDATE_READY_LIMIT_AMOUNT: String = "limitin haz\u0131r"

        const val GF_BNPL_LIMIT_UPDATE_EVALUATE_TITLE: String = "acmepay limitini g\u00fcncelleme i\u00e7in de\u011ferlendirece\u011fiz"

        const val GF_BNPL_DEBT_PAYMENT_DUE_DATE_BUTTON: String = "son \u00f6deme tarihi"

        const val GF_BNPL_LIMIT_UPDATE_GENERAL_ERROR: String = "acmepay limitini \u015fu an de\u011fi\u015ftiremiyoruz"

        // The debt amount replaces "%@" near the end of the sentence, directly before the "'dir"
        // suffix.
        const val GF_BNPL_LIMIT_UPDATE_CURRENT_DEBT_WARNING: String = "acmepay limitin mevcut borcundan az olamaz. toplam g\u00fcncel borcun %@'dir"

        const val GF_BNPL_DEBT_PAYMENT_BALANCE_INLINE_ERROR: String = "bu hesapta yeterli bakiye yok"

        const val GF_BNPL_DEBT_PAYMENT_CURRENT_DEBT: String = "g\u00fcncel bor\u00e7 %@"

        // "%@" opens the text, so the substituted amount comes first in the rendered phrase.
        const val GF_BNPL_LIMIT_UPDATE_CONTINUE_AMOUNT: String = "%@ ile devam et"

        const val GF_BNPL_DEBT_PAYMENT_AMOUNT: String = "\u00f6denecek tutar"

        // This is the only debt-payment text that ends with a full stop and runs to two sentences;
        // it carries no placeholder.
        const val GF_BNPL_DEBT_PAYMENT_TOTAL_DEBT_EXCEEDED_MESSAGE: String = "girilen tutar, toplam bor\u00e7 tutar\u0131n\u0131 a\u015famaz. l\u00fctfen ge\u00e7erli bir \u00f6deme tutar\u0131 girin."

        const val GF_BNPL_LIMIT_UPDATE_EVALUATE_SUBTITLE: String = "sonras\u0131nda limitini g\u00fcncelleyebilirsin"

        const val GF_BNPL_CONFIRM_DRAWER_HEADER: String = "onayl\u0131yor musun?"

        const val GF_BNPL_DEBT_PAYMENT_CONFIRM_DRAWER_ACCOUNT: String = "tutar\u0131n al\u0131naca\u011f\u0131 hesap"

        const val GF_BNPL_DEBT_PAYMENT_SUCCESS_PAGE_REMAINING_BALANCE: String = "kalan bakiye"

        const val GF_BNPL_DEBT_PAYMENT_SUCCESS_PAGE_BUTTON_1: String = "hesab\u0131ma git"

        const val GF_BNPL_DEBT_PAYMENT_SUCCESS_PAGE_BUTTON_2: String = "kapamaya devam et"

        const val GF_BNPL_DEBT_PAYMENT_SUCCESS_PAGE_RECEIPT_BUTTON: String = "dekont g\u00f6r\u00fcnt\u00fcle"

        const val GF_BNPL_DEBT_PAYMENT_SUCCESS_PAGE: String = "acmepay \u00f6demen ger\u00e7ekle\u015fti!"

        const val GF_BNPL_CLOSURE_HEADER: String = "kapama"

        const val GF_BNPL_DEBT_PAYMENT_RECEIPT_HEADER: String = "dekont"

        const val GF_BNPL_CLOSURE_INFO: String = "borcunu \u00f6deyerek acmepay kapaman\u0131 ger\u00e7ekle\u015ftirebilirsin"

        const val GF_BNPL_CLOSURE_INFO_BUTTON: String = "bor\u00e7 \u00f6de"

        const val GF_BNPL_DEBT_PAYMENT_CONFIRM_DRAWER_AMOUNT: String = "tutar"

        const val GF_BNPL_CLOSURE_SUCCESS_PAGE: String = "acmepay kapat\u0131ld\u0131"

        const val GF_BNPL_CLOSURE_SUCCESS_PAGE_BALANCE: String = "hesap bakiyesi"

        const val GF_BNPL_CLOSURE_INSUFFICIENT_BALANCE_DRAWER_TITLE: String = "yeterli bakiyen olmad\u0131\u011f\u0131 i\u00e7in kapatam\u0131yoruz"

        const val GF_BNPL_CLOSURE_INSUFFICIENT_BALANCE_DRAWER_SUBTITLE: String = "hesab\u0131na para g\u00f6nderip ard\u0131ndan kapatabilirsin"

        const val GF_BNPL_CLOSURE_AMOUNT: String = "kapama i\u00e7in al\u0131nacak tutar"

        const val GF_BNPL_CLOSURE_TOTAL_DEBT: String = "toplam bor\u00e7"

        const val GF_BNPL_CLOSURE_REMAINING_LIMIT: String = "kalan limit"

        const val GF_BNPL_CLOSURE_TOTAL_LIMIT: String = "toplam limit"

        const val GF_BNPL_E_STATEMENT_HEADER: String = "e-ekstre tercihleri"

        const val GF_BNPL_E_STATEMENT_TOGGLE: String = "e-ekstre istiyorum"

        const val GF_BNPL_E_STATEMENT_TOGGLE_SUBTEXT: String = "ekstren belirtti\u011fin e-posta adresine g\u00f6nderilir"

        const val GF_BNPL_E_STATEMENT_EMAIL_ADDRESS: String = "ekstrenin g\u00f6nderilece\u011fi e-posta adresi"

        const val GF_BNPL_E_STATEMENT_UNVERIFIED_EMAIL: String = "do\u011frulanmam\u0131\u015f e-posta"

        const val GF_BNPL_E_STATEMENT_ADDRESS_DRAWER_TITLE: String = "e-posta adresi se\u00e7in"

        const val GF_BNPL_E_STATEMENT_ADDRESS_DRAWER_BUTTON: String = "yeni e-posta adresi ekle"

        const val GF_BNPL_E_STATEMENT_SUCCESS_PAGE: String = "ekstre tercihin de\u011fi\u015ftirildi"

        const val GF_BNPL_COLLECTION_PREFERENCE_HEADER: String = "bor\u00e7 \u00f6deme tercihi"

        const val GF_BNPL_COLLECTION_PREFERENCE_COLLECT_ACCOUNT_TOGGLE: String = "hesab\u0131mdan otomatik \u00f6de"

        const val GF_BNPL_COLLECTION_PREFERENCE_ACCOUNT: String = "\u00f6deme al\u0131nacak hesap"

        const val GF_BNPL_COLLECTION_PREFERENCE_COLLECT_ACCOUNT_TOGGLE_SUBTEXT: String = "d\u00f6nem borcum otomatik olarak \u00f6densin"

        const val GF_BNPL_COLLECTION_PREFERENCE_COLLECT_ACCOUNT_TOGGLE_SUBTEXT_NO_ACCOUNT: String = "hesab\u0131n bulunmuyor, hesap a\u00e7t\u0131ktan sonra \u00f6demelerinin ger\u00e7ekle\u015fece\u011fi hesab\u0131 se\u00e7ebilirsin"

        const val GF_BNPL_COLLECTION_PREFERENCE_SUCCESS_PAGE: String = "bor\u00e7 \u00f6deme tercihin de\u011fi\u015ftirildi"

        const val GF_BNPL_CHECKOUT_PAYMENTMODEL_TITLE: String = "acmepay"

        // Contains <b> tags, so it has to be rendered as HTML or the tags appear as plain
        // characters. GF_BNPL_CHECKOUT_PAYMENTMODEL_SUBTITLE_USE has the same "%0 faiz" wording
        // without markup.
        const val GF_BNPL_CHECKOUT_PAYMENTMODEL_SUBTITLE_APPLY: String = "60 g\u00fcn <b>%0 faiz</b> ile ba\u015fvur!"

        const val GF_BNPL_CHECKOUT_PAYMENTMODEL_SUBTITLE_USE: String = "60 g\u00fcn %0 faiz ile kullan"

        // Like GF_BNPL_GETIR_STATEMENT_DATE_DRAWER_PAYMENT_DATE, it ends with a space so a date
        // can follow directly.
        const val GF_BNPL_CHECKOUT_PAYMENTMODEL_SUBTITLE2: String = "\u00d6deme tarihi: "

        // Uses the typographic apostrophe U+2019 rather than the ASCII apostrophe used in
        // GF_BNPL_GO_TO_BNPL_BUTTON; code that searches for or compares this exact text must use
        // the same character.
        const val GF_BNPL_CHECKOUT_INFOMODEL_TEXT: String = "Ba\u015fvurmak i\u00e7in Sipari\u015f Ver\u2019e basman yeterli."

        const val GF_BNPL_CHECKOUT_INFOERRORMODEL_TEXT: String = "acmepay \u00f6n onayl\u0131 limitin, sepet tutar\u0131n i\u00e7in yeterli de\u011fildir."

        const val GF_BNPL_CHECKOUT_INFOERRORMODEL_TEXT2: String = "acmepay limitin, sepet tutar\u0131n i\u00e7in yeterli de\u011fil."
    }
}
