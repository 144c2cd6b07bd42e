package com.dorvano.finance.gfcore

// Default Turkish string values for the loan screens.
public object GFR {
    /**
     * Each const val is copied into the code that reads it, so a changed text reaches another
     * module only after that module is recompiled.
     */
    object StringDefaultValues {
        /**
         * This has the same text as the early closure remaining amount label, but as a separate
         * key each can change without touching the other.
         */
        const val GF_LOANS_DASHBOARD_LEFT_PRODUCT_TITLE = "kalan taksitler toplamı"
        const val GF_LOANS_DASHBOARD_RIGHT_PRODUCT_TITLE = "ödenecek taksit"
        const val GF_LOANS_DASH_SLIDE_UP_CREDIT_CAMPAIGN_TITLE = "indirimli kredin hazır"

        /**
         * %@ is not a java.util.Formatter conversion, so String.format on this text throws. The
         * slot must be replaced directly, here with the payment date.
         */
        const val GF_LOANS_DETAILS_INSTALLMENT_PAYMENT_MESSAGE = "%@ tarihine ait taksiti ödedin"
        const val GF_LOANS_DETAILS_INSTALLMENT_PAYMENT_MESSAGE_NEW = "%@ tarihinde ödedin"
        const val GF_LOANS_DETAIL_CLOSURE_LOAN_AMOUNT_LABEL =
            "kredi kapama tutarı"
        const val GF_LOANS_DETAIL_INTEREST_RATE_LABEL = "aylık faiz oranı"
        const val GF_LOANS_DETAIL_LATE_PAYMENT_ALERT_LABEL = "kredi taksitin ödenmedi"
        const val GF_LOANS_DETAIL_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_DETAIL_NO_DATA_MESSAGE_TEXT = "henüz ödenmiş bir taksitin bulunmuyor"
        const val GF_LOANS_DETAIL_PAID_INSTALLMENT_LABEL: String = "ödendi"
        const val GF_LOANS_DETAIL_PAID_UNPAID_INSTALLMENT_LABEL =
            "ödenecek taksit"
        const val GF_LOANS_DETAIL_PAY_INSTALLMENT_BUTTON = "taksit öde"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_3_DAYS_TO_PAYMENT_LABEL =
            "kredi taksit ödemene 3 gün kaldı!"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_DAY_OF_PAYMENT_LABEL =
            "kredinin taksit ödeme günü!"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_LATE_PAYMENT_HEADER = "hatırlatma"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_LATE_PAYMENT_LABEL =
            "bekleyen taksit ödemen var"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_PAYMENT_BUTTON = "öde"
        /**
         * This has the same text as the late payment header above, but the keys are independent.
         */
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_PAYMENT_HEADER = "hatırlatma"
        const val GF_LOANS_DETAIL_PRODUCT_TRANSACTION_LIST_PAY_NOW_BUTTON = "hemen öde"
        const val GF_LOANS_DETAIL_REMAINING_LOAN_AMOUNT_LABEL = "kalan taksit toplamı"
        const val GF_LOANS_DETAIL_UNPAID_INSTALLMENT_LABEL = "ödenecek"

        const val GF_LOANS_DOB_SIMULATION_APPLY_BUTTON = "başvur"
        const val GF_LOANS_DOB_SIMULATION_INSURANCE_CALCULATION_INFO_TEXT =
            "sigorta primi sabit bir tutardır, başvuru esnasında güncellenir"

