package com.dorvano.finance.gfcore

/**
 * GFR has no members besides the nested object, so it only serves as a namespace. Callers reach
 * values as GFR.StringDefaultValues.NAME.
 */
class GFR {

    // Default string constants for the login and profile screens.
    object StringDefaultValues {


        /**
         * These are const val, so their values are inlined where they are used. Changing a value
         * requires recompiling every module that reads it.
         */
        const val GF_LOGIN_PROFILE_SETTINGS_APPLICATION_ABOUT_GETIRFINANS = "getirfinans hakkında"


        const val GF_LOGIN_REG_EXPIRE_PASS_PIN_HEADER = "parola yenile"


        /**
         * Each time-of-day greeting pairs with its own WELCOME_MESSAGE constant. The morning and
         * day welcome lines hold the same text but are separate constants, so each must be edited
         * on its own.
         */
        const val GF_LOGIN_REG_MORNING_MESSAGE = "günaydın"
        const val GF_LOGIN_REG_MORNING_WELCOME_MESSAGE = "getirfinans’a hoş geldin ☀️"

        const val GF_LOGIN_REG_GOOD_DAY_MESSAGE = "iyi günler"
        const val GF_LOGIN_REG_GOOD_DAY_WELCOME_MESSAGE = "getirfinans’a hoş geldin ☀️"

        const val GF_LOGIN_REG_GOOD_EVENING_MESSAGE = "iyi akşamlar"
        const val GF_LOGIN_REG_GOOD_EVENING_WELCOME_MESSAGE = "getirfinans’a hoş geldin \uD83C\uDF15"

        const val GF_LOGIN_REG_GOOD_NIGHT_MESSAGE = "iyi geceler"
        const val GF_LOGIN_REG_GOOD_NIGHT_WELCOME_MESSAGE = "getirfinans’a hoş geldin \uD83C\uDF19"


        const val GF_LOGIN_REG_PASS_REQ_TITLE = "giriş"
        const val GF_LOGIN_REG_PASS_REQ_SUBTITLE = "işlemine devam etmek için getirfinans parolanı girmelisin."




        const val GF_LOGIN_REG_PASS_EXPIRE_TITLE = "parolanı yenileme zamanı geldi ☺️"
        const val GF_LOGIN_REG_PASS_EXPIRE_INFO_RESUME = "parolamı yenile"
        const val GF_LOGIN_REG_PASS_EXPIRE_SUBTITLE = "yalnızca bir adımda parolanı yenileyerek getirfinans’a giriş yapabilirsin"
        const val GF_LOGIN_REG_WELCOME_MESSAGE = "getirfinans’a hoş geldin ☀️"
        const val GF_LOGIN_REG_FORGOT_RESUME = "parolamı değiştir"
        const val GF_LOGIN_REG_CHANGE_PHONE_NFC_SUBTITLE = "kimlik doğrulama aşamalarını tamamladıktan sonra telefon numaranı değiştirebilirsin"

        const val GF_LOGIN_REG_SESSION_EXPIRE_TITLE = "işlemine devam etmek için yeni doğrulama kodu isteyebilir veya telefon numaranı düzenleyebilirsin"
        const val GF_LOGIN_REG_SESSION_EXPIRE_HEADER = "işleminin süresi doldu"
        const val GF_LOGIN_REG_FORGETME_TITLE = "kayıtlı giriş bilgilerin silinecek"
        const val GF_LOGIN_REG_FORGETME_SUBTITLE = "devam edersen sonraki girişinde T.C. kimlik numaran ve parolanı tekrar girmen gerekecek"
        const val GF_LOGIN_REG_FORGOT_PASS_LINK = "parolamı unuttum"
        const val GF_LOGIN_REG_FORGOT_PASS_TITLE = "kart şifresi"
        const val GF_LOGIN_REG_FORGOT_PASS_HEADER = "parolamı unuttum"
        /**
         * This subtitle ends with a space, so whatever is appended follows directly with no extra
         * separator. Trimming the value would run the two parts together.
         */
        const val GF_LOGIN_REG_FORGOT_PASS_SUBTITLE = "getirfinans hesap ya da kredi kartı şifreni "
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_TITLE = "getirfinans parolası"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_HEADER = "parolamı unuttum"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_SUBTITLE = "giriş yapmak için kullanacağın yeni parolan"
        const val GF_LOGIN_REG_FORGOT_PASS_OLD_PIN_HINT = "mevcut parola"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN1_HINT = "yeni parola"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN2_HINT = "yeni parola (tekrar)"
        const val GF_LOGIN_REG_FORGOT_PASS_HINT = "hesap ya da kredi kartı şifresi"
        /**
         * The title ends with ";" and RULES1–3 and RULES4_V2 end with ",". Shown in order 1 to 5,
         * the list reads as one sentence.
         */
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES_TITLE = "parolan;"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES1 = "6 rakamdan oluşmalı,"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES2 = "T.C. kimlik numarası ve telefon numarası bilgini içermemeli,"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES3 = "ardışık sayılardan oluşmamalı,"
        /**
         * RULES4 holds the text of RULES4_V2 and RULES5 joined into one line. A screen should show
         * either RULES4 alone or the V2/5 pair, never both, or the 180-day line appears twice. The
         * wording is duplicated, so editing one copy leaves the other unchanged.
         */
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4 = "doğum tarihin gibi kolay tahmin edilebilir olmamalıdır, parolan 180 gün geçerli olacaktır"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES4_V2 = "doğum tarihin gibi kolay tahmin edilebilir olmamalıdır,"
        const val GF_LOGIN_REG_FORGOT_PASS_PIN_RULES5 = "parolan 180 gün geçerli olacaktır"

