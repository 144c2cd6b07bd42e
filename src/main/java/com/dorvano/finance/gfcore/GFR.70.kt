package com.dorvano.finance.gfcore

class GFR{
    /**
     * These are const vals, so each value is copied into the calling code at compile time; after
     * editing one, recompile every module that reads it.
     */
    object StringDefaultValues {

        /* language : tr */
        // GF_LOANS
        const val GF_LOANS_SIMULATION_TAB_LOAN = "kredi"

        // GF_LOANS_SIMULATION
        const val GF_LOANS_SIMULATION_TITLE =  "hesapla"
        const val GF_LOANS_SIMULATION_LOAN_AMOUNT_LABEL =  "kredi tutarı"
        const val GF_LOANS_SIMULATION_SELECT_TERM_LABEL =  "taksit sayısı"
        const val GF_LOANS_SIMULATION_SELECT_TERM_ERROR_MESSAGE =  "taksit sayısı seçmelisin"
        const val GF_LOANS_SIMULATION_LOAN_ALLOCATION_FEE_LABEL =  "kredi tahsis ücreti"
        const val GF_LOANS_SIMULATION_INTEREST_RATE_LABEL =  "faiz oranı"
        const val GF_LOANS_SIMULATION_MONTHLY_INTEREST_RATE_LABEL =  "aylık faiz oranı"
        const val GF_LOANS_SIMULATION_ANNUAL_COST_RATE_LABEL =  "yıllık maliyet oranı"
        const val GF_LOANS_SIMULATION_TERM_LABEL =  "taksit sayısı"
        const val GF_LOANS_SIMULATION_INSTALLMENT_AMOUNT_LABEL =  "aylık taksit tutarı"
        const val GF_LOANS_SIMULATION_INSURANCE_PREMIUM_AMOUNT_LABEL =  "sigorta primi"
        const val GF_LOANS_SIMULATION_TOTAL_PAYMENT_AMOUNT_LABEL =  "toplam geri ödeme"
        const val GF_LOANS_SIMULATION_AMOUNT_TO_BE_PAID_LABEL =  "geri ödenecek tutar"
        const val GF_LOANS_SIMULATION_INTEREST_RATE_INFO_LABEL =  "acmefinans faiz oranlarını değiştirme hakkına sahiptir"
        const val GF_LOANS_SIMULATION_ALL_RATES_BUTTON_LABEL =  "tüm faiz oranları"
        /**
         * The "%@" marker is not a Java format specifier, so String.format would throw on it; the
         * number must be put in place of the marker by other means, e.g. 12 gives "12 taksit".
         */
        const val GF_LOANS_SIMULATION_INSTALLMENT_COUNT_LABEL =  "%@ taksit"
        const val GF_LOANS_SIMULATION_CALCULATION_DETAILS_LABEL =  "hesaplama detayları"
        const val GF_LOANS_SIMULATION_MAX_TERM_INFO_MESSAGE =  "%@ aya varan vadelerle krediye başvurabilirsin"
        const val GF_LOANS_SIMULATION_MAX_LIMIT_INFO_MESSAGE =  "%@ kullanılabilir kredin hazır!"
        const val GF_LOANS_SIMULATION_DETAILS_TERM_LABEL =  "taksit sayısı"
        const val GF_LOANS_SIMULATION_DETAILS_INSTALLMENT_AMOUNT_LABEL =  "aylık taksit tutarı"
        /**
         * The <b> tags are part of the value; they show as bold only when the text is rendered as
         * HTML, and appear literally otherwise.
         */
        const val GF_LOANS_SIMULATION_CALCULATION_INFO_1_TEXT =  "tüm ihtiyaçların için <b>masrafsız</b> kredin acmefinans'ta!"
        /**
         * The embedded "\n" breaks wrap this text into three fixed lines; the space before the
         * first break is part of the value.
         */
        const val GF_LOANS_SIMULATION_CALCULATION_INFO_2_TEXT =  "istediğin tutar ve vadeyi gir, \navantajlı kredi tekliflerimizi\nhemen öğren"
        const val GF_LOANS_SIMULATION_INSURANCE_CALCULATION_INFO_TEXT =  "tüm faiz, kredi tahsis ücreti ve vergiler yıllık maliyet oranına dahildir. sigorta primi yıllık maliyet oranına dahil değildir."
        const val GF_LOANS_SIMULATION_APPLY_NOW_BUTTON =  "başvur"
        const val GF_LOANS_SIMULATION_APPLICATION_EVALUATION_TEXT =  "başvurunu değerlendiriyoruz..."
        /**
         * The trailing space is part of the value, so trimming it changes any text joined right
         * after it.
         */
        const val GF_LOANS_SIMULATION_APPLICATION_REJECTION_MESSAGE_TEXT =  "kredi kullanmanı isterdik "
        const val GF_LOANS_SIMULATION_APPLICATION_REJECTION_MESSAGE_2_TEXT =  "ilgin için teşekkür ederiz"
        /**
         * The Turkish suffix "'dir" follows the marker directly, so the inserted amount must carry
         * no trailing space.
         */
        const val GF_LOANS_SIMULATION_MIN_LIMIT_ERROR_MESSAGE_TEXT =  "kredi hesaplayabileceğin alt tutar %@'dir"
        const val GF_LOANS_SIMULATION_MAX_LIMIT_ERROR_MESSAGE_TEXT =  "kredi hesaplayabileceğin üst tutar %@'dir"
        /**
         * The two markers are filled in order, lower bound first: 1000 and 50000 give "1000 -
         * 50000".
         */
        const val GF_LOANS_SIMULATION_MIN_MAX_LIMIT_ERROR_MESSAGE_TEXT =  "hesaplama yapabileceğin tutar aralığı %@ - %@'dir"
        /**
         * The first marker takes the month count and the second the amount, so the arguments must
         * not be swapped.
         */
        const val GF_LOANS_SIMULATION_MAX_TERM_LIMIT_MESSAGE_TEXT =  "maksimum %@ ay vade ile %@ krediye başvurabilirsin."
        const val GF_LOANS_SIMULATION_LOAN_CALCULATION_LABEL =  "kredi hesapla"
        const val GF_LOANS_SIMULATION_MONTH_LABEL =  "%@ ay"
        const val GF_LOANS_SIMULATION_CONTINUE_BUTTON =  "devam et"
        const val GF_LOANS_SIMULATION_CANCEL_BUTTON =  "vazgeç"
        const val GF_LOANS_SIMULATION_RETURN_TO_DASHBOARD_BUTTON =  "ana sayfaya dön"
        const val GF_LOANS_SIMULATION_CONTINUE_WITH_AMOUNT_BUTTON =  "%@ ile devam et"
        const val GF_LOANS_SIMULATION_CHANGE_AMOUNT_BUTTON =  "tutarı değiştir"
        const val GF_LOANS_SIMULATION_OK_BUTTON =  "tamam"


