package com.dorvano.finance.gfcore

/**
 * Holds no state; the nested object only groups compile-time constants. Because each is a const
 * val, its value is inlined into the code that reads it, so dependent modules must be rebuilt to
 * pick up a changed value.
 */
class GFR {
    /**
     * Default string values used across loan application and dashboard screens.
     */
    object StringDefaultValues {
        // General Purpose Loan
        const val GF_LOANS_APPLICATION_GENERAL_PURPOSE_LOAN_TITLE = "ihtiyaç kredisi"
        const val GF_LOANS_APPLICATION_GENERAL_PURPOSE_LOAN_LABEL_LABEL = "ihtiyaç kredisi"
        const val GF_LOANS_APPLICATION_LOAN_LABEL = "kredi"
        const val GF_LOANS_APPLICATION_PAYMENT_PLAN_LABEL = "kredi detayları"
        const val GF_LOANS_APPLICATION_PAYMENT_PLAN_INSURANCE_PREMIUM_LABEL = "sigorta prim tutarı"
        const val GF_LOANS_APPLICATION_LOAN_AMOUNT_LABEL = "kredi tutarı"
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_AMOUNT = "başvurmak istediğin tutar"
        const val GF_LOANS_APPLICATION_NET_LOAN_AMOUNT_LABEL = "hesaba geçecek net tutar"
        const val GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_LABEL = "kredi tahsis ücreti"
        const val GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_TEXT = "ücretsiz"
        const val GF_LOANS_APPLICATION_INCOME_SOURCE_LABEL = "gelir kaynağı"
        const val GF_LOANS_APPLICATION_TERM_LABEL = "taksit sayısı"
        /**
         * "%@" is this file's placeholder token, not a Java format specifier. String.format would
         * throw on it, so it has to be replaced as plain text. Filling it with 2 gives "2 yılı".
         */
        const val GF_LOANS_APPLICATION_YEAR_LABEL = "%@ yılı"
        const val GF_LOANS_APPLICATION_INTEREST_RATE_LABEL = "faiz"
        const val GF_LOANS_APPLICATION_MONTHLY_INTEREST_RATE_LABEL = "aylık faiz oranı"
        const val GF_LOANS_APPLICATION_ANNUAL_COST_RATE_LABEL = "yıllık maliyet oranı"
        const val GF_LOANS_APPLICATION_DUE_AMOUNT_LABEL = "toplam geri ödeme tutarı"
        /**
         * Filling it with 12 gives "12 ay".
         */
        const val GF_LOANS_APPLICATION_INSTALLMENT_NUMBER_LABEL = "%@ ay"
        /**
         * The dot after the placeholder makes the number ordinal. 3 gives "3. taksit", while the
         * constant below gives "3 taksit".
         */
        const val GF_LOANS_APPLICATION_INSTALLMENT_COUNT_LABEL = "%@. taksit"
        const val GF_LOANS_APPLICATION_INSTALLMENT_NUMBER_COUNT_LABEL = "%@ taksit"
        const val GF_LOANS_APPLICATION_INSTALLMENT_AMOUNT_LABEL = "aylık taksit tutarı"
        const val GF_LOANS_APPLICATION_MONTHLY_TRANSACTION_COUNT_LABEL = "aylık tahmini işlem sayısı"
        const val GF_LOANS_APPLICATION_MONTLY_TRANSACTION_AMOUNT_LABEL = "aylık tahmini işlem tutarı"
        const val GF_LOANS_APPLICATION_CONTINUE_LABEL = "devam et"

        // Loan types
        const val GF_LOANS_APPLICATION_LOAN_WITH_INSURANCE_LABEL = "sigortalı"
        const val GF_LOANS_APPLICATION_LOAN_WOTHOUT_INSURANCE_LABEL = "sigortasız"

        // Buttons
        const val GF_LOANS_APPLICATION_APPLY_BUTTON = "başvur"
        const val GF_LOANS_APPLICATION_CANCEL_BUTTON = "vazgeç"
        /**
         * Same text as the continue label, but a separate constant so either can change without
         * touching the other.
         */
        const val GF_LOANS_APPLICATION_CALCULATE_BUTTON = "devam et"
        const val GF_LOANS_APPLICATION_RATES_BUTTON = "oranlar"
        const val GF_LOANS_APPLICATION_SEE_DETAILS_BUTTON = "detayları gör"
        const val GF_LOANS_APPLICATION_HIDE_DETAILS_BUTTON = "detayları gizle"
        const val GF_LOANS_APPLICATION_SEE_ALL_BUTTON = "ödeme planı"

