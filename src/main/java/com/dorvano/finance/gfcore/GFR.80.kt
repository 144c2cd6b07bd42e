package com.dorvano.finance.gfcore

/**
 * This class only holds the nested object, and nothing in it needs an instance. Callers reach the
 * texts as GFR.StringDefaultValues.NAME.
 */
class GFR {

    /**
     * Every entry is a const val, so Kotlin inlines the text at each use site. Code that reads
     * these values must be recompiled before a changed text shows up there.
     */
    object StringDefaultValues {

        const val GF_PAYMENT_CRYPTO_CONFIRM_SENDER_IBAN_TEXT = "alıcı iban"
        const val GF_PAYMNETS_SLIDE_UP_TEXT =
            "kripto platform ödemeleri mavipara’da"
        const val GF_PAYMNETS_SLIDE_UP_SUB_TEXT =
            "arama kısmına kripto yazarak deneyebilirsin"
        const val GF_PAYMENT_CRYPTO_CONFIRM_SENDER_TEXT = "gönderen"
        const val GF_PAYMENT_CRYPTO_CONFIRM_EXPLANATION_TEXT = "açıklama"
        const val GF_PAYMENT_CRYPTO_CONFIRM_AMOUNT_TEXT = "gönderilecek tutar"
        const val GF_PAYMENT_CRYPTO_CONFIRM_SENDER_INFO_TEXT = "alıcı ünvanı"
        const val GF_PAYMENTS_SENDER_ACCOUNT_PICKER_HEADER = "Tutarın alınacağı hesabı seçin"
        const val GF_PAYMENTS_SUCCESS_PAGE_COMMAREA_KMH_TEXT = "avans limitin hazır"
        /**
         * The %@ marker is not a conversion that java.util.Formatter accepts. String.format would
         * throw on it, so the caller has to put the amount in by plain text replacement.
         */
        const val GF_PAYMENTS_SUCCESS_PAGE_COMMAREA_KMH_SUB_TEXT =
            "%@ ön onaylı avans limitini hemen kullan"
        const val GF_PAYMENTS_SUCCESS_PAYMENT_NEW_PAYMENT_BUTTON_TEXT = "yeni ödeme yap"

        const val GF_PAYMENT_KMH_TOOGLE_TEXT =
            "işlem tarihinde hesabımda para olmaması durumunda avans limitimin kullanılmasını istiyorum"

        const val GF_PAYMENTS_SUCCESS_PAGE_COMMAREA_KMH_BUTTON = "başvur"

        const val GF_PAYMENTS_USD_LABEL = "Dolar Hesaplarım"
        const val GF_PAYMENTS_TRY_LABEL = "Türk Lirası Hesaplarım"
        const val GF_PAYMENTS_UPDATE_INVOICE_CONFIRM_SENDER_CARD_TEXT =
            "talimatın bağlanacağı kart"

        const val GF_PAYMENTS_TRANSPORTATION_CARDS_TEXT = "Ulaşım Kartları"
        const val GF_PAYMENTS_UNIVERSITY_PAYMENT_TEXT = "Üniversite"
        const val GF_PAYMENTS_TAX_PENALTY_TEXT = "Vergi / Para Cezası"

        const val GF_PAYMENTS_TAX_SLIDE_UP_TEXT = "harç ödemeleri mavipara’da"
        const val GF_PAYMENTS_TAX_SLIDE_UP_SUB_TEXT =
            "arama kısmına harç yazarak deneyebilirsin"
        const val GF_PAYMENTS_TAX_MY_SELF_BUTTON =
            "kendi adıma ödeme yapmak istiyorum"
        const val GF_PAYMENTS_TAX_OTHERS_BUTTON =
            "başkası adına ödeme yapmak istiyorum"

        const val GF_PAYMETS_DEED_PAYMENT_CONFIRM_E_PAYMENT_TEXT = "e-ödeme seri no"
        const val GF_PAYMETS_KK_NOT_VALID_INLINE_ERROR =
            "geçerli bir kredi kartı numarası girmelisin"

