package com.dorvano.finance.gfcore

/**
 * Every value in the nested object is a const val, so the compiler inlines it into each caller. A
 * changed text only reaches other modules after they are recompiled.
 */
class GFR {

    /** Default Turkish texts for the finance onboarding flows. */
    object StringDefaultValues {

        /**
         * The apostrophe here is the typographic U+2019, while the card and loan descriptions use
         * the ASCII one. Comparing these texts for equality therefore does not match them.
         */
        const val GF_DOB_ACTIVE_APPLICATION_DESCRIPTION: String = "başvurunu hemen tamamla, novapara’nın tüm avantajlarından yararlanmaya başla!"

        const val GF_DOB_ACTIVE_APPLICATION_TITLE: String = "başvuruna devam etmek ister misin?"

        const val GF_DOB_ACTIVE_CARD_APPLICATION_DESCRIPTION: String = "başvurunu hemen tamamla, novapara'nın tüm avantajlarından yararlanmaya başla!"

        const val GF_DOB_ACTIVE_CARD_APPLICATION_TITLE: String = "kredi kartı başvuruna devam etmek ister misin?"

        /**
         * The "\n" breaks are fixed and do not follow the screen width. Rewording the text means
         * placing them again by hand.
         */
        const val GF_DOB_ACTIVE_CUSTOMER_SCREEN_DESCRIPTION: String = "parolanı hatırlıyorsan giriş\nyapabilir ya da parolamı unuttum butonu ile\nkolayca yeni parola alabilirsin"

        const val GF_DOB_ACTIVE_CUSTOMER_SCREEN_FORGOT_PASSWORD_BUTTON: String = "parolamı unuttum"

        const val GF_DOB_ACTIVE_CUSTOMER_SCREEN_LOGIN_BUTTON: String = "giriş yap"

        /**
         * U+FE0F is a variation selector that only affects the character right before it, asking
         * for emoji presentation. The two escapes must stay together and in this order.
         */
        const val GF_DOB_ACTIVE_CUSTOMER_SCREEN_TITLE: String = "daha önce tanışmıştık \u263a\ufe0f"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_DESCRIPTION: String = "başvurunu hemen tamamla, novapara'nın tüm avantajlarından yararlanmaya başla!"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_TITLE: String = "kredi başvuruna devam etmek ister misin?"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_CANCEL_APPLICATION_BUTTON: String = "başvurumu iptal et"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_CONTINUE_BANK_ACCOUNT_BUTTON: String = "hesaba başvur"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON: String = "kredi kartına başvur"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON: String = "krediye başvur"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_DESCRIPTION: String = "dilersen kredi kartı başvuruna devam edebilirsin veya iptal edip yeni bir başvuru yapabilirsin"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_TITLE: String = "aktif bir kredi kartı başvurun var!"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_CONTINUE_LOAN_SCREEN_DESCRIPTION: String = "kredi başvuruna devam edersen, yarım kalan kredi kartı başvurun iptal edilecek"

        const val GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_CONTINUE_ACCOUNT_SCREEN_DESCRIPTION: String = "hesap başvuruna devam edersen, yarım kalan kredi kartı başvurun iptal edilecek"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_CANCEL_BANK_ACCOUNT_SCREEN_DESCRIPTION: String = "hesap başvuruna devam edersen, yarım kalan kredi başvurun iptal edilecek"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_CANCEL_CREDIT_CARD_SCREEN_DESCRIPTION: String = "kredi kartı başvuruna devam edersen, yarım kalan kredi başvurun iptal edilecek"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_BANK_ACCOUNT_BUTTON: String = "hesaba başvur"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON: String = "kredi kartına başvur"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON: String = "krediye başvur"

        const val GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_TITLE: String = "yarım kalan kredi başvurun var!"

        const val GF_DOB_ADDRESS_CONTINUE_WITH_VIDEO_KYC: String = "görüntülü görüşme ile devam et"

        const val GF_DOB_ADDRESS_ONLY_VIRTUAL_CARD: String = "sanal kartın, hesabın ile birlikte açılacak"

        const val GF_DOB_ADDRESS_PHYSICAL_CARD: String = "fiziksel hesap kartı"

        const val GF_DOB_ADDRESS_VIRTUAL_CARD: String = "sanal hesap kartı"

