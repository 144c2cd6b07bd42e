package com.dorvano.finance.gfcore

class GFR {

    /**
     * Every entry is a const val, so its value is copied into each caller when compiled. Changing
     * a text has no effect on a module until that module is rebuilt. Entries are read as
     * GFR.StringDefaultValues.NAME, and no GFR instance is needed.
     */
    object StringDefaultValues {

        //Login screen string values
        const val GF_LOGIN_FAST_TITLE = "parolan\u0131 belirlemene bir ad\u0131m kald\u0131!"
        const val GF_LOGIN_FAST_SUBTITLE = "a\u015fa\u011f\u0131daki hesaba herhangi bir tutarda para g\u00f6nderdikten sonra yeni parolan aktive edilecek"
        /**
         * This starts mid-sentence, so it is shown after another text rather than on its own. The
         * <b> tags need an HTML-aware renderer, or they show up as literal characters.
         */
        const val GF_LOGIN_FAST_TIME = "ile <b>5 g\u00fcn</b> i\u00e7inde tamamlaman gerekiyor"
        const val GF_LOGIN_FAST_INFO = "g\u00f6nderdi\u011fin tutar i\u015flem sonras\u0131nda hesab\u0131na iade edilecek"
        const val GF_LOGIN_FAST_GROUPTITLE = "hesap bilgilerimiz"
        const val GF_LOGIN_FAST_COMPANY_USER_NAME = "acme ltd."
        const val GF_LOGIN_FAST_IBAN = "TR00 0000 0000 0000 0000 0000 00"
        const val GF_LOGIN_FAST_BUTTON = "acme anasayfas\u0131na git"
        const val GF_LOGIN_FAST_COMPANY_HEADER = "al\u0131c\u0131 ad\u0131"
        const val GF_LOGIN_FAST_IBAN_HEADER = "iban bilgileri"

        //messageBox string values
        const val GF_LOGIN_MESSAGEBOX_CLOSE_BUTTON = "kapat"
        const val GF_LOGIN_MESSAGEBOX_DISCOVER_BUTTON = "ke\u015ffet"

