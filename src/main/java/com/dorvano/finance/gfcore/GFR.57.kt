package com.dorvano.finance.gfcore

// Default text values of the onboarding screens.
class GFR {
    /**
     * const vals are inlined into every caller when it compiles, so editing a value here only
     * reaches code that is rebuilt against it.
     */
    object StringDefaultValues {
        const val GF_DOB_IDENTITY_INFO_BIRTHDAY_INPUT_PLACEHOLDER: String = "doğum tarihi (gg/aa/yyyy)"
        /**
         * The same consent text, with the bank's name, appears in other constants below. Those
         * copies are separate, so a wording change has to be made in each one.
         */
        const val GF_DOB_IDENTITY_INFO_CONSENT_TEXT: String = "kişisel verilerimin, getirfinans ürün limitlerinin belirlenmesi için getir, getirfinans ve Misalix aydınlatma metinlerindeki amaçlarla işlenmesine ve aktarılmasına izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_GETIR_ACCOUNT_TEXT: String = "getir üyeliğime bağlı iletişim bilgilerimin getirfinans hesabım için kullanılmasına izin veriyorum"
        /**
         * The _AND_TEXT and _IOS_TEXT pairs hold the same sentence. This one only underlines the
         * link words with <u>, while the IOS variant wraps them in <a href> anchors.
         */
        const val GF_DOB_IDENTITY_INFO_GETIRFINANS_CLARIFICATION_AND_TEXT: String = "kişisel verilerinin işlenmesine ilişkin <u>getir</u>, <u>getirfinans</u> ve <u>Misalix aydınlatma metinlerini</u> inceleyebilirsin"
        /**
         * The three anchors differ only by URL scheme, so anything reading them has to tell the
         * documents apart by scheme.
         */
        const val GF_DOB_IDENTITY_INFO_GETIRFINANS_CLARIFICATION_IOS_TEXT: String = "kişisel verilerinin işlenmesine ilişkin <a href='getir://clarification'>getir</a>, <a href='getirfinans://clarification'>getirfinans</a> ve <a href='fibabank://clarification'>Misalix aydınlatma metinlerini</a> inceleyebilirsin"
        const val GF_DOB_IDENTITY_INFO_GETIRFINANS_ISBANK_CLARIFICATION_AND_TEXT: String = "kişisel verilerinin işlenmesine ilişkin <u>getir</u>, <u>getirfinans</u> ve <u>İş Bankası Aydınlatma Metinlerini</u> inceleyebilirsiniz"
        const val GF_DOB_IDENTITY_INFO_GETIRFINANS_ISBANK_CLARIFICATION_IOS_TEXT: String = "kişisel verilerinin işlenmesine ilişkin <a href='getir://clarification'>getir</a>, <a href='getirfinans://clarification'>getirfinans</a> ve <a href='isbank://clarification'>İş Bankası Aydınlatma Metinlerini</a> inceleyebilirsiniz"
        /**
         * The underlined words must match the anchor text in the IOS variant below, or the two
         * platforms highlight different words.
         */
        const val GF_DOB_IDENTITY_INFO_FIBA_CLARIFICATION_AND_TEXT: String = "kişisel verilerimin, Misalix kampanya ve pazarlama süreçlerinin yürütülmesi için <u>Misalix açık rıza metnindeki</u> amaçlarla işlenmesine ve aktarılmasına izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_FIBA_CLARIFICATION_IOS_TEXT: String = "kişisel verilerimin, Misalix kampanya ve pazarlama süreçlerinin yürütülmesi için <a href='fibabankkvkk://clarification'>Misalix açık rıza metnindeki</a> amaçlarla işlenmesine ve aktarılmasına izin veriyorum"
        const val GF_DOB_IDENTITY_INFO_FIBA_MERNIS_MESSAGE: String = "yurt içinde kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. e-devlet \"adres bilgilerim\" menüsünden adres bilgini güncelleyebilirsin."
        const val GF_DOB_IDENTITY_INFO_BIRTHDAY_UNDER_AGE_ERROR: String = "müşteri olmak için 18 yaşını doldurmuş olman gerekiyor"
        const val GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR: String = "geçerli bir doğum tarihi girmelisin"
        /**
         * This has the same wording as the Fiba clarification text above, but without markup, so
         * nothing in it is underlined or linked.
         */
        const val GF_DOB_IDENTITY_INFO_FIBABANK_CLARIFICATION_AND_TEXT: String = "kişisel verilerimin, Misalix kampanya ve pazarlama süreçlerinin yürütülmesi için Misalix açık rıza metnindeki amaçlarla işlenmesine ve aktarılmasına izin veriyorum"
        /**
         * Several error keys below share this exact text but stay separate constants, so each one
         * can change on its own.
         */
        const val GF_DOB_FLOW_COULD_NOT_CREATE_ISB: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        /**
         * The explicit \n forces the title to break at this point rather than where the layout
         * wraps it.
         */
        const val GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TITLE = "getir üyeliğinin olmadığını fark\nettik"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TEXT = "getirpara gibi daha birçok avantajdan yararlanmak için getir üyeliği açabilirsin"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_CHECKBOX_LABEL = "getir’in bana özel kampanya, tanıtım ve fırsatlarından haberdar olmak istiyorum"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_TERMS_OF_USE_TEXT = "üye olmakla kullanım koşullarını onaylamış oluyorsun"
        /**
         * This appears word for word inside the terms-of-use text above. If you edit one without
         * the other, this no longer matches any substring of it.
         */
        const val GF_DOB_GETIR_ACCOUNT_OPENING_TERMS_OF_USE_SPAN_TEXT = "kullanım koşullarını"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_TERMS_OF_USE_IOS_TEXT = "üye olarak <a href='terms://'>kullanım koşullarını</a> onaylamış oluyorsun"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_CLARIFICATION_TEXT = "kişisel verilerine dair aydınlatma metni için tıkla"
        /**
         * This must stay a verbatim substring of the clarification text above.
         */
        const val GF_DOB_GETIR_ACCOUNT_OPENING_CLARIFICATION_SPAN_TEXT = "tıkla"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_CLARIFICATION_IOS_TEXT = "kişisel verilerine dair aydınlatma metni için <a href='clarification://'>tıkla</a>"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_NEW_ACCOUNT_SCREEN_TITLE = "getir üyeliğin oluşturuldu \uD83C\uDF89"
        const val GF_DOB_GETIR_ACCOUNT_OPENING_NEW_ACCOUNT_SCREEN_DESCRIPTION = "getirfinans başvuruna\nkaldığın yerden devam edebilirsin"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_DESCRIPTION_TITLE = "getir’deki telefon numaran da bu telefon numarasıyla güncellenecek"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_DESCRIPTION_TEXT = "getir’deki telefon numaran da bu telefon numarasıyla güncellenecek. devam etmek ister misin?"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_UPDATE_BUTTON = "güncelle"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_WITHOUT_UPDATE_BUTTON = "güncellemeden devam et"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_SUCCESS_DESCRIPTION_TITLE = "getir’deki telefon numaran başarıyla güncellendi"
        const val GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_SUCCESS_DESCRIPTION_TEXT = "getirfinans ile kazanacağın getirpara’ları tüm getir alışverişlerinde kullanabilirsin"
        const val GF_DOB_GETIR_ACCOUNT_LINK_SCREEN_TITLE = "getir hesabın getirfinans hesabınla eşleşti"
        const val GF_DOB_GETIR_ACCOUNT_LINK_DESCRIPTION_TEXT = "getirfinans ile kazanacağın getirpara’ları\ntüm getir alışverişlerinde kullanabilirsin"
        /**
         * This is a relative asset path, not a URL, and it carries no host or scheme.
         */
        const val GF_DOB_FIRST_STORY_ICON = "statics/dob/firststory.png"
        const val GF_DOB_GAIN_GETIR_PARA_ICON = "statics/dob/gaingetirparaicon.png"
        const val GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_EMAIL_INPUT_PLACEHOLDER = "e-posta adresi"
        const val GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_LASTNAME_INPUT_PLACEHOLDER = "soyad"
        const val GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_NAME_INPUT_PLACEHOLDER = "ad"
        /**
         * The minimum of 3 is written into the text itself, so it does not follow any length rule
         * changed in code.
         */
        const val GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_NAME_SURNAME_INPUT_ERROR_MESSAGE = "3 karakterden az olamaz"
        /**
         * %@ is a placeholder that Java's String.format does not accept, so it has to be replaced
         * by plain text substitution. The <br> and <b> tags mean this string is meant to be
         * rendered as HTML.
         */
        const val GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_PHONE_DESCRIPTION = "üye olma işlemlerine bu telefon<br>numarası ile devam edilecektir<br><b>%@</b>"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_IDENTITY_BACK = "kimliğinin arka yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştirdikten sonra fotoğrafını çek"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_IDENTITY_FRONT = "kimliğinin ön yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştirdikten sonra fotoğrafını çek"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_CANCEL = "vazgeç"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS = "ayarlara git"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_DESCRIPTION = "işlemine devam edebilmek için kamera izni vermen gerekiyor"
        const val GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_TITLE = "kimlik fotoğrafı"
        const val GF_DOB_IDENTITY_CARD_SCAN_ICON = "statics/dob/identitycardscan.png"
        const val GF_DOB_EXPIRED_ID_CARD_ISB = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_EXPIRED_ID_CARD_MESSAGE = "kimlik kartının son kullanma tarihi geçtiği için başvuruna devam edemiyoruz"
        const val GF_DOB_FACE_RECOGNITION_ICON = "statics/dob/facerecognition.png"
        const val GF_DOB_FAST_BUTTON = "giriş yap"
        const val GF_DOB_FAST_COMPANY_HEADER = "alıcı adı"
        const val GF_DOB_FAST_COMPANY_USER_NAME = "örnek yazılım ltd. şti."
        const val GF_DOB_FAST_IBAN = "TR00 0000 0000 0000 0000 0000 00"
        const val GF_DOB_FAST_INFO = "gönderdiğin tutar işlem sonrasında hesabına iade edilecek"
        const val GF_DOB_FAST_FAIL_RESULT_SUBTITLE = "dilersen daha sonra tekrar deneyebilirsin."
        const val GF_DOB_FAST_FAIL_RESULT_TITLE = "üzgünüz, başvurunu tamamlayamadık"
        const val GF_DOB_FAST_GROUPTITLE = "hesap bilgilerimiz"
        const val GF_DOB_FAST_SCREEN_DESCRIPTION = "aşağıdaki hesaba herhangi bir tutarda para gönderip, müşteri olma işlemini tamamlayabilirsin"
        const val GF_DOB_FAST_SCREEN_TITLE = "son bir adım kaldı!"
        const val GF_DOB_FAST_SUCCESS_RESULT_SUBTITLE = "getirfinans’ı kullanmak için artık hazırsın"
        const val GF_DOB_FAST_SUCCESS_RESULT_TITLE = "başvurun tamamlandı \uD83C\uDF89"
        /**
         * The limit of 5 is written into the message, so changing the allowed country count also
         * means editing this text.
         */
        const val GF_DOB_FATCA_CRS_MAX_COUNTRY_LIMIT_MESSAGE = "en fazla 5 ülkenin bilgilerini girebilirsin"
        const val GF_DOB_FINALIZE_CIRCUIT_BREAKER_ERROR: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_FRAUD_ALERT_ISB: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_GAIPLIK_ERROR: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_GENERAL_ERROR: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_GENERAL_FAILURE_MESSAGE = "işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_GENERAL_BUTTON_TRYAGAIN = "tekrar dene"
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_TITLE = "başvurun tamamlandı \uD83C\uDF89"
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_DESCRIPTION = "kartını teslim etmek için adresine geliyoruz"
        /**
         * The %@ placeholder is expected to receive the number of minutes, and "dk." follows it
         * literally.
         */
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_GETIR_ESTIMATED_TIME = "tahmini varış süresi <b>%@ dk."
        /**
         * Same as above, but the value is a count of days.
         */
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_THIRD_PARTY_ESTIMATED_TIME = "tahmini varış süresi <b>%@ gün"
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_ESTIMATED_TIME_ARRIVAL_LABEL = "tahmini varış süresi %@"
        const val GF_DOB_GENERAL_APPLICATION_SUCCESS_LIVE_TRACKING_BUTTON = "canlı takip"
        const val GF_DOB_GENERATE_TOKEN_FAILED: String = "token oluşturulamadı"
        const val GF_DOB_GETIR_AGREEMENT_TITLE = "sözleşme onayı"
        const val GF_DOB_GETIR_CREDIT_CARD_SUCCES_MESSAGE = "kredi kartını teslim etmek için adresine geliyoruz"
        const val GF_DOB_GETIR_DEBIT_CARD_SUCCES_MESSAGE = "hesap kartını teslim etmek için adresine geliyoruz"
        const val GF_DOB_GETIR_LOGO_ICON = "statics/dob/getirlogo.png"
        const val GF_DOB_GETIR_MOF_SUCCES_MESSAGE = "kimliğini doğrulamak için adresine geliyoruz!"
        const val GF_DOB_GOTO_HOME_PAGE = "getirfinans ana sayfasına git"
        const val GF_DOB_GUARDIAN_STATUS_ISB: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_EXIT_WITH_VIDEO_AGENT_PHYSICAL_CARD_PRIMARY = "görüntülü görüşme ile devam et"
        const val GF_DOB_EXIT_WITH_VIDEO_AGENT_VIRTUAL_CARD_PRIMARY = "görüntülü görüşme ile devam et"
        const val GF_DOB_EXIT_WITH_VIDEO_AGENT_PHYSICAL_CARD_TITLE = "başvurunu “görüntülü görüşme” ile kurye beklemeden tamamlayabilir, sanal kartını hemen kullanabilirsin"
        const val GF_DOB_EXIT_WITH_VIDEO_AGENT_VIRTUAL_CARD_TITLE = "başvurunu görüntülü görüşme ile kurye beklemeden tamamlayabilir, sanal kartını hemen kullanabilirsin"
        const val GF_DOB_FIBABANK_COMMUNICATION_ETK_CHECKBOX_DESCRIPTION = "<b>Misalix</b>’nın kampanya, tanıtım ve fırsatlarından haberdar olmak için ticari elektronik ileti gönderilmesini onaylıyorum."
        const val GF_DOB_GETIR_ACCOUNT_OPENING_SCREEN_TITLE = "hesap açılışı"
        const val GF_DOB_EXIST_CLOSE_CUSTOMER_FRAUD = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_EXIT_WITH_VIDEO_AGENT_PHYSICAL_CARD_DESC = "müşteri olduktan sonra\u00a0<b>fiziksel kart</b>\u00a0başvurusu yapabilirsin"
    }
}