        const val GF_LOANS_EARLY_CLOSURE_ACCOUNT_DETAIL_BALANCE_LABEL
                = "kullanılabilir bakiye"
        const val GF_LOANS_EARLY_CLOSURE_ACCOUNT_DETAIL_LABEL = "tutarın alınacağı hesap"
        const val GF_LOANS_EARLY_CLOSURE_ACCOUNT_DETAIL_OVERDRAFT_BALANCE_LABEL
                = "avans dahil bakiye"
        const val GF_LOANS_EARLY_CLOSURE_ACCOUNT_SELECTION_INFO1 =
            "cayma işlemini, yalnızca krediyi kullandığın hesabın ile yapabilirsin"
        const val GF_LOANS_EARLY_CLOSURE_ACCOUNT_SELECTION_INFO2 =
            "seçtiğin hesapta yeterli bakiye bulunmuyor. cayma işlemini, yalnızca krediyi kullandığın hesabın ile yapabilirsin."

        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_EXPLANATION_DRAWER_MESSAGE_1_TEXT =
            "hesabında kapama için yeterli tutar yok ancak cayma talebini iletebilirsin"
        /**
         * The %@ here takes a day count, as it does in the other backdown and balance texts that
         * say "gün içinde".
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_EXPLANATION_DRAWER_MESSAGE_2_TEXT =
            "%@ gün içinde bu adımdan kredini kapatmalısın. kredini kapatmak istiyor musun?"
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_EXPLANATION_DRAWER_TITLE =
            "<b>cayma talebini onaylıyor musun?</b>"
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_EXPLANATION_MESSAGE_TEXT =
            "şu an cayma işlemi yapamıyorsun. dilersen cayma talebinde bulunabilir ve %@ gün içinde bu adımdan kredini kapatabilirsin."
        /**
         * The two %@ slots are filled in order: the insurance premium first, then the loan
         * allocation fee. Swapping the arguments swaps the amounts shown.
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_INSURANCE_AND_LOAN_ALLOCATION_FEE_REFUND_INFO_MESSAGE =
            "kredini kapatman durumunda <b>₺%@</b> sigorta primin ve <b>₺%@</b> kredi tahsis ücretin hesabına iade edilecek"
        /**
         * This takes only one %@, for the allocation fee, while the variant above takes two.
         * Callers choosing between them must pass a different number of arguments.
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_INSURANCE_AND_LOAN_ALLOCATION_FEE_REFUND_INFO_MESSAGE_ISBANK =
            "kredini kapatman durumunda <b>₺%@</b> kredi tahsis ücretin hesabına iade edilecek, sigorta primin 5 iş günü içerisinde hesabına ayrıca iade edilecek"
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_INSURANCE_PREMIUM_REFUND_INFO_MESSAGE =
            "kredini kapatman durumunda <b>₺%@</b> sigorta primin hesabına iade edilecek"
        /**
         * This takes no argument, while the variant above takes the premium amount.
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_INSURANCE_PREMIUM_REFUND_INFO_MESSAGE_ISBANK =
            "kredini kapatman durumunda sigorta primin 5 iş günü içerisinde hesabına iade edilecek"
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_LABEL =
            "cayma talebini aldık"
        /**
         * The lira sign is already in the text before %@, so the inserted amount must be a bare
         * number, or the sign appears twice. The same holds for every ₺%@ in this object.
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_LOAN_ALLOCATION_FEE_REFUND_INFO_MESSAGE =
            "cayma süresi içinde kredini kapattığın için <b>₺%@</b> kredi tahsis ücretin iade edilecek"
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_SUCCESS_MESSAGE_TEXT =
            "%@ gün içinde bu adımdan kredini kapatmalısın"
        /**
         * This has no %@, so it takes no argument, and the day count is part of the text itself.
         */
        const val GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_TEXT
                = "talebini verdikten sonraki 30 gün içinde kredi kapama adımından kredini kapatabilir, ücret iadelerini alabilirsin"