        //LoginDashboard Screen string values
        const val GF_LOGIN_DASH_LAST_LOGIN_DATE = "son giri\u015f zaman\u0131"
        const val GF_LOGIN_DASH_UNSUCCESSFUL_LAST_LOGIN_DATE = "son ba\u015far\u0131s\u0131z giri\u015f zaman\u0131"
        const val GF_LOGIN_DASH_GENERAL_SERVICE_ERROR_TEXT = "y\u00fcklenemedi"
        const val GF_LOGIN_DASH_CARD_TITLE = "kartlar\u0131m"
        const val GF_LOGIN_DASH_CARD_SHOWALL = "t\u00fcm\u00fcn\u00fc g\u00f6r"
        const val GF_LOGIN_DASH_CARD_REMAINING_PRICE = "kullan\u0131labilir limit"
        /**
         * The trailing space is kept on purpose, so that the value appended after this label does
         * not run into it. Trimming it joins the two.
         */
        const val GF_LOGIN_DASH_CARD_LIMIT = "kredili mevduat limiti "
        const val GF_LOGIN_DASH_CARD_ACCOUNT_SERVICE_ERROR_TEXT_TITLE = "bilgilerin y\u00fcklenemedi"
        const val GF_LOGIN_DASH_CARD_SERVICE_ERROR_TEXT_TITLE = "kredi kart\u0131 bilgilerin y\u00fcklenemedi"
        const val GF_LOGIN_DASH_CARD_ACCOUNT_SERVICE_ERROR_TEXT_SUBTITLE = "tekrar deneyebilirsin"
        const val GF_LOGIN_DASH_FX_TITLE = "kurlar"
        const val GF_LOGIN_DASH_FX_SHOWALL = "t\u00fcm canl\u0131 kurlar"
        const val GF_LOGIN_DASH_FX_SERVICE_ERROR_TEXT = "y\u00fcklenemedi"
        const val GF_LOGIN_DASH_FX_SERVICE_ERROR_TEXT_TITLE = "d\u00f6viz ve k\u0131ymetli maden bilgileri y\u00fcklenemedi"
        const val GF_LOGIN_DASH_FX_BUY = "al"
        const val GF_LOGIN_DASH_FX_SELL = "sat"
        const val GF_LOGIN_DASH_CAMPAIGNS_TITLE = "teklifler"
        const val GF_LOGIN_DASH_CAMPAIGNS_SHOWALL = "t\u00fcm\u00fcn\u00fc g\u00f6r"
        const val GF_LOGIN_DASH_MISSING_INFO_ERROR_TEXT_TITLE = "bilgilerin y\u00fcklenemedi"
        const val GF_LOGIN_DASH_MISSING_INFO_ERROR_TEXT_SUBTITLE = "bilgilerini g\u00f6r\u00fcnt\u00fcleyebilmek i\u00e7in eksik evraklar\u0131n\u0131 tamamlamal\u0131s\u0131n"
        const val GF_LOGIN_DASH_SIM_CARD_BLOCK_MESSAGE_TITLE = "sim kart bloken var"
        const val GF_LOGIN_DASH_SIM_CARD_BLOCK_MESSAGE_SUBTITLE = "blokeni kald\u0131rarak i\u015flemlerine devam edebilirsin"
        const val GF_LOGIN_DASH_SIM_CARD_BLOCK_MESSAGE_BUTTON = "profile git"
        /**
         * Several screens hold the same text under their own keys, such as the close, calculate
         * and ok labels. Editing one key changes only its own screen, so a shared wording change
         * means touching every copy.
         */
        const val GF_LOGIN_DASH_MESSAGEBOX_CLOSE_BUTTON = "kapat"
        const val GF_LOGIN_DASH_MESSAGEBOX_REVIEW_BUTTON = "incele"
        const val GF_LOGIN_DASH_MESSAGEBOX_CALCULATE_BUTTON = "hesapla"
        const val GF_LOGIN_DASH_MESSAGEBOX_OK_BUTTON = "tamam"
        const val GF_LOGIN_DASH_FIRST_LOGIN_CREDIT_CAMPAIGN_APPLY_BUTTON = "ba\u015fvur"
        const val GF_LOGIN_DASH_FIRST_LOGIN_CREDIT_CAMPAIGN_CLOSE_BUTTON = "kapat"
        const val GF_LOGIN_DASH_FIRST_LOGIN_CAMPAIGN_CALCULATION_BUTTON = "hesapla"
        const val GF_LOGIN_DASH_FIRST_LOGIN_CAMPAIGN_CLOSE_BUTTON = "kapat"
        /**
         * The periods inside the amounts are thousands separators written into the text. Nothing
         * formats these numbers, so a locale change does not alter them.
         */
        const val GF_LOGIN_DASH_FIRST_LOGIN_CREDIT_CAMPAIGN_TITLE = "\u20ba75.000 ve \u00fczeri kredi kullan\u0131m\u0131na \u20ba1.000 acmepara hediye!"
        const val GF_LOGIN_DASH_FIRST_LOGIN_CREDIT_CAMPAIGN_SUBTITLE = "kampanya 14 Mart-15 Nisan 2025 tarihleri aras\u0131nda ge\u00e7erlidir."
        const val GF_LOGIN_DASH_FIRST_LOGIN_ACCOUNT_CAMPAIGN_TITLE = "acmebank'la her zaman iyi kazan!"
        const val GF_LOGIN_DASH_FIRST_LOGIN_ACCOUNT_CAMPAIGN_SUBTITLE = "hem TL hem de dolar hesab\u0131nda, g\u00fcnl\u00fck iyi faizle her zaman iyi kazan."
        const val GF_LOGIN_DASH_SLIDE_UP_LOAN_CAMPAIGN_TITLE = "%3,65 - %4,55 aras\u0131 faiz oranlar\u0131yla hemen krediye ba\u015fvur, \u00fcstelik tahsis \u00fccreti yok! \uD83E\uDD73"
        /**
         * The escapes include surrogate pairs, and one emoji takes two UTF-16 units. So length
         * counts more than the visible characters, and cutting the string between the two units
         * leaves a broken character.
         */
        const val GF_LOGIN_DASH_SLIDE_UP_LOTTERY_CAMPAIGN_TITLE = "lig heyecan\u0131 ba\u015fl\u0131yor \u26BD\uFE0F\uD83C\uDFC0"
        const val GF_LOGIN_DASH_SLIDE_UP_LOTTERY_CAMPAIGN_SUBTITLE = "10 farkl\u0131 \u015fans oyunlar\u0131 kurumuna 7/24 para g\u00f6nderebilirsin"
        const val GF_LOGIN_DASH_SLIDE_UP_OVERDRAFT_CAMPAIGN_TITLE = "%3,75 - %4,35 aras\u0131 indirimli faiz oranlar\u0131yla hemen krediye ba\u015fvur, \u00fcstelik tahsis \u00fccreti yok! \uD83E\uDD73"
        /**
         * The two %@ slots are not valid java.util.Formatter conversions, so String.format throws
         * on this text. The values have to go in by plain text replacement, in order, first slot
         * then second.
         */
        const val GF_LOGIN_DASH_SLIDE_UP_OVERDRAFT_CAMPAIGN_SUBTITLE = "%@%@ \u00f6n onayl\u0131 avans limitin haz\u0131r"
        const val GF_LOGIN_DASH_SLIDE_UP_CREDIT_CAMPAIGN_TITLE = "hesab\u0131na avans geldi"

