package com.dorvano.finance.gfcore

// Holds the nested StringDefaultValues object, which declares default Turkish text constants for the finance screens.
class GFR {

    /**
     * Every member is a const val, which Kotlin inlines into each use site at compile time.
     * Changing a value takes effect only in code recompiled against the new value.
     */
    object StringDefaultValues {
        const val GF_DASH_FX_SLIDE_UP_TITLE = "yatırımlarını çeşitlendir"
        const val GF_DASH_FX_SLIDE_UP_SUBTITLE = "avantajlı döviz kurlarına göz at 👀"
        const val GF_DASH_FX_5_24_SLIDE_UP_TITLE = "akşamları bile iyi kurlar\u00a0⏰"
        /**
         * Same non-breaking space as the title, so the trailing emoji never starts a line on its
         * own.
         */
        const val GF_DASH_FX_5_24_SLIDE_UP_SUBTITLE = "hafta içi her saat döviz işlemlerini avantajlı kurlarla yap\u00a0🚀"
        const val GF_DASH_LOAN_SLIDE_UP_TITLE = "iyi faizli kredi için zil çaldı 🔔"
        const val GF_DASH_LOAN_SLIDE_UP_SUBTITLE = "500.000 TL'ye kadar krediye başvur, nakit ihtiyacını erteleme!"
        const val GF_DASH_MESSAGEBOX_ONBOARDING_ICECREAM_CAMPAIGN_SUBTITLE = "bu hafta dondurmalar kuryembank'tan!"
        const val GF_DASH_MESSAGEBOX_ONBOARDING_ICECREAM_CAMPAIGN_MESSAGE = "pazartesi sabahı bildirimle sana gelecek kodu kullanarak kuryem'de 7 gün boyunca her gün, bir siparişinde istediğin dondurmayı 1 TL'ye alabilirsin. kod için kuryembank gelen kutunu kontrol etmeyi unutma \u2709\ufe0f"
        const val GF_DASH_MESSAGEBOX_FX_PROMOTION_INFO_CAMPAIGN_MESSAGE = "hafta içi her saat döviz ve kıymetli maden işlemlerini canlı ve avantajlı kurlarla yap 🤩"
        const val GF_DASH_MESSAGEBOX_FIRST_LOGIN_LOAN_CAMPAIGN_SUBTITLE = "hoş geldin!"
        const val GF_DASH_MESSAGEBOX_FIRST_LOGIN_LOAN_CAMPAIGN_MESSAGE = "%2,49 faizli kredi fırsatını yakaladın\ud83d\udd7a\ud83c\udffb\navantajlı faiz oranı ile kredi başvurunu <b>yarın 12.00'den</b> sonra yapabilirsin\nkampanyan tanımlandığında bilgi vereceğiz"
        const val GF_DASH_MESSAGEBOX_PUBLIC_TRANSPORT_GETIRMONEY_SUBTITLE = "hesap kartınla toplu taşıma harcamana %20 kuryempara kazan 🚌"
        const val GF_DASH_MESSAGEBOX_PUBLIC_TRANSPORT_GETIRMONEY_MESSAGE = "ulaşım kartına para yükle veya doğrudan hesap kartını kullan. şehir içi yolculuklarında kuryempara fırsatını kaçırma!"
        const val GF_DASH_MESSAGEBOX_TIMEDEPOSIT_SUBTITLE = "₺500.000 üzeri birikimlerinizi 32 günlük vadeli hesapta %43 faiz oranıyla kazanın"
        const val GF_DASH_MESSAGEBOX_TIMEDEPOSIT_USD_TL_SUBTITLE = "vade beklemeden kazan"
        const val GF_DASH_MESSAGEBOX_TIMEDEPOSIT_USD_TL_MESSAGE = "TL ve USD birikimlerini iyi faiz oranlarıyla günlük değerlendir!"

