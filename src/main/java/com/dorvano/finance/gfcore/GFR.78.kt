package com.dorvano.finance.gfcore

object GFR {

    /**
     * Every entry is a const val, so Kotlin inlines the value into each call site at compile time.
     * A changed text takes effect only in code recompiled against it.
     */
    object StringDefaultValues {
        const val GF_ORDER_TRACKING_P_CDH_DESC = "kuryemiz kartını teslim etmek için tekrar yola çıkacak. kartını teslim alabilmek için adresinde olman gerekiyor."
        /**
         * This emoji lies outside the Basic Multilingual Plane and takes two UTF-16 chars, so
         * length counts it as 2. Cutting the string by length can split it into an invalid half.
         */
        const val GF_ORDER_TRACKING_P_CDH_TITLE = "sana adresinde ulaşamadık 😔"
        const val GF_ORDER_TRACKING_P_COURIER_PERSON_INFO_TITLE = "kurye"
        const val GF_ORDER_TRACKING_P_DELIVERED_CARD_SUBTITLE_KEY = "kartını teslim ettik! 🎉"
        const val GF_ORDER_TRACKING_P_DETAIL_CC = "kredi kartı"
        const val GF_ORDER_TRACKING_P_DETAIL_DC = "hesap kartı"
        const val GF_ORDER_TRACKING_P_DETAIL_MOF = "kurye sözleşmeni imzalatmak için adresini ziyaret edecek"
        /**
         * These three keys hold identical text but stay separate, so editing one leaves the others
         * unchanged. The same holds for the matching CARD/MOF pairs below and for the two
         * INFO_*_CARD texts.
         */
        const val GF_ORDER_TRACKING_P_HEADER_AGT_CC = "teslimat detayları"
        const val GF_ORDER_TRACKING_P_HEADER_AGT_DC = "teslimat detayları"
        const val GF_ORDER_TRACKING_P_HEADER_AGT_MOF = "teslimat detayları"
        const val GF_ORDER_TRACKING_P_INFO_AGT_CARD = "kartın anlaşmalı kurye firması ile adresine gelecek."
        const val GF_ORDER_TRACKING_P_INFO_AGT_MOF = "anlaşmalı kurye firması adresine gelecek."
        const val GF_ORDER_TRACKING_P_INFO_GETIR_CARD = "kartın anlaşmalı kurye firması ile adresine gelecek."
        const val GF_ORDER_TRACKING_P_INFO_GETIR_MOF = ""
        const val GF_ORDER_TRACKING_P_INFO_MODEL_ACTIVATION_LABEL = "aktifleştir"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_AU_LABEL = "güncelle"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_AU_TEXT = "teslimat yapabilmemiz için adres bilgilerini güncelle"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_AU_TITLE_CARD = "adres bilgilerin eksik"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_AU_TITLE_MOF = "adres bilgilerin eksik"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_CA_TITLE_CARD = "kartın teslim edildiyse, buradan aktifleştirebilirsin."
        const val GF_ORDER_TRACKING_P_INFO_MODEL_CA_TITLE_MOF = "kartın teslim edildiyse, buradan aktifleştirebilirsin."
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DF_LABEL = "ara"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DF_TEXT = "gönderin merkez depoya dönüyor, detaylı bilgi için çağrı merkezini arayabilirsin"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DF_TITLE_CARD = "teslimatın başarısız oldu"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DF_TITLE_MOF = "teslimatın başarısız oldu"
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DR_TEXT = "kimliğin yanında olmalı."
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DR_TITLE_CARD = "kartın anlaşmalı kurye firması ile adresine gelecek."
        const val GF_ORDER_TRACKING_P_INFO_MODEL_DR_TITLE_MOF = "müşteri olma formun anlaşmalı kurye firması ile adresine gelecek."
        const val GF_ORDER_TRACKING_P_RECEIVED_MOF_MESSAGE_KEY = "bilgilerinle paynova'ya giriş yapabilirsin"
        const val GF_ORDER_TRACKING_P_RECEIVED_MOF_SUBTITLE_KEY = "imzaladığın müşteri olma formunu teslim aldık"
        /**
         * "%@" is not a java.util.Formatter conversion, so String.format on this text throws
         * UnknownFormatConversionException, and callers must replace "%@" themselves. Replacing it
         * with "x" gives "ilk ziyaret\n x", whose second line starts with a space. The two visit
         * texts below follow the same rule.
         */
        const val GF_ORDER_TRACKING_P_VISIT1 = "ilk ziyaret\n %@"
        const val GF_ORDER_TRACKING_P_VISIT2 = "ikinci ziyaret\n %@"
        const val GF_ORDER_TRACKING_P_VISIT3 = "üçüncü ziyaret\n %@"
        const val GF_ORDER_VIRTUAL_CARD_BUTTON_LABEL = "sanal kart al"
        const val GF_ORDER_VIRTUAL_CARD_TITLE = "kartımı hemen kullanmak istiyorum"
        const val GF_OVERDRAFT_ACCOUNT_USAGE = "avans limit"
        const val GF_OVERDRAFT_ACCOUNT_USAGE_CLOSE_MESSAGE = "avans limit kullanımın kısıtlı, izin vermek için açabilirsin"
        /**
         * The apostrophe here is the typographic U+2019, unlike the ASCII one in
         * GF_ORDER_TRACKING_P_RECEIVED_MOF_MESSAGE_KEY. A plain search for "paynova'" finds only
         * that other entry.
         */
        const val GF_OVERDRAFT_ACCOUNT_USAGE_INFO = "avans limitinden yapacağın paynova’daki tüm kullanımlarını kısıtlar (örn: para transferi, ödeme vb.)"
        const val GF_OVERDRAFT_ACCOUNT_USAGE_OPEN_MESSAGE = "avans limit kullanım iznin var, kısıtlamak için kapatabilirsin"
        const val GF_PAYMENTS_ACCOUNT_INSUFFICIANT_TEXT = "hesabında yeterli bakiye bulunmuyor"
        const val GF_PAYMENTS_ACCOUNT_ONLY_INSTRUCTION_INFO_TEXT = "bu kurum yalnızca hesap ile talimat kabul etmektedir"
        const val GF_PAYMENTS_ACCOUNT_ONLY_PAYMENT_INFO_TEXT = "bu kurum yalnızca hesap ile ödeme kabul etmektedir"
        /**
         * The same "%@" rule applies here: only literal replacement works, not String.format. The
         * amount goes in exactly as given, so any currency formatting has to happen before the
         * replacement.
         */
        const val GF_PAYMENTS_AUTOMATIC_PAYMENT_SUCCESS_OVERDUE_INVOICE_COMM_AREA_TEXT = "%@ tutarında gecikmiş faturan var"
        const val GF_PAYMENTS_AUTOMATIC_PAYMENT_SUCCESS_UNPAID_INVOICE_COMM_AREA_TEXT = "%@ tutarında bekleyen faturan daha var"
        const val GF_PAYMENTS_AUTO_PAYMENT_DETAIL_CHANGE_TYPE_BUTTON_TEXT = "ödeme aracını değiştir"
        const val GF_PAYMENTS_AUTO_PAYMENT_DETAIL_DELETE_BUTTON_TEXT = "talimatı sil"
        const val GF_PAYMENTS_AUTO_PAYMENT_DETAIL_NICKNAME_HINT = "talimat adı"
        const val GF_PAYMENTS_AUTO_PAYMENT_DETAIL_PAGE_TITLE = "talimat adı"
        const val GF_PAYMENTS_AUTO_PAYMENT_OFFLINE_PAYMENT_INFO_TEXT = "borç ödeme bilgisi kuruma gün sonunda iletilmektedir. ödeme yaptıysan hesap hareketlerini kontrol edebilirsin."
        const val GF_PAYMENTS_AUTO_PAYMENT_RADIO_BUTTON_TEXT = "otomatik ödeme talimatı vermek istiyorum"
        const val GF_PAYMENTS_AUTO_PAYMENT_SUCCESS_NEW_AUTO_PAYMENT_BUTTON_TEXT = "yeni talimat ver"
        const val GF_PAYMENTS_AUTO_PAYMENT_SUCCESS_NICKNAME_BUTTON_TEXT = "talimat adı ekle"
        const val GF_PAYMENTS_BILL_NO_TEXT = "fatura numarası"
        const val GF_PAYMENTS_CARD_INSUFFICIANT_TEXT = "kartında yeterli limit bulunmuyor"
        const val GF_PAYMENTS_COMPANY_INQUERY_TYPES_DRAWER_TITLE = "fatura giriş tercihi"
        const val GF_PAYMENTS_CONFIRM_DRAWER_AUTO_PAYMENT_INSTITUTION_TEXT = "talimat verilecek kurum"
        const val GF_PAYMENTS_CONFIRM_DRAWER_AUTO_PAYMENT_TYPE_TEXT = "ödeme aracı"
        const val GF_PAYMENTS_CREDIT_CARD_LABEL = "kartlarım"
        const val GF_PAYMENTS_CREDIT_CARD_PAY_INFO_TEXT = "bu kurum yalnızca kredi kartı ile ödeme kabul etmektedir"
        const val GF_PAYMENTS_CRYPTO_RECEIVER_IBAN = "alıcı iban"
        const val GF_PAYMENTS_CRYPTO_RECEIVER_INFORMATION_TITLE = "alıcı kurum bilgileri"
        const val GF_PAYMENTS_CRYPTO_RECEIVER_NAME = "alıcı ünvanı"
        const val GF_PAYMENTS_DASHBOARD_CREDITS_TITLE = "kredi taksit ödeme"
        const val GF_PAYMENTS_DASHBOARD_CREDIT_CARD_AND_CREDIT_DRAWER_TITLE = "paynova ödemelerim"
        const val GF_PAYMENTS_DASHBOARD_DRAWER_ONE_ITEM_AUTO_PAYMENT_TITLE = "otomatik ödeme"
        const val GF_PAYMENTS_DASHBOARD_DRAWER_ONE_ITEM_FAST_PAYMENT_TITLE = "hızlı ödeme"
        const val GF_PAYMENTS_DASHBOARD_ELECTRIC_DRAWER_TITLE = "elektrik faturaları"
        const val GF_PAYMENTS_DASHBOARD_GAS_DRAWER_TITLE = "doğalgaz faturaları"
        const val GF_PAYMENTS_DASHBOARD_HINT_LABEL = "kurum adı veya ödeme kategorisi"
        const val GF_PAYMENTS_DASHBOARD_INSTITUTION_NO_RESULT_SUB_TITLE = "geçerli bir kurum adı girerek arama yapabilirsin"
        const val GF_PAYMENTS_DASHBOARD_INSTITUTION_NO_RESULT_TITLE = "sonuç bulunamadı"
        const val GF_PAYMENTS_DASHBOARD_INTERNET_DRAWER_TITLE = "internet faturaları"
        /**
         * Unlike most entries, this and a few dashboard texts begin with a capital letter. Nothing
         * here changes case, so they display exactly as written.
         */
        const val GF_PAYMENTS_DASHBOARD_MANAGE_PAYMENT_BUTTON = "Ödemelerimi Yönet"
        const val GF_PAYMENTS_DASHBOARD_MESSAGE_LABEL = "fatura, kredi kartı, kredi öde; talimat ver"
        const val GF_PAYMENTS_DASHBOARD_NO_RESULT_SUB_TITLE = "kurum adı veya ödeme kategorisi girerek arama yapabilirsin"
        const val GF_PAYMENTS_DASHBOARD_NO_RESULT_TITLE = "sonuç bulunamadı"
        const val GF_PAYMENTS_DASHBOARD_PAYMENT_OPTIONS_TEXT = "Ödeme Seçenekleri"
        const val GF_PAYMENTS_DASHBOARD_PHONE_DRAWER_TITLE = "telefon faturaları"
        const val GF_PAYMENTS_DASHBOARD_SEARCH_PLACEHOLDER = "Kredi kart numarası ya da kurum girin"
        const val GF_PAYMENTS_DASHBOARD_SHOW_MORE_BUTTON = "Daha Fazla Göster"
        const val GF_PAYMENTS_DASHBOARD_TITLE = "nereye?"
        const val GF_PAYMENTS_DASHBOARD_TO_WHERE_TEXT = "Nereye?"
        const val GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_1_SUB_TEXT = "yeni ödeme veya talimat başlatabilir, mevcut ödemeni veya talimatını arayabilirsin"
        const val GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_1_TEXT = "ödeme bilgilerini gir"
        const val GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_2_SUB_TEXT = "yeni ödeme başlatabilir ya da talimat verebilirsin"
        const val GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_2_TEXT = "ödeme kategorilerine göz at"
        const val GF_PAYMENTS_DASHBOARD_WATER_DRAWER_TITLE = "su faturaları"
        const val GF_PAYMENTS_DEED_E_PAYMENT_HINT_TEXT = "tapu dairesinden sms ile gönderilen numaradır"
        const val GF_PAYMENTS_DEED_E_PAYMENT_TEXT = "e-ödeme seri no"
        const val GF_PAYMENTS_DEED_PAYMENT_CONFIRM_E_PAYMENT_TEXT = "e-ödeme seri no"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_DEED_NUMBER = "tahakkuk no"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_ISSUE_DATE = "düzenleme tarihi"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_LAST_PAYMENT_DATE = "son ödeme tarihi"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_SIDE_TYPE = "taraf tipi"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_TAX_CODE = "vergi kodu"
        const val GF_PAYMENTS_DEED_PAYMENT_INFO_TEXT = "ödeme bilgileri"
        const val GF_PAYMENTS_DRIVER_LICENCE_BOOK_PAYMENT_REASON_TEXT = "ödeme amacı"
        const val GF_PAYMENTS_DRIVER_LICENCE_TYPE_TEXT = "sürücü belgesi türü"
        const val GF_PAYMENTS_EURO_LABEL = "Euro Hesaplarım"
        const val GF_PAYMENTS_EXIT_TAX_PAGE_TITLE = "yurt dışı çıkış harcı"
        const val GF_PAYMENTS_FAST_PAYMENT_BILL_DELAY_WARNING_TEXT = "gecikmede"
        const val GF_PAYMENTS_FAST_PAYMENT_BILL_DETAIL_TITLE = "fatura bilgileri"
        const val GF_PAYMENTS_FAST_PAYMENT_CONFIRM_SENDER_CARD_TEXT = "ödeme aracı"
        const val GF_PAYMENTS_FAST_PAYMENT_DETAIL_AUTO_PAYMENT_BUTTON = "talimat ver"
        const val GF_PAYMENTS_FAST_PAYMENT_DETAIL_DELETE_PAYMENT_BUTTON = "ödemeyi sil"
        const val GF_PAYMENTS_FAST_PAYMENT_DETAIL_NO_RECENT_BILL_INFO = "ödenecek fatura bulunmuyor"
        const val GF_PAYMENTS_FAST_PAYMENT_DETAIL_PAY_NOW_BUTTON = "şimdi öde"
        const val GF_PAYMENTS_FAST_PAYMENT_DETAIL_SAVE_BUTTON = "kaydet"
        const val GF_PAYMENTS_FAST_PAYMENT_NICKNAME_SCREEN_TITLE = "hızlı ödeme adı"
        /**
         * The 2 in this message is plain text, and nothing here ties it to a length check. If the
         * minimum changes, this text must be edited as well.
         */
        const val GF_PAYMENTS_FAST_PAYMENT_NICKNAME_UPDATE_ERROR_TEXT = "en az 2 karakter girmelisin"
        const val GF_PAYMENTS_FAST_PAYMENT_PAY_BUTTON_TEXT = "öde"
        const val GF_PAYMENTS_FAST_PAYMENT_RADIO_BUTTON_TEXT = "tek seferlik ödeme yapmak istiyorum"
        const val GF_PAYMENTS_FAST_PAYMENT_SUCCESS_BUTTON_ONE_TEXT = "hızlı ödemene talimat ver"
        /**
         * The "\n" splits the label into two lines. The break stays part of the value wherever the
         * text is shown.
         */
        const val GF_PAYMENTS_FAST_PAYMENT_SUCCESS_DEKONT_BUTTON_TEXT = "dekont\ngörüntüle"
        const val GF_PAYMENTS_FAST_PAYMENT_SUCCESS_HOME_PAGE_BUTTON_TEXT = "ana sayfaya git"
        const val GF_PAYMENTS_FAST_PAYMENT_SUCCESS_NICKNAME_BUTTON_TEXT = "hızlı ödeme\nadı ekle"
        const val GF_PAYMENTS_FAST_PAYMENT_SUCCESS_PAYMENT_DASHBOARD_BUTTON_TEXT = "ödemelere git"
        const val GF_PAYMENTS_FAST_PAYMENT_TYPE_DRAWER_TITLE = "ödeme aracı"
        const val GF_PAYMENTS_FAST_PAYMENT_TYPE_HINT = "ödeme aracı"
    }
}