        //FDS identity verification string values
        const val GF_LOGIN_FDS_SUCCESS_SUBTITLE = "kimli\u011fin do\u011fruland\u0131"
        const val GF_LOGIN_FDS_SUCCESS_MESSAGE = "i\u015flemlerine devam edebilirsin"
        const val GF_LOGIN_FDS_FAIL_SUBTITLE = "kimli\u011fini do\u011frulayamad\u0131k"
        const val GF_LOGIN_FDS_FAIL_MESSAGE = "i\u015flemini do\u011frulamak i\u00e7in yak\u0131n zamanda <b>000 00 00</b>\u2019den aranacaks\u0131n"
        const val GF_LOGIN_FDS_NFC_READ_HEADER = "kimli\u011fini okut"
        const val GF_LOGIN_FDS_NFC_READ_SUBTITLE = "g\u00fcvenlik ama\u00e7l\u0131 i\u015flem k\u0131s\u0131t\u0131n\u0131 kald\u0131rmak i\u00e7in kimli\u011fini yan\u0131na al"
        const val GF_LOGIN_FDS_NFC_READ_MESSAGE = "bir sonraki ad\u0131mda kimlik kart\u0131n\u0131 okutacaks\u0131n."
        const val GF_LOGIN_FDS_NFC_READ_BUTTON = "kimli\u011fim haz\u0131r"
        const val GF_LOGIN_FDS_NFC_PROBLEM_BUTTON = "kimli\u011fim yan\u0131mda de\u011fil"
        const val GF_LOGIN_FDS_RETRY_MESSAGE = "kimlik kart\u0131n okunamad\u0131. l\u00fctfen tekrar dene."

