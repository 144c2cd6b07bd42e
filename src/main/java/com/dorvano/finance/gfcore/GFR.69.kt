package com.dorvano.finance.gfcore

/**
 * This file holds one nested part of the GFR class: the StringDefaultValues
 * object, which groups fixed Turkish display strings for the loans screens, covering
 * installment payments, insurance cancellation, interim payments, loan lists, payment
 * plans and loan rates.
 */
class GFR {
    /** All flow-specific default strings live here. */
    object StringDefaultValues {
        /* Loan installment payment */
        const val GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_NUMBER_TO_BE_PAID_LABEL = "ödenecek taksit"
        /**
         * Each const val is copied into the code that uses it when that code is compiled. Any
         * module that reads one of these keeps the old text until it is rebuilt. The strings are
         * stored lowercase. Uppercasing them for display needs a Turkish locale, so that "i"
         * becomes "İ" and not "I".
         */
        const val GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_ORDER_LABEL = "taksit sırası"
        const val GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_PAYMENT_APPROVAL_LABEL = "taksit ödeme onayı"
        /**
         * Shown when the user chose an account among several. The ONE_ACCOUNT variant below covers
         * the case where only one account exists.
         */
        const val GF_LOANS_INSTALLMENT_PAYMENT_INSUFFICIENT_BALANCE_ERROR_TEXT = "seçtiğin hesapta yeterli bakiye bulunmuyor"
        const val GF_LOANS_INSTALLMENT_PAYMENT_LATE_PAYMENT_INTEREST_AMOUNT_LABEL = "gecikme faizi (vergiler dahil)"
        const val GF_LOANS_INSTALLMENT_PAYMENT_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_INSTALLMENT_PAYMENT_LOAN_DASHBOARD_BUTTON = "kredi sayfasına git"
        const val GF_LOANS_INSTALLMENT_PAYMENT_ONE_ACCOUNT_INSUFFICIENT_BALANCE_ERROR_TEXT = "hesabında yeterli bakiye bulunmuyor"
        const val GF_LOANS_INSTALLMENT_PAYMENT_OVERDRAFT_LIMIT_LABEL = "kullanılan avans limiti"
        /**
         * The trailing colon means the value appears after this label on the same line. The same
         * applies to the other labels that end in ":".
         */
        const val GF_LOANS_INSTALLMENT_PAYMENT_PAID_INSTALLMENT_LABEL = "ödenen taksit:"
        const val GF_LOANS_INSTALLMENT_PAYMENT_PAY_INSTALLMENT_TITLE = "taksit ödeme"
        const val GF_LOANS_INSTALLMENT_PAYMENT_PAY_MORE_BUTTON = "taksit tutarından fazla öde"
        const val GF_LOANS_INSTALLMENT_PAYMENT_REMAINING_ACCOUNT_BALANCE_LABEL = "hesapta kalan bakiye"
        const val GF_LOANS_INSTALLMENT_PAYMENT_REMAINING_ACCOUNT_OVERDRAFT_BALANCE_LABEL = "avans dahil bakiye"
        const val GF_LOANS_INSTALLMENT_PAYMENT_REMAINING_INSTALLMENT_AMOUNT_LABEL = "kalan taksitler tutarı:"
        const val GF_LOANS_INSTALLMENT_PAYMENT_REMAINING_INSTALLMENT_NUMBER_LABEL = "kalan taksit sayısı:"
        const val GF_LOANS_INSTALLMENT_PAYMENT_REMAINING_LOAN_AMOUNT_LABEL = "kalan kredi tutarı"
        /**
         * Several flows define their own constant with the same text. Changing the wording in one
         * flow does not change the others.
         */
        const val GF_LOANS_INSTALLMENT_PAYMENT_RETURN_TO_DASHBOARD_BUTTON = "ana sayfaya git"
        const val GF_LOANS_INSTALLMENT_PAYMENT_TRANSACTION_SUMMARY_BUTTON = "işlem özeti"