        // Steps
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE = "kredi"
        const val GF_LOANS_APPLICATION_CONTRACT_APPROVAL_LABEL = "sözleşme onayı"
        const val GF_LOANS_APPLICATION_OPEN_ACCOUNT_TITLE = "hesap açılışı"
        const val GF_LOANS_APPLICATION_EDIT_LABEL = "başvuruyu düzenle"
        const val GF_LOANS_APPLICATION_APPROVAL_QUESTION_LABEL = "onaylıyor musun?"
        const val GF_LOANS_APPLICATION_APPROVE_CONTRACTS_TO_CONTINUE_LABEL = "devam etmek için sözleşmeleri onaylamalısın"
        const val GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON = "evet"
        const val GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON = "hayır"
        const val GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT = "başvuru akışın sonlandırılacak, devam etmek istiyor musun?"

        const val GF_LOANS_APPLICATION_FIRST_PAYMENT_DATE_LABEL = "ilk taksit tarihi"
        const val GF_LOANS_APPLICATION_FIRST_PAYMENT_DATE_CHANGE_LABEL = "ilk taksit tarihin değiştiği için ödeme planını güncelledik"
        const val GF_LOANS_APPLICATION_DOCUMENTS_BACK_MESSAGE_TITLE = "uyarı"
        const val GF_LOANS_APPLICATION_DOCUMENTS_BACK_CANCEL_BUTTON = "vazgeç"
        const val GF_LOANS_APPLICATION_DOCUMENTS_BACK_CONTINUE_BUTTON = "devam et"
        const val GF_LOANS_APPLICATION_RETURN_TO_DASHBOARD_BUTTON = "ana sayfaya git"
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_SUCESS_LABEL = "kredini hesabına aktardık!"
        /**
         * Wraps the placeholder in HTML bold tags, so the text must be rendered as HTML. Shown as
         * plain text, the tags would appear literally.
         */
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_SUCESS_MESSAGE_TEXT = "<b>%@</b> hesabına aktarıldı. kredine ait belgeleri profil menüsü altındaki belgelerim sayfasından görüntüleyebilirsin."
        /**
         * The trailing space is part of the value and keeps appended text separated. Trimming it
         * would run the words together.
         */
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_FAIL_MESSAGE_TEXT = "kredi kullanmanı isterdik "
        const val GF_LOANS_APPLICATION_LOAN_APPLICATION_FAIL_MESSAGE_2_TEXT = "ilgin için teşekkür ederiz"

        // Select Term
        const val GF_LOANS_APPLICATION_SELECT_TERM_LABEL = "taksit sayısı"
        const val GF_LOANS_APPLICATION_TERM13_HELPER_TEXT = "12 ay seçersen daha az sigorta primi ödersin"
        const val GF_LOANS_APPLICATION_SELECT_INCOME_SOURCE_LABEL = "gelir kaynağını öğrenebilir miyiz?"
        const val GF_LOANS_APPLICATION_SELECT_MONTHLY_TRANSACTION_COUNT_LABEL = "ayda kaç adet işlem yapmayı öngörüyorsun?"
        const val GF_LOANS_APPLICATION_SELECT_TERM_ERROR_MESSAGE = "taksit sayısı seçmelisin"
        const val GF_LOANS_APPLICATION_SELECT_BUTTON = "başvur"
        const val GF_LOANS_APPLICATION_UPPER_LIMIT_BUTTON = "kullanılabilir kredi %@"
        const val GF_LOANS_APPLICATION_UPPER_LIMIT_BUTTON2 = "%@ ve altına avantajlı sigorta teklifi"
        const val GF_LOANS_APPLICATION_SUGGESTED_LABEL = "önerilen"
        const val GF_LOANS_APPLICATION_FREQUENTLY_USED_TERMS = "sık kullanılan"

