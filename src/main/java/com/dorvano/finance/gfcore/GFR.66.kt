package com.dorvano.finance.gfcore

/**
 * Default Turkish UI strings for the finance flows (KMH settings, KYC scanning, limits and loans).
 */
object GFR {
    /**
     * Every member is a const val, so the compiler copies each value into the code that uses it.
     * Changing a value only takes effect in code compiled against the new value.
     */
    object StringDefaultValues {
        const val GF_KMH_SETTINGS_HEADER = "avans limiti ayarları"
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE_TITLE = "e-ekstre istiyorum"
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE_SUCCESS_TITLE = "ekstre tercihin değiştirildi"
        const val GF_KMH_SETTINGS_UNVERIFIED_EMAIL = "doğrulanmamış e-posta"
        const val GF_KMH_SETTINGS_OTO_INCREASE_PREFERENCE_SUBTITLE = "limitimin düzenli olarak değerlendirilmesini ve otomatik olarak artırılmasını kabul ediyorum"
        const val GF_KMH_SETTINGS_KMH_CLOSED = "avans limiti kapama"
        const val GF_KMH_SETTINGS_KMH_CONFIRM_BUTTON = "onayla"
        const val GF_KMH_SETTINGS_KMH_SETTINGS_BUTTON = "ayarlara dön"
        /**
         * The trailing space is part of the value and appears wherever the text is joined or
         * measured.
         */
        const val GF_KMH_SUCCESS_TITLE = "avans limitini hesabına tanımladık "
        const val GF_KMH_SUCCESS_AVAILABLE_BALANCE = "avans limiti"
        /**
         * The %@ placeholder is not a java.util.Formatter conversion, so String.format on this
         * text throws. It has to be filled by replacing the literal "%@" token.
         */
        const val GF_KMH_SUCCESS_SUBTITLE = "Kredili Getir Hesap limitinizi %@ numaralı hesabınızla yaptığınız işlemlerde kullanabilirsiniz"
        const val GF_KMH_SUCCESS_BUTTON_ACCOUNT_DETAIL = "avans limiti detayları"
        const val GF_KMH_SUCCESS_BUTTON_MAIN_DASH = "ana sayfaya git"
        const val GF_KMH_SETTINGS_KMH_CONTINUE_BUTTON = "devam et"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_ACCOUNT = "tutarın alınacağı hesap"
        /**
         * It has the same wording as the main dashboard button on the success screen but is kept
         * as a separate key.
         */
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_BUTTON_MAIN_DASH = "ana sayfaya git"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_CANCEL_MESSAGE_TITLE = "cayma talebin alındı"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_HEADER = "cayma"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_INFORMATION = "cayma talebinde bulunduktan sonra 30 gün içinde borcun ödenmesi halinde avans limitin kapatılacak"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_LIMIT = "avans limiti"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_MESSAGE_SUBTITLE = "cayma talebini iptal edip avans limitini kullanmaya devam edebilirsin"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_REQUEST_CANCEL = "cayma talebini iptal et"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_REQUEST_CANCEL_TITLE = "cayma talebin iptal edildi"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_SUCCESS_MESSAGE_SUBTITLE = "hesapta kalan bakiye"
        /**
         * It repeats the back-out cancel message title word for word as an independent constant.
         */
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_SUCCESS_MESSAGE_TITLE = "cayma talebin alındı"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_TOTAL_DEBT = "cayma için alınacak tutar"
        const val GF_KMH_SETTINGS_KMH_BACK_OUT_USAGE_LIMIT = "kalan limit"
        const val GF_KMH_WORK_STATUS = "Çalışma Durumu"
        const val GF_KMH_WORK_STATUS_HEADER = "Çalışma durumunuzu seçin"
        /**
         * It uses the same %@ placeholder as the other formatted texts. The trailing newline is
         * part of the value and adds a line break wherever the title is shown.
         */
        const val GF_KMH_UNDER_LIMIT_APPROVE_TITLE = "%@ limitli Kredili Getir Hesap’ınız onaylandı!\n"
        const val GF_KMH_UNDER_LIMIT_APPROVE_SUBTITLE = "başvurunuza %@ limitli Kredili Getir Hesap ile devam edebilirsiniz"
        const val GF_KYC_OCR_FRONT_SUCCESS_MESSAGE = "ön yüz tarandı!"
        const val GF_KYC_OCR_FRONT_DESCRIPTION_TITLE = "ön yüzü tarat!"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_TITLE = "ön yüzü tara"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_SUBTITLE = "kimliğinin ön yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştir"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_SCAN_INPROGRESS = "kimliğinin ön yüzü taranıyor..."
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_ERROR = "ön yüz taranamadı"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_RETRY = "kimliğinin ön yüzünü tekrar tarayarak başlayabilirsin"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_FRONT_FACE_CONTINUE = ""
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_CONTINUE = "şimdi kimliğinin arka yüzünü tarat..."
        const val GF_KYC_OCR_BACK_SUCCESS_MESSAGE = "kimlik tarama tamamlandı!"
        const val GF_KYC_OCR_BACK_DESCRIPTION_TITLE = "arka yüzü tarat!"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_TITLE = "arka yüzü tara"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_SUBTITLE = "kimliğinin arka yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştir"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_SCAN_INPROGRESS = "kimliğinin arka yüzü taranıyor..."
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_BACK_FACE_ERROR = "arka yüz taranamadı"
        const val GF_KYC_ANDROID_OCR_IDENTITY_CARD_RETRY = "tekrar deneyerek devam edebilirsin"
        const val GF_KYC_NFC_RETRY_TITLE = "kimliğini NFC ile okuyamadık"
        const val GF_KYC_NFC_RETRY_DESCRIPTION = "yukarıdaki şekilde tekrar dene"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_READY_TITLE = "kimlik kartın yanında mı?"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_READY_SUBTITLE = "bir sonraki adımda kimlik kartını okutacaksın"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_READY_BUTTON = "kimliğim hazır"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_BUTTON = "okutmaya başla"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FIRST = "birazdan kimliğini..."
        /**
         * The <b> tags are inline markup, as in the sibling scan hints. Unless the text is parsed
         * as HTML, the tags show up literally.
         */
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_SECOND = "okumaya başlayınca <b>sabitle ve bekle</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_UP = "telefonun arka yüzünde üst kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_CENTER = "telefonun arka yüzünde orta kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_DOWN = "telefonun arka yüzünde alt kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_UP = "telefonun ön yüzünde üst kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_CENTER = "telefonun ön yüzünde orta kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_DOWN = "telefonun ön yüzünde alt kısıma <b>temas ettir</b>"
        const val GF_KYC_ANDROID_NFC_INITIAL_STATE_MESSAGE = "kimliğini telefonuna temas ettir ve okuduğunda sabit tut"
        const val GF_KYC_ANDROID_NFC_SCANNING_STATE_MESSAGE = "bilgilerin okunuyor lütfen kimlik kartını sabit tutmaya devam et"
        /**
         * The text is identical to the initial-state message, but the two are separate keys.
         * Editing one does not change the other.
         */
        const val GF_KYC_ANDROID_NFC_READY_FOR_SCAN_STATE_MESSAGE = "kimliğini telefonuna temas ettir ve okuduğunda sabit tut"
        const val GF_KYC_ANDROID_NFC_COMPLETED_STATE_MESSAGE = "kimlik kartı okuması tamamlandı!"
        const val GF_KYC_ISB_OCR_IDENTITY_CARD_FACE_RETRY = "kimliğini tekrar tarayarak başlayabilirsin"
        const val GF_KYC_ISB_OCR_IDENTITY_CARD_ERROR = "kimliğin taranamadı"
        const val GF_KYC_ISB_ANDROID_NFC_RETRY_TITLE = "yukarıdaki şekilde tekrar dene"
        const val GF_KYC_ISB_ANDROID_OCR_IDENTITY_CARD_ERROR = "kimliğin taranamadı"