        /* Insurance Cancellation */
        const val GF_LOANS_INSURANCE_CANCEL_APPROVE = "onayla"
        /**
         * The confirm-drawer labels come in current/new pairs, such as installment amount,
         * interest and annual cost rate. Each "NEW" label should stay next to its current
         * counterpart on screen.
         */
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_AMOUNT_TO_BE_REFUND_INFO_LABEL = "iade edilecek sigorta prim tutarı"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_ANNUAL_COST_RATE_INFO_LABEL = "mevcut yıllık maliyet oranı"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_DRAWER_TITLE = "onaylıyor musun?"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_INSTALLMENT_AMOUNT_INFO_LABEL = "mevcut taksit tutarı"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_INSURANCE_INFO = "sigortayı iptal etmen durumunda faiz oranında ve ödeme planında değişiklik olmayacak."
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_INTEREST_RATE_INFO_LABEL = "mevcut kredi faizi"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_NEW_ANNUAL_COST_RATE_INFO_LABEL = "yeni yıllık maliyet oranı"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_NEW_INSTALLMENT_AMOUNT_INFO_LABEL = "yeni taksit tutarı"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_NEW_INTEREST_RATE_INFO_LABEL = "yeni kredi faizi"
        const val GF_LOANS_INSURANCE_CANCEL_CONFIRM_POLICY_INFO_LABEL = "poliçe no"

        /**
         * The two cancel buttons differ only by the _FIBA and _ISBANK suffix. The caller picks
         * one, and each leads to different wording: this one to an immediate cancel, the other to
         * a cancellation request.
         */
        const val GF_LOANS_INSURANCE_CONFIRM_CANCEL_BUTTON_FIBA = "iptal et"
        const val GF_LOANS_INSURANCE_CONFIRM_CANCEL_BUTTON_ISBANK = "iptal talebi ilet"

        /* Loan Insurance */
        const val GF_LOANS_INSURANCE_DETAIL_CANCEL_LABEL = "iptal talebi ilet"
        const val GF_LOANS_INSURANCE_DETAIL_CONFIRM_DRAWER_INFO = "sigorta planı iptal talebi oluşturmak istiyor musun?"
        const val GF_LOANS_INSURANCE_DETAIL_CONFIRM_DRAWER_NO = "vazgeç"
        const val GF_LOANS_INSURANCE_DETAIL_CONFIRM_DRAWER_YES = "evet"
        const val GF_LOANS_INSURANCE_DETAIL_END_DATE_LABEL = "bitiş tarihi"
        const val GF_LOANS_INSURANCE_DETAIL_FIBA_SUCCESS_PAGE_LABEL = "sigortan iptal edildi"
        const val GF_LOANS_INSURANCE_DETAIL_GUARANTEE_AMOUNT_LABEL = "teminat tutarı"
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_COMPANY_LABEL = "sigorta şirketi"
        /**
         * The provider name and web address are part of the literal. The two provider variants
         * (this one and _ISBANK) must be edited separately.
         */
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_INFO = "poliçen, Fiba Emeklilik ve Hayat A.Ş. aracılığıyla sunulmaktadır. Fiba Emeklilik ve Hayat A.Ş. hakkında detaylı bilgiye www.fibaemeklilik.com.tr adresinden ulaşabilirsin."
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_INFO_DOCUMENT = "sigorta poliçesi"
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_INFO_ISBANK = "poliçen, Anadolu Hayat Emeklilik aracılığıyla sunulmaktadır. Anadolu Hayat Emeklilik hakkında detaylı bilgiye www.anadoluhayat.com.tr adresinden ulaşabilirsin."
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_NAME_LABEL = "sigorta adı"
        const val GF_LOANS_INSURANCE_DETAIL_INSURANCE_PREMIUM_AMOUNT_LABEL = "sigorta primi"
        const val GF_LOANS_INSURANCE_DETAIL_LOAN_DASHBOARD_BUTTON = "kredi sayfasına dön"
        const val GF_LOANS_INSURANCE_DETAIL_PDF_LABEL = "pdf görüntüle"
        const val GF_LOANS_INSURANCE_DETAIL_PLAN_LABEL = "sigorta planı"
        const val GF_LOANS_INSURANCE_DETAIL_SHARE = "paylaş"
        const val GF_LOANS_INSURANCE_DETAIL_START_DATE_LABEL = "başlangıç tarihi"
        const val GF_LOANS_INSURANCE_DETAIL_SUCCESS_PAGE_INFO_LABEL = "talebin sonuçlandığında seni bilgilendireceğiz"
        const val GF_LOANS_INSURANCE_DETAIL_SUCCESS_PAGE_LABEL = "iptal talebini aldık"

        const val GF_LOANS_INSURANCE_REMAINING_BALANCE_LABEL = "hesabındaki güncel bakiye"
        const val GF_LOANS_INSURANCE_RETURN_TO_DASHBOARD_BUTTON = "ana sayfaya git"

