package com.dorvano.finance.gfcore

// Holds the default Turkish text values for the GF DOB screens.
object GFR {

    /**
     * The values are const vals, so each use site gets a copy of the text at compile time. Code
     * that reads these constants must be recompiled before an edited value shows up there.
     */
    object StringDefaultValues {
        /**
         * The escape pair is one UTF-16 surrogate pair for a single character. Keep both halves
         * together, because cutting between them leaves an invalid character.
         */
        const val GF_DOB_AFTER_GETIR_ORDER_CANCEL_SUBTITLE =
            "kurye ziyaretin iptal oldu \uD83D\uDE14"
        const val GF_DOB_AFTER_GETIR_ORDER_CANCEL_MESSAGE =
            "başvurunu hemen tamamla, kolaybank’ın tüm avantajlarından yararlanmaya başla!"
        const val GF_DOB_COMMON_CAMERA_PERMISSION =
            "kolayapp uygulaması kamerana erişmek istiyor"
        const val GF_DOB_COMMON_EXIT_BUTTON =
            "çıkış yap"
        const val GF_DOB_COMMON_BUTTON_NEXT =
            "devam et"
        const val GF_DOB_COMMON_CANCEL_BUTTON =
            "vazgeç"
        const val GF_DOB_COMMON_ACCOUNT_APPLICATION_HEADER_TITLE =
            "hesap başvurusu"
        const val GF_DOB_COMMON_CREDIT_CARD_APPLICATION_HEADER_TITLE =
            "kredi kartı başvurusu"
        const val GF_DOB_COMMON_CONFIRM_BUTTON =
            "onayla"
        const val GF_DOB_CALL_CONTACT_CENTER =
            "kolaybank'ı ara"
        const val GF_DOB_CHECK_ENTERED_INFORMATION_MESSAGE =
            "bilgilerinden en az bir tanesini yanlış girdin. kontrol ederek tekrar deneyebilirsin."
        const val GF_DOB_CITYNAME_AND_DISTRICTNAME_NOT_FOUND =
            "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_CANNOT_CONTINUE_UNCORFIRMED_PHONE_NUMBER =
            "girmiş olduğun telefon numarası ile devam edemiyoruz. adına kayıtlı farklı bir telefon numarası ile tekrar başvurabilirsin."
        const val GF_DOB_APPLICATION_ALERT_ISB =
            "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_APPLICATION_GENERAL_FAILURE_MESSAGE =
            "başvuruna devam edemiyoruz. adres bilgini güncelleyerek başvuruda bulunabilirsin."

