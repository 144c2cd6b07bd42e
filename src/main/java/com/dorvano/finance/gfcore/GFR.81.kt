package com.dorvano.finance.gfcore

/**
 * Compile-time string constants, grouped under StringDefaultValues. Kotlin inlines const val
 * values into every caller, so changing one takes effect only after its callers are recompiled.
 */
object GFR {

    object StringDefaultValues {
        /**
         * Empty by default. Any visible text for this key must come from somewhere other than this
         * constant.
         */
        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_INFOBOX = ""
        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_SECOND_TOOLTIP =
            "bu masrafa ek olarak, aracılık eden ve alıcı bankalar işlem tutarına göre değişen masraflar tahsil edebilir"
        const val GF_PRODUCT_SERVICE_FEES_MONEY_TRANSFER_SECTION = "para transferi"
        const val GF_PRODUCT_SERVICE_FEES_PAYMENTS_SECTION = "ödemeler"
        const val GF_PROFILE_HEADER = "profil"
        const val GF_PROFILE_QUICK_ACTIONS = "kısayollar"
        const val GF_PROFILE_OTHER_ACTIONS = "tüm işlemler"
        const val GF_PROFILE_ADDRESS_CONTACT_SELECT_TITLE = "iletişim adresini seç"
        const val GF_PROFILE_ADDRESS_CONTACT_TITLE = "iletişim adresim"
        const val GF_PROFILE_ADDRESS_CONTACT_UPDATE = "iletişim adresimi güncelle"
        const val GF_PROFILE_ADDRESS_OTHER_TITLE = "diğer adreslerim"
        const val GF_PROFILE_ADDRESS_SUCCESS_SUBTITLE = "iletişim adresin değiştirildi"
        const val GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_MESSAGE = "uygulamadan çıkış yaptığında tanımlı cihaz bilgilerin silinecektir"
        const val GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_SUBTITLE = "cep telefonu numaranı güncellemek için uygulamadan çıkış yapman gerekiyor"
        const val GF_PROFILE_INFO_HEADER = "bilgilerim"
        /**
         * %@ marks where a value goes in. java.util.Formatter has no @ conversion, so
         * String.format cannot fill this in as written.
         */
        const val GF_PROFILE_INFO_CUSTOMER_NUMBER = "müşteri no: %@"
        const val GF_PROFILE_INFO_PHONE = "cep telefonu numarası"
        const val GF_PROFILE_INFO_EMAIL = "e-posta adresi"
        const val GF_PROFILE_INFO_ADDRESS = "adres"
        const val GF_PROFILE_INFO_CONTACT_PERMISSION = "iletişim tercihlerini görüntüle"
        const val GF_PROFILE_INFO_CONTACT_EMAIL = "iletişim e-posta adresi"
        /**
         * Same text as GF_PROFILE_INFO_CONTACT_PERMISSION, so a button and a row can show
         * identical labels.
         */
        const val GF_PROFILE_INFO_BUTTON = "iletişim tercihlerini görüntüle"
        /**
         * Same text as GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_MESSAGE, kept as a separate
         * constant.
         */
        const val GF_PROFILE_INFO_CHANGE_PHONE_MESSAGE = "uygulamadan çıkış yaptığında tanımlı cihaz bilgilerin silinecektir"
        /**
         * Same text as GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_SUBTITLE, kept as a separate
         * constant.
         */
        const val GF_PROFILE_INFO_CHANGE_PHONE_SUBTITLE = "cep telefonu numaranı güncellemek için uygulamadan çıkış yapman gerekiyor"
        const val GF_PROFILE_SETTINGS_BUTTON = "güvenlik ayarlarına dön"
        const val GF_PROFILE_LOGOUT = "çıkış"
        /**
         * Empty by default, unlike GF_PROFILE_LOGOUT_SUBTITLE, which carries the logout question.
         */
        const val  GF_PROFILE_LOGOUT_MESSAGE = ""
        const val  GF_PROFILE_LOGOUT_SUBTITLE = "çıkış yapmak istediğine emin misin?"
        const val GF_PROFILE_GETIR_MONEY = "lumocoin"
        /**
         * Same %@ placeholder as the customer number text. The value is placed before the coin
         * name.
         */
        const val GF_PROFILE_GETIRMONEY_INFO = "1 ay içinde en fazla %@ lumocoin kazanabilirsin"
        const val GF_REMOVE_RESTRICTED_TRANSACTION = "işlem kısıtı kaldır"
        const val GF_REGISTER_LOGIN_TOUCHID = "touch id kullanarak giriş yapabilirsin"
        const val GF_REGISTER_SMSOTP_INFO_HEADER = "parolamı unuttum"
        const val GF_REGISTER_SMSOTP_INFO_SUBTITLE = "parola yenileme talebini aldık"
        const val GF_REGISTER_SMSOTP_INFO_TITLE =
            "ilk adım olarak lumobank’ta kayıtlı cep telefonu numarana tek kullanımlık bir doğrulama kodu göndereceğiz"
        /**
         * The "3 adımda" step count is fixed text and must be edited by hand if the flow changes.
         */
        const val GF_REGISTER_SMSOTP_INFO_REQUEST_TITLE = "parolanı 3 adımda güncelleyebilirsin"
        /**
         * Identical to GF_REGISTER_SMSOTP_INFO_TITLE. The two keys can diverge independently.
         */
        const val GF_REGISTER_SMSOTP_INFO_MESSAGE =
            "ilk adım olarak lumobank’ta kayıtlı cep telefonu numarana tek kullanımlık bir doğrulama kodu göndereceğiz"
        const val GF_REGISTER_SMSOTP_INFO_CONTINUE = "doğrulama kodu gönder"
        /**
         * These quota messages share one text but each has its own constant. Editing one leaves
         * the others unchanged.
         */
        const val GF_QUOTA_ACCOUNT_OPEN_ERROR_MESSAGE =
            "güvenliğin için bu işleme erişimin geçici süreliğine durdurulmuştur. iletişim merkezini arayarak talep oluşturabilirsin"
        const val GF_QUOTA_ACCOUNT_CLOSE_ERROR_MESSAGE =
            "güvenliğin için bu işleme erişimin geçici süreliğine durdurulmuştur. iletişim merkezini arayarak talep oluşturabilirsin"
        const val GF_QUOTA_CARD_ERROR_MESSAGE =
            "güvenliğin için bu işleme erişimin geçici süreliğine durdurulmuştur. iletişim merkezini arayarak talep oluşturabilirsin"
        const val GF_QUOTA_GW_ERROR_MESSAGE =
            "güvenliğin için lumobank'a erişimin geçici süreliğine durdurulmuştur"
        const val GF_QUOTA_MONEY_TRANSFER_ERROR_MESSAGE =
            "güvenliğin için bu işleme erişimin geçici süreliğine durdurulmuştur. iletişim merkezini arayarak talep oluşturabilirsin"
        const val GF_RL_GENERAL_SESSION_EXPIRED_DIALOG_TITLE = "oturumun sona erdi"
        const val GF_RL_GENERAL_SESSION_EXPIRED_DIALOG_MESSAGE =
            "devam etmek için tekrar giriş yapabilirsin"
        const val GF_RL_GENERAL_BUTTON_RELOGIN = "giriş yap"
        const val GF_RL_GENERAL_BUTTON_QUIT = "vazgeç"
        const val GF_RL_GENERAL_BUTTON_CALL_CENTER = "lumobank iletişim merkezi"
        const val GF_RL_LOGIN_CANCEL_BUTTON = "vazgeç"
        const val GF_RL_LOGIN_CONTINUE_GF_APP_BUTTON = "lumobank’a git"
        const val GF_RL_LOGIN_CONTINUE_GF_APP_MESSAGE = "işlemine devam etmek için lumobank uygulamasına girmelisin."
        /**
         * Most SEAL error texts below repeat the same generic sentence. Only the PIN, timeout,
         * security and block entries differ, so check which key a screen uses before editing
         * shared-looking text.
         */
        const val GF_SEAL_LOGIN_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_ACTIVATION_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_REGISTER_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_DOCUMENTSIGN_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_GENERAL_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_PINCHANGERESULT_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_PINFAILED_ERROR_MSG =
            "bir sorun oluştu. tekrar deneyebilirsin."
        const val GF_SEAL_PINTIMEOUT_ERROR_MSG =
            "sana ayrılan sürede işlem yapmadığın için tekrar deneyebilirsin"
        const val GF_SEAL_AGREEMENT_TIMEOUT_ERROR =
            "sana ayrılan sürede işlem yapmadın. tekrar giriş yaparak sözleşmelerini onaylayabilirsin"
        const val GF_SEAL_TRANSACTIONAUTHORIZATION_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_SECURITY_CANNOT_CONTINUE_TRANSACTION_MESSAGE =
            "cihazında riskli uygulama tespit edildiği için bu cihazdan girişini geçici olarak durdurduk. fabrika ayarlarına geri dönerek veya lisanslı bir antivirüs ile cihazını güvenli hale getirdikten sonra tekrar giriş yapabilirsin"
        const val GF_SEAL_SECURITY_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_UNAUTHORIZED_ERROR_SUBTITLE = "yetki hatası"
        const val GF_SEAL_UNAUTHORIZED_ERROR_MSG =
            "işlemini şu an gerçekleştiremiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_SEAL_GETPIN_BUTON = "parolamı unuttum"
        const val GF_SEAL_PININVALID_ERROR_SUBTITLE =
            "lumobank parolanı hatalı girdin. işlemine devam etmek için parolanı tekrar girmelisin."
        /**
         * The count of 3 is plain text. Nothing in this file derives it.
         */
        const val GF_SEAL_PINPREVIOUSLYUSED_ERROR_SUBTITLE =
            "lumobank parolan, son 3 parolandan farklı olmalı. farklı bir parola girmelisin."
        const val GF_SEAL_UNREGISTER_PININVALID_ERROR_SUBTITLE =
            "bilgilerinden en az bir tanesini yanlış girdin. bilgilerini kontrol ederek tekrar deneyebilirsin. parolanı hatırlamıyorsan 'parolamı unuttum' adımından yeni parolanı belirleyebilirsin."
        const val GF_SEAL_PINBLOCKED_ERROR_SUBTITLE =
            "lumobank hesabın blokelendi. parolanı değiştirerek lumobank hesabına giriş yapabilirsin."
        const val GF_SEAL_SIMBLOCK_PINBLOCKED_ERROR_SUBTITLE =
            "lumobank hesabın blokelendi. işlemine canlı destek ile devam edebilirsin."
        const val GF_SEAL_LOGIN_ACTIVATION_REDUCTION_MSG =
            "çok sayıda hatalı deneme yaptın, devam etmek için tekrar giriş yapabilirsin"

