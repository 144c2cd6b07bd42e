package com.dorvano.finance.gfcore

/**
 * Every value below is a const val, so the Kotlin compiler copies the text into each place that
 * uses it. Callers in other compiled modules keep the old text until they are rebuilt.
 */
class GFR {

    // Default Turkish texts for the login, lottery, loyalty, courier and member-get-member screens.
    object StringDefaultValues {

        /*Login*/

        //Login Screen
        const val GF_LOGIN_TCKN_HINT = "T.C. kimlik numaram"
        const val GF_LOGIN_PHONE_HINT = "telefon numaram"
        const val GF_LOGIN_PIN_HINT = "parola"
        const val GF_LOGIN_UNREGISTER_MEMBER_TEXT = "getirfinans müşterisiyim"
        const val GF_LOGIN_MENU_MORE_BUTTON_TEXT = "daha fazla"
        const val GF_LOGIN_MENU_TITLE_TEXT = "yapabilecekler"

        //TCKN Verify Screen
        const val GF_LOGIN_TCKN_TITLE = "kişisel bilgiler"
        const val GF_LOGIN_TCKN_SUBTITLE = "T.C. kimlik numaranızı girmelisiniz"

        //Pin Verify Screen
        const val GF_LOGIN_UNREG_TITLE = "giriş yap"
        const val GF_LOGIN_UNREG_SUBTITLE = "T.C. kimlik numaran ve getirfinans parolanı girmelisin"
        const val GF_LOGIN_UNREG_TCKN_HINT = "T.C. kimlik numarası"
        const val GF_LOGIN_UNREG_TCKN_ERROR_MESSAGE = "geçerli bir T.C. kimlik numarası girmelisin"
        const val GF_LOGIN_UNREG_PIN_HINT = "parola"
        const val GF_LOGIN_WITHOUT_PASSWORD_EXPIRE =  "Parolanın geçerlilik süresi dolduğu için parola ile giriş yapıp parolanı güncelleyebilirsin."
        const val GF_LOGIN_UNREG_FORGOT_PASS_LINK = "girişte sorun yaşıyorum"
        const val GF_LOGIN_UNREG_APPLY_BUTTON = "getirfinanslı ol"

        //Captcha
        const val GF_LOGIN_UNREG_CAPTCHA_HINT = "onay kodu"
        /**
         * The 6 is fixed inside the text. The message is only accurate while the captcha length is
         * 6.
         */
        const val GF_LOGIN_UNREG_CAPTHACOUNT_ERROR_MESSAGE = "onay kodu 6 karakter olmalı"
        const val GF_LOGIN_UNREG_CAPTHA_SPACING_ERROR_MESSAGE = "onay kodu hatalı, boşluk bırakmadan tekrar deneyebilirsin"

        //sms/email timeOut screen
        const val GF_LOGIN_UNREG_SMS_TIMEOUT_TITLE      = "işleminin süresi doldu"
        const val GF_LOGIN_UNREG_SMS_TIMEOUT_SUBTITLE   = "işleminin süresi doldu. devam etmek için yeni bir doğrulama kodu isteyebilirsin."
        const val GF_LOGIN_UNREG_SMS_TIMEOUT_RETRY_CODE = "tekrar dene"
        const val GF_LOGIN_UNREG_SMS_REMAINING_TIME = "kalan süre"

        //forgot password screen
        const val GF_LOGIN_UNREG_FORGOT_PASS_HEADER = "parolamı unuttum"
        const val GF_LOGIN_UNREG_FORGOT_PASS_TITLE = "kişisel bilgiler"
        const val GF_LOGIN_UNREG_FORGOT_PASS_SUBTITLE = "kayıtlı T.C. kimlik numaran ve telefonun"
        const val GF_LOGIN_UNREG_FORGOT_PASS_PHONE_HINT = "telefon numarası"
        const val GF_LOGIN_UNREG_FORGOT_PASS_UNVERIFIED_INFO1 = "parolanı değiştirebilmek için kimliğini doğrulamamız gerekiyor"
        const val GF_LOGIN_UNREG_FORGOT_PASS_UNVERIFIED_INFO2 = "kuryelerimiz kimliğini doğrulayıp hesabın\u2028açıldıktan sonra getirfinans parolanı değiştirebilirsin.\n\naşağıdaki butona tıklayarak kimlik doğrulama ve teslimat sürecini takip edebilirsin."

        //Forgot Password Options
        const val GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS_HEADER = "nasıl yardımcı olabiliriz?"
        const val GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS1 = "getirfinans parolamı unuttum"
        const val GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS2 = "sim kartım bloke oldu"
        const val GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS3 = "telefon numaramı değiştirmek istiyorum"