        const val GF_DOB_BIRTH_DATE_AND_TCKN_MISMATCH_MAX_ATTEMPT =
            "çok sayıda hatalı giriş yaptığın için işlemine devam edemiyoruz"
        const val GF_DOB_CITIZEN_STATUS_ISB =
            "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_CITIZEN_ID_AND_BIRTH_DATE_MISMATCHED_ISB =
            "bilgilerinden en az bir tanesini yanlış girdin. kontrol ettikten sonra tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_CALL_GETIR_COURIER_MESSAGE =
            "şu an kolayapp kuryesi çağıramıyoruz"
        const val GF_DOB_CANNOT_VALIDATE_MOBILE_PHONE_MESSAGE =
            "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz. farklı bir telefon numarası ile tekrar deneyebilirsin. mevcut numara ile başvuru yapabilmek için yeni kimlikli değilsen kimliğini değiştirebilir, cihazın nfc desteklemiyorsa nfc destekleyen bir cihazdan deneyebilirsin."
        const val GF_DOB_ANOTHER_PHONE_NUMBER_MESSAGE =
            "başka bir telefon ile aktif başvurun bulunduğu için giriş yapamazsın"
        const val GF_DOB_AGENT_IS_NOT_AVAILABLE =
            "müşteri temsilcimiz şu anda hizmet veremiyor, başvuruna kurye ile doğrulama yaparak devam edebilirsin"
        const val GF_DOB_AGENT_IS_NOT_AVAILABLE_BUTTON =
            "kurye ile devam et"
        const val GF_DOB_CANNOT_CONTINUE_APPLICATION_MESSAGE =
            "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_CANNOT_CONTINUE_APPLICATION_WITH_ENTERED_INFO_MESSAGE =
            "girdiğin numara ile başvuruna devam edemiyoruz. farklı bir numara ile tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_PROCESS_CUSTOMER_ACQUISITION_MESSAGE =
            "müşteri edinim işlemini gerçekleştiremiyoruz"
        const val GF_DOB_CANNOT_CONTINUE_IDENTITY_CARD =
            "kimliğin ile işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_CONTINUE_TRANSACTION_MESSAGE =
            "başvuruna devam edemiyoruz. adres bilgini güncelleyerek başvuruda bulunabilirsin."
        const val GF_DOB_CANNOT_CONTINUE_TRANSACTION_WITH_ENTERED_INFORMATION_MESSAGE =
            "girdiğin bilgiler ile işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_CONTINUE_TRANSACTION_WITH_ID_CARD_MESSAGE =
            "kimliğin ile işleme devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_CONTINUE_TRANSACTION_FOR_SECURITY_REASONS_SUBTITLE =
            "güvenliğin gereği işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_CANNOT_PROCEED_APPLICATION_MESSAGE =
            "Banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_CANNOT_COMPLETE_FACE_RECOGNITION_SUBTITLE =
            "yüz tanıma işlemini tamamlayamadık"
        const val GF_DOB_CANNOT_COMPLETE_FACE_RECOGNITION_MESSAGE =
            "aydınlık bir ortamda bulunduğundan ve yüzünde gözlük, maske gibi aksesuarların olmadığından emin olarak tekrar deneyebilirsin"
        const val GF_DOB_APSADDRESS_IS_EMPTY_ISB =
            "adres Paylaşım Sistemi’nde kayıtlı bir adresin bulunmadığı için başvuruna devam edemiyoruz. e-Devlet üzerinden bilgilerini kontrol edebilirsin"
        const val GF_DOB_CANNOT_VERIFY_ID_CARD_SUBTITLE =
            "kimliğini doğrulayamadık"
        const val GF_DOB_CARD_INFORMATION_READ_OUT =
            "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"

        const val GF_DOB_BLUE_CARD_ERROR =
            "başvuruna devam edebilmek için geçerli bir T.C. kimlik numarası girmelisin"
        /**
         * The double newline puts a blank line between the two sentences when this is shown as
         * plain text.
         */
        const val GF_DOB_CANNOT_CONNECT_AGENT =
            "müşteri temsilcilerimiz şu an hizmet veremiyor.\n\n09.00 dan sonra tekrar deneyebilirsin. "
        /**
         * These agent-unavailable texts differ in apostrophe style and in the form of address, so
         * a change to one does not carry over to the others.
         */
        const val GF_DOB_CANNOT_CONNECT_AGENT_BY_COURIER =
            "müşteri temsilcimiz şu an hizmet veremiyor, 09.00’dan sonra tekrar deneyebilirsiniz"
        const val GF_DOB_CANNOT_CONNECT_AGENT_CONTINUE_BY_COURIER =
            "müşteri temsilcimiz şu an hizmet veremiyor, 09.00'dan sonra tekrar deneyebilir veya şimdi kurye ile devam edebilirsin"
        const val GF_DOB_CANNOT_CONNECT_AGENT_FOR_LOGIN =
            "müşteri temsilcimiz şu an hizmet veremiyor. 09.00’dan sonra tekrar deneyebilirsiniz."

        /**
         * This holds a link rather than display text, so it must stay a complete address.
         */
        const val GF_DOB_CLARIFICATION_TEXT =
            "https://static.kolayapp.example/kvkk_tr.html"
        /**
         * The embedded newline fixes where the title breaks, whatever the width.
         */
        const val GF_DOB_BIOMETRIC_PERMISSION_TITLE =
            "3 dakika içinde\nkolaybanklı ol"
        const val GF_DOB_BIOMETRIC_PERMISSION_NEXT_BUTTON_TEXT =
            "devam et"
        const val GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_TITLE =
            "biyometrik veri onayı"
        /**
         * The underline comes from the <u> tag, which appears literally wherever the text is shown
         * without HTML parsing.
         */
        const val GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION =
            "biyometrik verilerimin uzaktan kimlik tespiti için <u>aydınlatma metni</u> kapsamında Demobank tarafından işlenmesine izin veriyorum"
        /**
         * This has the same text as the checkbox description above but is a separate constant, so
         * editing one leaves the other unchanged.
         */
        const val GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION_AND =
            "biyometrik verilerimin uzaktan kimlik tespiti için <u>aydınlatma metni</u> kapsamında Demobank tarafından işlenmesine izin veriyorum"
        /**
         * The link target sits in the single-quoted href. The single quotes let it live inside the
         * Kotlin double-quoted literal without escapes. Changing them to double quotes needs
         * escaping.
         */
        const val GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION_IOS =
            "biyometrik verilerimin uzaktan kimlik tespiti için <a href='demobank://clarification'>aydınlatma metni</a> kapsamında Demobank tarafından işlenmesine izin veriyorum"