        const val GF_LOGIN_REG_FORGOT_PASS_PIN0_PLACEHOLDER = "mevcut parola"
        const val GF_LOGIN_REG_FORGOT_PASS_SUCCESS_PAGE_TITLE = "parolanı yeniledin! \uD83C\uDF89"
        const val GF_LOGIN_REG_FORGOT_PASS_SUCCESS_PAGE_SUBTITLE = "yeni parolan ile getirfinans'a giriş yapabilirsin"

        const val GF_LOGIN_REG_FORGOT_PASS_NEW_IDENTITY = "T.C. kimlik kartı ile parola al"


        const val GF_LOGIN_REG_FORGOT_PASS_NFC_SUCCESS_PAGE_TITLE = "parolanı yeniledin \uD83C\uDF89"

        const val GF_LOGIN_REG_SIM_BLOCK_NFC_SUBTITLE = "kimlik doğrulama aşamalarını tamamladıktan sonra sim kart blokeni kaldırabilirsin"
        const val GF_LOGIN_SIM_BLOCK_NFC_AGENT_TITLE = "temsilcimiz ile görüntülü görüş"
        const val GF_LOGIN_SIM_BLOCK_NFC_AGENT_INFO = "görüntülü görüşmeye engelsiz bankacılıkla devam etmek istiyorum"
        /**
         * "\n\n" separates two paragraphs, so the view showing this text must allow multiple
         * lines.
         */
        const val GF_LOGIN_SIM_BLOCK_NFC_AGENT_SUBTITLE = "sim kart blokeni kaldırmak için müşteri temsilcimiz ile görüntülü görüşme yapacaksın.\n\nyeni T.C. kimlik kartının yanında olduğundan ve sessiz bir ortamda bulunduğundan emin olmalısın."

        const val GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_HEADER = "kimliğini doğrula"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_INFO = "görüntülü görüşmeye engelsiz bankacılıkla devam etmek istiyorum"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_TITLE = "hazırsan görüntülü görüşme için devam edebilirsin"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_AGENT_SUBTITLE = "kimlik doğrulamanı tamamlamak için müşteri temsilcimiz ile görüntülü görüşme yapmalısın.\n\nyeni T.C. kimlik kartının yanında olduğundan ve sessiz bir ortamda bulunduğundan emin olmalısın."

        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_INFORMATION = "hazırsan görüntülü görüşme için devam edebilirsin"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_INFORMATION_TITLE = "kimliğini doğrula"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_WAIT_TITLE = "görüntülü görüşme için yönlendiriyoruz"
        /**
         * The queue-count slot is the literal token "%@". Kotlin's String.format rejects it with
         * UnknownFormatConversionException, so the number must be put in by replacing that token
         * as plain text.
         */
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_WAIT_SUBTITLE = "sırada bekleyen %@ kişi var"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_IN_PROGRESS_TITLE = "görüntülü görüşmen devam ediyor..."
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_IN_PROGRESS_SUBTITLE = "işlemine devam edebilmek için lütfen müşteri temsilsinin bulunduğu ekrana tıkla"
        const val GF_LOGIN_REG_FORGOT_PASS_OCR_TITLE1 = "kimliğinin ön yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştir"
        const val GF_LOGIN_REG_FORGOT_PASS_OCR_TITLE2 = "kimliğinin arka yüzünü ekrandaki çerçeveye uygun bir biçimde yerleştir"
        const val GF_LOGIN_REG_FORGOT_PASS_OCR_HEADER = "kimliğini kamerayla doğrula"
        const val GF_LOGIN_REG_FORGOT_PASS_OCR_RECOG_TITLE = "kimliğini kamerayla doğrula"
        const val GF_LOGIN_REG_FORGOT_PASS_OCR_RECOG_SUBTITLE = "kimlik kartının ön ve arka yüzünün fotoğrafını çekmek için aydınlık bir ortamda bulunmalısın"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_BUTTON = "kimliğim hazır"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_SUBTITLE = "kimlik doğrulama aşamalarını tamamladıktan sonra parolanı güncelleyebilirsin"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_HEADER = "kimlik doğrulaması"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER = "kimliğini okut"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_READ_SUBTITLE = "bir sonraki adımda kimlik kartını okutacaksın"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_READ_TITLE = "kimlik kartın yanında mı?"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_IDENTITY_INFORMATION = "kimlik doğrulama aşamalarını tamamladıktan sonra işlemine devam edebilirsin"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_TITLE = "kamera ile yüz doğrulama"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_HEADER = "fotoğrafını çek"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_SUBTITLE = "yüz tanıma işlemi için yüzünde gözlük, maske gibi aksesuarlar olmamalı"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK = "kamera izni"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_MIC_CHECK = "mikrofon izni"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_INFORMATION_TITLE = "fotoğrafını çek"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_INFORMATION = "telefonunun ön kamerasıyla yüzünün fotoğrafını çek"
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_BIODATA_CHECK_TITLE = "biyometrik veri onayı"
        /**
         * This value holds an HTML anchor whose href uses an app-specific scheme. It only becomes
         * a tappable link if the view renders the string as HTML and handles that scheme; as plain
         * text the tags show up literally.
         */
        const val GF_LOGIN_REG_FORGOT_PASS_NFC_BIODATA_CHECK = "biyometrik verilerimin kimlik doğrulama işlemlerimin gerçekleştirilmesi için <a href='fibabank://clarification'>Misalix</a> tarafından işlenmesine izin veriyorum"

