package com.dorvano.finance.gfcore

/**
 * The class body holds only the nested object, so the constants are reached as
 * GFR.StringDefaultValues.NAME without creating a GFR instance.
 */
class GFR {

    /**
     * Every entry is a const val, so its text is inlined into each caller at compile time. Editing
     * a value only reaches modules that are recompiled against this file.
     */
    object StringDefaultValues {
        /** GF Money Transfer */
        const val GF_MONEYTRANSFER_SENDER_ACCOUNT_HEADER: String = "gönderen"
        /**
         * This shares its text with the header above, but the keys are separate so each screen's
         * wording can change alone. Callers must pick the key, not match on the text.
         */
        const val GF_MONEYTRANSFER_SENDER_ACCOUNT_PICKER_HEADER: String = "gönderen"
        const val GF_MONEYTRANSFER_RECEIVER_ACCOUNT_HEADER: String = "alıcı"
        const val GF_MONEYTRANSFER_RECEIVER_ACCOUNT_PICKER_HEADER: String = "alıcı hesabı seç"
        const val GF_MONEYTRANSFER_SEARCH_PAGE_HEADER: String = "para transferi"
        /**
         * The embedded "\n" splits this label over two lines. The two entries below use the same
         * two-line form, so the three labels line up.
         */
        const val GF_MONEYTRANSFER_SUCCESS_RECEIPT_LINK: String = "dekont\npaylaş"
        const val GF_MONEYTRANSFER_TRANS_DETAILS_LINK: String = "dekont\ngörüntüle"
        const val GF_MONEYTRANSFER_SUCCESS_PAGE_ADD_NICKNAME: String = "rumuz\nekle"
        const val GF_MONEYTRANSFER_SUCCESS_PAGE_RETURN_PT_BUTTON: String = "para transferi yap"
        const val GF_MONEYTRANSFER_RECEIVER_NAME_SURNAME_PLACE_HOLDER: String = "alıcının adı soyadı"
        const val GF_MONEYTRANSFER_SEARCH_TITLE: String = "sık transfer yaptığın alıcılar"
        const val GF_MONEYTRANSFER_SEARCH_SEE_ALL_CONTACTS: String = "tümünü gör"
        const val GF_MONEYTRANSFER_SEARCH_NO_REGISTERED_RECEIVER_TEXT: String = "henüz transfer yaptığın bir alıcı yok"
        const val GF_MONEYTRANSFER_RECEIVER_SEARCH_BAR_TEXT: String = "alıcılar içerisinde ara"
        const val GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE: String = "sonuç bulunamadı"
        const val GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE: String = "alıcının isim ve iban bilgisini aratabilirsin"
        /**
         * This variant lists more search fields than the entry above. The two are meant as
         * alternatives for the same empty-result state.
         */
        const val GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE_KOLAS: String =
            "alıcının isim, iban, T.C. kimlik numarası, telefon numarası ve e-posta adresini aratabilirsin"
        const val GF_MONEYTRANSFER_SEND_ALL_BALANCE_BUTTON: String = "tüm bakiyemi gönder"
        const val GF_MONEYTRANSFER_STICKY_HEADER_AMOUNT_TITLE: String = "gönderilecek tutar"
        const val GF_MONEYTRANSFER_STICKY_HEADER_RECEIVER_TITLE: String = "alıcı"
        const val GF_MONEYTRANSFER_TRANSFER_EXPLANATION_TEXT: String = "açıklama"
        const val GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_HEADER: String = "transfer tipi"
        /**
         * This has the same text as the previous entry under its own key, so either can be
         * reworded without touching the other.
         */
        const val GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_HEADER_NEW: String = "transfer tipi"
        const val GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_PLACE_HOLDER: String = "aradığın transfer tipini yaz"
        /**
         * The <b> tags and escaped quotes are part of the stored text. Displaying it unchanged
         * shows the tags literally unless the text passes through something that reads that
         * markup.
         */
        const val GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_NO_DATA: String = "üzgünüz  <b>\"%@\"</b>  ile ilgili bir sonuç bulamadık"
        const val GF_MONEYTRANSFER_TRANSFER_TYPE_NOT_FOUND_TEXT: String = "sonuç bulunamadı"
        const val GF_MONEYTRANSFER_TO_WHOM_TITLE: String = "kime?"
        const val GF_MONEYTRANSFER_TO_WHOM_PLACE_HOLDER: String = "iban ya da kayıtlı isim"
        const val GF_MONEYTRANSFER_TO_WHOM_PLACE_HOLDER_KOLAS: String = "iban, isim ya da kolay adres"
        const val GF_MONEYTRANSFER_REGISTERED_RECEIVER_BUTTON: String = "kayıtlı alıcılar"
        const val GF_MONEYTRANSFER_RECEIVER_NAME_NUMERAL_INLINE_ERROR_TEXT: String = "alıcı adı yanlızca rakamlardan oluşmamalı"
        const val GF_MONEYTRANSFER_SWIFT_MENU_HEADER: String = "döviz transferi"
        const val GF_MONEYTRANSFER_SWIFT_MENU_OPTION1: String = "iban ile swift"
        const val GF_MONEYTRANSFER_SWIFT_MENU_OPTION2: String = "swift kodu ile transfer"
        const val GF_MONEYTRANSFER_SWIFT_MENU_OPTION3: String = "getirfinans hesabına transfer"
        /**
         * This uses the typographic apostrophe (’), not ASCII ('). Any code comparing or searching
         * this text must use the exact character.
         */
        const val GF_MONEYTRANSFER_SWIFT_CODE_TEXT: String = "alıcının iban’ını bildirmeyeceğimi beyan ediyor, işlemin hesap numarası ile yapılmasını talep ediyorum"
        const val GF_MONEYTRANSFER_SWIFT_CODE_NO_CODE_BUTTON: String = "kodu bilmiyorum"
        const val GF_MONEYTRANSFER_SWIFT_CODE_PLACE_HOLDER: String = "swift kodu"
        const val GF_MONEYTRANSFER_SWIFT_CODE_RECEIVER_NO_PLACE_HOLDER: String = "alıcının hesap numarası"
        const val GF_MONEYTRANSFER_SWIFT_CODE_RECEIVER_NAME_PLACE_HOLDER: String = "alıcının adı soyadı"
        const val GF_MONEYTRANSFER_SWIFT_CODE_PAGE_HEADER: String = "swift kodu ile transfer"
        const val GF_MONEYTRANSFER_SWIFT_IBAN_PAGE_HEADER: String = "iban ile swift"
        const val GF_MONEYTRANSFER_SWIFT_BANK_PICKER_TITLE: String = "banka seç"
        const val GF_MONEYTRANSFER_SWIFT_BANK_PICKER_PLACE_HOLDER: String = "aradığın bankayı yaz"
        const val GF_MONEYTRANSFER_SWIFT_BANK_PICKER_SUB_TITLE: String = "Türkiye’de hizmet veren bankaların swift kodlarını aşağıda bulabilirsin"
        const val GF_MONEYTRANSFER_SWIFT_CODE_ADRESS_PLACE_HOLDER: String = "alıcının adresi"
        const val GF_MONEYTRANSFER_SWIFT_TRANFER_TYPE_PICKER_HEADER1: String = "ödeme türü seç"
        const val GF_MONEYTRANSFER_SWIFT_CODE_INPUT_ERROR_TEXT: String = "geçerli bir swift kodu girmelisin"
        const val GF_MONEYTRANSFER_SWIFT_FEE_TITLE: String = "işlem ücreti:"
        const val GF_MONEY_TRANSFER_USD_LABEL: String = "Dolar hesaplarım"
        const val GF_MONEY_TRANSFER_GBP_LABEL: String = "Sterlin hesaplarım"
        const val GF_MONEY_TRANSFER_EUR_LABEL: String = "Euro hesaplarım"
        const val GF_MONEY_TRANSFER_TRY_LABEL: String = "Türk Lirası hesaplarım"
        const val GF_MONEY_TRANSFER_OTHER_CURRENCY_LABEL: String = "diğer hesaplarım"
        const val GF_MONEYTRANSFER_SWIFT_FEE_HEADER: String = "işlem ücretinin çekileceği hesap"
        const val GF_MONEYTRANSFER_SWIFT_TRANFER_TYPE_PICKER_HEADER2: String = "harcama türü seç"
        const val GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_HEADER: String = "aracı banka ücreti"
        const val GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_INFO_TEXT: String = "ek olarak, aracı banka komisyon yansıtabilir"
        /**
         * The bold tags wrap only the first sentence, so the fee warning stands out from the
         * explanation that follows.
         */
        const val GF_MONEYTRANSFER_SWIFT_IS_BANK_INTERMEDIARY_BANK_FEE_INFO_TEXT: String =
            "<b>işlem ücretine ek olarak, aracı banka komisyon yansıtabilir.</b> bu komisyon gönderdiğin swift transfer tutarından kesilerek alıcıya ulaşacaktır."
        const val GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_SELECT_HEADER: String = "aracı banka ücretini kimin ödeyeceğini seç"
        const val GF_MONEYTRANSFER_PAYMENTS_INVOICE_BADGE_TEXT: String = "uygulamayı güncelle"
        const val GF_MONEYTRANSFER_PAYMENTS_INVOICE_BADGE_STATUS: String = "On"
        const val GF_MONEYTRANSFER_TRANSFER_DETAILS_HEADER: String = "transfer detayları"
        const val GF_MONEYTRANSFER_TRANSFER_DETAILS_PLACE_HOLDER: String = "açıklama (zorunlu değil)"
        const val GF_MONEYTRANSFER_TRANSFER_DETAILS_PLACE_HOLDER_MANDATORY: String = "açıklama (zorunlu)"
        const val GF_MONEYTRANSFER_TRANSFER_SUMMARY_HEADER: String = "işlem özeti"
        const val GF_MONEYTRANSFER_TRANSFER_SUMMARY_RECEIPT_BUTTON: String = "dekont görüntüle / paylaş"
        const val GF_MONEYTRANSFER_SHOW_MYSELF_BUTTON: String = "kendime"
        const val GF_MONEYTRANSFER_REGISTERED_RECEIVER_PAGE_TITLE: String = "düzenle"
        const val GF_MONEYTRANSFER_REGISTERED_RECEIVER_SUCCESS_PAGE_PT_DASH_BUTTON: String = "transfer menüsüne git"
        const val GF_MONEYTRANSFER_REGISTERED_RECEIVER_SUCCESS_PAGE_ALL_RECEIVERS_BUTTON: String = "tüm kişilere dön"
        const val GF_MONEYTRANSFER_OCR_PICKER_OPTION2: String = "fotoğrafını çekmek istiyorum"
        const val GF_MONEYTRANSFER_OCR_YES_BUTTON: String = "evet"
        const val GF_MONEYTRANSFER_QR_APP_SEARCH_SUBTEXT: String = "kamera ikonuna tıklayarak seçimini yapabilirsin"
        const val GF_MONEYTRANSFER_QR_APP_SEARCH: String = "karekoda para transferi"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_PAGE_HEADER: String = "işlem limitleri"
        /**
         * The two "%@" tokens are filled left to right with nothing between them, so the first
         * value's text runs straight into the second.
         */
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_PREFERENCES_MIN_RANGE_ERROR: String = "minimum %@%@ limit girebilirsin"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_PREFERENCES_MAX_RANGE_ERROR: String = "maksimum %@%@  limit girebilirsin"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_PREFERENCES_NO_EDITABLE_TEXT: String = ""
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_HAVALE_HEADER: String = "havale limiti"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_HAVALE_PLACE_HOLDER: String = "yeni havale limiti"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_EFT_HEADER: String = "eft limiti"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_EFT_PLACE_HOLDER: String = "yeni eft limiti"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_SUCCESS_BUTTON: String = "limit tercihlerine dön"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_PT_DASHBOARD_BUTTON: String = "para transferine git"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_SWIFT_HEADER: String = "swift limiti"
        const val GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_SWIFT_PLACE_HOLDER: String = "yeni swift limiti"
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_1_TITLE: String = "alıcıları kolayca gir"
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_1_SUB_TITLE: String = "alıcı bilgisini girerek transferini daha hızlı yapabilirsin"
        /**
         * This uses an ASCII apostrophe, unlike the typographic one in several other entries. Keep
         * each as stored when matching text.
         */
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_2_TITLE: String = "iban'ı okut"
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_2_SUB_TITLE: String = "alıcının iban'ını galerinden yükleyerek ya da kamera ile fotoğrafını çekerek transfer yapabilirsin"
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_NEXT_BUTTON: String = "sonraki"
        const val GF_MONEYTRANSFER_TUTORIAL_PAGE_PREVIOUS_BUTTON: String = "önceki"
        const val GF_MONEYTRANSFER_TUTORIAL_END_BUTTON: String = "bitir"
        const val GF_MONEY_TRANSFER_TIME_SETTINGS: String = "para transferi saat ayarları"
        /**
         * "%@" is not a Java/Kotlin format conversion, and String.format throws on it. The token
         * has to be replaced as plain text, one occurrence per argument, in order.
         */
        const val GF_MONEY_TRANSFER_TIME_SETTINGS_OPEN_MESSAGE: String = "%@ aralığında işlemlerin kısıtlı"
        const val GF_MONEY_TRANSFER_TIME_SETTINGS_CLOSE_MESSAGE: String = "belirli saat aralıklarında işlem yapılmasını kısıtla"
        const val GF_MONEY_TRANSFER_LIMIT_SETTINGS: String = "para transferi limit ayarları"
        const val GF_MONEY_TRANSFER_ATM_WITHDRAWAL_SUB_TITLE: String = "para çekme"
        const val GF_MONEY_TRANSFER_ATM_DEPOSIT_SUB_TITLE: String = "para yatırma"
        /**
         * The backslash keeps "$" from starting a string template, so the stored text reads
         * "$750". Removing it risks the template parser treating what follows as an expression.
         */
        const val GF_MONEY_TRANSFER_LIMIT_MONEY_TRANSFER_INFO_TEXT: String =
            "günlük döviz çekme ve yatırma limitleri ayrı ayrı \$750 ve €750 olup, TL para çekme veya yatırma limitlerine dahildir"