        const val GF_DOB_AGREEMENT_SCREEN_STEPPER_TITLE =
            "sözleşme onayı"
        const val GF_DOB_AGREEMENT_SCREEN_STEPPER_DESCRIPTION =
            "devam etmek için sözleşmeleri onayla"
        const val GF_DOB_CARD_SAVE_CARD_MASTERPASS_TITLE =
            "masterpass’e kaydet"

        /**
         * This is a relative asset path, not display text. Moving or renaming the image means
         * updating this value.
         */
        const val GF_DOB_APPLICATION_COMPLETED_COURIER_ICON =
            "statics/dob/applicationcompleted/courier.png"

        const val GF_DOB_AGENT_CONTINUE_WITH_COURIER_BUTTON =
            "kurye ile devam et"
        /**
         * The two waiting icons are separate files with numbered names. Each path has to keep
         * matching its own file.
         */
        const val GF_DOB_AGENT_WAITING_1_ICON =
            "statics/dob/agentwaitingicon1.png"
        const val GF_DOB_AGENT_WAITING_2_ICON =
            "statics/dob/agentwaitingicon2.png"
        const val GF_DOB_AGENT_ICON =
            "statics/dob/agenticon.png"
        const val GF_DOB_AGENT_TRY_COUNT_REACH_MAX_ERROR =
            "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_AGENT_KEEP_WAITING_BUTTON =
            "beklemeye devam et"
        const val GF_DOB_AGENT_EXISTED_CONTINUE_COURIER =
            "istersen kurye ile devam ederek işlemlerini tamamlayabilirsin"

        const val GF_DOB_CARD_DELIVERED_IN_MINUTES =
            "kartını dakikalar içinde kapına getirebiliriz"

        const val GF_DOB_CANCELLED_APPLICATION_SCREEN_TITLE =
            "başvurun iptal edildi"
        const val GF_DOB_CANCELLED_APPLICATION_SCREEN_DESCRIPTION =
            "kolaybank’ın ayrıcalıklarla dolu dünyasını yeniden keşfedebilirsin"
        const val GF_DOB_CANCELLED_APPLICATION_SCREEN_NEW_PRODUCT_BUTTON =
            "yeni ürün başvurusu"
        /**
         * There is one confirmation title per product type, and all of them share the single
         * description and button below.
         */
        const val GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_ACCOUNT =
            "hesap başvurunu iptal etmek istediğine emin misin?"
        const val GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_CREDIT_CARD =
            "kredi kartı başvurunu iptal etmek istediğine emin misin?"
        const val GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_LOAN =
            "kredi başvurunu iptal etmek istediğine emin misin?"
        const val GF_DOB_CANCEL_APPLICATION_DRAWER_DESCRIPTION =
            "dilediğin zaman tekrar başvuru yapabilirsin"
        const val GF_DOB_CANCEL_APPLICATION_DRAWER_CANCEL_APPLICATION_BUTTON =
            "başvurumu iptal et"

        const val GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_INFO = "kredi başvurunu tamamlayarak onaylanmış kredini hemen hesabına geçirebilirsin"
        /**
         * The limit amount goes where %@ stands, right after the currency sign. Whatever fills in
         * the amount has to find this exact token, so reword around it without touching it.
         */
        const val GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_LIMIT_INFO = "₺%@ onaylanmış kredini hemen hesabına aktar!"
        const val GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_CONTINUE_BUTTON = "kredi başvurusuna devam et"