        const val GF_PAYMENT_CRIPTO_TRANSFER_DETAILS_PLACE_HOLDER =
            "açıklama (zorunlu değil)"

        /**
         * This key and the next one hold the same text, but they are separate constants. Editing
         * one leaves the other unchanged.
         */
        const val GF_PERMISSION_SETTINGS_HEADER = "izin tercihleri"
        const val GF_PERMISSION_SETTINGS_MENU = "izin tercihleri"

        const val GF_PRODUCTS_HUB_PRODUCT_SERVICE_FEES =
            "ürün ve hizmet ücretleri"

        const val GF_PHONE_WAS_DEFINED_MORE_THAN_ONE_CUSTOMER =
            "banka politikaları nedeniyle başvuruna devam edemiyoruz"

        // Ürün Limit Belirleme Süreçleri
        const val GF_PRODUCT_LIMIT_DETERMINATION_HEADER = "ürün limit belirleme süreçleri"
        const val GF_PRODUCT_LIMIT_DETERMINATION_DESCRIPTION = "kişisel verilerimin, mavipara ürün limitlerinin belirlenmesi için mavi, mavipara ve Örnekbank aydınlatma metinlerindeki amaçlarla işlenmesine ve aktarılmasına izin veriyorum"

        // Ürün ve Hizmet Ücretleri
        const val GF_PRODUCT_SERVICE_FEES_HEADER = "ürün ve hizmet ücretleri"

        // AVANS LİMİTİ bölümü
        const val GF_PRODUCT_SERVICE_FEES_ADVANCE_LIMIT_SECTION = "avans limiti"

        const val GF_PRODUCT_SERVICE_FEES_INTEREST_RATE = "faiz oranı"
        /**
         * Rates are written with the percent sign first and a dot as the decimal mark, for example
         * "%4.75". The value is shown as it stands. Passed to String.format, "%4.75" would be read
         * as a format specifier, so it must never be used as a format pattern.
         */
        const val GF_PRODUCT_SERVICE_FEES_INTEREST_RATE_VALUE = "%4.75"

        const val GF_PRODUCT_SERVICE_FEES_LATE_PAYMENT_INTEREST = "gecikme faizi"
        const val GF_PRODUCT_SERVICE_FEES_LATE_PAYMENT_INTEREST_VALUE = "%5.05"

        // KARTLAR bölümü
        const val GF_PRODUCT_SERVICE_FEES_CARDS_SECTION = "kartlar"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_FEE = "kredi kartı"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_SPEND_INTEREST = "alışveriş faizi"
        /**
         * A range is kept as a single display string, not as two numbers. Nothing here parses it,
         * so both ends must be edited by hand.
         */
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_SPEND_INTEREST_VALUE = "%3.50 - %4.50"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_DELAY_INTEREST = "gecikme faizi"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_DELAY_INTEREST_VALUE = "%3.80 - %4.80"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_INTEREST = "nakit avans faizi"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_INTEREST_VALUE = "%4.75"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_DELAY_INTEREST =
            "nakit avans gecikme faizi"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_DELAY_INTEREST_VALUE = "%5.05"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_FEE = "nakit avans ücreti"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_CASH_ADVANCE_FEE_VALUE = "%1"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_RENEW_FEE = "kart yenileme"
        /**
         * Lira amounts use a comma as the decimal mark, as in "₺75,00", while rates use a dot.
         * These are display texts, not parsed numbers, so the two styles are never converted into
         * each other.
         */
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_RENEW_FEE_VALUE = "₺75,00"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_RENEW_FEE_TWICE = "yılda 3 defa kart yenileme"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_RENEW_FEE_TWICE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_EXTRACT_CHANGE_FEE =
            "3 defa ekstre tarihi değişikliği"
        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_EXTRACT_CHANGE_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_CREDIT_CARDS_INFOBOX = ""

        // İhtiyaç kredisi bölümü
        const val GF_PRODUCT_SERVICE_FEES_LOAN_SECTION = "ihtiyaç kredisi"