        const val GF_DOB_ADDRESS_ADD_NEW: String = "adres ekle"

        const val GF_DOB_ADDRESS_ADD_NEW_ONE: String = "yeni adres ekle"

        const val GF_DOB_ADDRESS_ADD_SITE_INFO: String = "site / apartman adı"

        const val GF_DOB_ADDRESS_ADD_CITY: String = "il"

        const val GF_DOB_ADDRESS_ADD_DISTRICT: String = "ilçe"

        const val GF_DOB_ADDRESS_ADD_NEIGHBOURHOOD: String = "mahalle"

        const val GF_DOB_ADDRESS_ADD_BUILDING_NO: String = "bina no"

        const val GF_DOB_ADDRESS_ADD_ROAD_INFO: String = "cadde"

        const val GF_DOB_ADDRESS_ADD_FLAT_NO: String = "daire no"

        const val GF_DOB_ADDRESS_ADD_DETAILED_INFO: String = "cadde / sokak"

        const val GF_DOB_ADDRESS_ADD_FLOOR: String = "kat"

        const val GF_DOB_ADDRESS_ADD_DETAILED_INFO_PLACEHOLDER: String = "örn; Atatürk cd., Çiçek sok."

        const val GF_DOB_ADDRESS_ADD_STREET_INFO: String = "sokak"

        const val GF_DOB_ADDRESS_ADD_MY_LOCATION_BUTTON_NAME: String = "konumum"

        const val GF_DOB_ADDRESS_UPDATE: String = "adres güncelle"

        const val GF_DOB_ADDRESS_UPDATE_ERROR_MESSAGE: String = "adres güncellemede bir sorun oluştu"

        const val GF_DOB_ADDRESS_DRAWER_HEADER: String = "seçili adres bulunduğun konumdan uzakta"

        const val GF_DOB_ADDRESS_DRAWER_TEXT_1: String = "kartın bulunduğun adrese hemen gelebilir"

        const val GF_DOB_ADDRESS_DRAWER_TEXT_2: String = "kimliğin bulunduğun adreste hemen doğrulanabilir"

        /**
         * The validation texts for flat, site, building, floor and info are identical but kept as
         * separate keys, so each field's message can be changed on its own.
         */
        const val GF_DOB_ADDRESS_ADD_VALIDATION_FLAT_NO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_ADD_VALIDATION_SITE_INFO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_ADD_VALIDATION_BUILDING_NO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_ADD_VALIDATION_FLOOR: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_ADD_VALIDATION_INFO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_ADD_VALIDATION_NEIGHBOURHOOD: String = "mahalle seç"

        /**
         * The trailing space is part of the constant and is kept wherever the text is shown or
         * compared.
         */
        const val GF_DOB_ADDRESS_CHECK_TITLE_2: String = "adresini doğrulayamadık, lütfen cadde/sokak adını belirttiğinizden emin olun (örn: Atatürk Cd., Çiçek Sok.) "

        const val GF_DOB_ADDRESS_CHECK_SUBTITLE_2: String = "adresini düzenleyip tekrar deneyebilirsin"

        const val GF_DOB_ADDRESS_CHECK_SUBTITLE: String = "adresini doğrulayamazsak başvuruna fiziksel kart olmadan sanal kart ile devam edeceğiz"

        const val GF_DOB_ADDRESS_CHECK_PRIMARY_BUTTON: String = "adresi düzenle"

        const val GF_DOB_ADDRESS_CHECK_SECONDARY_BUTTON: String = "sanal kart ile devam et"

        const val GF_DOB_ADDRESS_CHECK_SECONDARY_BUTTON_2: String = "görüntülü görüşme ile devam et"

        const val GF_DOB_ADDRESS_CONTINUE: String = "devam et"

        const val GF_DOB_ADDRESS_CONTINUE_WITHOUT_LOC: String = "konum izni vermeden devam et"

        const val GF_DOB_ADDRESS_SELECT_NEW_ONE: String = "yeni adres seç"

        const val GF_DOB_ADDRESS_CONT_WITH_SELECTED: String = "seçili adres ile devam et"

        const val GF_DOB_ADD_ADDRESS_AWAY: String = "seçili adres bulunduğun konumdan uzakta. lokasyonuna yakın bir adres seçersen dakikalar içinde kartını teslim edebiliriz."