        const val GF_DASHBOARD_PRODUCTS_HEADER = "ürünler"
        const val GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE = "hesap"
        const val GF_DASHBOARD_PRODUCT_CREDIT_CARD_TITLE = "kredi kartı"
        const val GF_DASHBOARD_PRODUCT_BNPL_TITLE = "kuryemsonraöde"
        const val GF_DASHBOARD_PRODUCT_LOAN_TITLE = "kredi"
        const val GF_DASHBOARD_PRODUCT_VIRTUAL_CARD_TITLE = "sanal kredi kartı"

        /**
         * These three texts are separate constants with equal values. Editing one leaves the other
         * two unchanged.
         */
        const val GF_DASHBOARD_CARD_ERROR_TEXT = "yüklenemedi"
        const val GF_DASHBOARD_LOAN_ERROR_TEXT = "yüklenemedi"
        const val GF_DASHBOARD_ACCOUNT_ERROR_TEXT = "yüklenemedi"
        /**
         * Contains an HTML <b> tag. A view that shows plain text will display the tag characters
         * literally.
         */
        const val GF_DASHBOARD_BIRTHDAY_MESSAGEBOX_MESSAGE = "<b>ay boyunca</b> konser, sinema, tiyatro ve kozmetik harcamalarında %20 kuryempara kazanmanın keyfini çıkar"
        const val GF_DASHBOARD_BIRTHDAY_MESSAGEBOX_SUBTITLE = "doğum günü kutlamaları başlasın 🎉"

        const val GF_DASHBOARD_SHOW_FX_BUTTON_TEXT = "avantajlı kurları görüntüle"

        const val GF_DASHBOARD_TRACKING_PAGE_HEADER = "takip sayfası"
        const val GF_DASHBOARD_TRACKING_CARD_TITLE = "teslimat durumu"
        /**
         * Mixes <br> and <b> tags, so the line break and bold only appear when the text is
         * rendered as HTML.
         */
        const val GF_DASHBOARD_PRODUCT_ACCOUNT_OFFER_TITLE = "her gün<br><b>kazandıran hesap</b>"

        const val GF_CUSTOMER_VERIFIED_EMAIL_ANOTHER_USER_MESSAGE = "bu e-posta adresi ile işleminize devam edemiyoruz"
        const val GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_LINK_MESSAGE = "kuryembank’ta kazandığın kuryempara’nı, yeni verdiğin numaraya kayıtlı kuryem hesabında kullanabilirsin."
        const val GF_CUST_UPDATE_PHONE_NMB_ERROR = "girdiğin bilgiler ile işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin"
        const val GF_CUSTOMER_TRAP_EMAIL = "girdiğin e-posta adresi ile işlemine devam edemiyoruz. işlemine devam edebilmek ve detaylı bilgi alabilmek için kuryembank iletişim merkezi’ni arayabilirsin."
        const val GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_SUBTITLE = "kuryembank’daki telefon numaranla birlikte kuryem hesabının telefon numarası da değişecek"
        const val GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_MESSAGE = "kuryembank’a ekleyeceğin yeni telefon numarası, kuryem hesabında da kayıtlı telefon numarası olarak kaydedilecek. onaylıyor musun?"
        const val GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_LINK_SUBTITLE = "kuryembank hesabın, verdiğin yeni telefon numarasının kayıtlı olduğu kuryem hesabıyla eşleştirilecek"

