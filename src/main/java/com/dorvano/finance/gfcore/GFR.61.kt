package com.dorvano.finance.gfcore

// Default text values for the string keys.
object GFR {
    /**
     * All values are const, so the compiler copies each string into every place that reads it.
     * Callers compiled separately keep the old text until they are rebuilt. Identical text under
     * different keys is not shared, so editing one entry leaves the others as they were.
     */
    object StringDefaultValues {
        const val GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_1_LABEL: String = "avantajlı faiz oranı"
        /**
         * Holds <b> markup, so whatever shows it has to parse HTML, or the tags are printed as
         * written. The same text sits under LOAN_ITEM_2_DESCRIPTION and does not change with this
         * entry.
         */
        const val GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_2_LABEL: String = "<b>masrafsız</b> ve kolay!"
        const val GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_DESCRIPTION: String = "<b>masrafsız</b> kredini uygun faiz oranlarıyla anında kullan"
        const val GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_2_DESCRIPTION: String = "<b>masrafsız</b> ve kolay!"
        const val GF_DOB_PRODUCT_SELECTION_LOAN_LABEL: String = "ihtiyaç kredisi"
        const val GF_DOB_PRODUCT_SELECTION_LOAN_SUBTITLE: String = "kredi"
        /**
         * Messages in this group are shown once a retry limit is reached. The limit itself is not
         * held here, so the text states no number.
         */
        const val GF_DOB_REACHED_MAX_COURIER_TRY_COUNT_MESSAGE: String = "maksimum deneme sayısına ulaştın. daha sonra yeniden novabanklı olmayı deneyebilirsin."
        const val GF_DOB_REACHED_MAX_FACE_RECOGNITION_ATTEMPT_MESSAGE: String = "yüz tanıma işlemi için maksimum deneme sayısına ulaştın. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_REACHED_UPPER_LIMIT_MESSAGE: String = "çok sayıda hatalı giriş yaptığın için işlemine devam edemiyoruz"
        const val GF_DOB_RECEIVED_MOF_MESSAGE: String = "bilgilerinle novabank'a giriş yapabilirsin"
        const val GF_DOB_RECEIVED_MOF_MISSING_DOCUMENTS_MESSAGE: String = "eksik evrak süreci tamamlandığında seni bilgilendireceğiz"
        const val GF_DOB_RECEIVED_MOF_SUBTITLE: String = "imzaladığın müşteri olma formunu teslim aldık"
        const val GF_DOB_REFERENCE_CODE_EMPTY: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        const val GF_DOB_REFER_FRIEND_APPLIED_CODE: String = "davet kodu uygulandı"
        const val GF_DOB_REFER_FRIEND_APPLIED_CODE_DRAWER_TITLE: String = "davet kodu uygulandı"
        const val GF_DOB_REFER_FRIEND_APPLY_BUTTON: String = "uygula"
        /**
         * The \n puts the line break at a fixed point. Reworded or translated text needs the break
         * moved by hand.
         */
        const val GF_DOB_REFER_FRIEND_COPY_CODE: String = "kopyaladığın kodu kullanmak \nister misin?"
        const val GF_DOB_REFER_FRIEND_COPY_CODE_YES_BUTTON: String = "evet"
        const val GF_DOB_REFER_FRIEND_HAVE_A_INVITATION_CODE: String = "davet kodum var"
        const val GF_DOB_REFER_FRIEND_INVALID_CODE: String = "girdiğin kod geçersiz"
        const val GF_DOB_REFER_FRIEND_INVATATION_CODE_PLACEHOLDER: String = "davet kodu"
        const val GF_DOB_REFER_FRIEND_MESSAGE: String = "davet kodunu girerek müşteri olma sürecini tamamladıktan sonra, ödüllerden faydalanabilirisin."
        const val GF_DOB_REFER_FRIEND_OK_BUTTON: String = "tamam"
        const val GF_DOB_REFER_FRIEND_RATE_LIMIT_MESSAGE: String = "fazla sayida deneme yaptın. bir süre boyunca deneme hakkın bulunmuyor. lütfen daha sonra tekrar dene."
        const val GF_DOB_REFER_FRIEND_TITLE: String = "arkadaşını getir"
        const val GF_DOB_REFER_FRIEND_WRONG_INVITATION_CODE: String = "girdiğin kod hatalı"
        const val GF_DOB_REGISTERED_GETIR_ADDRESSES_LIST: String = "nova’da kayıtlı olan adreslerin listelenmiştir"
        const val GF_DOB_REGISTERED_SOMEONES_EMAIL_MESSAGE: String = "bu e-posta adresi başka bir novabank müşterisinde kayıtlı. dilersen farklı bir e-posta adresi ekleyebilirsin."
        const val GF_DOB_REGISTERED_TAX_INFORMATION: String = "bu ülkeye ait vergi bilgilerini daha önce kaydettin. farklı bir bilgi girmelisin."
        /**
         * The inner quotes are escaped with backslashes, so the runtime string holds plain double
         * quotes. The same message is repeated under RESIDENTAL_ADDRESS_IS_EMPTY_ISB, and each
         * copy is edited separately.
         */
        const val GF_DOB_RENOUNCE_CITIZENSHIP: String = "yurt içinde kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. e-devlet \"adres bilgilerim\" menüsünden adres bilgini güncelleyebilirsin."
        const val GF_DOB_REPEATEDLY_FAULT_CONFIRMATION_CODE_SUBTITLE: String = "doğrulama kodunu üst üste hatalı girdiğin için işlemine devam edemiyoruz"
        const val GF_DOB_REQUEST_COULD_NOT_VALIDATE_ISB: String = "verdiğin bilgilerle başvuruna devam edemiyoruz. lütfen bilgilerini kontrol edip tekrar dene."
        const val GF_DOB_RESEND_CODE: String = "kodu tekrar gönder"
        const val GF_DOB_RESIDENTAL_ADDRESS_IS_EMPTY_ISB: String = "yurt içinde kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. e-devlet \"adres bilgilerim\" menüsünden adres bilgini güncelleyebilirsin."
        /**
         * This is not display text but a relative asset path kept among the strings. It has to
         * keep matching where the file is stored and must not be translated. The same holds for
         * SECOND_STORY_ICON, THIRD_STORY_ICON and TIMER_ICON.
         */
        const val GF_DOB_SCANNING_ICON: String = "statics/dob/scanningicon.png"
        const val GF_DOB_SEARCH_NOTFOUND: String = "aramana uygun bir sonuç\nbulamadık"
        const val GF_DOB_SEARCH_NOTFOUND_SUBTITLE: String = "başka bir arama yapmayı deneyin."
        const val GF_DOB_SEARCH_NOTFOUND_TITLE: String = "sonuç bulunamadı"
        const val GF_DOB_SECOND_STORY_ICON: String = "statics/dob/secondstory.png"
        const val GF_DOB_SESSION_EXPIRED_MESSAGE: String = "oturumun sonlandı. başvuruna devam edebilmek için tekrar giriş yapman gerekiyor."
        const val GF_DOB_SESSION_EXPIRED_TITLE: String = "oturumun sona erdi"
        const val GF_DOB_SESSION_TERMINATED_MESSAGE: String = "güvenlik nedeniyle oturumun sonlandırıldı"
        const val GF_DOB_SMS_VERIFICATION_DESCRIPTION_TEXT: String = "telefona gönderilen doğrulama kodunu girmelisin"
        const val GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_DESCRIPTION: String = "işlemine devam etmek için yeni doğrulama kodu isteyebilir veya telefon numaranı düzenleyebilirsin"
        const val GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_EDIT_BUTTON: String = "bilgileri düzenle"
        const val GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_SEND_AGAIN_BUTTON: String = "tekrar dene"
        const val GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_TITLE: String = "işleminin süresi doldu"
        const val GF_DOB_SMS_VERIFICATION_STEPPER_TITLE: String = "sms doğrulaması"
        const val GF_DOB_SMS_VERIFICATION_TIME_REMAINING_LABEL: String = "kalan süre"
        /**
         * Amounts such as ₺250 and the count of 5 instalments are written into the text, not
         * filled in from data. A change in the offer means editing the string itself.
         */
        const val GF_DOB_STORY_1_DETAIL_1_ITEM: String = "ilk harcamana anında ₺250 novapuan kazan"
        const val GF_DOB_STORY_1_DETAIL_1_ITEM_NEW: String = "vade beklemeden paranı dilediğin gibi kullan"
        const val GF_DOB_STORY_1_DETAIL_2_ITEM: String = "harcamalarını ücretsiz 5 taksit ile öde!"
        const val GF_DOB_STORY_1_HEADER: String = "kazandıran<br><b>kredi kartı</b>"
        /**
         * Mixes a raw \n with <b> markup. If this is rendered as HTML, the newline collapses to a
         * space under HTML whitespace rules. STORY_2_HEADER uses <br> for its break instead.
         */
        const val GF_DOB_STORY_1_HEADER_NEW: String = "her gün\n <b>kazandıran hesap</b>"
        /**
         * The REGISTER and V2 button texts of the three stories are identical copies kept under
         * separate keys. Keeping the wording uniform means changing every copy.
         */
        const val GF_DOB_STORY_1_REGISTER_BUTTON: String = "novabanklı ol"
        const val GF_DOB_STORY_1_V2_LOGIN_BUTTON: String = "novabank müşterisiyim"
        const val GF_DOB_STORY_1_V2_REGISTER_BUTTON: String = "novabanklı olmak istiyorum"
        const val GF_DOB_STORY_2_DETAIL_1_ITEM: String = "Türk Lirası birikimlerini değerlendir"
        const val GF_DOB_STORY_2_DETAIL_1_ITEM_NEW: String = "üstelik, kartın dakikalar içinde kapında!"
        const val GF_DOB_STORY_2_DETAIL_2_ITEM: String = "anlaşmalı banka atm'lerinden ücretsiz işlem yap"
        const val GF_DOB_STORY_2_HEADER: String = "her gün <br><b>kazandıran hesap</b>"
        const val GF_DOB_STORY_2_HEADER_NEW: String = "ilk harcamana  <b>₺350 novapuan</b> kazandıran <b>kredi kartı</b>"
        const val GF_DOB_STORY_2_REGISTER_BUTTON: String = "novabanklı ol"
        const val GF_DOB_STORY_2_V2_LOGIN_BUTTON: String = "novabank müşterisiyim"
        const val GF_DOB_STORY_2_V2_REGISTER_BUTTON: String = "novabanklı olmak istiyorum"
        const val GF_DOB_STORY_3_DETAIL_1_ITEM: String = "7/24 ücretsiz para transferi yap"
        const val GF_DOB_STORY_3_DETAIL_1_ITEM_NEW: String = "üstelik novabanklılar arasında döviz transferi de ücretsiz"
        const val GF_DOB_STORY_3_DETAIL_2_ITEM: String = "novabanklılar arasında ücretsiz döviz transferi yap"
        const val GF_DOB_STORY_3_HEADER: String = "<b>ücretsiz havale, eft, fast</b><br>novabank'ta"
        const val GF_DOB_STORY_3_HEADER_NEW: String = "<b>ücretsiz</b> havale, eft, fast"
        const val GF_DOB_STORY_3_REGISTER_BUTTON: String = "novabanklı ol"
        const val GF_DOB_STORY_3_V2_LOGIN_BUTTON: String = "novabank müşterisiyim"
        const val GF_DOB_STORY_3_V2_REGISTER_BUTTON: String = "novabanklı olmak istiyorum"
        const val GF_DOB_STORY_DETAIL_1_ITEM: String = "ne zaman, nereden istersen kolayca novabanklı ol!"
        const val GF_DOB_STORY_DETAIL_2_ITEM: String = "kartlarını nova hızında al!"
        const val GF_DOB_STORY_DETAIL_3_ITEM: String = "her alışverişinden novapuan kazan!"
        const val GF_DOB_STORY_HEADER: String = "mutluluk getiren"
        const val GF_DOB_STORY_HEADER_BOLD: String = "yeni nesil banka!"
        const val GF_DOB_STORY_REGISTER_BUTTON: String = "novabanklı ol"
        const val GF_DOB_T30_FACE_MATCH_FAILED_MESSAGE: String = "yüz doğrulama işlemi başarısız olduğu için başvuruna devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_T30_NFC_FAILED_MESSAGE: String = "kimlik doğrulama işlemi başarısız olduğu için başvuruna devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val GF_DOB_T30_OCR_FAILED_MESSAGE: String = "kimlik okuma işlemi başarısız olduğu için başvuruna devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        /**
         * Uses the typographic apostrophe (’), while RECEIVED_MOF_MESSAGE uses the ASCII one (').
         * A search or replace on one form misses the other.
         */
        const val GF_DOB_TAKSITLIO_SUCCESS_MESSAGE: String = "novabank’ı kullanmak için artık hazırsın"
        const val GF_DOB_TAKSITLIO_SUCCESS_PRIMARY_BUTTON: String = "giriş yap"
        /**
         * The trailing emoji lies outside the Basic Multilingual Plane, so it takes two UTF-16
         * chars: "🎉".length is 2. Cutting the string by length can split it and leave half a
         * character.
         */
        const val GF_DOB_TAKSITLIO_SUCCESS_TITLE: String = "kimlik doğrulamanı tamamladık 🎉"
        const val GF_DOB_TAKSITLIO_UNSUCCESS_MESSAGE: String = "dilersen daha sonra tekrar deneyebilirsin."
        const val GF_DOB_TAKSITLIO_UNSUCCESS_PRIMARY_BUTTON: String = "novabank ana sayfasına git"
        const val GF_DOB_TAKSITLIO_UNSUCCESS_TITLE: String = "üzgünüz, kimliğini doğrulayamadık"
        const val GF_DOB_TAX_ID_NUMBER_MESSAGE: String = "vergi kimlik numaranı girmelisin"
        const val GF_DOB_TEMPORARY_ID_CARD_MESSAGE: String = "geçici kimlik kartı ile başvuruna devam edemiyoruz. kimlik kartın geldiğinde tekrar deneyebilirsin."
        const val GF_DOB_TERMINATE_ACTIVE_APPLICATION: String = "başvurumu sonlandır"
        const val GF_DOB_TEST: String = "Test"
        const val GF_DOB_THIRD_PARTY_COURIER_AGT_DELIVERY_DAY: String = "dilersen başvuruna anlaşmalı kurye ile devam edebilirsin"
        const val GF_DOB_THIRD_PARTY_COURIER_AGT_SCREEN_TITLE: String = "şu anda nova kuryesi ile gönderini hemen getiremiyoruz"
        /**
         * The delivery windows of 3-4 and 6-7 days are part of the text and nothing here computes
         * them. A new service time means editing these lines and the "3-4 iş günü" in
         * SCREEN_DESCRIPTION.
         */
        const val GF_DOB_THIRD_PARTY_COURIER_INSIDE_ISTANBUL_AGT_DELIVERY_DAY: String = "başvuruna devam edersen anlaşmalı kuryemiz ile 3-4 gün içinde kapına geleceğiz"
        const val GF_DOB_THIRD_PARTY_COURIER_OUTSIDE_ISTANBUL_AGT_DELIVERY_DAY: String = "başvuruna devam edersen anlaşmalı kuryemiz ile 6-7 gün içinde kapına geleceğiz"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_DESCRIPTION: String = "başvuruna devam edersen gönderini 3-4 iş günü içerisinde yapacağız"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_CONTINUE_BUTTON_GETIR: String = "nova kuryesi ile devam et"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_CONTINUE_BUTTON_THIRD_PARTY: String = "anlaşmalı kurye ile devam et"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_DESCRIPTION: String = "başvurun kaldığın yerden devam edecek"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_TITLE: String = "istersen gün içerisinde gönderini nova kuryesi ile almayı tekrar deneyebilirsin"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_SUBTITLE: String = "dilersen görüntülü görüşme ile işlemine devam edebilir ya da adresini değiştirebilirsin"
        const val GF_DOB_THIRD_PARTY_COURIER_SCREEN_TITLE: String = "şu an nova kuryesi ile gelemiyoruz"
        const val GF_DOB_THIRD_STORY_ICON: String = "statics/dob/thirdstory.png"
        const val GF_DOB_TIMER_ICON: String = "statics/dob/timer.png"
        const val GF_DOB_TRAP_EMAIL: String = "girdiğin e-posta adresi ile işlemine devam edemiyoruz. işlemine devam edebilmek ve detaylı bilgi alabilmek için novabank iletişim merkezi’ni arayabilirsin."
        const val GF_DOB_UNABLE_TO_CONTINUE_APPLICATION_MESSAGE: String = "başvuruna devam etmek için kimlik kartını değiştirmelisin"
        const val GF_DOB_UNAVAILABLE_AGENT_MESSAGE: String = "müşteri temsilcimiz şu an meşgul, dilersen kurye ile devam edebilirsin"
        const val GF_DOB_UNCOMPLETED_APPLICATION_MESSAGE: String = "yarım kalmış akışın var. bu akıştan devam etmek ister misin?"
        const val GF_DOB_UNCOMPLETED_APPLICATION_TITLE: String = "yarım kalan akış"
    }
}