        const val GF_DOB_ADDRESS_TOOLTIP_MESSAGE: String = "buradan adres değiştirebilir veya yeni adres ekleyebilirsin"

        const val GF_DOB_ADDRESS_SUBTITLE_MESSAGE: String = "lütfen aşağıdaki alandan istediğin hesap kartını seç"

        const val GF_DOB_ADDRESS_INFO_STEPPER_TITLE_1: String = "kart teslimat adresi"

        const val GF_DOB_ADDRESS_INFO_STEPPER_TITLE_2: String = "adres bilgisi"

        const val GF_DOB_ADDRESS_INFO_STEPPER_DESCRIPTION: String = "bulunduğun adresi seçmen gerekiyor"

        const val GF_DOB_ADDRESS_INFOBOX_TEXT_1: String = "bulunduğun adrese göre dakikalar içinde kapında kimliğini doğrulayabiliriz"

        const val GF_DOB_ADDRESS_INFOBOX_TEXT_2: String = "bulunduğun adrese göre kartını dakikalar içinde kapına getirebiliriz"

        const val GF_DOB_ADDRESS_INFOBOX_TEXT_3: String = "bulunduğun adrese göre dakikalar içinde kapında kimliğini doğrulayalım"

        const val GF_DOB_ADDRESS_INFOBOX_TEXT_4: String = "bulunduğun adrese göre kartını hemen getirelim"

        /**
         * "%@" is not a java.util.Formatter conversion, so String.format on this text throws
         * UnknownFormatConversionException. The token has to be swapped by plain text replacement,
         * and the "<br>" and "<b>" tags only take effect in a view that renders HTML. With "15
         * dakika" the result is "tahmini<br><b>15 dakika</b>", shown on two lines.
         */
        const val GF_DOB_ADDRESS_ESTIMATED_KEY: String = "tahmini<br><b>%@</b>"

        const val GF_DOB_ADDRESS_CARD_DELIVERY: String = "kart teslimat adresi"

        const val GF_DOB_ADDRESS_CARD_DELIVERY_LIST_TITLE: String = "kart teslimat adresi"

        const val GF_DOB_ADDRESS_CARD_DELIVERY_PLACEHOLDER: String = "kart teslimat adresi seçiniz"

        const val GF_DOB_ADDRESS_HERE_IN_MINUTES: String = "bulunduğun adrese göre dakikalar içinde gelebiliriz!"

        const val GF_DOB_ADDRESS_INFO_ADD_ADDRESS_BUTTON: String = "adres ekle"

        const val GF_DOB_ADDRESS_INFO_CHANGE_ADDRESS_BUTTON: String = "değiştir"

        const val GF_DOB_ADDRESS_INFO_CHOOSE_ADDRESS_BUTTON: String = "adres seç"

        const val GF_DOB_ADDRESS_INFO_STEPPER_TITLE: String = "kart teslimat adresi"

        const val GF_DOB_ADDRESS_INFO_SET_DELIVERY_ADDRESS_UPPER_INFO_SUBTITLE: String = "teslimat adresi belirle"

        const val GF_DOB_ADDRESS_INFO_SET_DELIVERY_ADDRESS__UPPER_INFO_TEXT: String = "kredi kartını belirlediğin adrese teslim edeceğiz"

        /**
         * The "%@" token is replaced by text, not by String.format, and "<b>" needs HTML
         * rendering. Otherwise the tags show literally.
         */
        const val GF_DOB_ADDRESS_INFO_GETIR_ESTIMATED_TIME_ARRIVAL: String = "hemen gelsin <b>%@</b>"

        /**
         * The space before "</b>" is inside the bold span, so it stays in the output after "%@" is
         * replaced.
         */
        const val GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL_SHORT: String = "tvs <b>%@ </b>"

        const val GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL_DAY_LABEL: String = "3–4 gün"

        /**
         * The result is meant to fill the "%@" of the estimated-arrival texts below. For example,
         * "15" gives "15 dakika", and then "tahmini varış süresi <b>15 dakika</b>".
         */
        const val GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL_MINUTES_LABEL: String = "%@ dakika"

        const val GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL: String = "tahmini varış süresi <b>%@</b>"