        /** GF Nearest ATM */
        const val GF_NEAREST_ATM_TITLE: String = "en yakın atm’ler"
        const val GF_NEAREST_LOCATION_TITLE: String = "konum izni"
        const val GF_NEAREST_LOCATION_MESSAGE: String = "konum izni verebilmen için ayarlara gitmen gerekiyor"
        const val GF_NEAREST_ATM_BANK: String = "banka"
        const val GF_NEAREST_ATM_ADDRESS: String = "adres"
        const val GF_NEAREST_ATM_DRAWER_DISTANCE: String = "%@ uzakta"
        const val GF_NEAREST_ATM_DRAWER_DIRECTION: String = "yol tarifi"
        const val GF_NEAREST_ATM_AREA: String = "bu bölgede ara"
        const val GF_NEAREST_ATM_DISTANCE: String = "%@ uzakta"
        const val GF_NEAREST_ATM_DIRECTION: String = "yol tarifi al"
        const val GF_NEAREST_ATM_APPLE: String = "apple haritalar’da aç"
        const val GF_NEAREST_ATM_GOOGLE: String = "google haritalar’da aç"
        const val GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_TITLE: String = "atm’leri haritada görüntüle"
        const val GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_MESSAGE: String = "sana en yakın atm’leri görüntüleyebilmek için konum izni vermen gerekiyor"
        const val GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_BUTTON_TEXT: String = "konum izni ver"

        /** GF Nearest Branch */
        const val GF_NEAREST_BRANCH_TITLE: String = "en yakın şubeler"
        const val GF_NEAREST_BRANCH_REQUEST_LOCATION_DRAWER_TITLE: String = "şubeleri haritada görüntüle"
        const val GF_NEAREST_BRANCH_REQUEST_LOCATION_DRAWER_MESSAGE: String = "sana en yakın şubeleri görüntüleyebilmek için konum izni vermen gerekiyor"

        /** GF NFC */
        const val GF_NFC_AUTH_ERROR: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
        /**
         * This matches the previous error word for word. The second key exists so a repeated
         * failure can be worded differently later without changing callers.
         */
        const val GF_NFC_AUTH_DOUBLE_ERROR: String = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene"
    }
}