        // GF_LOANS_WITHDRAWAL
        const val GF_LOANS_WITHDRAWAL_TITLE =  "cayma"
        const val GF_LOANS_VIEW_RECEIPT_BUTTON =  "dekont görüntüle"

        // GF_LOANS_RATE_LIST
        const val GF_LOANS_RATE_LIST_WITHOUT_INSURANCE_TITLE =  "sigortasız"
        const val GF_LOANS_RATE_LIST_WITH_INSURANCE_TITLE =  "sigortalı"
        const val GF_LOANS_RATE_LIST_WITH_INSURANCE_SUBTITLE_LIFE =  "hayat sigortalı"
        const val GF_LOANS_RATE_LIST_WITH_INSURANCE_SUBTITLE_SUPPORT =  "kredi destek sigortalı"
        const val GF_LOANS_RATE_LIST_WITH_INSURANCE_INFO_MESSAGE =  "kredi destek sigortalı kredi ürünü, çalışma durumu ve kredi ödeme planı uygun olan müşterilere sunulur"
        const val GF_LOANS_RATES_LOAN_RATES_LABEL =  "kredi faiz oranları"
        const val GF_LOANS_RATES_TERM_LABEL =  "vade"

        //GF_APPLICATION_BASE_LIMIT_INFO_MESSAGE
        const val GF_WITH_USAGE_LIMITINFO =  "%@ ile %@"

        // GF_LOAN_APPLICATION
        const val GF_LOAN_APPLICATION_LOANTYPE_0_LABEL =  "sigortasız kredi"
        const val GF_LOAN_APPLICATION_LOANTYPE_1_LABEL =  "sigortalı kredi"