        /* Interim Payment */
        const val GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_BALANCE_LABEL = "kullanılabilir bakiye"
        const val GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_LABEL = "tutarın alınacağı hesap"
        const val GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_OVERDRAFT_BALANCE_LABEL = "avans dahil bakiye"
        const val GF_LOANS_INTERIM_PAYMENT_AMOUNT_TO_BE_PAID = "ara ödeme tutarı"
        const val GF_LOANS_INTERIM_PAYMENT_AMOUNT_TO_BE_PAID_LABEL = "ödenecek tutar"
        const val GF_LOANS_INTERIM_PAYMENT_APPROVE = "onayla"
        const val GF_LOANS_INTERIM_PAYMENT_CLOSURE_AMOUNT_LABEL = "kredi kapama tutarı"
        const val GF_LOANS_INTERIM_PAYMENT_CONFIRM_DRAWER_INFO = "kredine ait hayat sigortan mevcut şartları ile devam edecek. dilersen Misalix şubeleri veya çağrı merkezi üzerinden değişiklik yapabilirsin."
        const val GF_LOANS_INTERIM_PAYMENT_CONFIRM_REQUEST_TITLE = "onaylıyor musun?"
        const val GF_LOANS_INTERIM_PAYMENT_CONTINUE_LABEL = "devam et"
        const val GF_LOANS_INTERIM_PAYMENT_DUE_AMOUNT_LABEL = "toplam geri ödeme tutarı"
        const val GF_LOANS_INTERIM_PAYMENT_FIRST_PAYMENT_DATE_LABEL = "ilk taksit tarihi"
        const val GF_LOANS_INTERIM_PAYMENT_INSTALLMENT_AMOUNT_LABEL = "taksit tutarı"
        /**
         * "%@" is a placeholder token, not a Java/Kotlin format conversion. Callers must replace
         * it with the count themselves. String.format rejects "%@". With 12 the text reads "12
         * taksit".
         */
        const val GF_LOANS_INTERIM_PAYMENT_INSTALLMENT_NUMBER_COUNT_LABEL = "%@ taksit"
        const val GF_LOANS_INTERIM_PAYMENT_INSUFFICIENT_BALANCE_ERROR_TEXT = "seçtiğin hesapta yeterli bakiye bulunmuyor"
        const val GF_LOANS_INTERIM_PAYMENT_INTEREST_RATE_LABEL = "faiz"
        const val GF_LOANS_INTERIM_PAYMENT_LABEL = "ara ödeme"
        const val GF_LOANS_INTERIM_PAYMENT_LOAN_DASHBOARD_BUTTON = "kredi sayfasına git"
        const val GF_LOANS_INTERIM_PAYMENT_LOAN_DETAIL_LABEL = "kredi detayları"
        const val GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_AMOUNT = "yeni taksit tutarı"
        const val GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_NUMBER = "kalan taksit sayısı"
        const val GF_LOANS_INTERIM_PAYMENT_ONE_ACCOUNT_INSUFFICIENT_BALANCE_ERROR_TEXT = "hesabınızda yeterli bakiye bulunmuyor"
        const val GF_LOANS_INTERIM_PAYMENT_OVERDRAFT_LIMIT_LABEL = "kullanılan avans limiti"
        const val GF_LOANS_INTERIM_PAYMENT_PAID_INSTALLMENT_LABEL = "ödendi"
        const val GF_LOANS_INTERIM_PAYMENT_PAYMENT_PLAN_LABEL = "yeni ödeme planı"
        const val GF_LOANS_INTERIM_PAYMENT_REMAINING_ACCOUNT_BALANCE_LABEL = "hesapta kalan bakiye"
        const val GF_LOANS_INTERIM_PAYMENT_REMAINING_ACCOUNT_OVERDRAFT_BALANCE_LABEL = "avans dahil bakiye"
        const val GF_LOANS_INTERIM_PAYMENT_REMAINING_LOAN_AMOUNT_LABEL = "kalan taksitler toplamı"
        const val GF_LOANS_INTERIM_PAYMENT_RETURN_TO_DASHBOARD_BUTTON = "ana sayfaya git"
        const val GF_LOANS_INTERIM_PAYMENT_SUCCESS_MESSAGE_TEXT = "ara ödemen gerçekleşti"
        const val GF_LOANS_INTERIM_PAYMENT_UNPAID_INSTALLMENT_LABEL = "ödenecek"
        /* Loans List */
        const val GF_LOANS_LIST_APPLY_NEW_LOAN_BUTTON = "yeni ihtiyaç kredisine başvur"
        const val GF_LOANS_LIST_GENERAL_PURPOSE_LOAN_LABEL = "ihtiyaç kredileri"
        const val GF_LOANS_LIST_GENERAL_PURPOSE_LOAN_NAME_LABEL = "kredi"
        const val GF_LOANS_LIST_INSTALLMENT_AMOUNT_LABEL = "aylık taksit tutarı"
        const val GF_LOANS_LIST_LOANS_TITLE = "kredilerim"
        const val GF_LOANS_LIST_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_LIST_NEW_LOAN_BUTTON = "yeni kredi al"
        const val GF_LOANS_LIST_NEXT_INSTALLMENT_DATE = "taksit tarihi"
        const val GF_LOANS_LIST_NEXT_INSTALLMENT_NUMBER = "ödenecek taksit"
        const val GF_LOANS_LIST_PAY_INSTALLMENT_BUTTON = "taksit öde"
        /* Payment Plan */
        const val GF_LOANS_PAYMENT_PLAN_INSTALLMENT_COUNT_LABEL = "%@ taksit"
        /**
         * The date goes in place of "%@". The caller formats the date before putting it in.
         */
        const val GF_LOANS_PAYMENT_PLAN_INSTALLMENT_PAYMENT_MESSAGE = "%@ tarihine ait taksiti ödedin"
        const val GF_LOANS_PAYMENT_PLAN_INSTALLMENT_PAYMENT_MESSAGE_NEW = "%@ tarihinde ödedin"
        const val GF_LOANS_PAYMENT_PLAN_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_PAYMENT_PLAN_LOAN_END_DATE_LABEL = "bitiş tarihi"
        const val GF_LOANS_PAYMENT_PLAN_LOAN_START_DATE_LABEL = "başlangıç tarihi"
        /**
         * The "." after "%@" turns the number into a Turkish ordinal. With 3 the text reads "3.
         * taksit".
         */
        const val GF_LOANS_PAYMENT_PLAN_NUMBER_OF_INSTALLMENT_LABEL = "%@. taksit"
        const val GF_LOANS_PAYMENT_PLAN_TERM_LABEL = "taksit sayısı"
        const val GF_LOANS_PAYMENT_PLAN_TITLE = "ödeme planı"
        /* Loans Rates */
        const val GF_LOANS_RATES_ANNUAL_COST_RATE_INFO_MESSAGE = "yıllık maliyet oranı, maksimum vade süresi üzerinden hesaplandı"
        const val GF_LOANS_RATES_ANNUAL_COST_RATE_LABEL = "yıllık maliyet oranı"
        /**
         * This text is shown as it stands, not used as a format pattern. The "%15" and "%3,66" are
         * Turkish-style percentages where the sign comes before the number. String.format would
         * read them as format specifiers and fail or garble the text. The rates are fixed
         * literals, and nothing here derives them from rate data. "\n\n" splits the text into two
         * paragraphs.
         */
        const val GF_LOANS_RATES_BSMV_INFO_MESSAGE = "belirtilen oranlar %15 banka ve sigorta muameleleri vergisi (bsmv) ve %15 kaynak kullanımı destekleme fonu (kkdf) hariçtir \n\nsigortalı faiz oranları %3,66 ile %4,66 aralığında müşteri bazlı değişiklik gösterir. tabloda belirtilen oran ortalama değerler baz alınarak hesaplanmıştır."
        /**
         * Holds the same text as GF_LOANS_RATES_BSMV_INFO_MESSAGE_NO_INSURANCE. The two are
         * separate constants, so editing one leaves the other unchanged.
         */
        const val GF_LOANS_RATES_BSMV_INFO_MESSAGE_INSURANCE =
            "belirtilen oranlar %15 banka ve sigorta muameleleri vergisi (bsmv) ve %15 kaynak kullanımı destekleme fonu (kkdf) hariçtir.\n\ntanımlanmış kampanyan varsa avantajlı oranını başvuru sırasında görebilirsin."
        const val GF_LOANS_RATES_BSMV_INFO_MESSAGE_NO_INSURANCE = "belirtilen oranlar %15 banka ve sigorta muameleleri vergisi (bsmv) ve %15 kaynak kullanımı destekleme fonu (kkdf) hariçtir.\n\ntanımlanmış kampanyan varsa avantajlı oranını başvuru sırasında görebilirsin."
        const val GF_LOANS_RATES_CALCULATION_INFO_MESSAGE = "girdiğin kredi tutarına karşılık gelen oranlar gösteriliyor"
        const val GF_LOANS_RATES_INTEREST_RATE_LABEL = "faiz oranı"
        /**
         * The rate goes in place of "%@". The caller supplies any percent sign it needs, because
         * the text has none of its own.
         */
        const val GF_LOANS_RATES_LOAN_ALLOCATION_FEE_INFO_MESSAGE = "kredi tutarının %@ oranı kadar tahsis ücreti alınır"
        const val GF_LOANS_RATES_LOAN_FEE_TITLE = "kredi tahsis ücreti"
    }
}