        const val GF_DOB_ADD_VISITING_ADDRESS =
            "ziyaret adresi ekle"
        const val GF_DOB_ADD_DELIVERY_ADDRESS =
            "teslimat adresi ekle"
        const val GF_DOB_ADD_ADDRESS_SCREEN_HEADER =
            "yeni adres ekle"
        /**
         * The trailing asterisk is part of the placeholder text itself.
         */
        const val GF_DOB_ADD_ADDRESS_FORM_NEIGHBORHOOD_PLACEHOLDER =
            "mahalle, cadde, sokak *"
        const val GF_DOB_ADD_ADDRESS_FORM_BUILDING_PLACEHOLDER =
            "bina no *"
        const val GF_DOB_ADD_ADDRESS_FORM_FLAT_PLACEHOLDER =
            "daire no *"
        const val GF_DOB_ADD_ADDRESS_FORM_FLOOR_PLACEHOLDER =
            "kat *"
        const val GF_DOB_ADD_ADDRESS_FORM_CHANGE_ADDRESS_BUTTON =
            "değiştir"
        const val GF_DOB_ADD_ADDRESS_FORM_CHANGE_ADDRESS_INFO =
            "siparişler haritadaki konuma teslim edilir, ancak yine de tam adresine ihtiyacımız var"
        /**
         * The parenthesised example is part of the placeholder and is shown as written.
         */
        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_NAME_PLACEHOLDER =
            "adres başlığı (Annemin Evi vs.)"
        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_OTHER_LABEL =
            "diğer"
        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_WORK_LABEL =
            "iş"
        const val GF_DOB_ADD_ADDRESS_FORM_SAVE_BUTTON =
            "kaydet"
        const val GF_DOB_ADD_ADDRESS_FORM_SCREEN_HEADER =
            "yeni adres ekle"
        const val GF_DOB_ADD_ADDRESS_MAP_LOCATE_TOOLTIP =
            "şu anki konumunu seçebilirsin"
        const val GF_DOB_ADD_ADDRESS_MAP_PIN_TOOLTIP =
            "pini hareket ettirmek için ekranı kaydır"
        const val GF_DOB_ADD_ADDRESS_MAP_SEARCH_PLACEHOLDER =
            "cadde ya da sokağını ara"
        const val GF_DOB_ADD_ADDRESS_MAP_UPPER_INFO =
            "arama yap ya da pini adresine getir"

        const val GF_DOB_ADD_DIFFERENT_EMAIL_MESSAGE =
            "dilersen farklı bir e-posta adresi ekleyebilirsin"
        const val GF_DOB_ALREADY_ADDED_EMAIL_MESSAGE =
            "bu e-posta adresi daha önce eklendi. farklı bir e-posta eklemelisin."
        const val GF_DOB_ALREADY_USED_EMAIL =
            "girdiğin e-posta adresi ile işlemine devam edemiyoruz. farklı bir e-posta ile deneyebilirsin."

        /**
         * The line ends in the same surrogate pair as the cancel subtitle, and the two halves must
         * stay adjacent.
         */
        const val GF_DOB_BNPL_SCREEN_TITLE =
            "kolaytaksit başvurunu olumlu sonuçlandıramadık ama...\uD83D\uDE14"
        const val GF_DOB_BNPL_SCREEN_MESSAGE =
            "istersen müşteri olma akışına devam edebilirsin"
        const val GF_DOB_BNPL_PRIMARY_BUTTON =
            "kolaybank’lı olmaya devam et"
        const val GF_DOB_BNPL_SECONDARY_BUTTON =
            "kolayapp ana sayfası’na git"

        const val GF_DOB_AGREEMENTS_INFO_TITLE =
            "kolaybank’ı kullanmak için sözleşme ekranına yönlendiriliyorsun..."
        const val GF_DOB_AGREEMENTS_INFO_DETAIL =
            ""

        /**
         * The debit and credit card messages differ only in the card word, so an edit made to one
         * usually belongs in the other as well.
         */
        const val GF_DOB_AGT_DEBIT_CARD_SUCCES_MESSAGE =
            "hesap kartın adresine teslim edilecek"
        const val GF_DOB_AGT_CREDIT_CARD_SUCCES_MESSAGE =
            "kredi kartın adresine teslim edilecek"
        const val GF_DOB_AGT_MOF_SUCCES_MESSAGE =
            "kimliğini doğrulamak için adresine geleceğiz"

        const val GF_DOB_CLEAR_ALL_DATA =
            "Kullanıcı verilerini temizle"

    }
}
