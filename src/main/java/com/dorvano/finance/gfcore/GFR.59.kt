package com.dorvano.finance.gfcore

// Default Turkish string values used by the GF DOB flow.
class GFR {

    /**
     * Every value is a const val, so the compiler copies the text into each place that reads it.
     * Code compiled against this file keeps the old text until it is recompiled.
     */
    class StringDefaultValues {
        companion object {
            // GF DOB KKB Error
            const val GF_DOB_KKB_MERNIS_ADDRESS = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            /**
             * This value and the other KKB values below have the same text as
             * GF_DOB_KKB_MERNIS_ADDRESS. They are still separate constants, so editing one leaves
             * the others unchanged.
             */
            const val GF_DOB_KKB_NOT_SUITABLE_VALUE = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_KKB_TRANSFERED_COMPANY = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_KKB_UNDER_EIGHTEEN = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_KKB_UNPAIND_DEBT = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_KKB_UNSUITABLE_SCORE = "banka politikaları nedeniyle başvuruna devam edemiyoruz"

            /**
             * The ICON values are relative asset paths, not display text. Renaming the file they
             * point to means editing the path here too.
             */
            const val GF_DOB_KNOCKING_DOOR_ICON = "statics/dob/knockingdoor.png"

            // Courier Suggestion
            const val GF_DOB_KURYENET_SUGGESTION_DESCRIPTION = "quikly kuryeleri bu saat aralıklarında hizmet veremiyor. ürünün anlaşmalı kuryemiz ile 2-3 iş günü içinde sana ulaşacak."
            const val GF_DOB_KURYENET_SUGGESTION_TITLE = "gönderini anlaşmalı kuryemiz ile teslim edeceğiz."

            const val GF_DOB_KYC_FAILED_NFC_MESSAGE = "tarama sırasında bir hata oluştu. tekrar deneyebilirsin."
            const val GF_DOB_KYC_FAIL_BUTTON_CONTINUE_WITH_COURIER = "kurye ile devam et"
            const val GF_DOB_KYC_FAIL_BUTTON_EXIT = "çıkış yap"
            const val GF_DOB_KYC_FAIL_FACE_MATCH_DESCRIPTION = "kimliğini adresinde doğrulayabilmemiz için kurye çağırabilirsin"
            const val GF_DOB_KYC_FAIL_FACE_MATCH_TITLE = "fotoğraftan yüzünü doğrulayamadık"
            const val GF_DOB_KYC_FAIL_OCR_DESCRIPTION = "kimliğini adresinde doğrulayabilmemiz için kurye çağırabilirsin"
            const val GF_DOB_KYC_FAIL_OCR_TITLE = "kimlik doğrulaman başarısız oldu"
            const val GF_DOB_KYC_FAIL_VERIFICATION_DESCRIPTION = "kimliğini adresinde doğrulayabilmemiz için kurye çağırabilirsin"
            const val GF_DOB_KYC_FAIL_VERIFICATION_TITLE = "kimlik doğrulaman başarısız oldu"
            /**
             * This message already ends with the question held in
             * GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_SUBTITLE. Showing both makes the question appear
             * twice.
             */
            const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE = "bir süredir işlem yapmadığını farkettik, bir sorun mu yaşıyorsun?"
            const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_SUBTITLE = "bir sorun mu yaşıyorsun?"
            const val GF_DOB_KYC_NFC_TIMEOUT_MESSAGE_YES_BUTTON = "evet, sorun yaşıyorum"
            const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_PROCESS_INFO_MESSAGE = "müşteri olma işlemlerin tamamlandıktan sonra kredi başvuruna devam edebilirsin"
            const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_DESCRIPTION = "sanal hesap kartın hesabın ile birlikte açılacak. kartın kullanım koşulları’nı belgelerim sayfasından inceleyebilirsin."
            const val GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_MESSAGE = "hesap açılışı için bilgilerin alındı"
            const val GF_DOB_LOAN_APPLICATION_APPROVED_ICON = "statics/dob/loanapplicationapproved.png"
            const val GF_DOB_LOAN_APPLICATION_CONTINUE_BUTTON = "devam et"
            const val GF_DOB_LOAN_APPLICATION_DECLINE_EXIT_BUTTON = "çıkış yap"
            const val GF_DOB_LOAN_APPLICATION_DECLINE_MESSAGE = "başvuruna banka politikalarımız gereği olumlu yanıt veremiyoruz"
            const val GF_DOB_LOAN_APPLICATION_DECLINE_SUBTITLE = "kredi kullanmanı isterdik \nama... \uD83D\uDE41"
            const val GF_DOB_LOAN_APPLICATION_DIGITAL_CARD_INFO_MESSAGE = "sanal hesap kartın hesabın ile birlikte açılacak. sanal kartı kullanım koşullarına profil menüsünün içindeki belgelerim sayfasından ulaşabilirsin."
            /**
             * The %@ placeholder is not a Java or Kotlin format specifier, and String.format
             * rejects it. The amount therefore has to be inserted by replacing the %@ text
             * directly.
             */
            const val GF_DOB_LOAN_APPLICATION_LIMIT_MESSAGE = "%@ \nkullanılabilir kredin hazır!"
            const val GF_DOB_LOAN_APPLICATION_LOADING_ICON = "statics/dob/loanapplicationloading.png"
            const val GF_DOB_LOAN_APPLICATION_MAX_LIMIT_INFO_MESSAGE = "belirtilen kullanılabilir kredi tutarı, alabileceğin en yüksek tutardır. dilersen daha az tutarda kredi alabilirsin."
            const val GF_DOB_LOAN_APPLICATION_PROCESS_INFO_MESSAGE = "paynova kullanıcısı olduktan sonra kredi başvuruna devam edebilirsin"
            const val GF_DOB_LOAN_APPLICATION_STUCK_IN_T30_CONTROL_LIMIT_MESSAGE = "kullanılabilir kredin hazır!"
            const val GF_DOB_LOAN_FLOW_TITLE = "kredi başvurusu"
            const val GF_DOB_LOGIN_WITH_INACTIVE_USER_MESSAGE = "paynovalı ol, tüm avantajlardan yararlanmaya başla!"
            const val GF_DOB_LOGIN_WITH_INACTIVE_USER_SUBTITLE = "aktif başvurun bulunmuyor"
            const val GF_DOB_LOGIN_WITH_INCOMPLETE_APPLICATION_MESSAGE = "başvurunu hemen tamamla, paynova’nın tüm avantajlarından yararlanmaya başla!"
            const val GF_DOB_LOGIN_WITH_INCOMPLETE_APPLICATION_SUBTITLE = "tamamlanmamış başvurun var"
            const val GF_DOB_LOGIN_WITH_TRACKING_APPLICATION_BUTTON = "başvuruyu takip et"
            const val GF_DOB_LOGIN_WITH_TRACKING_APPLICATION_MESSAGE = "başvurunu tamamla, paynova'nın tüm avantajlarından yararlanmaya başla!"
            const val GF_DOB_LOGIN_WITH_TRACKING_APPLICATION_SUBTITLE = "kurye sürecinde aktif başvurun bulunuyor"
            const val GF_DOB_LOGOUT_BUTTON = "çıkış yap"
            const val GF_DOB_LOGOUT_MESSAGE = "tekrar giriş yaptığında başvuruna kaldığın yerden devam edebilirsin"
            const val GF_DOB_LOGOUT_SUBTITLE = "çıkış yapmak istediğine emin misin?"
            const val GF_DOB_LOST_ERROR = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_MASKED_NAME_NOT_EQUAL = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
            const val GF_DOB_MAX_OTP_MESSAGE = "kimlik doğrulaması için aynı gün içerisinde gönderilebilen sms sayısının üst sınırına ulaştığın için sürecine devam edemiyoruz. yarın tekrar deneyebilirsin."
            /**
             * The escaped quotes keep the e-devlet menu name quoted in the displayed text.
             */
            const val GF_DOB_MERNIS_ADDRESS_NOT_FOUND_BANK_ERROR_ISB = "yurt içinde kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. e-devlet \"adres bilgilerim\" menüsünden adres bilgini güncelleyebilirsin."
            const val GF_DOB_MISSING_DOCUMENT_ICON = "statics/dob/missingdocument.png"
            const val GF_DOB_MISSING_IDENTITY_INFORMATION_MESSAGE = "kimlik bilgilerindeki eksiklik sebebiyle işlemine devam edemiyoruz. Nüfus Müdürlüğü'ne gidip bilgilerini güncelledikten sonra yeniden deneyebilirsin."
            const val GF_DOB_MOBILE_ACTIVATION_DENIED_TEXT = "mobil onay talebin üzerine reddedildi"
            const val GF_DOB_MOBILE_ACTIVATION_EXPIRED_TEXT = "mobil onay için geçerli süren doldu"
            const val GF_DOB_MOBILE_ACTIVATION_INFO_TEXT = "işlemine devam etmek için onay vermen gerekiyor"
            const val GF_DOB_MOBILE_ACTIVATION_TITLE = "mobil onay"
            const val GF_DOB_MOF_DELIVERED_IN_MINUTES = "müşteri olma formun dakikalar içinde kapında"
            const val GF_DOB_MUST_ENTER_ONE_INFORMATION_MESSAGE = "devam etmek için iki bilgiden birini girmen gerekiyor"
            const val GF_DOB_MUST_HAVE_TURKEY_ADDRESS_MESSAGE = "başvuruna devam edebilmek için Türkiye sınırları içinde kayıtlı bir adresinin bulunması gerekiyor"
            const val GF_DOB_NEW_IDENTITY_STOCK_IN_T30_CONTROL = "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz. farklı bir telefon numarası ile tekrar deneyebilirsin. mevcut numara ile başvuru yapabilmek için yeni kimlikli değilsen kimliğini değiştirebilir, cihazın nfc desteklemiyorsa nfc destekleyen bir cihazdan deneyebilirsin."
            const val GF_DOB_NEW_OTP_CODE_MESSAGE = "işlemine devam etmek için yeni doğrulama kodu isteyebilirsin"
            const val GF_DOB_NFC_FAIL_BUTTON_TEXT = "kimliğimi kamerayla doğrula"
            const val GF_DOB_NFC_OPERATION_ERROR = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
            const val GF_DOB_NFC_START_ICON = "statics/dob/NFCstart.png"
            const val GF_DOB_NOT_WAITING_AGENT_MESSAGE = "görüşme için beklemek istemiyorsan daha sonra tekrar deneyebilirsin"
            const val GF_DOB_NO_ACTIVE_ORDER = "aktif bir teslimatın bulunmuyor, işlemine paynova'dan devam edebilirsin"
            const val GF_DOB_NO_SIM_BLOCK_MESSAGE = "sim kart bloken bulunmadığı için sürece devam edemiyoruz"
            const val GF_DOB_NO_SIM_BLOCK_TITLE = "sim kart bloken bulunmuyor"
            const val GF_DOB_OBJECTIONABLE_PHONE = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
            const val GF_DOB_OCR__FACE_RECOG_TITLE = "kamera ile kimliğinin ön ve arka yüzünü doğrulaman gerekiyor"
            const val GF_DOB_OLD_IDENTITY_AND_SIM_BLOCKED_USER_MESSAGE = "başvuruna devam edebilmek için çipli kimlik kartının olması gerekiyor. kimlik kartını yeniledikten sonra tekrar deneyebilirsin."
            /**
             * Same text as GF_DOB_OLD_IDENTITY_AND_SIM_BLOCKED_USER_MESSAGE, kept under its own
             * key.
             */
            const val GF_DOB_OLD_IDENTITY_STOCK_IN_T30_CONTROL = "başvuruna devam edebilmek için çipli kimlik kartının olması gerekiyor. kimlik kartını yeniledikten sonra tekrar deneyebilirsin."
            const val GF_DOB_OLD_IDENTITY_WARNING = "paynova başvuruna devam edebilmek için çipli T.C.kimlik kartına sahip olmalısın"
            const val GF_DOB_OLD_ID_CARD_ISB = "yeni çipli kimlik kartın olmadığı için işlemine devam edemiyoruz"
            const val GF_DOB_ONBOARDING_TOKEN_ERROR = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
            const val GF_DOB_OTP_ALREADY_USED = "doğrulama kodunu hatalı girdin. bilgilerini kontrol ettikten sonra tekrar deneyebilirsin."
            const val GF_DOB_OTP_EXPIRED = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
            /**
             * Unlike the similar GF_DOB_NEW_OTP_CODE_MESSAGE, this starts with a capital dotted İ.
             * Lowercasing it without a Turkish locale gives "i" plus a combining dot instead of a
             * plain "i".
             */
            const val GF_DOB_OTP_IS_NOT_VERIFIED = "İşlemine devam etmek için yeni doğrulama kodu isteyebilirsin"
            const val GF_DOB_OTP_KEY_EMPTY = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
            const val GF_DOB_OVER_EIGHTEEN_YEARS_MESSAGE = "başvuruna devam edebilmek için 18 yaşından büyük olman gerekiyor"
            const val GF_DOB_PASSWORD_CANNOT_CONSECUTIVE_MESSAGE = "parolan ardışık rakamlardan oluşamaz. farklı bir parola girmelisin."
            /**
             * This length limit matches rule item 1 below, which requires 6 digits. Changing one
             * without the other makes the rules list disagree with this error.
             */
            const val GF_DOB_PASSWORD_CANNOT_LONGER_SIX_CHARACTERS_MESSAGE = "parola 6 karakterden uzun olamaz"
            const val GF_DOB_PASSWORD_DO_NOT_CONTAIN_BDATE_MESSAGE = "parolanda doğum tarihi bilgisi olmamalıdır. farklı bir parola girmelisin."
            const val GF_DOB_PASSWORD_DO_NOT_CONTAIN_IDENTITY_NUMBER_MESSAGE = "parolan T.C. kimlik numaranı içeremez. farklı bir parola girmelisin."
            const val GF_DOB_PASSWORD_DO_NOT_CONTAIN_PHONE_NUMBER_MESSAGE = "parolan cep telefonu bilgini içermemeli. farklı bir parola girmelisin."
            const val GF_DOB_PASSWORD_FIELDS_DOES_NOT_MATCH_MESSAGE = "girdiğin parolalar birbirinden farklı"
            const val GF_DOB_PASSWORD_SCREEN_PASSWORD_AGAIN_INPUT_PLACEHOLDER = "yeni parola (tekrar)"
            const val GF_DOB_PASSWORD_SCREEN_PASSWORD_INPUT_PLACEHOLDER = "yeni parola"
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_1_TEXT = "6 adet rakamdan oluşmalı,"
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_2_TEXT = "T.C. kimlik numarası ve telefon numarası bilgini içermemeli,"
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_3_TEXT = "ardışık sayılardan oluşmamalı,"
            /**
             * This is item 4 V2 and item 5 joined into one line. Show either this alone or the V2
             * and item 5 pair; using it together with item 5 repeats the 180-day sentence.
             */
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_4_TEXT = "doğum tarihin gibi kolay tahmin edilebilir olmamalıdır, parolan 180 gün geçerli olacaktır"
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_4_TEXT_V2 = "doğum tarihin gibi kolay tahmin edilebilir olmamalıdır,"
            const val GF_DOB_PASSWORD_SCREEN_RULES_ITEM_5_TEXT = "parolan 180 gün geçerli olacaktır"
            const val GF_DOB_PASSWORD_SCREEN_RULES_SUBTITLE = "parolan:"
            const val GF_DOB_PASSWORD_SCREEN_STEPPER_DESCRIPTION = "paynova’ya giriş yaparken kullanacağın parolayı belirle"
        }
    }
}