        /**
         * This has the same text as GF_DOB_ADDRESS_INFO_ESTIMATED_TIME_ARRIVAL but a separate key,
         * so either one can change without touching the other.
         */
        const val GF_DOB_ADDRESS_INFO_AGT_ESTIMATED_TIME_ARRIVAL: String = "tahmini varış süresi <b>%@</b>"

        const val GF_DOB_ADDRESS_INFO_INFOBOX_TEXT: String = "kartını güvenli bir şekilde teslim edebilmemiz için teslimat sırasında kimliğin yanında olmalı"

        const val GF_DOB_ADDRESS_INFO_INFOBOX_DOCUMENTS_TEXT: String = "belgelerini sana güvenli bir şekilde teslim edebilmemiz için adresine geldiğimizde kimliğin yanında olmalı"

        const val GF_DOB_ADDRESS_STREET_VALIDATION_WARN: String = "lütfen geçerli bir cadde, sokak, bulvar kısaltması kullanın. (örn; Atatürk cd., Çiçek sok.)"

        const val GF_DOB_ADDRESS_STREET_VALIDATION_INFO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADDRESS_INFO_ADD_ADDRESS_INFOBOX_TEXT: String = "bulunduğun adresi ekle, kartını hemen getirelim"

        const val GF_DOB_ADDRESS_ROAD_VALIDATION_INFO: String = "bilgini doğrulayamadık"

        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_DETAIL_TITLE: String = "adres detayları"

        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_DESCRIPTION_PLACEHOLDER: String = "adres tarifi"

        const val GF_DOB_ADDRESS_DRAWER_BUTTON_1: String = "bulunduğum adresle devam et"

        /**
         * The duration is part of the literal here, so it does not follow the delivery-day
         * constants further down.
         */
        const val GF_DOB_ADDRESS_DRAWER_BUTTON_2: String = "seçili adresle devam et (3-4 gün)"

        /**
         * This is the parameterised form of the button above, which hardcodes its duration. Filled
         * with GF_DOB_ADDRESS_OUTSIDE_ISTANBUL_DELIVERY_DAY it reads "seçili adresle devam et (6-7
         * gün)".
         */
        const val GF_DOB_ADDRESS_DRAWER_BUTTON_2_PARAM: String = "seçili adresle devam et (%@)"

        const val GF_DOB_ADDRESS_DRAWER_TEXT: String = "kartın bulunduğun adrese hemen gelebilir"

        const val GF_DOB_ADD_ADDRESS_FORM_ADDRESS_HOME_LABEL: String = "ev"

        const val GF_DOB_ADDRESS_DRIVER_LICENSE_IS_NOT_ACCEPTED: String = "sürücü belgesi geçerli değildir"

        const val GF_DOB_ADDRESS_NATIONAL_ID_MUST_BE_WITH_YOU: String = "T.C. kimlik kartın yanında olmalı"

        const val GF_DOB_ADDRESS_COURIER_INFOBOX_TEXT_2: String = "kartın dakikalar içinde kapına gelecek"

        const val GF_DOB_ADDRESS_COURIER_INFOBOX_TEXT_1: String = "kuryemiz dakikalar içinde kapına geliyor"

        const val GF_DOB_ADDRESS_COURIER_INFOBOX_SUBTEXT: String = "kimliğin yanında olmalı"

        /**
         * The inside and outside delivery spans are meant for the "%@" of
         * GF_DOB_ADDRESS_DRAWER_BUTTON_2_PARAM. They are plain text with no tags.
         */
        const val GF_DOB_ADDRESS_INSIDE_ISTANBUL_DELIVERY_DAY: String = "3-4 gün"

        const val GF_DOB_ADDRESS_OUTSIDE_ISTANBUL_DELIVERY_DAY: String = "6-7 gün"

        const val GF_DOB_ADDRESS_COURIER_ARRIVES_INSTANTLY: String = "kurye bulunduğun konuma hemen gelebilir"

        const val GF_DOB_ADDRESS_LOC_NOT_PERMITTED: String = "konum iznin kapalı"

        const val GF_DOB_ADDRESS_OPEN_LOC_PERMISSION: String = "en hızlı teslimat seçeneklerini sunabilmemiz için konum iznini açabilirsin"

        const val GF_DOB_ADDRESS_REQUIRED: String = "kartını teslim almak için adresini girmelisin"
    }
}