        // GF_LOGIN
        const val GF_LOGIN_AUTH_CANNOT_CONTINUE_CAUSE_CUSTOMER_STATUS_SUBTITLE_KEY =  "bilgiler eşleşmedi, kontrol edip tekrar deneyebilirsin."
        const val GF_LOGIN_AUTH_CANNOT_CONTINUE_CAUSE_CUSTOMER_STATUS =  "bilgiler eşleşmedi, kontrol edip tekrar deneyebilirsin."
        /**
         * The escaped quotes are literal quote marks in the displayed text.
         */
        const val GF_LOGIN_AUTH_CANNOT_CONTINUE_CAUSE_CUSTOMER_STATUS_MESSAGE_TEXT =  "acmefinanslı değilsen \"acmefinanslı ol\" adımından devam edebilirsin."
        const val GF_LOGIN_DASHBOARD_SEND_MONEY_INIT =  "gönder"
        const val GF_LOGIN_DASHBOARD_SEND_MONEY_SUB_INIT =  "eft, fast, swift"
        const val GF_LOGIN_DASHBOARD_MAKE_PAYMENT_INIT =  "öde"
        const val GF_LOGIN_DASHBOARD_MAKE_PAYMENT_SUB_INIT =  "fatura, kart, kredi"
        const val GF_LOGIN_DASHBOARD_QR_CODE_INIT =  "karekod"
        const val GF_LOGIN_DASHBOARD_QR_CODE_SUB_INIT =  "para çek, öde"
        const val GF_LOGIN_DASHBOARD_VIEW_PRODUCTS_INIT =  "ürünler"
        const val GF_LOGIN_DASHBOARD_VIEW_PRODUCTS_SUB_INIT =  "incele, başvur"
        const val GF_LOGIN_DASHBOARD_TABBAR_CAMPAIGN =  "kampanyalar"
        const val GF_LOGIN_DASHBOARD_TABBAR_SEARCH =  "arama"
        const val GF_LOGIN_DASHBOARD_TABBAR_HOME_PAGE =  "ana sayfa "
        const val GF_LOGIN_DASHBOARD_TABBAR_PROFILE =  "profil"
        const val GF_LOGIN_CHANGE_CURRENT_PHONE_HINT =  "mevcut telefon numarası"
        const val GF_LOGIN_CHANGE_NEW_PHONE_HINT =  "yeni telefon numarası"
        const val GF_LOGIN_CHANGE_PHONE_BIRTH_DATE =  "doğum tarihi (gg/aa/yyyy)"
        const val GF_LOGIN_ACCOUNT_OPENING_CHECKBOX_LABEL =  "acme’in bana özel kampanya, tanıtım ve fırsatlarından haberdar olmak istiyorum"
        const val GF_LOGIN_CONFIRMATION_TITLE =  "giriş yap"
        const val GF_LOGIN_CONFIRM_SUBTITLE =  "işlemine devam etmek için acmefinans parolanı girmelisin"

        //Hesap Açma
        const val GF_LOGIN_ACCOUNT_OPENING_SCREEN_TITLE =  "hesap açılışı"
        const val GF_LOGIN_ACCOUNT_OPENING_DESCRIPTION_TITLE =  "girdiğin telefon numarası için yeni bir acme hesabı açılacak!"
        const val GF_LOGIN_ACCOUNT_OPENING_DESCRIPTION_TEXT =  "girdiğin telefon numarası, hiçbir acme hesabına kayıtlı olmadığı için yeni bir acme hesap açılacak. acmepara’ların da oluşturulacak yeni acme hesabına transfer edilecek. indirimli alışverişe yeni hesabınla devam edebilirsin!"
        /**
         * Each _LINK value occurs verbatim inside the _TEXT value above it, "tıkla" here and
         * "kullanım koşullarını" further down; keep each pair matching when editing either.
         */
        const val GF_LOGIN_ACCOUNT_OPENING_CLARIFICATION_IOS_TEXT =  "kişisel verilerinize dair aydınlatma metni için tıkla"
        const val GF_LOGIN_ACCOUNT_OPENING_CLARIFICATION_IOS_LINK =  "tıkla"
        const val GF_LOGIN_ACCOUNT_OPENING_TERMS_OF_USE_IOS_TEXT =  "üye olmakla kullanım koşullarını onaylamış oluyorsun"
        const val GF_LOGIN_ACCOUNT_OPENING_TERMS_OF_USE_IOS_LINK =  "kullanım koşullarını"
        const val GF_LOGIN_AUTH_GW_ERROR_MESSAGE =  "işlemine devam edemiyoruz. tekrar giriş yapman gerekmektedir."
        const val GF_LOGIN_AUTH_GW_MFA_ACT_ERROR_MESSAGE =  "işlemini şu an gerçekleştiremedik, lütfen tekrar dene."
        const val GF_LOGIN_AUTH_CANNOT_CONTINUE_OLD_IDENTITY =  "işlemine devam edebilmek için çipli kimlik kartının olması gerekiyor. kimlik kartını yeniledikten sonra tekrar deneyebilirsin."

        /**
         * The gift amount is written into the text rather than passed through a marker, so
         * changing the amount means editing this string.
         */
        const val GF_LOGIN_BDAY_MESSAGE_TEXT =  "yeni yaşında sana bir hediye vermek istedik. <b>₺50 acmepara</b> hesabına yüklenmiştir."