        /**
         * The %@ here is replaced by plain substitution as well, not by String.format.
         */
        const val GF_KYC_VIDEO_CALL_WAITING_TIME = "Tahmini bekleme süresi: %@ dakika"

        /**
         * It matches the ISB retry text. The two can be reworded separately.
         */
        const val GF_KYC_OCR_RETRY_MESSAGE = "kimliğini tekrar tarayarak başlayabilirsin"
        /**
         * This text also appears under two ISB error keys. Each copy is edited on its own.
         */
        const val GF_KYC_OCR_RETRY_SUBTITLE = "kimliğin taranamadı"

        /**
         * The number is stored as text, so a caller has to parse it before using it as a duration.
         * A value that is not a plain integer would fail at that parse.
         */
        const val GF_KYC_GENERAL_DO_YOU_HAVE_A_PROBLEM_MESSAGE_DURATION = "30000"


        const val GF_LIMIT_SCREEN_TITLE_CREDIT_CARD_PAYMENT_DASHBOARD = "ödeme yap"
        const val GF_LIMIT_SCREEN_TITLE_OTHER_CREDIT_CARD_PAYMENT = "başka kredi kartı"
        const val GF_LIMIT_LABEL_DEBT_PAYMENT = "borç öde"
        const val GF_LIMIT_LABEL_INVOICE = "fatura"
        const val GF_LIMIT_LABEL_WITHDRAW_AMOUNT = "tutarın alınacağı hesap"
        const val GF_LIMIT_LABEL_CREDIT_CARD_INFORMATION = "kart bilgisi"
        const val GF_LIMIT_LABEL_CREDIT_CARD_NUMBER = "kart numarası"
        const val GF_LIMIT_LABEL_CREDIT_CARD_OWNER = "kart sahibi"
        const val GF_LIMIT_LABEL_GETIR_CREDIT_CARD = "kredi kartım"
        const val GF_LIMIT_LABEL_OTHER_CREDIT_CARD = "başka kredi kartı"
        const val GF_LIMIT_BUTTON_NEW_PAYMENT = "yeni ödeme yap"
        const val GF_LIMIT_BUTTON_TO_MYSELF = "kendi kartım"