        /**
         * Holds two placeholders, filled in order: the first with the minimum and the second with
         * the maximum. For example, 1000 and 5000 give "başvurabileceğin tutar aralığı 1000 -
         * 5000'dir".
         */
        const val GF_LOANS_APPLICATION_MIN_MAX_LIMIT_ERROR_MESSAGE_TEXT = "başvurabileceğin tutar aralığı %@ - %@'dir"

        const val GF_LOANS_APPLICATION_UNEMPLOYMENT_INSURANCE_INFO_TEXT = "sigorta prim tutarı işsizlik teminatlı hayat sigortası için hesaplandı"

        // Confirm Step
        const val GF_LOANS_APPLICATION_SELECT_ACCOUNT_LABEL = "kredinin aktarılacağı hesap"
        const val GF_LOANS_APPLICATION_CONFIRM_BUTTON = "tamam"
        const val GF_LOANS_APPLICATION_CONFIRM_APPLICATION_TEXT = "kredinin aktarılması için hesap açman gerekiyor"
        const val GF_LOANS_APPLICATION_CONFIRM_APPLICATION_ACCOUNT_INFO_TEXT = "hesap açılışı için yönlendiriyoruz"
        const val GF_LOANS_APPLICATION_CONFIRM_DRAWER_INFO = "tüm faiz, kredi tahsis ücreti ve vergiler yıllık maliyet oranına dahildir. sigorta primi yıllık maliyet oranına dahil değildir."
        /**
         * Ends with two newlines, which leave a blank line before whatever follows this text.
         */
        const val GF_LOANS_APPLICATION_CONFIRM_DRAWER_DEBIT_CARD_INFO = "hesap açılışı ile birlikte sanal hesap kartını oluşturacağız\n\n"