        //id verification string values
        const val GF_LOGIN_FSS_NFC_READ_HEADER = "kimli\u011fini okut"
        const val GF_LOGIN_FSS_NFC_READ_MESSAGE = "bir sonraki ad\u0131mda kimlik kart\u0131n\u0131 okutarak ayar\u0131n\u0131 g\u00fcncelleyebilirsin"
        const val GF_LOGIN_FSS_NFC_READ_BUTTON = "kimli\u011fim haz\u0131r"
        const val GF_LOGIN_FSS_NFC_PROBLEM_BUTTON = "kimli\u011fim yan\u0131mda de\u011fil"
        const val GF_LOGIN_FSS_NFC_TIMEOUT_SUBTITLE = "bir sorun mu ya\u015f\u0131yorsun?"
        const val GF_LOGIN_FSS_NFC_TIMEOUT_MESSAGE = "bir s\u00fcredir i\u015flem yapmad\u0131\u011f\u0131n\u0131 fark ettik. bir sorun mu ya\u015f\u0131yorsun?"
        const val GF_LOGIN_FSS_NFC_TIMEOUT_YES_BUTTON = "evet, sorun ya\u015f\u0131yorum"
        const val GF_LOGIN_FSS_NFC_TIMEOUT_NO_BUTTON = "hay\u0131r"
        const val GF_LOGIN_FSS_FAIL_SUBTITLE = "kimli\u011fini do\u011frulayamad\u0131k"
        /**
         * The \n only breaks the line when the text is shown as plain text. An HTML parser, which
         * the <b> tags call for, treats it as ordinary whitespace.
         */
        const val GF_LOGIN_FSS_FAIL_MESSAGE = "i\u015flemini do\u011frulamak i\u00e7in birazdan \n<b>000 00 00</b>\u2019den aranacaks\u0131n"
        const val GF_LOGIN_FSS_OK_BUTTON = "tamam"
        const val GF_LOGIN_FSS_QUIT_BUTTON = "vazge\u00e7"
        const val GF_LOGIN_FSS_IVN_HEADER = "\u00e7a\u011fr\u0131 merkezi aramas\u0131"
        const val GF_LOGIN_FSS_IVN_INFO_SUBTITLE = "\u015fu anda sana ula\u015famad\u0131k"
        const val GF_LOGIN_FSS_IVN_FAIL_MESSAGE = "dilersen tercihini g\u00fcncellemek i\u00e7in tekrar deneyebilirsin"

        //login kyc module string values
        const val GF_LOGIN_KYC_NFC_FAIL_TITLE = "kimli\u011fini nfc ile okuyamad\u0131k"
        const val GF_LOGIN_KYC_NFC_FAIL_MESSAGE = "kimlik kart\u0131n\u0131 kamera ile okutarak i\u015flemine devam edebilirsin"
        const val GF_LOGIN_KYC_NFC_FAIL_BUTTON_TEXT = "kimli\u011fimi kamerayla do\u011frula"
        const val GF_LOGIN_KYC_PROCESS_CANCEL_TITLE = "s\u00fcreci sonland\u0131rmak istedi\u011fine emin misin?"
        const val GF_LOGIN_KYC_PROBLEM_DRAWER_HEADER = "bir sorun mu ya\u015f\u0131yorsun?"
        const val GF_LOGIN_KYC_PROBLEM_DRAWER_MESSAGE = "bir s\u00fcredir i\u015flem yapmad\u0131\u011f\u0131n\u0131 fark ettik. bir sorun mu ya\u015f\u0131yorsun?"
        const val GF_LOGIN_KYC_PROBLEM_DRAWER_YES = "evet, sorun ya\u015f\u0131yorum"
        const val GF_LOGIN_KYC_VIDEO_CALL_START_FAILURE_TITLE = "temsilcimize ba\u011flan\u0131rken bir sorun olu\u015ftu"
        const val GF_LOGIN_KYC_VIDEO_CALL_START_FAILURE_MESSAGE = "i\u015flemine devam etmek i\u00e7in tekrar deneyebilirsin"
        const val GF_LOGIN_KYC_VIDEO_CALL_RESULT_TITLE = "bilgilerini kontrol ediyoruz"
        const val GF_LOGIN_KYC_VIDEO_CALL_RESULT_MESSAGE ="Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc vulputate libero et velit."
        const val GF_LOGIN_KYC_VIDEO_CALL_RESULT_WAITING = "l\u00fctfen bekle"
        const val GF_LOGIN_KYC_VIDEO_CANCEL_TITLE = "\u00fczg\u00fcn\u00fcz, kimli\u011fini do\u011frulayamad\u0131k"
        const val GF_LOGIN_KYC_VIDEO_CANCEL_MSG = "dilersen daha sonra tekrar deneyebilirsin"