        // Search
        const val GF_SEARCH_ACTIONS = "işlemler"
        const val GF_SEARCH_DOCUMENTS_PASSBOOK_OPTION_HEADER = "şubeden hesap hareketleri dökümü al"
        const val GF_SEARCH_DOCUMENTS_PASSBOOK_OPTION_SUBTEXT = "şubeden hesap hareketleri dökümünü teslim alabilirsin"

        //Component
        const val GF_SEARCH_COMPONENT_COMMUNICATION_CENTER_BUTTON_LABEL = "lumobank iletişim merkezi"
        /**
         * The number is display text only. Nothing here parses or dials it.
         */
        const val GF_SEARCH_COMPONENT_COMMUNICATION_CENTER_BUTTON_DESCRIPTION = "0 (555) 000 00 00"
        const val GF_SEARCH_COMPONENT_SUGGESTION_TITLE = "öneriler"
        const val GF_SEARCH_COMPONENT_SEARCH_HISTORY_TITLE = "arama geçmişi"
        const val GF_SEARCH_COMPONENT_SEE_MORE = "daha fazla gör"
        const val GF_SEARCH_COMPONENT_SEE_LESS = "daha az"
        const val GF_SEARCH_COMPONENT_ATM_TITLE = "yakındaki ücretsiz atm’ler"
        /**
         * Unlike the surrounding lower-case texts, this one keeps its capitalisation.
         */
        const val GF_SEARCH_COMPONENT_ATM_DESCRIPTION = "Akbank, Misalix"
        /**
         * %1.99 is a literal rate printed in the text, not a placeholder. Passing this string
         * through String.format would read it as a format specifier.
         */
        const val GF_SEARCH_1_99_CREDIT_CAMPAIGN = "12-16 mayıs arasında lumobanklı olanlara özel %1.99 faiz oranlı kredi kampanyası başladı!"
        /**
         * The \n forces a two-line title. Removing it changes the layout of the label.
         */
        const val GF_SEARCH_ATM_TITLE = "en yakın\natm'ler"
        /**
         * Also split over two lines with \n.
         */
        const val GF_SEARCH_CONTACT_TITLE = "lumobank\niletişim merkezi"
        const val GF_SEARCH_CONTACTLESS_FIRST_TX =
            "kartınla yapacağın ilk fiziksel işlemde kart şifreni kullanman gerekiyor. ilk şifreli işleminden sonra kartını temassız olarak kullanabilirsin."
        const val GF_SEARCH_DELETE = "temizle"