        const val GF_PRODUCT_SERVICE_FEES_LOAN_ALLOCATION_FEE = "kredi tahsis ücreti"
        const val GF_PRODUCT_SERVICE_FEES_LOAN_ALLOCATION_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_LOAN_MONTHLY_INTEREST_RATE_INSURED =
            "aylık faiz oranı (hayat sigortalı)"
        const val GF_PRODUCT_SERVICE_FEES_LOAN_MONTHLY_INTEREST_RATE_INSURED_VALUE = "%4.89"

        const val GF_PRODUCT_SERVICE_FEES_LOAN_MONTHLY_INTEREST_RATE_UNINSURED =
            "aylık faiz oranı (sigortasız)"
        const val GF_PRODUCT_SERVICE_FEES_LOAN_MONTHLY_INTEREST_RATE_UNINSURED_VALUE = "%5.89"

        const val GF_PRODUCT_SERVICE_FEES_LOAN_INFOBOX =
            "yukarıda belirtilen tüm oran ve komisyonlar bsmv (banka ve sigorta muamaleleri vergisi) hariç, işlem başına alınan tutarlardır. hayat sigortalı kredi için prim tutarı; seçtiğin kredi özellikleri ve demografik bilgilere göre değişir."

        // Para Transferleri
        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_EFT_FAST_FEE = "eft, fast, havale"
        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_EFT_FAST_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_FIRST_TOOLTIP =
            "belirtilen komisyon tutarı değişkenlik gösterebilir"

        // Döviz Transferi
        const val GF_PRODUCT_SERVICE_FEES_CURRENCY_TRANSFER_INTERNAL_FEE =
            "maviparalılar arası döviz transferi"
        const val GF_PRODUCT_SERVICE_FEES_CURRENCY_TRANSFER_INTERNAL_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_CURRENCY_TRANSFER_EXTERNAL_FEE =
            "diğer bankalara döviz transferi"
        const val GF_PRODUCT_SERVICE_FEES_CURRENCY_TRANSFER_EXTERNAL_FEE_VALUE = "₺354,64"

        const val GF_PRODUCT_SERVICE_FEES_INCOMING_CURRENCY_TRANSFER_FEE = "gelen döviz transferi"
        const val GF_PRODUCT_SERVICE_FEES_INCOMING_CURRENCY_TRANSFER_FEE_VALUE = "₺146,24"

        const val GF_PRODUCT_SERVICE_FEES_CRYPTO_PAYMENTS = "kripto ödemeleri"
        const val GF_PRODUCT_SERVICE_FEES_CRYPTO_PAYMENTS_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_GAME_PAYMENTS = "şans oyunu ödemeleri"
        const val GF_PRODUCT_SERVICE_FEES_GAME_PAYMENTS_VALUE = "₺9,00"

        // ───────────────────────── ATM İŞLEMLERİ ─────────────────────────
        const val GF_PRODUCT_SERVICE_FEES_ATM_SECTION = "atm işlemleri"
        const val GF_PRODUCT_SERVICE_FEES_ATM_INFOBOX =
            "aksi belirtilmedikçe yurt içi atm’ler baz alınmalıdır"

        const val GF_PRODUCT_SERVICE_FEES_ATM_CASH_ADVANCE_FEE = "nakit avans çekme"
        /**
         * A fixed amount and a rate are joined with " + " in one text. Any change to either part
         * has to keep that layout, because the text is shown exactly as written.
         */
        const val GF_PRODUCT_SERVICE_FEES_ATM_CASH_ADVANCE_FEE_VALUE = "₺0,5 + %3.50"

        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_WITHDRAWAL_FEE =
            "diğer banka para çekme"
        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_WITHDRAWAL_FEE_VALUE = "₺1,04 + %1.15"

        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_CASH_ADVANCE_FEE =
            "diğer banka nakit avans çekme"
        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_CASH_ADVANCE_FEE_VALUE = "₺0,5 + %3.50"

        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_DEPOSIT_FEE =
            "diğer banka para yatırma"
        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_DEPOSIT_FEE_VALUE = "₺1,04 + %1.15"

        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_LIMIT_CHECKED_FEE =
            "diğer banka bakiye, limit sorgulama"
        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_LIMIT_CHECKED_FEE_VALUE = "₺0,27"

        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_EXTRACT_CHECKED_FEE =
            "diğer banka ekstre sorgulama"
        const val GF_PRODUCT_SERVICE_FEES_ATM_OTHER_BANK_EXTRACT_CHECKED_FEE_VALUE = "₺0,27"

