package com.dorvano.finance.gfcore

/**
 * GFR holds no state. Its nested object gives the fallback texts one shared, compile-time-constant
 * place, read as GFR.StringDefaultValues.NAME.
 */
class GFR {

    // Default texts for the payment screens.
    object StringDefaultValues {
        /**
         * These are const vals, so Kotlin copies each value into every call site at compile time.
         * Changing a value only reaches modules that are recompiled against this file.
         */
        const val GF_PAYMENTS_MENU_SCREEN_TITLE: String = "ödeme yap / talimat ver"
        const val GF_PAYMENTS_INSTITUTION_SEARCH_HINT: String = "kurum ara"
        const val GF_PAYMENTS_MENU_SLIDE_TEXT: String = "ödeme kategorileri"
        const val GF_PAYMENTS_MTV_PLATE_PLACE_HOLDER: String = "plaka"
        const val GF_PAYMENTS_MTV_INFO_TEXT: String = "bu ödemeni sonradan taksitlendirebilirsin"
        /**
         * The same text as the drawer title below, kept under a separate key so the field label
         * and the drawer title can differ.
         */
        const val GF_PAYMENTS_MTV_TAX_YEAR: String = "vergi yılı"
        const val GF_PAYMENTS_MTV_PLATE_INLINE_ERROR: String = "geçerli bir plaka girmelisin"
        const val GF_PAYMENTS_MTV_INSUFFICIENT_CARD_BALANCE_ERROR_TEXT: String = "kredi kartının limiti yetersiz"
        const val GF_PAYMENTS_PHONE_IMEI_TEXT: String = "IMEI"
        const val GF_PAYMENTS_MTV_TAX_YEAR_DRAWER_TITLE: String = "vergi yılı"
        /**
         * The trailing space separates the label from the receipt number appended after it.
         * Trimming the value would run the two together.
         */
        const val GF_PAYMENTS_MTV_SUCCESS_DOC_NO_TEXT: String = "alındı numarası: "
        /**
         * The <b> tags are part of the value. The text must go through an HTML-aware setter or
         * parser, or the tags show up literally around "3 taksitte".
         */
        const val GF_PAYMENTS_MTV_SUCCESS_PAGE_COMM_AREA_SUB_TITLE: String = "bu işlemi ücretsiz olarak <b>3 taksitte</b> ödeyebilirsin"
        const val GF_PAYMENTS_MTV_DEBT_INFO_TEXT: String = "borç detayları"
        const val GF_PAYMENTS_MTV_SUCCESS_PAGE_COMM_AREA_TITLE: String = "taksitlendir"
        /**
         * The \n splits this label over two lines wherever it is shown. Removing it makes the
         * label one line.
         */
        const val GF_PAYMENTS_MTV_SUCCESS_PAGE_DEKONT_NAME: String = "alındı\ndokümanı"
        const val GF_PAYMENTS_MTV_SUCCESS_PAGE_COMM_AREA_BUTTON_TITLE: String = "taksitle"
        const val GF_PAYMENTS_PAYMENT_TOOLS_TITLE_2: String = "bakiye"
        const val GF_PAYMENTS_MTV_CONFIRM_SCREEN_PLATE: String = "plaka"
        const val GF_PAYMENTS_PAYMENT_TOOLS_TITLE_1: String = "ödeme aracı"
        /**
         * Several keys hold the same text, such as "ödeme aracı" here, on the payment-tools,
         * invoice and passport screens. Each screen reads its own key, so editing one value leaves
         * the others unchanged.
         */
        const val GF_PAYMENTS_MTV_CONFIRM_SCREEN_ACCOUNT: String = "ödeme aracı"
        const val GF_PAYMENTS_MTV_CONFIRM_SCREEN_AMOUNT: String = "ödenecek tutar"
        /**
         * This is hint text only. Nothing here checks that the entered IMEI has 15 digits.
         */
        const val GF_PAYMENTS_IMEI_SUBSCRIBER_HINT_TEXT: String = "telefona ait 15 haneli kimlik numarasıdır"
        const val GF_PAYMENTS_LOAN_INSTALLMENT_BUTTON_LABEL: String = "kredi taksit ödeme"
        const val GF_PAYMENTS_GSM_TL_TEXT: String = "GSM / TL Yükleme"
        const val GF_PAYMENTS_GAMES_TEXT: String = "şans oyunları"
        const val GF_PAYMENTS_NO_AUTO_PAYMENT_INFO_TEXT: String = "bu kuruma sadece tek seferlik ödeme yapabilrsin"
        const val GF_PAYMENTS_FEES_PAGE_TITLE: String = "harç ödemeleri"
        const val GF_PAYMENTS_FEE_TYPE_DRAWER_TITLE: String = "borç türü"
        const val GF_PAYMENTS_LOTTERY_CONFIRM_DRAWER_TCKN_TEXT: String = "TCKN"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_TAX_OFFICE_TEXT: String = "vergi dairesi"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_TCKN_TEXT: String = "TCKN"
        const val GF_PAYMENTS_PASSPORT_FEE_PAYMENT_INFO_TEXT: String = "ödeme bilgileri"
        const val GF_PAYMENTS_PASSPORT_BOOK_FEE: String = "pasaport defter bedeli"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_PAYMENT_METHOD_TEXT: String = "ödeme aracı"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_AMOUNT_TEXT: String = "tutar"
        const val GF_PAYMENTS_PASSPORT_FEE_NAME_TEXT: String = "ad soyad"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_USAGE_PERIOD_TEXT: String = "pasaport kullanım süresi"
        const val GF_PAYMENTS_PASSPORT_FEE_CONFIRM_DRAWER_NAME_TEXT: String = "ad soyad"
        const val GF_PAYMENTS_PASSPORT_FEE_USAGE_PERIOD_TEXT: String = "pasaport kullanım süresi"
        const val GF_PAYMENTS_PASSPORT_FEE_PAYMENT_METHOD_TEXT: String = "ödeme aracı"
        const val GF_PAYMENTS_PASSPORT_FEE_TAX_OFFICE_TEXT: String = "vergi dairesi"
        const val GF_PAYMENTS_PASSPORT_FEE_NICKNAME_BUTTON_TEXT: String = "hızlı ödeme adı ekle"
        const val GF_PAYMENTS_PASSPORT_FEE_TCKN_TEXT: String = "TCKN"
        const val GF_PAYMENTS_SCREEN_TITLE: String = "ödemeler"
        const val GF_PAYMENTS_PASSPORT_FEE_PAGE_TITLE: String = "pasaport harcı"
        const val GF_PAYMENTS_INVOICE_DETAIL_SUBSCRIBER_NO_TEXT: String = "Sözleşme Hesabı No"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_SCREEN_INFO_TEXT: String = "En eski tarihli faturanızı ödedikten sonra diğer faturanızı ödeyebilirsiniz"
        const val GF_PAYMENTS_INVOICE_SELECT_COMPANY_COMPANY_TEXT: String = "Kurum"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_AUTO_PAYMENT_TOGGLE_TEXT: String = "Faturam otomatik ödensin"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_COMPANY_SCREEN_TITLE: String = "Kurum Seçimi"
        const val GF_PAYMENTS_INVOICE_COMPANY_INVALID_SEARCH_TITLE: String = "Metin bekleniyor"
        const val GF_PAYMENTS_INVOICE_SUCCESS_SCREEN_CHANGE_RECORD_NAME_TEXT: String = "Kayıt Adı Değiştir"
        const val GF_PAYMENTS_INVOICE_DETAIL_COMPANY_NAME_TEXT: String = "Kurum"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_NEW_INSTRUCTION_BUTTON: String = "Yeni Talimat Ver"
        const val GF_PAYMENTS_INVOICE_COMPANY_REGISTERED_PAYMENT_TEXT: String = "Kayıtlı Ödemeler"
        const val GF_PAYMENTS_INVOICE_COMPANY_ALL_COMPANY_TEXT: String = "Tüm Kurumlar"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_DETAIL_COMPANY_LABEL: String = "ödeme yapılacak kurum"
        /**
         * %@ is not a conversion java.util.Formatter knows, so String.format on this text throws
         * instead of filling it in. The amount has to be put in by replacing the literal %@.
         */
        const val GF_PAYMENTS_INVOICE_PAYMENT_SUCCESS_MULTIPLE_INVOICE_COMM_AREA_TEXT: String = "%@ tutarında bir faturan daha var"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_DELETE_BUTTON: String = "Talimatı Sil"
        const val GF_PAYMENTS_INVOICE_CONFIRM_COMPANY_TEXT: String = "ödeme yapılacak kurum"
        const val GF_PAYMENTS_INVOICE_CONFIRM_AUTO_PAYMENT_INSTRUCTION_TEXT: String = "otomatik ödeme talimatı"
        const val GF_PAYMENTS_INVOICE_CONFIRM_BILL_NO_TEXT: String = "abone no"
        const val GF_PAYMENTS_INVOICE_DETAIL_NAME_SURNAME_TEXT: String = "Ad Soyad"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_INVOICE_AMOUNT_TEXT: String = "fatura tutarı"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_UPDATE_CONFIRM_COMPANY_LABEL: String = "Ödeme Yapılacak Kurum"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_CANCEL_CONFIRM_LABEL: String = "Silinecek Talimat"
        const val GF_PAYMENTS_INVOICE_COMPANY_NO_DATA_SUBTITLE: String = "Metin bekleniyor"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_SENDER_ACCOUNT_DRAWER_ACCOUNT_TEXT: String = "hesaplarım"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_UPDATE_CONFIRM_ACCOUNT_LABEL: String = "talimatın bağlanacağı hesap"
        /**
         * No space follows the colon here, unlike the receipt label, so any gap before the fee
         * comes from the layout or the appended value.
         */
        const val GF_PAYMENTS_INVOICE_CONFIRM_FEE_TEXT: String = "işlem ücreti:"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_SCREEN_TITLE: String = "Otomatik Ödeme Talimatı"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_MENU_TITLE: String = "Fatura Otomatik Ödeme Talimatı"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_PAGE_TITLE: String = "otomatik ödeme talimatı"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_SENDER_ACCOUNT_DRAWER_TITLE: String = "Talimatın Bağlanacagı Hesap / Kart seçin"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_SENDER_ACCOUNT_TITLE: String = "Talimatın Bağlanacagı Hesap / Kart"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_SUCCESS_SCREEN_RETURN_INSTRUCTIONS_BUTTON: String = "Talimatlarıma Dön"
        const val GF_PAYMENTS_INVOICE_DEBT_INFO_TEXT: String = "fatura detayları"
        const val GF_PAYMENTS_INVOICE_SUCCESS_SCREEN_RETURN_DEPT_INQUIRY_BUTTON: String = "Ödenmemiş Faturaları Öde"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_DETAIL_INFO_MESSAGE: String = "Hesabınızda yeterli bakiye olması durumunda faturanız son ödeme tarihinde ödenecektir"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_DETAIL_PAY_NOW_BUTTON: String = "Şimdi Öde"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_AUTO_PAYMENT_LABEL: String = "kayıtlı ödemeler"
        const val GF_PAYMENTS_INVOICE_CONFIRM_SENDER_ACCOUNT_TEXT: String = "ödeme aracı"
        const val GF_PAYMENTS_INVOICE_COMPANY_SCREEN_TITLE: String = "kurum seçimi"
        const val GF_PAYMENTS_OTHER_BILL_BUTTON_LABEL: String = "Fatura"
        const val GF_PAYMENTS_INSTRUCTION_DETAIL_SUCCESS_BUTTON_TEXT: String = "talimat detayına git"
        const val GF_PAYMENTS_INVOICE_CONFIRM_SENDER_CARD_TEXT: String = "ödeme aracı"
        const val GF_PAYMENTS_INVOICE_COMPANY_INVALID_SEARCH_SUBTITLE: String = "Metin bekleniyor"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_DETAIL_NAME_SURNAME_LABEL: String = "ad soyad"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_DETAIL_ACCOUNT_LABEL: String = "ödeme aracı"
        /**
         * The key name is spelled INOVICE. Callers must use it exactly as written, or the
         * reference will not resolve.
         */
        const val GF_PAYMENTS_INOVICE_INSTRUCTION_DETAIL_PAYMENT_DATE_LABEL: String = "son ödeme tarihi"
        const val GF_PAYMENTS_INVOICE_COMPANY_SEARCH_PLACEHOLDER: String = "kurum seçimi için arama yapabilirsin"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_DETAIL_CARD_LABEL: String = "tutarın alınacağı kart"
        const val GF_PAYMENTS_INVOICE_PAYMENT_SCREEN_TITLE: String = "Fatura Ödeme"
        const val GF_PAYMENTS_INVOICE_INSTRUCTION_DETAIL_AMOUNT_LABEL: String = "tutar"
        const val GF_PAYMENTS_INVOICE_CATEGORY_DRAWER_TITLE: String = "Fatura Kategorileri"
        /**
         * Same %@ slot as the multiple-invoice text. String.format cannot fill it, so the amount
         * goes in by replacing %@ in the text.
         */
        const val GF_PAYMENTS_INVOICE_PAYMENT_SUCCESS_OVERDUE_INVOICE_COMM_AREA_TEXT: String = "%@ tutarında gecikmiş faturan var"
        const val GF_PAYMENTS_INVOICE_CONFIRM_AMOUNT_TEXT: String = "tutar"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_SENDER_ACCOUNT_DRAWER_TITLE: String = "tutarın alınacağı hesap / kart seçin"
        const val GF_PAYMENTS_INSTRUCTION_DETAIL_NAME_LABEL: String = "talimat adı"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_SENDER_ACCOUNT_DRAWER_CARD_TEXT: String = "Kredi Kartım"
        const val GF_PAYMENTS_INVOICE_INSTRUCTIONS_DETAIL_CHANGE_BUTTON: String = "Talimatı Değiştir"
        const val GF_PAYMENTS_INVOICE_SELECT_COMPANY_CONTRACT_NO_TEXT: String = "Abonelik Bilgileri"
        const val GF_PAYMENTS_INVOICE_COMPANY_NO_DATA_TITLE: String = "Metin bekleniyor"
        const val GF_PAYMENTS_NOT_FOUND_SCREEN_TITLE: String = "Aradığınız bilgilerle bir sonuç bulamadık"
        const val GF_PAYMENTS_NOT_FOUND_SCREEN_SUB_TITLE: String = "Ödeme kategorisi, kurum veya kayıtlı ödemelerinizi aratabilirsiniz veya aradığınız konu aşağıdaki ödemelerle ilgiliyse hızlıca ulaşabilirsiniz"
        const val GF_PAYMENTS_OTHER_CREDIT_CARD_BUTTON_LABEL: String = "Başka Kredi Kartı"
        const val GF_PAYMENTS_OTHER_CURRENCY_LABEL: String = "Diğer Hesaplarım"
        const val GF_PAYMENTS_GETIR_CREDIT_CARD_BUTTON_LABEL: String = "Kredi Kartı"
        const val GF_PAYMENTS_PASSPORT_BOOK_FEE_PAGE_TITLE: String = "pasaport defter bedeli"
        const val GF_PAYMENTS_IDENTITY_PAYMENT_TYPE_TEXT: String = "ödeme tipi"
        const val GF_PAYMENTS_INVOICE_DEPT_INQUIRY_SENDER_ACCOUNT_TITLE: String = "tutarın Alınacağı Hesap/Kart"
        const val GF_PAYMENTS_ORDERED_PAYMENT_BILL_TITLE_TEXT: String = "Otomatik Ödeme Talimatlarınız"
        const val GF_PAYMENTS_SEARCH_MENU_LABEL: String = "Menüler"
        const val GF_PAYMENTS_SEARCH_CRYPTO_TITLE: String = "kripto"
        const val GF_PAYMENTS_SEARCH_FAST_PAYMENTS_TITLE: String = "hızlı ödemelerim"
        const val GF_PAYMENTS_SEARCH_REGISTERED_PAYMENTS_LABEL: String = "Kayıtlı Ödemeler"
        const val GF_PAYMENTS_SEARCH_CATEGORIES_TITLE: String = "kategoriler"
        const val GF_PAYMENTS_SEARCH_COMPANY_LABEL: String = "Kurumlar"
        const val GF_PAYMENTS_SEARCH_INSTRUCTIONS_TITLE: String = "otomatik ödemelerim"
        const val GF_PAYMENTS_SEARCH_PAGE_TITLE: String = "Ödeme Yap"
        const val GF_PAYMENTS_SEARCH_ALL_INSTITUTIONS_TITLE: String = "tüm kurumlar"
        const val GF_PAYMENTS_SEARCH_UP_COMING_PAYMENT_LABEL: String = "Yaklaşan Ödemeler"
        const val GF_PAYMENTS_SEARCH_AUTOMATIC_PAYMENT_INSTRUCTION_LABEL: String = "Otomatik Ödeme Talimatı"
    }
}