        // Categories
        const val GF_SEARCH_CATEGORY_ACCOUNT = "hesap"
        const val GF_SEARCH_CATEGORY_CALL_CENTER = "bilgi"
        const val GF_SEARCH_CATEGORY_CAMPAIGN = "kampanya"
        const val GF_SEARCH_CATEGORY_CARD = "kart"
        const val GF_SEARCH_CATEGORY_FX = "döviz"
        const val GF_SEARCH_CATEGORY_LOAN = "kredi"
        const val GF_SEARCH_CATEGORY_MONEYTRANSFER = "transfer"
        const val GF_SEARCH_CATEGORY_ORDER_TRACKING = "kurye"
        const val GF_SEARCH_CATEGORY_PAYMENT = "ödeme"
        const val GF_SEARCH_CATEGORY_PROFILE = "profil"
        const val GF_SEARCH_CATEGORY_REGISTERED_RECEIVER = "kayıtlı kişiler"
        const val GF_SEARCH_CATEGORY_TOGGLE = "kart ayarları"
        const val GF_SEARCH_CATEGORY_OTHER = "diğer"
        const val GF_SEARCH_CATEGORY_APPLICATION = "başvuru"
        const val GF_SEARCH_CATEGORY_KMH_LIMIT = "avans limiti"
        /**
         * Same text as GF_SEARCH_CATEGORY_CALL_CENTER. Two categories therefore show the same
         * label.
         */
        const val GF_SEARCH_CATEGORY_INFO = "bilgi"
        const val GF_SEARCH_CATEGORY_SOON = "yakında!"
        const val GF_SEARCH_CATEGORY_LIMIT = "işlem limitleri"
        const val GF_SEARCH_CATEGORY_RATE = "faiz oranları"
        const val GF_SEARCH_CATEGORY_GETIRMONEY = "lumocoin"
        const val GF_SEARCH_CATEGORY_FEE = "ücretler"
        const val GF_SEARCH_CATEGORY_SUGGESTION = "öneri"

        //Bnpl
        const val GF_SEARCH_BNPL_APPLICATION_TITLE = "lumokredi başvuru"
        const val GF_SEARCH_BNPL_DETAIL_TITLE = "lumokredi detay"
        const val GF_SEARCH_BNPL_TITLE_BNPL_STATEMENT = "ekstreyi görüntüle"
        const val GF_SEARCH_BNPL_SETTINGS_TITLE = "lumokredi ayarları"
        const val GF_SEARCH_BNPL_SETTINGS_EXTRACT_PREFERENCE_TITLE = "e-ekstre tercihleri"
        const val GF_SEARCH_BNPL_CHANGE_STATEMENT_DATE_TITLE = "ekstre tarihi değiştir"
        const val GF_SEARCH_BNPL_COLLECTION_PREFERENCE_TITLE = "borç ödeme tercihi"
        const val GF_SEARCH_BNPL_LIMIT_UPDATE_TITLE = "lumokredi limit güncelle"
        const val GF_SEARCH_BNPL_PAY_DEBT_TITLE = "borç öde"
        const val GF_SEARCH_ACC_TD_APPLICATION_TITLE = "vadeli hesap aç"

    }
}