        const val GF_CUSTOMER_FRAUD_USER_EMAIL_ENTRY = "girdiğin e-posta adresi ile işlemine devam edemiyoruz"
        const val GF_CUSTOMER_EMAIL_OTP_TIMEOUT_MESSAGE = "işleminin süresi doldu. devam etmek için yeni bir doğrulama kodu isteyebilirsin."
        const val GF_CUSTOMER_CANNOT_DELETE_EMAIL_ADDRESS_MESSAGE = "hesabına tanımlı başka e-posta adresi olmadığı için silemiyoruz"
        const val GF_CUSTOMER_CANNOT_DELETE_CONTACT_EMAIL_ADDRESS_MESSAGE = "bu e-posta adresini silmek için iletişim tercihi olarak farklı bir e-posta adresi seçmelisin"

        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_DOES_NOT_SUPPORT_NFC_SUBTITLE = "telefonunda nfc özelliği olmadığı için işlemine devam edemiyoruz"
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_DOES_NOT_SUPPORT_NFC_MESSAGE = "istersen farklı bir telefonla tekrar deneyebilirsin"
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_REACHED_MAX_NFC_COUNT_MESSAGE = "kimlik kartı okutma işlemin tamamlanamadığı için işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_OLD_IDENTITY_MESSAGE = "yeni çipli kimlik kartın olmadığı için işlemine devam edemiyoruz"
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_REACHED_MAX_FACEMATCH_COUNT_MESSAGE = "çok fazla hatalı işlem yaptığın için daha sonra tekrar deneyebilirsin"
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_SIM_BLOCKED_MESSAGE =
            "sim kartın blokeli olduğu için işlemine devam edemiyoruz. sim kartındaki blokeyi kaldırdıktan sonra işlemine devam edebilirsin."
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_UNBLOCK_SIM_CARD_BUTTON = "sim kart blokeni kaldır"
        const val GF_CUSTOMER_UPDATE_PHONE_NUMBER_RETURN_MAIN_PAGE_BUTTON = "ana sayfaya git"


        const val GF_DASHBOARD_TUTORIAL_ACCOUNT_TITLE = "hesabın hazır!"
        const val GF_DASHBOARD_TUTORIAL_ACCOUNT_SUBTITLE = "kredi kartının parmağının ucunda, harcamalarının kontrolü sende. işte kredi kartı dünyası... 🤩"
        const val GF_DASHBOARD_TUTORIAL_CARD_TITLE = "kartın hazır!"
        const val GF_DASHBOARD_TUTORIAL_CARD_SUBTITLE = "kredi kartının parmağının ucunda, harcamalarının kontrolü sende. işte kredi kartı dünyası... 🤩"
        const val GF_DASHBOARD_TUTORIAL_CARD_PROGRESS_TITLE = "harcama barı"
        const val GF_DASHBOARD_TUTORIAL_CARD_PROGRESS_SUBTITLE = "kredi kartının limitini harcama barı ile takip edebileceksin. sadece kredi kartında değil!! hesap kartında da! 😊"
        const val GF_DASHBOARD_TUTORIAL_CARD_SEEALL_TITLE = "tümünü gör"
        const val GF_DASHBOARD_TUTORIAL_CARD_SEEALL_SUBTITLE = "eğer birden fazla kredi kartın varsa diğer kartlarını burada görüntüleyebilirsin"
        const val GF_DASHBOARD_TUTORIAL_SHORTCUT_TITLE = "kısa yollar!"
        const val GF_DASHBOARD_TUTORIAL_SHORTCUT_SUBTITLE = "harcamalarını kolayca taksitlendirebileceğin fonksiyon elinin hemen altında!"
        const val GF_DASHBOARD_TUTORIAL_FXTRADING_TITLE = "döviz kurları!"
        const val GF_DASHBOARD_TUTORIAL_FXTRADING_SUBTITLE = "harcamalarını kolayca taksitlendirebileceğin fonksiyon elinin hemen altında!"


        const val GF_CAMP_COUPON_JUST_CLOSE = "kapat"
        const val GF_CAMP_COUPON_NOTIFY_ME = "bana hatırlat"
        const val GF_CAMP_COUPON_START_USING = "hemen başla"
        const val GF_CAMP_COUPON_NEVERMIND = "tamam"


        const val GF_DEBIT_CARD_INFO_TEXT_KEY = "adresine geldiğimizde kimliğini doğrulayabilmemiz için T.C. kimlik kartın yanında olmalı"