        /**
         * These are relative asset paths, not display text. Lookups match the characters exactly.
         */
        const val GF_LOANS_3DOT_LOAN_ICON = "statics/loans/threedot/loan.png"
        const val GF_LOANS_3DOT_PAYMENT_DETAILS_ICON = "statics/loans/threedot/payment_details.png"
        /**
         * Unlike the other icon paths, this file name starts with a capital letter. Lookups
         * compare case exactly.
         */
        const val GF_LOANS_3DOT_INSTALLMENTS_ICON = "statics/loans/threedot/Installments.png"
        const val GF_LOANS_3DOT_DOCUMENTS_ICON = "statics/loans/threedot/documents.png"
        const val GF_LOANS_3DOT_CLOSURE_ICON = "statics/loans/threedot/closure.png"
        const val GF_LOANS_3DOT_LOAN_DETAILS_ICON = "statics/loans/threedot/loan_details.png"
        const val GF_LOANS_3DOT_POLICY_ICON = "statics/loans/threedot/insurance_policy.png"

        /**
         * The loan number replaces %@ by plain substitution. Kotlin or Java format calls would
         * reject this text.
         */
        const val GF_LOANS_3DOT_LOAN_ID = "kredi no: %@"

        const val GF_LOANS_3DOT_APPLY_LOAN_LABEL = "yeni kredi al"
        const val GF_LOANS_3DOT_LOAN_DETAILS_LABEL = "kredi hareketleri"
        const val GF_LOANS_3DOT_LOAN_CONTRACTS_LABEL = "kredi sözleşmeleri"
        const val GF_LOANS_3DOT_INSURANCE_POLICY_LABEL = "sigorta planı görüntüle"
        const val GF_LOANS_3DOT_CREDIT_LIST_LABEL = "tüm krediler"
        const val GF_LOANS_3DOT_SEE_PAYMENT_PLAN_LABEL = "ödeme planı görüntüle"
        const val GF_LOANS_3DOT_EARLY_CLOSURE_LABEL = "krediyi kapat"
        const val GF_LOANS_3DOT_SIMULATION_LABEL = "kredi hesapla"
        const val GF_LOANS_3DOT_INTERIM_PAYMENT_LABEL = "ara ödeme"
        const val GF_LOANS_3DOT_INSTALLMENT_PAYMENT_LABEL = "taksit öde"
        const val GF_LOANS_3DOT_FOLLOW_BACKDOWN_REQUEST_LABEL = "cayma talebi takibi"
        const val GF_LOANS_3DOT_SIMULATION_LOAN_LABEL = "hesapla"