        const val GF_LOANS_EARLY_CLOSURE_BACK_CANCEL_BUTTON = "vazgeç"
        const val GF_LOANS_EARLY_CLOSURE_BACK_CONTINUE_BUTTON = "devam et"
        const val GF_LOANS_EARLY_CLOSURE_BACK_MESSAGE_TEXT =
            "geri gidersen erken kapama akışın sonlandırılacak. devam etmek istiyor musun?"
        const val GF_LOANS_EARLY_CLOSURE_BACK_MESSAGE_TITLE = "uyarı"
        const val GF_LOANS_EARLY_CLOSURE_CANCEL_BUTTON = "vazgeç"
        const val GF_LOANS_EARLY_CLOSURE_CLOSURE_AMOUNT_LABEL =
            "kredi kapama tutarı"
        const val GF_LOANS_EARLY_CLOSURE_CLOSURE_STATUS_NULL_TEXT =
            "işlemine devam edilemiyor. tekrar deneyebilirsin."
        const val GF_LOANS_EARLY_CLOSURE_CONFIRM_BUTTON = "onayla"
        const val GF_LOANS_EARLY_CLOSURE_CONFIRM_REQUEST_TITLE =
            "onaylıyor musun?"
        const val GF_LOANS_EARLY_CLOSURE_CONTINUE_BUTTON = "devam et"
        const val GF_LOANS_EARLY_CLOSURE_CREDIT_NO_LABEL = "kredi numarası"
        const val GF_LOANS_EARLY_CLOSURE_DETAILS_LABEL = "kredi kapama bilgileri"
        const val GF_LOANS_EARLY_CLOSURE_DISCOUNT_INFO_MESSAGE_ISBANK
                = "kredini erken kapattığın için <b>₺%@</b> indirimden yararlanıyorsun"
        /**
         * The two %@ slots are filled in order: the early closure discount first, then the
         * insurance premium refund.
         */
        const val GF_LOANS_EARLY_CLOSURE_EARLY_CLOSURE_DISCOUNT_AND_INSURANCE_PREMIUM_REFUND_INFO_MESSAGE
                = "kredini erken kapattığın için <b>₺%@</b> indirimden yararlanıyorsun, ayrıca <b>₺%@</b> sigorta primi hesabına iade edilecek"
        /**
         * Only the discount is filled in here, while the variant above also takes the premium
         * amount.
         */
        const val GF_LOANS_EARLY_CLOSURE_EARLY_CLOSURE_DISCOUNT_AND_INSURANCE_PREMIUM_REFUND_INFO_MESSAGE_ISBANK
                = "kredini erken kapattığın için <b>₺%@</b> indirimden yararlanıyorsun, sigorta primin 5 iş günü içerisinde hesabına ayrıca iade edilecek"
        const val GF_LOANS_EARLY_CLOSURE_EARLY_CLOSURE_DISCOUNT_INFO_MESSAGE
                = "kredini erken kapattığın için <b>₺%@</b> indirimden yararlanıyorsun"
        const val GF_LOANS_EARLY_CLOSURE_EARLY_CLOSURE_LABEL =
            "erken kapama / cayma"
        const val GF_LOANS_EARLY_CLOSURE_EARLY_CLOSURE_TITLE =
            "erken kapama / cayma onayı"
        const val GF_LOANS_EARLY_CLOSURE_EARLY_PAYMENT_DISCOUNT_LABEL = "erken ödeme indirimi"
        const val GF_LOANS_EARLY_CLOSURE_INSTALLMENT_REFUND_MESSAGE_TEXT =
            "kredin vadesi gelmemiş erken taksit ödemen iptal edilerek kapatıldı"
        const val GF_LOANS_EARLY_CLOSURE_INSURANCE_PREMIUM_REFUND_AMOUNT_LABEL =
            "sigorta primi iade tutarı"
        const val GF_LOANS_EARLY_CLOSURE_INSURANCE_PREMIUM_REFUND_MESSAGE_TEXT =
            "sigorta primi hesabına iade edildi"
        const val GF_LOANS_EARLY_CLOSURE_INTEREST_TAX_AMOUNT_LABEL = "faiz ve vergi tutarı"
        const val GF_LOANS_EARLY_CLOSURE_LOAN_ALLOCATION_FEE_LABEL = "kredi tahsis ücreti"
        const val GF_LOANS_EARLY_CLOSURE_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_EARLY_CLOSURE_LOAN_CLOSURE_SUCCESS_MESSAGE_TEXT =
            "kredini kapattın"
        const val GF_LOANS_EARLY_CLOSURE_NET_CLOSURE_AMOUNT_LABEL = "kapama için alınacak tutar"
        const val GF_LOANS_EARLY_CLOSURE_OVERDRAFT_LIMIT_LABEL = "kullanılan avans limiti"
        const val GF_LOANS_EARLY_CLOSURE_PAID_TOTAL_TERM_LABEL = "ödenen / toplam taksit sayısı"
        const val GF_LOANS_EARLY_CLOSURE_REMAINING_ACCOUNT_BALANCE_LABEL
                = "hesapta kalan bakiye"
        const val GF_LOANS_EARLY_CLOSURE_REMAINING_ACCOUNT_OVERDRAFT_BALANCE_LABEL
                = "avans dahil bakiye"
        const val GF_LOANS_EARLY_CLOSURE_REMAINING_LOAN_AMOUNT_LABEL
                = "kalan taksitler toplamı"
        const val GF_LOANS_EARLY_CLOSURE_RETURN_TO_DASHBOARD_BUTTON
                = "ana sayfaya git"
        const val GF_LOANS_EARLY_CLOSURE_TITLE = "erken kapama"
        const val GF_LOANS_EARLY_CLOSURE_TOTAL_BALANCE_SUFFICIENT_INFO_DRAWER_MESSAGE_1_TEXT =
            "hesaplarındaki toplam tutar kapama tutarı için yeterli. hesapların arası para transferi yaparak cayma işlemini tamamlayabilir ya da cayma talebini iletebilirsin."
        const val GF_LOANS_EARLY_CLOSURE_TOTAL_BALANCE_SUFFICIENT_INFO_TEXT =
            "hesaplarındaki toplam tutar kapama tutarı için yeterli. hesapların arası para transferi yaparak cayma işlemini tamamlayabilir ya da cayma telebizi iletebilirsin. %@ gün içerisinde hesabında yeterli bakiye olması durumunda kredin kapatılacak."
        const val GF_LOANS_EARLY_CLOSURE_TRANSACTION_SUMMARY_BUTTON =
            "işlem özeti"
        const val GF_LOANS_EARLY_CLOSURE_YES_BUTTON = "evet"