        /**
         * These are relative asset paths, not display text. They must match the stored file
         * locations character for character, including the directory name exactly as spelled here.
         */
        const val GF_DOB_ACCOUNT_DETAIL_1_ICON = "statics/dob/accountdeatil/icon1.png"
        const val GF_DOB_ACCOUNT_DETAIL_2_ICON = "statics/dob/accountdeatil/icon2.png"
        const val GF_DOB_ACCOUNT_DETAIL_3_ICON = "statics/dob/accountdeatil/icon3.png"

        const val GF_DOB_ACCOUNT_APPLICATION_DEBIT_CARD_ICON = "statics/dob/accountapplication/debitcard.png"
        const val GF_DOB_ACCOUNT_CARD_SELECTION = "hesap kart seçimi"
        const val GF_DOB_ACCOUNT_PHYSICAL_CARD_APP_TITLE = "fiziksel hesap kartı istiyorum"
        const val GF_DOB_ACCOUNT_PHYSICAL_CARD_APP_SUBTITLE = "hesaba bağlı banka kartı"
        const val GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_TITLE = "internet alışverişine aç"
        const val GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_SUBTITLE = "istediğin zaman ayarlardan kapatabilirsin"

        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_DESCRIPTION = "ücretsiz banka kartını kuryelerimiz adresine teslim edecek"
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_INFO_TEXT = "sanal hesap kartın hesabın ile birlikte açılacak.  kullanım koşullarına profil menüsünün içindeki belgelerim sayfasından ulaşabilirsin."
        /**
         * In a double-quoted Kotlin string, \' is just an apostrophe; the backslash does not reach
         * the displayed text. This variant carries its tap target in an HTML anchor, so it only
         * works where anchors are rendered and the link scheme is handled.
         */
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_INFO_IOS_TEXT = "sanal hesap kartın, hesabın ile birlikte açılacak. kullanımına dair detaylara <a href='ornekbank://virtualcard'>bilgilendirme metni</a>\'nden ulaşabilirsin."
        /**
         * Unlike the IOS text, this one has no anchor. The <u> tag only underlines the phrase, so
         * any tap action must be wired up outside the string.
         */
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_INFO_AND_TEXT = "sanal hesap kartın, hesabın ile birlikte açılacak. kullanımına dair detaylara <u>bilgilendirme metni</u>\'nden ulaşabilirsin."
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_PHYSICAL = "fiziksel hesap kartı (debit) istiyorum"
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_INTERNET_SHOPPING = "internet alışverişine aç"
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_MASTERPASS = "masterpass'e kaydet"
        const val GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_MASTERPASS_SUBTITLE = "kartını kuryem'de de kullanabilirsin"

        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_TITLE = "başvuruna devam etmek ister misin?"
        /**
         * The \' is an ordinary apostrophe in a double-quoted Kotlin string.
         */
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_DESCRIPTION = "başvurunu hemen tamamla, kuryembank\'ın tüm avantajlarından yararlanmaya başla!"
        const val GF_DOB_ACTIVE_APPLICATION_CONTINUE_BUTTON = "başvuruya devam et"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_CONTINUE_CREDIT_CARD_SCREEN_DESCRIPTION = "kredi kartı başvuruna devam edersen, yarım kalan hesap başvurun iptal edilecek"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_CONTINUE_LOAN_SCREEN_DESCRIPTION = "kredi başvuruna devam edersen, yarım kalan hesap başvurun iptal edilecek"

        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_TITLE = "aktif bir hesap başvurun var!"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_DESCRIPTION = "dilersen hesap başvuruna devam edebilir veya iptal edip yeni bir başvuru yapabilirsin"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_ACCOUNT_BUTTON = "hesaba başvur"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON = "krediye başvur"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON = "kredi kartına başvur"
        const val GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CANCEL_APPLICATION_BUTTON = "başvurumu iptal et"


    }
}
