package com.dorvano.finance.gfcore

// This file shows part of the GFR class: the nested StringDefaultValues object,
// which holds the default Turkish text constants for the DOB flow.
class GFR {

    /**
     * Every value here is a const val, so Kotlin inlines it at each use site. Callers compiled
     * against an old value keep that text until they are rebuilt.
     */
    object StringDefaultValues {
//        ================================================
//               DOB Module  Use GF_DOB_ prefix
//        ================================================


        const val GF_DOB_ERROR_OCCURED = "bir problem oluştu"
        /**
         * GF_DOB_COURIER_STEP_NOK, GF_DOB_CREDIT_CARD_LIMIT_CALCULATE_ERROR,
         * GF_DOB_EMAIL_VERIFY_EXCEPTION and GF_DOB_EMPTY_INPUT_CODE repeat this exact text. Each
         * is a separate key, so editing one does not change the others.
         */
        const val GF_DOB_CREATE_CC_ERROR = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_COURIER_STEP_NOK = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_BANK = "banka"
        const val GF_DOB_SMS = "sms"
        const val GF_DOB_NOTIFICATION = "bildirim"
        const val GF_DOB_SHARE = "paylaş"
        /**
         * The "\n" forces the title onto two lines wherever it is shown.
         */
        const val GF_DOB_EFT_INFO_TITLE = "zenparalı olmana\nbir adım kaldı!"
        const val GF_DOB_EFT_INFO_DESCRIPTION = "aşağıdaki hesaba herhangi bir tutarda para gönderip, müşteri olma işlemini tamamlayabilirsin"
        const val GF_DOB_PAUSED_SCORING = "sanal kurye hizmetimiz mesai dışında hizmet vermediğinden ekibimiz seninle en kısa sürede iletişime geçecek"
        const val GF_DOB_CUSTOMER_ADDRESS = "müşteri adresi"
        const val GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL = "masterpass'e kaydet"
        const val GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION = "kartını zenmarket’te de kullanabilirsin"
        const val GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_SUBTITLE = "ödemeni ayın hangi haftasında yapmak istersin?"
        /**
         * The week chips are numbered 1 to 4. Their texts differ only by the leading digit.
         */
        const val GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_1_CHIPS = "1. hafta"
        const val GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_2_CHIPS = "2. hafta"
        const val GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_3_CHIPS = "3. hafta"
        const val GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_4_CHIPS = "4. hafta"
        const val GF_DOB_CREDIT_CARD_SETTINGS_INTERNET_SHOPPING_SWITCH_LABEL = "internet alışverişine izin ver"
        const val GF_DOB_CREDIT_CARD_SETTINGS_AUTOMATIC_LIMIT_INCREASE_SWITCH_LABEL = "limiti otomatik arttır"
        const val GF_DOB_CREDIT_CARD_SETTINGS_STEPPER_TITLE = "kart ayarları"
        const val GF_DOB_CREDIT_CARD_SETTINGS_STEPPER_DESCRIPTION = "kartının ödeme tarihini ve alışveriş tercihlerini belirle"
        /**
         * The space before "\n" becomes trailing whitespace at the end of the first line.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_KKB_SCORE_LOW_TITLE = "başvurunu şu an \nonaylayamadık 😔"
        const val GF_DOB_CREDIT_CARD_APPLICATION_KKB_SCORE_LOW_SUBTEXT = "kredi kartı başvuruna şimdilik banka politikaları sebebiyle devam edemiyoruz"
        const val GF_DOB_CREDIT_CARD_APPLICATION_KKB_SCORE_LOW_DETAIL = "sana önerdiğimiz ürünle devam edebilirsin"
        const val GF_DOB_CREDIT_CARD_APPLICATION_CONTINUE_BUTTON_TITLE = "hesap kartı ile devam et"
        /**
         * "%@" is a placeholder that callers must replace with a plain text substitution. Java's
         * String.format does not treat "%@" as a valid conversion, so passing this text to it
         * would fail.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_APPROVED_LIMIT_1_DESCRIPTION = "zenPara’dan daha yüksek limit alabilirsin!\ndiğer bankalardaki kredi kartı limitini\ndüşürdükten iki iş günü sonra %@ limit için\ntalepte bulunabilirsin"
        /**
         * The Turkish suffix "’ye" follows the placeholder directly. The inserted value must not
         * carry trailing text of its own.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_APPROVED_LIMIT_2_DESCRIPTION = "diğer kartlarının limitini düşürdükten sonra limitini %@’ye kadar yükseltmek için limit artırım talebinde bulunabilirsin"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_INFOBOX_TEXT = "bankalardan alabileceğin toplam limitinin tamamını aktif olarak kullanıyorsun. diğer bankalardaki limitini düşürdükten sonra yeniden başvuru yapabilirsin."
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_OTHER_CARD_LIMIT_FULL_TEXT = "kredi kartı vermek isterdik ama...😔"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_OTHER_CARD_LIMIT_FULL_DETAIL = "kartlarının toplam limiti maksimum seviyede"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_ACCOUNT_REDIRECTION_TEXT = "dilersen hesap açarak devam edebilirsin"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_LABEL_TEXT = "önerilen ürün"
        /**
         * The line break is followed by a space, so the second line starts with a space unless the
         * view trims it.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TITLE = "şimdi hesap kartı ile\n <b>zenparalı</b> ol!"
        /**
         * The <b> tags are markup in the text itself. A view that renders this as plain text shows
         * the tags literally.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_1 = "ilk alışverişinde <b>₺350 kazan</b>"
        /**
         * The "%" here is a literal percent sign, not a format specifier. Passing this text
         * through a format call would misread "%46,5".
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_2 = "vade beklemeden günlük <b>%46,5 faiz</b>"
        /**
         * This "%" is also a literal percent sign, so this text must not be passed through a
         * format call either.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_3 = "her harcamada <b>%1 kazan</b>"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LKS_OTHER_CARD_LIMIT_FULL_TITLE = "kredi kartı vermek\n isterdik ama...😔"
        /**
         * GF_DOB_CUSTODION_ERROR, GF_DOB_CUSTOMER_IS_FRAUD and GF_DOB_DEATH_ERROR carry the same
         * text. Each key can be changed on its own.
         */
        const val GF_DOB_CUST_VIDEO_BANKING_OBJECTIONABLE_PHONE = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_CREDIT_CARD_DIGITAL_STATEMENT = "ekstren dijital olarak oluşturulacak. tercihini dilediğin zaman ayarlar menüsünden değiştirebilirsin."
        const val GF_DOB_CREDIT_CARD_LIMIT_CALCULATE_ERROR = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        /**
         * Asset entries are relative paths, not display text. Changing one must match the asset
         * location exactly.
         */
        const val GF_DOB_CREDIT_CARD_DETAIL_CARD_ICON = "statics/dob/creditcarddeatil/cardicon.png"
        const val GF_DOB_CREDIT_CARD_DETAIL_GETIR_PARA_ICON = "statics/dob/creditcarddeatil/getirparaicon.png"
        const val GF_DOB_CREDIT_CARD_APPLICATION_STUCK_IN_T30_CONTROL_PARTIAL_LIMIT_DESCRIPTION = "limitini arttırmak istersen kartını şimdi alıp diğer bankalardaki limitini düşürdükten en geç 7 iş günü sonra talepte bulunabilirsin"
        const val GF_DOB_CREDIT_CARD_APPLICATION_STUCK_IN_T30_CONTROL_SUCCESS_TITLE = "kredi kartın onaylandı"
        const val GF_DOB_CREDIT_CARD_REJECTION_ICON = "statics/dob/creditcardrejection.png"
        const val GF_DOB_CREDIT_CARD_APPLICATION_LOADING_ICON = "statics/dob/creditcardapplicationloading"
        /**
         * The lira sign comes just before "%@", so the inserted value should be the bare amount.
         * An amount that already has a currency symbol would show it twice. The "\n" splits the
         * title onto two lines.
         */
        const val GF_DOB_CREDIT_CARD_APPLICATION_SUCCESS_TITLE = "₺%@\nlimitli kredi kartın onaylandı 🥳"
        const val GF_DOB_CREDIT_CARD_APPLICATION_SUCCESS_EVALUATION = "limitini değerlendiriyoruz…"
        const val GF_DOB_CREDIT_CARD_APPLICATION_SUCCESS_DESCRIPTION = "kart ayarlarını yüklüyoruz..."
        const val GF_DOB_COURIER_STEP_FAILED_WARNING = "zenpara'yı kullanmak için artık hazırsın"
        const val GF_DOB_COURIER_STEP_FAILED_WARNING_SUBTITLE = "kimlik doğrulamanı tamamladık"
        const val GF_DOB_QUEUE_PROCESS_FAILED_UNSUITABLE_LOCATION = "teslimat için uygun bir bölgede bulunamıyoruz, lütfen konumunu güncelleyip tekrar dene"
        const val GF_DOB_SERVICE_TIME_OUT_ERROR = "üzgünüz, bilgi almakta sıkıntı yaşıyoruz"
        const val GF_DOB_NULL_VALUE_FIELD_ERROR = "üzgünüz, bilgi almakta sıkıntı yaşıyoruz"
        const val GF_DOB_CUSTODION_ERROR = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_CONFETTI_ICON = "statics/dob/confetti.png"
        const val GF_DOB_COMPLETED_ICON = "statics/dob/completedicon.png"
        const val GF_DOB_ERROR_ON_MAIN_SCORING_SERVICE = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_DOB_COURIER_VISIT_ADDRESS_LIST_TITLE = "kurye ziyaret adresi"
        const val GF_DOB_COURIER_VISIT_ADDRESS_PLACEHOLDER = "kurye ziyaret adresi seçiniz"
        const val GF_DOB_COURIER_VISIT_ADDRESS = "kurye ziyaret adresi"
        const val GF_DOB_EMAIL_VALIDATION_KEY = "e-posta adresini doğrula"
        const val GF_DOB_DAMAGED_IDENTITY_ERROR = "başvuruna devam etmek için kimlik kartını değiştirmelisin"
        const val GF_DOB_CUSTOMER_HAS_BLUE_CARD = "başvuruna devam edebilmek için geçerli bir T.C. kimlik numarası girmelisin"
        const val GF_DOB_DOUBLE_PHONE_NUMBERS_APPLICATION = "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz"
        const val GF_DOB_DBOARD_KVKK_BUTTON = "güncelle"
        const val GF_DOB_DBOARD_KVKK_TITLE = "izin tercihini güncelle"
        const val GF_DOB_DBOARD_KVKK_MESSAGE = "kampanya ve avantajlardan haberdar olmak için izin tercihlerini düzenle"
        const val GF_DOB_CUSTOMER_IS_FRAUD = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        /**
         * This text matches GF_DOB_DAMAGED_IDENTITY_ERROR. Keep the two in step only if both cases
         * should read alike.
         */
        const val GF_DOB_CUSTOMER_IS_DEAD_ERROR = "başvuruna devam etmek için kimlik kartını değiştirmelisin"
        const val GF_DOB_DEATH_ERROR = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_DOB_CONTINUE_WITH_COURIER = "kurye ile devam et"
        const val GF_DOB_CONTINUE_WITH_MY_LOCATION = "konumum ile devam et"
        const val GF_DOB_CONTINUE_WITH_GETIR_ACCOUNT = "zenmarket üyeliği ile devam et"
        /**
         * The "+" joins two literals into one constant. The space at the end of the first part
         * keeps the two sentences apart.
         */
        const val GF_DOB_CREDIT_FLOW_SOON_MESSAGE = "çok yakında kredi hizmetimizi kullanabileceksin. " + "şimdilik kredi kartı veya hesap başvurusu yaparak zenparalı olabilirsin."
        const val GF_DOB_EMAIL_VERIFY_EXCEPTION = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        /**
         * The "%@" here takes the e-mail address and has the same substitution rule as the other
         * "%@" texts.
         */
        const val GF_DOB_EMAIL_VALIDATION_TEXT = "%@ adresini doğrulaman gerekiyor"
        const val GF_DOB_COURIER_PREPARATION_DROPDOWN_TITLE = "şu anda bilgilerini alamıyoruz"
        const val GF_DOB_COURIER_PREPARATION_DROPDOWN_DESCRIPTION = "lüften tekrar dene"
        const val GF_DOB_COURIER_PREPARATION_DROPDOWN_TRY_AGAIN = "tekrar dene"
        const val GF_DOB_COURIER_PREPARATION_SCREEN_PLEASE_WAIT_TEXT = "lütfen bekle"
        const val GF_DOB_COURIER_PREPARATION_SCREEN_DESCRIPTION = ""
        const val GF_DOB_COURIER_PREPARATION_SCREEN_TITLE = "kurye bilgilerin hazırlanıyor"
        const val GF_DOB_COMMUNICATION_INFO_NOTIFICATION = "bildirim"
        const val GF_DOB_COMMUNICATION_INFO_SMS = "sms"
        const val GF_DOB_COMMUNICATION_INFO_EMAIL = "e-posta"
        const val GF_DOB_COMMUNICATION_INFO_PHONE = "telefon"
        const val GF_DOB_COMMUNICATION_INFO_CHECKBOX_LIST_TITLE = "iletişim kanalı tercihi"
        const val GF_DOB_COMMUNICATION_INFO_INFOBOX_TITLE = "başvurunun yarım kalması durumunda seninle telefon numaran üzerinden iletişime geçeceğiz"
        const val GF_DOB_COMMUNICATION_INFO_STEPPER_TITLE = "iletişim bilgileri"
        const val GF_DOB_COMMUNICATION_INFO_STEPPER_DESCRIPTION = "sana ulaşabileceğimiz iletişim bilgilerini girip ve iletişim kanalı tercihlerini yapmalısın"
        const val GF_DOB_COMMUNICATION_INFO_PHONE_INPUT_PLACEHOLDER = "telefon numarası"
        const val GF_DOB_COMMUNICATION_INFO_EMAIL_INPUT_PLACEHOLDER = "e-posta adresi"
        const val GF_DOB_COMMUNICATION_INFO_PHONE_BOTTOMSHEET_TITLE = "ülke kodu"
        const val GF_DOB_COMMUNICATION_INFO_PHONE_VALIDATION_ERROR = "geçerli bir telefon numarası girmelisin"
        const val GF_DOB_COMMUNICATION_INFO_EMAIL_VALIDATION_ERROR = "geçerli bir e-posta adresi girmelisin"
        /**
         * The two parts join into one sentence. The trailing space in the first part separates
         * "ticari" from "elektronik".
         */
        const val GF_DOB_COMMUNICATION_ETK_CHECKBOX_DESCRIPTION = "zenpara'nın kampanya, tanıtım ve fırsatlarından haberdar olmak için ticari " + "elektronik ileti gönderilmesini onaylıyorum."
        const val GF_DOB_COMMON_LOGIN_BUTTON = "giriş yap"
        const val GF_DOB_COMMON_MIC_PERMISSION = "zenmarket uygulaması mikrofonuna erişmek istiyor"
        const val GF_DOB_COMMON_LOCATION_PERMISSION_IOS = "bulunduğun konumdaki ürünleri sana gösterebilmemiz ve teslim edebilmemiz için konumuna ihtiyacımız var"
        const val GF_DOB_COMMON_READ_BUTTON = "okudum"
        const val GF_DOB_COMMON_LOAN_APPLICATION_HEADER_TITLE = "kredi başvurusu"
        /**
         * Adjacent literals joined with "+" still form one compile-time constant. The result ends
         * with a line break.
         */
        const val GF_DOB_EMPTY_MERNIS_ADDRESS = "kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. " + "e-devlet \"adres bilgilerim\" menüsünden adres bilgini ekledikten sonra yeniden " + "deneyebilirsin.\n"
        const val GF_DOB_DIGITAL_KYC_VIDEOCALL_HEADER_TITLE = "görüntülü görüşme yap"
        const val GF_DOB_DIGITAL_KYC_NFC_HEADER_TITLE = "kimliğini okut"
        const val GF_DOB_EMPTY_INPUT_CODE = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_COURIER_ICON = "statics/dob/courier.png"
        const val GF_DOB_COURIER_WILL_BE_THERE_SOON = "kurye kısa süre içerisinde seçtiğin adreste olacak, kimliğin yanında olmalı"
        /**
         * The trailing space in the first part keeps "devam" and "edemiyoruz" from running
         * together.
         */
        const val GF_DOB_DONT_HAVE_ADDRESS_APS_MESSAGE = "adres paylaşım sistemi’nde kayıtlı bir adresin bulunmadığı için başvuruna devam " + "edemiyoruz. e-devlet üzerinden bilgilerini kontrol edebilirsin."
        const val GF_DOB_EFT_ICON = "statics/dob/eft.png"
        const val GF_DOB_DELIVERY_MINUTES_MESSAGE = "dakikalar içinde kapında"
        const val GF_DOB_DELIVERED_CARD_SUBTITLE = "kartını teslim ettik! 🎉"
        const val GF_DOB_DELIVERED_CARD_MESSAGE = "bilgilerinle zenpara'ya giriş yaparak kartını aktifleştirebilirsin"
        const val GF_DOB_DELETE_EMAIL_MESSAGE = "yeni bir e-posta eklemek için mevcut e-posta adreslerinden birini silmelisin"
        /**
         * This text starts with two line breaks, so it forms a separate paragraph when shown after
         * another message. Shown alone, it begins with blank lines.
         */
        const val GF_DOB_ERROR_ON_MAIN_SCORING_SERVICE_WITH_ADDRESS = "\n\nadresini değiştirmek için ana sayfada alttan " + "\"adres ekle\"ye tıklayıp istediğin bir adresi teslimat adresin olarak belirleyebilirsin"
    }

}