        // ───────────────────────── ATM İŞLEMLERİ (YURT DIŞI) ─────────────────────────
        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_BANK_WITHDRAWAL_FEE =
            "yurt dışı atm para çekme"
        /**
         * Here "$" is followed by a digit, which is not an identifier, so Kotlin keeps it as a
         * literal dollar sign. If a letter or "{" followed it, the string would turn into a
         * template. In that case the sign has to be written as ${'$'}.
         */
        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_BANK_WITHDRAWAL_FEE_VALUE = "$2,50"

        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_BANK_DEPOSIT_FEE =
            "yurt dışı atm para yatırma"
        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_BANK_DEPOSIT_FEE_VALUE = "$2,50"

        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_CASH_ADVANCE_FEE = "yurt dışı nakit avans çekme"
        const val GF_PRODUCT_SERVICE_FEES_ATM_ABROAD_CASH_ADVANCE_FEE_VALUE = "%3.50"

        const val GF_PRODUCT_SERVICE_FEES_ATM_TOOLTIP =
            "Akbank atm'lerinde para çekme, para yatırma, bakiye sorgulama, kredi kart borç sorgulama ve borç ödeme işlemleri ücretsiz"
        const val GF_PRODUCT_SERVICE_FEES_ATM_FIBA_IS_BANK_FEE = "Örnekbank ve Akbank"
        const val GF_PRODUCT_SERVICE_FEES_ATM_FIBA_IS_BANK_FEE_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_BNPL_SECTION = "mavitaksit"
        const val GF_PRODUCT_SERVICE_FEES_BNPL_INTEREST_RATE_TITLE = "faiz oranı"
        const val GF_PRODUCT_SERVICE_FEES_BNPL_INTEREST_RATE_VALUE = "%0"
        const val GF_PRODUCT_SERVICE_FEES_BNPL_PENALTY_RATE_TITLE = "gecikme faizi"
        const val GF_PRODUCT_SERVICE_FEES_BNPL_PENALTY_RATE_VALUE = "%0"

        const val GF_PRODUCT_SERVICE_FEES_INSTANT_BILL_PAYMENT_ACC = "hesaptan anlık fatura ödeme"
        const val GF_PRODUCT_SERVICE_FEES_INSTANT_BILL_PAYMENT_ACC_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_INSTRUCTED_BILL_PAYMENT_ACC =
            "hesaptan talimatlı fatura ödeme "
        const val GF_PRODUCT_SERVICE_FEES_INSTRUCTED_BILL_PAYMENT_ACC_VALUE = "ücretsiz"

        const val GF_PRODUCT_SERVICE_FEES_INSTANT_BILL_PAYMENT_CC = "kredi kartından anlık fatura ödeme"
        const val GF_PRODUCT_SERVICE_FEES_INSTANT_BILL_PAYMENT_CC_VALUE = "%3.50"

        const val GF_PRODUCT_SERVICE_FEES_INSTRUCTED_BILL_PAYMENT_CC =
            "kredi kartından talimatlı fatura ödeme"
        const val GF_PRODUCT_SERVICE_FEES_INSTRUCTED_BILL_PAYMENT_CC_VALUE = "ücretsiz"
        const val GF_PRODUCT_SERVICE_FEES_INSTRUCTED_BILL_PAYMENT_CC_TOOLTIP =
            "fatura tutarına nakit avans faizi işletilir"

        /**
         * The date in this label is plain text, not computed from anything. It has to be updated
         * by hand whenever a fee or rate value in this object changes.
         */
        const val GF_PRODUCT_SERVICE_FEES_LAST_UPDATE = "son güncelleme tarihi 01.08.2025"
    }
}
