package com.dorvano.finance.gfcore

// Default (Turkish) values of the user-facing text constants.
class GFR {

    /**
     * const val strings are inlined into every call site at compile time, so code that uses them
     * must be recompiled to pick up a changed value.
     */
    object StringDefaultValues {
        const val GF_TD_MESSAGEBOX_CAMPAIGN_SUBTITLE: String = "kampanyalı oranın yarın 12.00\u2019de tanımlanacak\u23f3 \u20ba2.500 - \u20ba249.999 olan birikimlerini %44 faiz oranıyla 32-91 gün vadede değerlendirebileceksin\ud83e\udd73  %44 faiz oranını, hesap açılışında vade günü seçtikten sonra görebilirsin"
        /**
         * Contains <b> and <br> tags, so it needs an HTML-aware renderer; plain text display would
         * show the tags literally.
         */
        const val GF_THIRD_PARTY_ORDER_AGREEMENT_DESCRIPTION: String = "sözleşmen <b>KuryeNet</b> ile imzalatılmak üzere adresine gelecek<br>ziyaret esnasında <b>T.C. kimlik kartın</b> yanında olmalı"
        /**
         * Same HTML rule as above. The space after the last <br> is part of the value and opens
         * that line.
         */
        const val GF_THIRD_PARTY_ORDER_AGREEMENT_WITH_CARD_DESCRIPTION: String = "kart siparişin <b>KuryeNet</b> ile adresine teslim edilecek<br>teslimat esnasında <b>T.C. kimlik kartın</b> yanında olmalı<br> kurye teslimat sırasında sözleşmeye imza alacak"
        const val GF_TRACKING_ACTIVATION_CONFIRMATION_ACTION: String = "kartını aktifleştir"
        const val GF_TRACKING_ACTIVATION_CONFIRMATION_SUBTITLE: String = "aktivasyon ekranına yönlendiriyoruz\u2026"
        const val GF_TRACKING_ACTIVATION_CONFIRMATION_TITLE: String = "kartın eşleştirildi"
        const val GF_TRACKING_ACTIVATION_INPUT_TITLE: String = "barkodun son 4 hanesi"
        const val GF_TRACKING_ACTIVATION_PAGE_TITLE: String = "kartını eşleştir"
        const val GF_TRACKING_ACTIVATION_SUBTITLE: String = "kartını teslim aldıktan sonra içinde yer alan kağıdın sol üst köşesindeki barkodun son 4 hanesini girmelisin"
        const val GF_TRACKING_ACTIVATION_TITLE: String = "kartını eşleştir"
        const val GF_TRACKING_ADDRESS_DELIVERY_TIME_DESCRIPTION: String = "3-4 gün"
        const val GF_TRACKING_ADDRESS_DELIVERY_TIME_TITLE: String = "kartını anlaşmalı kurye firmasıyla teslim edeceğiz"
        const val GF_TRACKING_ADDRESS_SUCCESS_LIVE_TRACK: String = "canlı takip"
        const val GF_TRACKING_ADDRESS_SUCCESS_MESSAGE: String = "kartını teslim etmek için adresine geliyoruz"
        const val GF_TRACKING_ADDRESS_SUCCESS_SUBTITLE: String = "teslimat adres bilgilerin güncellendi"
        const val GF_TRACKING_ADDRESS_TITLE: String = "adres"
        const val GF_TRACKING_ADDRESS_UPDATE_MESSAGE: String = "kurye teslimat adresin güncellenecek"
        const val GF_TRACKING_ADRESS_UPDATE_ERROR_MESSAGE_BUTTON: String = "tamam"
        const val GF_TRACKING_ADRESS_UPDATE_ERROR_MESSAGE_SUBTITTLE: String = "girdiğin adresle işlemine devam edemiyoruz. adresini kontrol edebilir ya da farklı bir adres girişi yapabilirsin."
        const val GF_TRACKING_COURIER_ON_THE_ROAD: String = "kuryen yolda"
        const val GF_TRACKING_DELIVERED: String = "teslim edildi"
        /**
         * %@ is not a java.util.Formatter conversion, so String.format throws on these strings.
         * The placeholder must be replaced in order by other means, e.g. 3 gives "tvs 3 gün".
         */
        const val GF_TRACKING_ESTIMATION_DAYS: String = "tvs %@ gün"
        const val GF_TRACKING_ESTIMATION_MINUTES: String = "tvs %@ dk."
        /**
         * No space before "dk", unlike the minutes text above, e.g. 5 gives "tvs 5dk • yolda".
         */
        const val GF_TRACKING_ESTIMATION_TIME: String = "tvs %@dk \u2022 yolda"
        const val GF_TRACKING_LOGOUT_SUBTITLE: String = "bir sonraki girişinde parakart parolanı girmen gerekecek"
        const val GF_TRACKING_LOGOUT_TITLE: String = "çıkmak istediğine emin misin?"
        const val GF_TRACKING_NOT_FOUND_SUBTITLE: String = ""
        const val GF_TRACKING_NOT_FOUND_TITLE: String = "kargon bulunmuyor!"
        const val GF_TRACKING_ON_THE_DOOR: String = "kapıda"
        const val GF_TRACKING_ON_THE_ROAD: String = "yolda"
        const val GF_TRACKING_OTP_HEADER: String = "adres güncelle"
        const val GF_TRACKING_OTP_INFO_SUBTITLE: String = "parakart\u2019ta kayıtlı numarana doğrulama kodu göndereceğiz"
        const val GF_TRACKING_OTP_INFO_TITLE: String = "kurye teslimat adresini güncelleyebilirsin"
        const val GF_TRACKING_PAGE_HEADER: String = "kurye takip"
        const val GF_TRACKING_PAGE_MATCH_ACTION: String = "aktifleştir"
        const val GF_TRACKING_PAGE_MATCH_DETAIL: String = "kartın teslim edildiyse, buradan eşleştirebilirsin"
        const val GF_TRACKING_PREPARED: String = "hazırlanıyor"
        const val GF_TRACKING_PRODUCT_TITLE: String = "teslim edilecek ürün"
        /**
         * The value goes on a second line after a newline and a space, e.g. "ilk ziyaret\n 12.05".
         */
        const val GF_TRACKING_VISIT_STEP_ONE: String = "ilk ziyaret\n %@"
        const val GF_TRACKING_VISIT_STEP_THREE: String = "üçüncü ziyaret\n %@"
        const val GF_TRACKING_VISIT_STEP_TWO: String = "ikinci ziyaret\n %@"
        const val GF_TRACKING_VISIT_SUBTITLE: String = "kuryemiz verdiğin adreste seni tekrar ziyaret edecek. bu işlem için adresinde olman gerekiyor."
        const val GF_TRACKING_VISIT_TITLE: String = "sana adresinde ulaşamadık \ud83d\ude14"
        const val GF_TRANSACTION_NFC_ACCESSING_MESSAGE: String = "kimliğin taratılıyor..."
        const val GF_TRANSACTION_NFC_ACCESS_CONTROL_FAIL_MESSAGE: String = "kimlik bilgileri eşleşmedi"
        const val GF_TRANSACTION_NFC_AUTHENTICATING_MESSAGE: String = "çip ile kimlik doğrulanıyor."
        const val GF_TRANSACTION_NFC_BAD_CHALLENGE_MESSAGE: String = "sorgulama sırasında hata oluştu"
        const val GF_TRANSACTION_NFC_GENERAL_ERROR_MESSAGE: String = "tarama sırasında bir hata oluştu. tekrar deneyebilirsin"
        const val GF_TRANSACTION_NFC_READY_MESSAGE: String = "telefonunu kimlik kartına yaklaştır."
        /**
         * %% yields a literal percent sign and %@ takes the value, e.g. 42 gives "kimliğin
         * taratılıyor %42".
         */
        const val GF_TRANSACTION_NFC_READ_DATA_MESSAGE: String = "kimliğin taratılıyor %%%@"
        const val GF_TRANSACTION_NFC_READ_IMAGE_MESSAGE: String = "kimliğin taratılıyor"
        const val GF_TRANSACTION_NFC_SUCCESSFULL_MESSAGE: String = "kart başarıyla taratıldı"
        const val GF_TRANSACTION_NFC_TAG_LOST_MESSAGE: String = "kimliğini telefona yakın tutun"
        /**
         * The three %@ are filled by position: the time range, then hours, then minutes. The
         * unindexed placeholders cannot be reordered.
         */
        const val GF_TRANSACTION_TIME_HOUR_AND_MINUTE_INFO: String = "%@ aralığında %@ saat %@ dakika boyunca işlemlerin kısıtlı olacak, belirlediğin tercihler talimat işlemlerinde geçerli olmayacaktır."
        /**
         * The second %@ sits directly against "boyunca", so whatever fills it must end with a
         * space. GF_TRANSFER_TIME_HOUR and GF_TRANSFER_TIME_MINUTE both end with one, e.g. "2 saat
         * 30 dakika ".
         */
        const val GF_TRANSACTION_TIME_HOUR_AND_MINUTE_INFO_V2: String = "%@ aralığında %@boyunca işlemlerin kısıtlı olacak, belirlediğin tercihler talimat işlemlerinde geçerli olmayacaktır."
        const val GF_TRANSACTION_TIME_HOUR_INFO: String = "%@ aralığında %@ saat boyunca işlemlerin kısıtlı olacak, belirlediğin tercihler talimat işlemlerinde geçerli olmayacaktır."
        const val GF_TRANSACTION_TIME_MINUTE_INFO: String = "%@ aralığında %@ dakika boyunca işlemlerin kısıtlı olacak, belirlediğin tercihler talimat işlemlerinde geçerli olmayacaktır."
        const val GF_TRANSACTION_TIME_RESTRICTED_ACTIVE: String = "işlemlerime saat kısıtı koymak istiyorum"
        const val GF_TRANSACTION_TIME_RESTRICTED_PASSIVE: String = "işlemlerime saat kısıt koymak istemiyorum"
        const val GF_TRANSFER_TIME_END_HOUR: String = "işlem kısıtı bitiş saati"
        /**
         * The trailing space is part of the value, so joining it with the minute text needs no
         * separator.
         */
        const val GF_TRANSFER_TIME_HOUR: String = "%@ saat "
        const val GF_TRANSFER_TIME_MINUTE: String = "%@ dakika "
        const val GF_TRANSFER_TIME_SETTINGS_HEADER: String = "para transferi saat ayarları"
        const val GF_TRANSFER_TIME_START_HOUR: String = "işlem kısıtı başlangıç saati"
        /**
         * These five constants share identical text, including the trailing space. Because they
         * are separate constants, editing one message leaves the others unchanged.
         */
        const val GF_UNMATCHED_OCRMRZ_TCKN: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_UNMATCHED_OCR_BIRTHDATE: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_UNMATCHED_OCR_FULLNAME: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_UNMATCHED_OCR_GENDER: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_UNMATCHED_OCR_SERIALNUMBER: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_UNREGISTER_EXPIRE_MESSAGE: String = "parolanı yenileyerek parakart ayrıcalıklarından yararlanmaya devam edebilirsin"
        const val GF_UNREGISTER_EXPIRE_SUBTITLE: String = "uzun süredir giriş yapmadığını fark ettik"
        const val GF_USE_OF_CONTACT_INFORMATION_DESCRIPTION: String = "alsepet üyeliğime bağlı iletişim bilgilerimin parakart hesabım için kullanılmasına izin veriyorum"
        const val GF_USE_OF_CONTACT_INFORMATION_HEADER: String = "iletişim bilgilerinin kullanımı"
        /**
         * Three distinct outcomes share one message here. Each keeps its own constant, so each can
         * diverge without touching the others.
         */
        const val GF_VIDEO_BANKING_CLOSED_POTENTIAL_CUSTOMER: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_VIDEO_BANKING_GAIPLIK_ERROR: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_VIDEO_BANKING_INVALID_KKB_RESULT: String = "banka politikaları nedeniyle başvuruna devam edemiyoruz"
        const val GF_VIDEO_BANKING_OUT_OF_COUNTRY_ADDRESS: String = "yurt içinde kayıtlı bir adresin olmadığı için işlemine devam edemiyoruz. e-devlet \"adres bilgilerim\" menüsünden adres bilgini güncelleyebilirsin."
        /**
         * Escaped double quotes mark the on-screen step names. They are part of the displayed
         * text.
         */
        const val GF_VIDEO_BANKING_REAL_CUSTOMER: String = "başvuruna devam edemiyoruz. eğer parakart müşterisiysen, \"parolamı unuttum\" adımını takip edebilirsin. müşteri değilsen, \"parakartlı ol\" adımından devam edebilirsin."
        const val GF_VIDEO_BANKING_UNMATCHED_TCKN: String = "girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene "
        const val GF_WIDGET_FUNC1: String = "döviz kurları"
        const val GF_WIDGET_FUNC2: String = "para gönder"
        const val GF_WIDGET_FUNC3: String = "qr ile para çek"
        const val GW_CONTINUE_WOUT_UPGRADE: String = "güncellemeden devam et"
        const val GW_GIVE_UP: String = "vazgeç"
        const val GW_MUST_SIGN_IN_AGAIN_TO_CONTINUE: String = "devam edebilmek için yeniden giriş yapmalısın"
        const val GW_OK: String = "tamam"
        const val GW_SERVICE_UNAVAILABLE: String = "servise ulaşılamamaktadır"
        const val GW_SESSION_HAS_BEEN_TERMINATED: String = "oturumun sonlandırıldı"
        const val GW_SING_IN_AGAIN: String = "tekrar giriş yap"
        const val GW_UPGRADE: String = "güncelle"
        const val GW_WARNING: String = "uyarı"
        const val KEY: String = "VALUE"
        const val KKB_VIDEO_TCKN_NOT_EXISTS: String = "cep telefonun teyit edilemediğinden başvuruna devam edemiyoruz. farklı bir telefon numarası ile tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_ACTIVATION_REDUCED: String = "aktivasyonun düşürülmüştür"
        const val LGF_LOGIN_AUTH_BLOCKED_ACCOUNT: String = "parakart hesabın blokelendi. müşteri hizmetleri ile görüşüp parakart hesabına giriş yapabilirsin."
        const val LGF_LOGIN_AUTH_BLOCKED_LOGIN_INFORMATION: String = "giriş bilgilerin bloke oldu. daha sonra tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_BUTTON_CHANGE_PASSWORD: String = "parola değiştir"
        const val LGF_LOGIN_AUTH_BUTTON_NEW_PASSWORD: String = "parola al"
        const val LGF_LOGIN_AUTH_BUTTON_SIM_BLOCK: String = "sim kart blokesini kaldır"
        const val LGF_LOGIN_AUTH_CANNOT_CONTINUE_TRANSACTION: String = "güvenliğin için parakart'a erişimin geçici süreliğine durdurulmuştur. iletişim merkezini arayarak işlemlerine devam edebilirsin."
        const val LGF_LOGIN_AUTH_CANNOT_CONTINUE_TRANSACTION_FORGOT_PASSWORD: String = "verdiğin bilgilerle parola sıfırlama işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için parakart iletişim merkezi'ni arayabilirsin."
        const val LGF_LOGIN_AUTH_CANNOT_CONTINUE_TRANSACTION_SIM_BLOCK: String = "verdiğin bilgilerle sim kart bloke kaldırma işlemini mobil uygulamamız üzerinden yapamıyoruz. detaylı bilgi için parakart iletişim merkezi'ni arayabilirsin."
        const val LGF_LOGIN_AUTH_CANNOT_CONTINUE_TRANSACTION_THIS_CHANNEL: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene."
        const val LGF_LOGIN_AUTH_CANNOT_CONTINUE_TRANSACTION_WITH_ENTERED_INFORMATION: String = "girdiğin bilgiler ile işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_CANNOT_ENTER_MORE_THAN_SIX_DIGITS: String = "6 haneden fazla parola giremezsin"
        const val LGF_LOGIN_AUTH_CUSTOMER_REPRESENTATIVE: String = "müşteri temsilcisi"
        const val LGF_LOGIN_AUTH_DO_NOT_ENTER_GETIRFINANS: String = "girdiğin bilgiler ile işlemine devam edemiyoruz. parolanı yenileyerek parakart'a tekrar giriş yapabilirsin."
        const val LGF_LOGIN_AUTH_DO_NOT_MATCH_IDENTITY_AND_PHONE: String = "bilgiler eşleşmedi, kontrol edip tekrar deneyebilirsin."
        const val LGF_LOGIN_AUTH_DO_NOT_MATCH_SEAL_AND_BANK_CUSTOMER_NUMBER: String = "Sealdan dönen ownerId ile banka müşteri numarası uyuşmuyor"
    }
}