        const val GF_LOANS_HUB_APPLICATION_DESCRIPTION = "dosya masrafsız kredi"
        const val GF_LOANS_HUB_GENERAL_PURPOSE_LOAN_SIMULATION_LABEL =
            "mevduat faizi"
        const val GF_LOANS_HUB_GENERAL_PURPOSE_LOAN_SIMULATION_TITLE = "hesapla"
        const val GF_LOANS_HUB_GENERAL_PURPOSE_LOAN_TITLE = "kredi"

        const val GF_LOANS_INSTALLMENT_PAID_TOTAL_INSTALLMENT_NUMBER_LABEL =
            "ödenen / toplam taksit sayısı"
        const val GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_DETAIL_BALANCE_LABEL
                = "kullanılabilir bakiye"
        const val GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_DETAIL_LABEL = "tutarın alınacağı hesap"
        const val GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_DETAIL_OVERDRAFT_BALANCE_LABEL
                = "avans dahil bakiye"
        const val GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_PICKER_LABEL =
            "tutarın alınacağı hesap"
        const val GF_LOANS_INSTALLMENT_PAYMENT_AMOUNT_LABEL = "tutar"
        const val GF_LOANS_INSTALLMENT_PAYMENT_AMOUNT_TO_BE_PAID_LABEL =
            "ödenecek tutar"
        const val GF_LOANS_INSTALLMENT_PAYMENT_APPROVAL_LABEL =
            "kredi taksitini ödedin!"
        const val GF_LOANS_INSTALLMENT_PAYMENT_APPROVAL_LABEL_LAST =
            "kredinin son taksitini ödedin 🥳"
        const val GF_LOANS_INSTALLMENT_PAYMENT_APPROVE = "onayla"
        const val GF_LOANS_INSTALLMENT_PAYMENT_BACK_CANCEL_BUTTON = "vazgeç"
        const val GF_LOANS_INSTALLMENT_PAYMENT_BACK_CONTINUE_BUTTON = "devam et"
        const val GF_LOANS_INSTALLMENT_PAYMENT_BACK_MESSAGE_TEXT =
            "geri gidersen taksit ödeme akışın sonlandırılacak. devam etmek istiyor musun?"
        const val GF_LOANS_INSTALLMENT_PAYMENT_BACK_MESSAGE_TITLE = "uyarı"
        const val GF_LOANS_INSTALLMENT_PAYMENT_CONFIRM_DRAWER_LOAN_AMOUNT_LABEL =
            "ödenecek tutar"
        const val GF_LOANS_INSTALLMENT_PAYMENT_CONFIRM_DRAWER_TITLE =
            "onaylıyor musun?"
        const val GF_LOANS_INSTALLMENT_PAYMENT_CONTINUE_BUTTON = "devam et"
        const val GF_LOANS_INSTALLMENT_PAYMENT_DETAILS_LABEL =
            "ödenecek taksit bilgileri"
        const val GF_LOANS_INSTALLMENT_PAYMENT_DUE_DATE_LABEL = "taksit tarihi"
        const val GF_LOANS_INSTALLMENT_PAYMENT_EARLY_PAYMENT_DISCOUNT_LABEL =
            "erken ödeme indirimi"
        const val GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_AMOUNT_LABEL = "taksit tutarı"
    }
}