        //Phone change
        const val GF_LOGIN_UNREG_PHONE_CHANGE_HEADER = "telefon numarası değiştirme"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_TITLE = "giriş bilgileri"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_TITLE1 = "iletişim bilgileri"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_SUBTITLE = "getirfinans\u2019ta kayıtlı bilgilerini girmelisin"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_SUBTITLE1 = "lütfen getirfinans\u2019taki mevcut telefon numaranı ve eklemek istediğin yeni telefon numarasını yaz"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_PHONE_HINT = "telefon numarası"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_VERIFY_SUBTITLE = "telefon numaranı güncellemek için son bir güvenlik adımı kaldı!"
        const val GF_LOGIN_UNREG_PHONE_CHANGE_VERIFY_MESSAGE = "telefon numaranı güncellemek için aşağıdaki doğrulama işlemlerinden biriyle devam etmen gerekiyor"
        /**
         * The trailing escape is one surrogate-pair character. It counts as 2 in String.length, so
         * cutting the string by index can split it.
         */
        const val GF_LOGIN_UNREG_PHONE_CHANGE_SUCCESS_SUBTITLE = "telefon numaran güncellendi \uD83C\uDF89"

        //FAST_ phone change
        const val GF_LOGIN_UNREG_CHANGE_PHONE_NUMBER_FAST_HEADER = "telefon numaranın değiştirilmesine\n bir adım kaldı!"
        const val GF_LOGIN_UNREG_CHANGE_PHONE_NUMBER_FAST_MESSAGE = "aşağıdaki hesaba herhangi bir tutarda para gönderip, telefon güncelleme işlemini tamamlayabilirsin"

        //Phone change Unsuccess Page
        const val GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_TITLE = "işlemine devam edemiyoruz"
        /**
         * The value ends with a space after the final sentence. Code that compares this text
         * exactly must keep that space.
         */
        const val GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_SUBTITLE = "verdiğin bilgilerle telefon numarası değiştirme işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için getirfinans iletişim merkezi\u2019ni arayabilirsin. "
        const val GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_CALL_CENTER_BUTTON = "getirfinans iletişim merkezi"

        //sim block
        const val GF_LOGIN_UNREG_SIMBLOCK_GFPIN_TITLE           = "getirfinans parolası"
        const val GF_LOGIN_UNREG_SIMBLOCK_GFPIN_SUBTITLE        = "getirfinans\u2019a giriş yaparken kullandığın parolayı girmelisin"
        const val GF_LOGIN_UNREG_SIMBLOCK_GFPIN_HINT            = "parola"
        const val GF_LOGIN_UNREG_SIMBLOCK_GFPIN_SUCCESSPAGE     = "sim kart bloken kalktı! \uD83C\uDF89"
        const val GF_LOGIN_UNREG_SIMBLOCK_GFPIN_SUCCESSPAGE_MESSAGE = "bilgilerin ile getirfinans\u2019a giriş yapabilirsin"
        const val GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE         = "sim kart bloke kaldır"
        const val GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE      = "kimliğini doğruladık!"
        const val GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE        = "sim kart blokeni kaldırmak için aşağıdaki seçeneklerden biri ile devam edebilirsin"
        const val GF_LOGIN_UNREG_SIMBLOCK_OPTIONS1              = "getirfinans parolası ile devam et"
        const val GF_LOGIN_UNREG_SIMBLOCK_OPTIONS2              = "kart şifresi ile devam et"
        const val GF_LOGIN_UNREG_SIMBLOCK_OPTIONS3              = "canlı desteğe bağlan"

        //FAST_ sim block
        const val GF_LOGIN_UNREG_SIM_CARD_BLOCK_FAST_HEADER     = "sim kart blokenin kaldırılmasına\n bir adım kaldı!"
        const val GF_LOGIN_UNREG_SIM_CARD_BLOCK_FAST_MESSAGE    = "aşağıdaki hesaba herhangi bir tutarda para gönderip, sim blokeni kaldırabilirsin"

        //Sim Block Success/UnSuccess Page
        const val GF_LOGIN_UNREG_SIM_BLOCK_OLD_IDENTITY_SUBTITLE = "işlemine devam edemiyoruz"
        const val GF_LOGIN_UNREG_SIM_BLOCK_OLD_IDENTITY_MESSAGE = "verdiğin bilgilerle sim kart bloke kaldırma işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için getirfinans iletişim merkezi\u2019ni arayabilirsin."

        //phone number old identity
        const val GF_LOGIN_UNREG_PHONE_NUMBER_OLD_IDENTITY_MESSAGE = "verdiğin bilgilerle telefon numarası güncelleme işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için getirfinans iletişim merkezi\u2019ni arayabilirsin."