        const val GF_LOANS_APPLICATION_GO_TO_ACCOUNT_BUTTON = "hesabıma git"
        const val GF_LOANS_APPLICATION_REMAINING_BALANCE_LABEL = "hesabındaki güncel bakiye"
        const val GF_LOANS_APPLICATION_REMAINING_ACCOUNT_OVERDRAFT_BALANCE_LABEL = "avans dahil bakiye"
        const val GF_LOANS_APPLICATION_NO_ACCOUNT_LABEL = "açılacak hesap"
        const val GF_LOANS_APPLICATION_NO_LABEL = "hayır"
        const val GF_LOANS_APPLICATION_YES_LABEL = "evet"
        const val GF_LOANS_APPLICATION_INSURANCE_COMPANY_LABEL = "sigorta şirketi"
        const val GF_LOANS_APPLICATION_PREMIUM_AMOUNT_LABEL = "sigorta primi"
        /**
         * Same text as the premium amount label above, kept as its own constant.
         */
        const val GF_LOANS_APPLICATION_INSURANCE_PREMIUM_AMOUNT_LABEL = "sigorta primi"
        const val GF_LOANS_APPLICATION_INSURANCE_NAME_LABEL = "sigorta adı"
        const val GF_LOANS_APPLICATION_APPROVE_LABEL = "onayla"
        const val GF_LOANS_APPLICATION_CONTINUE_UNINSURANCE_FLOW_BUTTON = "sigortasız kredi ile devam et"
        const val GF_LOANS_APPLICATION_STOP_INSURANCE_FLOW_TEXT = "girdiğin bilgiler doğrultusunda sigortalı kredi ile devam edemiyoruz. dilersen ihtiyaç kredisi başvuruna sigortasız kredi ile devam edebilirsin."
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_LABEL = "sağlık durumu bilgisi"
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_SUBTITLE = "aşağıdaki sorulardan en az 1 tanesine yanıtın evet ise ilgili seçeneği işaretleyebilirsin"
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_EXPLANATION_TEXT = "kanser, kalp ve damar hastalıkları (koroner arter hastalığı, ritim bozukluğu, kapak hastalığı, kalp yetmezliği vb.), beyin damar hastalıkları (felç, inme, anevrizma (baloncuk) vb.), solunum yolu hastalıkları (koah, astım vb.) için konulmuş bir tanın mevcut mu?"
        /**
         * Parts 1, 2 and 3 form one sentence when joined in that order. The trailing spaces of
         * parts 1 and 2 are the only word breaks between the parts, so they must not be trimmed.
         */
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_GDPR1 = "Anadolu Hayat Emeklilik A.Ş. tarafından sağlık verilerimin "
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_GDPR2 = "bilgilendirme metninde "
        const val GF_LOANS_APPLICATION_HEALTH_SITUATION_GDPR3 = "belirtildiği şekilde işlenmesini ve aktarılmasının bilgim dahilinde olduğunu beyan ediyorum"
        const val GF_LOANS_APPLICATION_HEALTH_QUESTION_CONTINUE_BUTTON = "devam et"
        /**
         * Same text as the unemployment insurance info under Select Term, but a separate constant,
         * so changing one leaves the other as is.
         */
        const val GF_LOANS_APPLICATION_INSURANCE_PLAN_UNEMPLOYMENT_INSURANCE_INFO_TEXT = "sigorta prim tutarı işsizlik teminatlı hayat sigortası için hesaplandı"
        const val GF_LOANS_APPLICATION_ISINSURED_FIRST_PAYMENT_DATE_CHANGE_LABEL = "ilk taksit tarihin değiştiği için ödeme planını güncelledik. sigorta primini daha az ödemek istersen taksit tarihi seçimini geri alabilirsin."
        const val GF_LOANS_APPLICATION_LOAN_PURPOSE_DECLARATION_TEXT = "krediyi; altın, döviz, hisse senedi, vadeli mevduat, yatırım fonu, repo gibi finansal getiri sağlamaya yönelik yatırımlar, diğer kredi borçlarının kapatılması, yurt dışına transfer yapılması, kripto varlıklara veya kayıtlı bankacılık sermaye piyasası dışına aktarılması amacıyla kullanamayacağımı, bu konuda bilgilendirildiğimi kabul ederim"
        const val GF_LOANS_APPLICATION_MASAK_COMPULSORY_INFO_TEXT = "bu bilgileri yasal zorunluluk nedeniyle bir kereliğine almak zorundayız. daha sonraki hesap açılışlarında tekrar girmek zorunda kalmayacaksın."
        /**
         * Both LOAN_TYPE groups run from 0 to 2, and 0 holds the uninsured text in each.
         */
        const val GF_LOANS_APPLICATION_ISBANK_LOAN_TYPE_0 = "sigortasız"
        const val GF_LOANS_APPLICATION_ISBANK_LOAN_TYPE_1 = "hayat sigortalı"
        const val GF_LOANS_APPLICATION_ISBANK_LOAN_TYPE_2 = "kredi destek sigortalı"
        const val GF_LOANS_APPLICATION_FIBA_LOAN_TYPE_0 = "sigortasız"
        const val GF_LOANS_APPLICATION_FIBA_LOAN_TYPE_1 = "sigortalı"
        /**
         * Same text as type 1 in this group, yet kept separate so the two can diverge.
         */
        const val GF_LOANS_APPLICATION_FIBA_LOAN_TYPE_2 = "sigortalı"

        // Dashboard
        const val GF_LOANS_DASHBOARD_CREDIT_AMOUNT_TITLE = "kredi tutarı"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_PAYMENT_HEADER = "hatırlatma"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_DAY_OF_PAYMENT_LABEL = "kredinin taksit ödeme günü!"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_INSTALLMENT_DATE_TOTAL_PAYMENT_LABEL = "kredilerinin taksit ödeme günü!"

        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_WAITING_TOTAL_PAYMENT_LABEL = "bekleyen taksit ödemelerin var"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_FIRSTGF_HEADER = "merhaba ilk acmebanklı"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_FIRSTGF_BUTTON = "başvur"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_AVAILABLE_LIMIT_HEADER = "kredin hazır"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_AVAILABLE_LIMIT_BUTTON = "kullan"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_LATE_TOTAL_PAYMENT_HEADER = "hatırlatma"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_LATE_PAYMENT_HEADER = "hatırlatma"
        const val GF_LOANS_DASHBOARD_COMMUNICATION_AREA_LATE_TOTAL_PAYMENT_LABEL = "gecikme faizi işlememesi için ödeme yapmalısın"
    }
}