        //login KYC permission string values
        const val GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_HEADER = "nfc izni"
        const val GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_MESSAGE = "devam edebilmek i\u00e7in cihaz\u0131n\u0131n nfc \u00f6zelli\u011fini aktif etmen gerekiyor"
        const val GF_LOGIN_KYC_CAMERA_PERMISSION_TITLE = "kamera izni"
        const val GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE = "kamera izni vermen gerekiyor"
        const val GF_LOGIN_KYC_MICROPHONE_PERMISSION_MESSAGE = "mikrofon izni vermen gerekiyor"

        //login Profile Contact us string values
        const val GF_LOGIN_PROFILE_CONTACTUS = "bize ula\u015f\u0131n"
        const val GF_LOGIN_PROFILE_CONTACTUS_MENU_ITEM_CALL_GF = "acmebank ileti\u015fim merkezini ara"
        const val GF_LOGIN_PROFILE_CONTACTUS_MENU_ITEM_INFO_CALL_GF = "bizi arayarak her konuda destek alabilirsin"
        const val GF_LOGIN_PROFILE_CONTACTUS_MENU_ITEM_WRITETOUS = "bize yaz, sana ula\u015fal\u0131m"
        const val GF_LOGIN_PROFILE_CONTACTUS_HEADER = "bize ula\u015f\u0131n"
        const val GF_LOGIN_PROFILE_CONTACTUS_SMS = "sms"
        const val GF_LOGIN_PROFILE_CONTACTUS_TOPIC = "hangi konu i\u00e7in bize ula\u015f\u0131yorsun?"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_ACC = "hesap"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_CAMPAIGN = "kampanya"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_CARD = "kart"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_CREDIT = "kredi"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_MOBILE_APP = "mobil uygulama"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL_TOPIC_OTHER_BANKING_TRANSACTIONS = "di\u011fer bankac\u0131l\u0131k i\u015flemleri ( para transferi, \u00f6demeler, d\u00f6viz i\u015flemleri vb.)"
        const val GF_LOGIN_PROFILE_CONTACTUS_RETURN_CHANNEL = "d\u00f6n\u00fc\u015f kanal\u0131"
        const val GF_LOGIN_PROFILE_CONTACTUS_PHONE = "telefon"
        const val GF_LOGIN_PROFILE_CONTACTUS_EMAIL = "e-mail"
        const val GF_LOGIN_PROFILE_CONTACTUS_EMAIL_NOT_VALID_ERROR_MESSAGE = "e-posta adresine g\u00f6nderece\u011fimiz tek kullan\u0131ml\u0131k \u015fifre ile e-postan\u0131 do\u011frulad\u0131ktan sonra bize yazabilirsin"
        const val GF_LOGIN_PROFILE_CONTACTUS_EMAIL_NOT_VALID_ERROR_MESSAGE_BUTTON1 = "e-posta adresini do\u011frula"
        const val GF_LOGIN_PROFILE_CONTACTUS_EMAIL_NOT_VALID_ERROR_MESSAGE_BUTTON2 = "vazge\u00e7"
        const val GF_LOGIN_PROFILE_CONTACTUS_MESSAGE = "mesaj\u0131n"
        /**
         * The minimum of 15 characters stated here is only text. It must be kept equal to the
         * length limit the message check actually enforces, or users see a rule that is not
         * applied.
         */
        const val GF_LOGIN_PROFILE_CONTACTUS_MESSAGE_VALIDATION = "mesaj alan\u0131na en az 15 karakter girmelisin"
        const val GF_LOGIN_PROFILE_CONTACTUS_SEND_BUTTON = "g\u00f6nder"
        const val GF_LOGIN_PROFILE_CONTACTUS_SUCCESS_MESSAGE = "mesaj\u0131n g\u00f6nderildi"
        const val GF_LOGIN_PROFILE_CONTACTUS_SUCCESS_BUTTON1 = "profile git"
        const val GF_LOGIN_PROFILE_CONTACTUS_SUCCESS_BUTTON2 = "ana sayfaya git"
    }
}