        //forgot password
        const val GF_LOGIN_UNREG_FORGOT_PASSWORD_FAST_HEADER = "parolanı belirlemene\n bir adım kaldı!"
        const val GF_LOGIN_UNREG_FORGOT_PASSWORD_FAST_MESSAGE = "aşağıdaki hesaba herhangi bir tutarda para gönderip, parola yenileme işlemini tamamlayabilirsin"
        /**
         * This value also ends with a trailing space, unlike the otherwise matching messages for
         * sim block and phone number.
         */
        const val GF_LOGIN_UNREG_FORGOT_PASSWORD_OLD_IDENTITY_MESSAGE = "verdiğin bilgilerle parola güncelleme işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için getirfinans iletişim merkezi\u2019ni arayabilirsin. "

        /*GlobalStrings*/
        const val GF_LOGIN_WELCOMING_PAGE_SHORTCUT_CAMPAIGN = "kampanyalar"
        const val GF_LOGIN_WELCOMING_PAGE_SHORTCUT_FX = "kurlar"
        const val GF_LOGIN_WELCOMING_PAGE_SHORTCUT_SIMULATION = "hesapla"


        /*Lottery*/
        const val GF_LOTTERY_CONFIRM_COMPANY_TEXT           = "alıcı kurum"
        const val GF_LOTTERY_CONFIRM_SENDER_ACCOUNT_TEXT    = "gönderen"
        /**
         * The trailing space means a fee appended directly after the colon is still separated from
         * it.
         */
        const val GF_LOTTERY_CONFIRM_FEE_TEXT               = "işlem ücreti: "
        /**
         * %@ is not a valid java.util.Formatter conversion, so String.format on this text throws
         * UnknownFormatConversionException. The placeholder has to be replaced as plain text
         * before the string is shown.
         */
        const val GF_LOTTERY_LAST_AMOUNT_TEXT               = "son gönderdiğim tutar ₺%@"
        /**
         * $@ is not a Kotlin string template because @ cannot start an identifier, so the value
         * holds a literal "$@". The <b> tags show up as literal text unless the string is rendered
         * as HTML.
         */
        const val GF_LOTTERY_MIN_AMOUNT_INLINE_ERROR        = "en düşük <b>$@</b> gönderebilirsin"
        const val GF_LOTTERY_FEE_MESSAGE_TEXT               = "getirfinans'a ödenecek işlem ücreti: <b>$@</b>"
        const val GF_LOTTERY_ACCOUNT_PICKER_HEADER          = "gönderen"
        const val GF_LOTTERY_FAST_PAYMENT_SUCCESS_HOME_PAGE_BUTTON_TEXT         = "ana sayfaya git"
        const val GF_LOTTERY_FAST_PAYMENT_SUCCESS_PAYMENT_DASHBOARD_BUTTON_TEXT = "ödemelere git"
        const val GF_LOTTERY_FAST_PAYMENT_SUCCESS_DEKONT_BUTTON_TEXT            = "dekont görüntüle"
        const val GF_LOTTERY_DEPT_INQUIRY_INVOICE_AMOUNT_TEXT = "gönderilecek tutar"

        /*Loyalty*/
        //bitaksi
        const val GF_LOYALTY_BITAKSI_ACCOUNT_KEY_TITLE      = "bitaksi"
        const val GF_LOYALTY_BITAKSI_ACCOUNT_KEY_SUBTITLE   = "bitaksi getirpara kullanımını yönetebilirsin"
        const val GF_LOYALTY_BITAKSI_ERROR_MASSAGE_BOX_TITTLE = "işlemine devam edemiyoruz"
        const val GF_LOYALTY_BITAKSI_ERROR_MASSAGE_BOX_SUBTITTLE = "bitaksi uygulaması üzerinden getirpara tanımını yapabilirsin"
        const val GF_LOYALTY_BITAKSI_ERROR_MASSAGE_BOX_BUTTON = "tamam"

        //n11
        const val GF_LOYALTY_N11_ACCOUNT_KEY_TITLE      = "n11"
        const val GF_LOYALTY_N11_ACCOUNT_KEY_SUBTITLE   = "n11 getirpara kullanımını yönetebilirsin"
        const val GF_LOYALTY_N11_BITAKSI_MASSAGE_BOX = "n11 ve bitaksi'de getirpara tercihi yapacağın hesabın bulunmamaktadır"
        const val GF_LOYALTY_N11_ERROR_MASSAGE_BOX_BUTTON = "tamam"
        const val GF_LOYALTY_N11_ERROR_MASSAGE_BOX_SUBTITTLE = "n11 uygulaması üzerinden getirpara tanımını yapabilirsin"
        const val GF_LOYALTY_N11_ERROR_MASSAGE_BOX_TITTLE = "işlemine devam edemiyoruz"