        const val GF_LOANS_APPLICATION_ACCOUNT_LINKED_TO_LOAN_LABEL = "kredinin aktarılacağı hesap"
        const val GF_LOANS_APPLICATION_AMOUNT_TO_BE_PAID_LABEL = "geri ödenecek tutar"
        const val GF_LOANS_APPLICATION_ALL_TERMS = "tümü"
        const val GF_LOANS_APPLICATION_AND_SIMULATION_INFORMATION_TEXT_LABEL = "aydınlatma metni"
        /**
         * These three constants are joined in order to form one sentence. The trailing space here
         * separates it from the next part.
         */
        const val GF_LOANS_APPLICATION_AND_SIMULATION_INFO_TEXT1 = "kişisel verilerin işlenmesine ait "
        /**
         * This middle part is a separate constant, so it can be styled or made tappable apart from
         * the text around it.
         */
        const val GF_LOANS_APPLICATION_AND_SIMULATION_INFO_TEXT2 = "aydınlatma metni"
        /**
         * The leading apostrophe attaches a Turkish suffix directly to the preceding part, so
         * nothing may be inserted between them.
         */
        const val GF_LOANS_APPLICATION_AND_SIMULATION_INFO_TEXT3 = "'ni inceleyebilirsin"
        const val GF_LOANS_APPLICATION_ALL_ACCOUNTS_BLOCKED_ERROR_MESSAGE_TEXT = "hesaplarında bloke olduğu için kredini aktaramıyoruz"
        const val GF_LOANS_APPLICATION_ALL_ACCOUNTS_BLOCKED_ERROR_MESSAGE_2_TEXT = "hesaplarındaki blokeyi kaldırdıktan sonra tekrar kredi başvurusu yapabilirsin"
        const val GF_LOANS_APPLICATION_ACCOUNT_OPENING_REASON_LABEL = "hesap açma amacı"
        const val GF_LOANS_APPLICATION_ACCOUNT_LABEL = "kredinin aktarılacağı hesap"
        const val GF_LOANS_APPLICATION_ACCOUNT_OPEN_INFO_TEXT = "işlem sonunda TL hesabın otomatik olarak açılacak ve kredi tutarın hesabına aktarılacak"
        const val GF_LOANS_APPLICATION_ACCOUNT_OPEN_DETAIL_INFO_TEXT = "hesabın kredi ödemen tamamlandıktan sonra açık kalmaya devam edecek"
        const val GF_LOANS_APPLICATION_ACCOUNT_DETAIL_OVERDRAFT_BALANCE_LABEL = "avans dahil bakiye"
        const val GF_LOANS_APPLICATION_ANNUAL_COST_RATE_INFO = "tüm faiz, kredi tahsis ücreti ve vergiler yıllık maliyet oranına dahildir. sigorta primi yıllık maliyet oranına dahil değildir."
    }
}