        //Y/P Auth
        const val GF_LOGIN_BIOMETRIC_PERMISSION_TITLE =  "sadece %@ adım kaldı!"
        /**
         * The <u> tags underline the name only when the text is rendered as HTML.
         */
        const val GF_LOGIN_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION_AND =  "biyometrik verilerimin kimlik doğrulama işlemlerimin gerçekleştirilmesi için <u>Misalix</u> tarafından işlenmesine izin veriyorum"
        const val GF_LOGIN_BIOMETRIC_AUTH_FAILED_TITLE =  "yüz tanıma / parmak izi ile giriş"
        const val GF_LOGIN_BIOMETRIC_AUTH_FAILED_MESSAGE =  "tanımlı yüz veya parmak izinizi değiştiği için en az bir kez şifrenizle giriş yapmanız gerekmektedir"

        //İletişim Alanı
        const val GF_LOGIN_DASHBOARD_MISSING_AGREEMENT_FOR_EXISTING_CUSTOMER_TITLE =  "sadece bir dakikanı alacağız 😊"
        const val GF_LOGIN_DASHBOARD_MISSING_AGREEMENT_FOR_EXISTING_CUSTOMER_SUBTITLE =  "acmefinans'ı kullanmaya devam etmek için eksik sözleşmelerini onaylamalısın"
        const val GF_LOGIN_DASHBOARD_MTV_COMM_AREA_HEADER =  "mtv dönemi geldi"
        const val GF_LOGIN_DASHBOARD_MTV_COMM_AREA_TEXT =  "ücretsiz 3 taksitte ödeyebilirsin"
        const val GF_LOGIN_DASHBOARD_MTV_COMM_AREA_BUTTON_TITLE =  "öde"
        const val GF_LOGIN_DASHBOARD_NOTIF_PERM_COMM_AREA_HEADER =  "bildirimlerini aktif tut"
        const val GF_LOGIN_DASHBOARD_NOTIF_PERM_COMM_AREA_TEXT =  "cihaz ayarlarından bildirim iznini açarak işlemlerini takip edebilirsin"
        const val GF_LOGIN_DASHBOARD_NOTIF_PERM_COMM_AREA_BUTTON_TITLE =  "aç"
        const val GF_LOGIN_DASHBOARD_SPECIAL_DAYS_COMM_AREA_HEADER =  "hoş geldin 2025 ☃️"
        const val GF_LOGIN_DASHBOARD_SPECIAL_DAYS_COMM_AREA_TEXT =  "kendine ve parana iyi baktığın mutlu bir yıl olsun!"

        // remove restricted transaction
        const val GF_LOGIN_DASHBOARD_REMOVE_RESTRICTED_TRANSACTION_COMM_AREA_HEADER =  "kimliğini doğrula"
        const val GF_LOGIN_DASHBOARD_REMOVE_RESTRICTED_TRANSACTION_COMM_AREA_TEXT =  "bu cihazdan işlemlerine devam edebilmek için, hesabı senin kullandığına emin olmak istiyoruz"
        const val GF_LOGIN_DASHBOARD_REMOVE_RESTRICTED_TRANSACTION_COMM_AREA_BUTTON_TITLE =  "doğrula"
        const val GF_LOGIN_DASHBOARD_FACE_ID_COMM_AREA_HEADER =  "hızlı giriş için👇🏻"
        const val GF_LOGIN_DASHBOARD_FACE_ID_COMM_AREA_TEXT =  "giriş tercihini yüz tanıma/parmak izi olarak güncelle"
        const val GF_LOGIN_DASHBOARD_FACE_ID_COMM_AREA_BUTTON_TITLE =  "değiştir"


        // Loan Dashboard
        const val GF_LOAN_DASHBOARD_CREDIT_USABLE_LIMIT_TITLE =  "kullanılabilir kredi"
        const val GF_LOAN_DASHBOARD_CREDIT_INSTALLMENT_TITLE =  "taksit tutarı"
        const val GF_LOAN_DASHBOARD_CREDIT_INSTALLMENT_DAY_TITLE =  "taksit tarihi"
        const val GF_LOAN_INSTALLMENT_PAY_BUTTON_TITLE =  "taksit öde"

        const val GF_LOGIN_DASH_ACCOUNT_REMAINING_PRICE =  "bakiye"
        /**
         * The trailing space is part of the value, as with the rejection message above.
         */
        const val GF_LOGIN_DASH_ACCOUNT_LIMIT =  "acmeavans limiti "
        const val GF_LOGIN_DASH_BANK_LOGO_TEXT1 =  "bankacılık hizmeti"
        const val GF_LOGIN_DASH_BANK_LOGO_TEXT2 =  "tarafından verilmektedir"
        const val GF_LOGIN_DASH_ACCOUNT_TITLE =  "hesaplarım"
        const val GF_LOGIN_DASH_ACCOUNT_SHOWALL =  "tümünü gör"
        const val GF_LOGIN_DASH_ACCOUNT_SERVICE_ERROR_TEXT_TITLE =  "hesap bilgilerin yüklenemedi"

    }
}