        /*Member Get Member Strings*/
        const val GF_MEMBER_GET_MEMBER_HEADER = "arkadaşını getir"
        const val GF_MEMBER_GET_MEMBER_HOW_TO_EARN = "nasıl kazanırım?"
        const val GF_MEMBER_GET_MEMBER_DETAIL_STEP1 = "arkadaşınla kodu paylaş"
        /**
         * The quoted screen and field names are escaped \" inside the literal and wrapped in <b>,
         * so this string needs HTML rendering.
         */
        const val GF_MEMBER_GET_MEMBER_DETAIL_STEP2 = "arkadaşın müşteri olurken paylaştığın kodu sms doğrulaması sonrasında gelen <b>\"kişisel bilgiler\"</b> ekranında <b>\"davet kodum var\"</b> alanına girmeli"
        /**
         * 5 friends × ₺500 = ₺2.500, written with the Turkish thousands dot. If the per-friend
         * amount or the friend count changes, the total in the same sentence must change too. The
         * escape at the end is a surrogate pair, so String.length counts it as 2 characters.
         */
        const val GF_MEMBER_GET_MEMBER_DETAIL_STEP3 = "arkadaşın müşteri olunca <b>ikiniz de</b> ₺500 getirpara kazanırsınız. 5 arkadaşınla toplam <b>₺2.500 getirpara</b> senin! \uD83E\uDD73"
        const val GF_MEMBER_GET_MEMBER_EARN_SECTION_TEXT1 = "arkadaşınla kod paylaş, kazanmaya başla!"
        const val GF_MEMBER_GET_MEMBER_ACTIVE_NOT_FOUND_TITLE = "güncel bir kampanya bulunmuyor \uD83D\uDE14"
        const val GF_MEMBER_GET_MEMBER_ACTIVE_NOT_FOUND_SUBTITLE = "arkadaşını getir kampanyalarını görmek için tekrar gel"
        const val GF_MEMBER_GET_MEMBER_ACTIVE_NOT_FOUND_GO_TO_CAMPAIGNS = "diğer kampanyaları keşfet"

        /*Cannot Create getir order Messages*/
        const val GF_MD_CANNOT_CREATE_THIRD_PARTY_ORDER = "işlemini gerçekleştiremiyoruz, tekrar deneyebilirsin"
        /**
         * This name differs from the next one only by the underscore in THIRD_PARTY vs THIRDPARTY,
         * and the two hold different texts.
         */
        const val GF_MD_CANNOT_CREATE_THIRD_PARTY_ORDER_TRYAGAIN_LATER = "işlemini şu an gerçekleştiremiyoruz, daha sonra tekrar deneyebilirsin"
        const val GF_MD_CANNOT_CREATE_THIRDPARTY_ORDER_TRYAGAIN_LATER = "daha sonra dene"
        const val GF_MD_CANNOT_CREATE_GETIR_ORDER_MESSAGE   = "dilersen daha sonra deneyebilir ya da anlaşmalı kurye firması ile devam edebilirsin"
        /**
         * The text is identical to GF_MD_CANNOT_CREATE_THIRDPARTY_ORDER_TRYAGAIN_LATER. Editing
         * one does not change the other.
         */
        const val GF_MD_CANNOT_CREATE_GETIR_ORDER_TRY_AGAIN_LATER   = "daha sonra dene"
        const val GF_MD_CANNOT_CREATE_GETIR_ORDER_TITLE     = "sana getir kuryesi ile gelemiyoruz"
        const val GF_MD_CANNOT_CREATE_GETIR_ORDER_BLOCKED   = "işlemini şu an gerçekleştiremiyoruz"
        const val GF_MD_CANNOT_CREATE_GETIR_ORDER_TECHNICAL_ERROR   = "işlemini şu an gerçekleştiremedik, daha sonra tekrar deneyebilirsin"

        /*Modal Data*/
        const val GF_MD_CONTINUE_WITH_GETIR_COURIER         = "getir kuryesi ile devam et"
        const val GF_MD_CONTINUE_WITH_THIRD_PARTY_COURIER   = "anlaşmalı kurye ile devam et"

        // TIME INFO
        const val GF_MD_ISTANBUL_INSIDE_DELIVERY_TIME              = "3-4 gün"
        const val GF_MD_ISTANBUL_OUTSIDE_DELIVERY_TIME               = "6-7 gün"
    }
}