        const val GF_LOGIN_REG_FAST_PASS_EXPIRE_TITLE = "yeni parolanı belirle ☺️"
        const val GF_LOGIN_REG_FAST_PASS_EXPIRE_SUBTITLE = "ilettiğimiz parola geçici olduğu için yeni bir parola belirlemen gerekiyor"


        const val GF_LOGIN_SOFT_LOGIN_EXPIRE_SUBTITLE = "giriş tercihinin süresi doldu ☺️"

        /**
         * The <b> tags only display as bold when the text is rendered as HTML. Otherwise they show
         * as raw markup.
         */
        const val GF_LOGIN_SOFT_LOGIN_EXPIRE_MESSAGE = "bir sonraki ekranda parolanla giriş yaparak belirlediğin giriş tercihini <b>90 gün</b> daha kullanmaya devam edebilirsin."

        const val GF_LOGIN_SOFT_LOGIN_EXPIRE_BUTTON = "devam et"


        const val GF_LOGIN_PROFILE_SETTINGS_SECURITY_SETTINGS = "işlem güvenlik ayarları"
        const val GF_LOGIN_PROFILE_SETTINGS_PASSWORD_CHANGE = "parola güncelle"
        const val GF_LOGIN_PROFILE_SETTINGS_LOGIN_OPTIONS = "giriş tercihleri"
        const val GF_LOGIN_PROFILE_SETTINGS_APPLICATION_NOTIFICATION_COMMUNICATION_SETTINGS = "bildirim ve iletişim tercihleri"
        const val GF_LOGIN_PROFILE_LOGIN_TYPES = "yüz tanıma, parmak izi ile giriş"
        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_ERROR_IOS = "cihazında tanımlı yüz tanıma/ parmak izi ile giriş tercihin olmadığı için işlemine devam edemiyoruz. ayarlar “face id/touch id ve parola” menüsünden tanım yaptıktan sonra tekrar deneyebilirsin. "
        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_ERROR_BUTTON_IOS ="tamam"

        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_DEFINED_ERROR_AND = "giriş tercihini yüz tanıma/ parmak izi ile giriş olarak belirleyebilmen için cihazda tanımlı olması gerekiyor"
        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_DEFINED_ERROR_BUTTON_AND = "tanımla"
        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_SUPPORT_ERROR_AND = "cihazın yüz tanıma/ parmak izi ile girişi desteklemediği için işlemine devam edemiyoruz"
        const val GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_SUPPORT_ERROR_BUTTON_AND = "tamam"

        const val GF_LOGIN_PROFILE_SETTINGS_DOCUMENTS = "belgeler"
        const val GF_LOGIN_PROFILE_SETTINGS_APPLICATION_CONTACT_US = "bize ulaşın"
        const val GF_LOGIN_PROFILE_SETTINGS_LOGOUT = "çıkış yap"
        const val GF_LOGIN_PROFILE_SETTINGS_UNBLOCK_SIM = "sim bloke kaldır"

        const val GF_LOGIN_REG_BIOMETRIC_DIALOG_TITLE = "getirfinans için biyometrik giriş"
        const val GF_LOGIN_REG_BIOMETRIC_DIALOG_SUBTITLE = "biyometrik kimlik bilgilerini kullanarak giriş yapabilirsin"
    }
}
