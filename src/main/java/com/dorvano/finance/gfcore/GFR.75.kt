package com.dorvano.finance.gfcore

/**
 * Holds no state of its own; it groups the default texts, which are read as
 * GFR.StringDefaultValues.<NAME>.
 */
class GFR {

    // Default texts of the money transfer screens.
    object StringDefaultValues {
        const val GF_MONEYTRANSFER_DASHBORD_MENU_TITLE: String =
            "transfer yöntemleri"

        /**
         * Lines are split with "<br>" tags and bulleted with "•". The text only reads correctly
         * when rendered as HTML; shown as plain text, the tags appear literally.
         */
        const val GF_MONEYTRANSFER_EFT_LIMIT_EXPLANATION_TEXT: String =
            "eft limitine dahil olanlar: <br> •başka banka hesaplarına para transferi (eft) <br> •fast (₺100.000’ye kadar) <br> •başka banka kredi kartı ödemesi"

        /**
         * Unlike the entry above, the amount here is the token "%@". That is the Objective-C/iOS
         * placeholder, not a Java format specifier. String.format throws
         * UnknownFormatConversionException on "%@", so the caller must swap the token for the
         * amount itself, e.g. replace("%@", "₺100.000").
         */
        const val GF_MONEYTRANSFER_EFT_LIMIT_EXPLANATION_TEXT_V1: String =
            "eft limitine dahil olanlar: <br> •başka banka hesaplarına para transferi (eft) <br> •fast (%@’ye kadar) <br> •başka banka kredi kartı ödemesi"

        const val GF_MONEYTRANSFER_EFT_PAGE_HEADER: String =
            "havale / eft / fast"

        const val GF_MONEYTRANSFER_EMAIL_EXTENSIONS: String =
            "@gmail.com,@hotmail.com,@outlook.com,@yahoo.com,@icloud.com,@me.com,@yandex.com"

        const val GF_MONEYTRANSFER_END_NO_BUTTON: String =
            "hayır"

        const val GF_MONEYTRANSFER_END_PAYMENT_SUB_TITLE: String =
            ""

        /**
         * Same text as GF_MONEYTRANSFER_END_TRANSFER_TITLE, but a separate key. Editing one leaves
         * the other unchanged.
         */
        const val GF_MONEYTRANSFER_END_PAYMENT_TITLE: String =
            "işlemin iptal edilecek. onaylıyor musun?"

        const val GF_MONEYTRANSFER_END_TRANSFER_SUB_TITLE: String =
            ""

        const val GF_MONEYTRANSFER_END_TRANSFER_TITLE: String =
            "işlemin iptal edilecek. onaylıyor musun?"

        const val GF_MONEYTRANSFER_END_YES_BUTTON: String =
            "evet"

        /**
         * Same text as GF_MONEYTRANSFER_KOLAS_MAIL_INPUT_ERROR; the two are separate keys and
         * change independently.
         */
        const val GF_MONEYTRANSFER_ERROR_EMAIL_VALIDATION: String =
            "geçerli bir e-posta adresi girmelisin"

        const val GF_MONEYTRANSFER_ERROR_IBAN_VALIDATION: String =
            "geçerli bir iban girmelisin"

        const val GF_MONEYTRANSFER_ERROR_INVALID_DESCRIPTION: String =
            "açıklama girmelisin"

        /**
         * The minimum of 3 is written into the text. The nickname errors below state their own 3
         * the same way, and none is derived from a shared value.
         */
        const val GF_MONEYTRANSFER_ERROR_INVALID_NAME: String =
            "alıcı adı en az 3 harften oluşmalı"

        const val GF_MONEYTRANSFER_ERROR_PHONE_VALIDATION: String =
            "geçerli bir telefon numarası girmelisin"

        const val GF_MONEYTRANSFER_ERROR_REGISTERED_RECEIVER_NICK_NAME: String =
            "rumuz en az 3 karakterden oluşmalı"

        const val GF_MONEYTRANSFER_ERROR_SWIFT_VALIDATION: String =
            "geçerli bir swift kodu girmelisin"

        const val GF_MONEYTRANSFER_ERROR_TCKN: String =
            "geçerli bir T.C. kimlik numarası girmelisin"

        /**
         * The "11" is literal text. It is not filled from a constant, so it stays as written if a
         * digit count elsewhere changes.
         */
        const val GF_MONEYTRANSFER_ERROR_TCKN_LENGHT: String =
            "T.C. kimlik numaran 11 haneli olmalı"

        const val GF_MONEYTRANSFER_EXPLANATION_DEFAULT_TEXT: String =
            "novapay ile gönderildi"

        const val GF_MONEYTRANSFER_FUTURE_TRANSFER_LABEL: String =
            "transfer tarihi"

        const val GF_MONEYTRANSFER_FUTURE_TRANSFER_PAGE_TITLE: String =
            "ileri tarihli talimat"

        /**
         * The trailing space is part of the value, so the text differs from "lütfen seç" in
         * GF_MONEYTRANSFER_IOS_NATIVE_SELECT_TEXT.
         */
        const val GF_MONEYTRANSFER_FUTURE_TRANSFER_PLACE_HOLDER: String =
            "lütfen seç "

        const val GF_MONEYTRANSFER_FUTURE_TRANSFER_TEXT: String =
            "transfer tarihi"

        const val GF_MONEYTRANSFER_GF_FOREIGN_TEL_ERROR_SUB_TEXT: String =
            "telefon numarasını kontrol edip tekrar deneyebilir ya da farklı bir transfer yöntemi ile devam edebilirsin"

        const val GF_MONEYTRANSFER_GF_FOREIGN_TEL_ERROR_TEXT: String =
            "yalnızca yurt içi cep telefonu numarasına transfer yapabilirsin"

        const val GF_MONEYTRANSFER_GF_GENERAL_BUTTON_DASHBOARD: String =
            "ana sayfaya git"

        /**
         * Same "%@" token as the V1 EFT text. Substitute the amount with a plain text replace, not
         * String.format, which rejects "%@".
         */
        const val GF_MONEYTRANSFER_GF_USD_ACCOUNT_TOAST_TEXT: String =
            "son transferinde bu hesaba %@ gönderdin, dilersen gönderen hesabı değiştirebilirsin"

        /**
         * This variant ends with " |", a separator drawn after the country prefix. The _IOS entry
         * below is the bare "TR". Pick the one that matches the field it fills, or the bar appears
         * twice or not at all.
         */
        const val GF_MONEYTRANSFER_IBAN_PLACE_HOLDER1: String =
            "TR |"

        const val GF_MONEYTRANSFER_IBAN_PLACE_HOLDER1_IOS: String =
            "TR"

        const val GF_MONEYTRANSFER_IBAN_PLACE_HOLDER2: String =
            "alıcının iban'ı"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_BUTTON: String =
            "yeni transfer emri ver"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_DELETE_BUTTON: String =
            "transfer emrini sil"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_PAGE_HEADER: String =
            "işlem detayı"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_REPEAT_BUTTON: String =
            "tekrarla"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_TITLE1: String =
            "işlem detayları"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_PAGE_HEADER: String =
            "ileri tarihli transfer emir ve takibi"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_SUCCESS_PAGE_BUTTON1: String =
            "transfer emirlerime dön"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_TITLE1: String =
            "bekleyen işlemler"

        const val GF_MONEYTRANSFER_INSTRUCTIONS_TITLE2: String =
            "sonuçlanan işlemler"

        const val GF_MONEYTRANSFER_INSUFFICIENT_BALANCE_TEXT: String =
            "hesabında yeterli bakiye bulunmuyor"

        const val GF_MONEYTRANSFER_IOS_NATIVE_ALERT_MESSAGE: String =
            "alıcının iban'ını telefonunun kamerası ile okutmak için erişim izni vermelisin"

        const val GF_MONEYTRANSFER_IOS_NATIVE_ALERT_TITLE: String =
            "\"novaapp” kamerana erişmek istiyor"

        const val GF_MONEYTRANSFER_IOS_NATIVE_SELECT_TEXT: String =
            "lütfen seç"

        /**
         * Also HTML, with "<br>" line breaks and "•" bullets, so it needs an HTML-aware renderer
         * like the EFT explanation.
         */
        const val GF_MONEYTRANSFER_IS_BANK_LIMIT_EXPLANATION_TEXT: String =
            "havale limitine dahil olanlar:<br <br> • diğer novapaylılara para transferi<br> • İş Bankası hesaplarına para transferi"

        const val GF_MONEYTRANSFER_KMH_AVAIBLE_LIMIT_TEXT: String =
            "avans dahil bakiye"

        const val GF_MONEYTRANSFER_KMH_TOOGLE_TEXT: String =
            "işlem tarihinde hesabımda para olmaması durumunda avans limitimin kullanılmasını istiyorum"

        const val GF_MONEYTRANSFER_KMH_USABLE_LIMIT_TEXT: String =
            "kullanılabilir bakiye"

        const val GF_MONEYTRANSFER_KOLAS_FOREIGN_TEL_ERROR_BUTTON: String =
            "transfer yöntemini değiştir"

        const val GF_MONEYTRANSFER_KOLAS_FOREIGN_TEL_ERROR_SUB_TEXT: String =
            "telefon numarasını kontrol edip tekrar deneyebilir ya da farklı bir transfer yöntemi ile devam edebilirsin"

        const val GF_MONEYTRANSFER_KOLAS_FOREIGN_TEL_ERROR_TEXT: String =
            "yalnızca yurt içi cep telefonu numarasına kolay adres ile transfer yapabilirsin"

        /**
         * Same pairing as the IBAN prefix: this one carries the trailing " |", and the _IOS entry
         * is just "+90".
         */
        const val GF_MONEYTRANSFER_KOLAS_INPUT_PLACE_HOLDER1: String =
            "+90 |"

        const val GF_MONEYTRANSFER_KOLAS_INPUT_PLACE_HOLDER1_IOS: String =
            "+90"

        const val GF_MONEYTRANSFER_KOLAS_MAIL_INPUT_ERROR: String =
            "geçerli bir e-posta adresi girmelisin"

        const val GF_MONEYTRANSFER_KOLAS_MAIL_INPUT_PLACE_HOLDER: String =
            "e-posta adresi girmelisin"

        const val GF_MONEYTRANSFER_KOLAS_PAGE_HEADER: String =
            "kolay adres"

        const val GF_MONEYTRANSFER_KOLAS_PHONE_INPUT_ERROR: String =
            "geçerli bir telefon numarası girmelisin"

        const val GF_MONEYTRANSFER_KOLAS_PHONE_INPUT_PLACE_HOLDER2: String =
            "telefon numarası gir"

        const val GF_MONEYTRANSFER_KOLAS_TCKN_INPUT_ERROR: String =
            "geçerli bir kimlik numarası girmelisin"

        const val GF_MONEYTRANSFER_KOLAS_TCKN_INPUT_PLACE_HOLDER: String =
            "T.C. kimlik numarası girmelisin"

        const val GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_HEADER: String =
            "alıcının kolay adres tercihini seç"

        const val GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION1: String =
            "cep telefonu"

        const val GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION2: String =
            "T.C. kimlik numarası"

        const val GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION3: String =
            "e-posta adresi"

        const val GF_MONEYTRANSFER_LIMIT_ATM_WITHDRAWAL_TITLE: String =
            "atm işlemleri"

        /**
         * HTML text with "<br>" breaks, rendered the same way as the other limit explanations.
         */
        const val GF_MONEYTRANSFER_LIMIT_EXPLANATION_TEXT: String =
            "havale limitine dahil olanlar:<br <br> • diğer novapaylılara para transferi<br> • Misalix hesaplarına para transferi"

        const val GF_MONEYTRANSFER_LIMIT_MONEY_TRANSFER_TITLE: String =
            "para transferleri"

        const val GF_MONEYTRANSFER_LIMIT_TITLE_EFT: String =
            "eft"

        const val GF_MONEYTRANSFER_LIMIT_TITLE_HAVALE: String =
            "havale"

        const val GF_MONEYTRANSFER_LIMIT_TITLE_SWIFT: String =
            "swift"

        const val GF_MONEYTRANSFER_LIMIT_UNDER_TEXT: String =
            "limit"

        const val GF_MONEYTRANSFER_LIMIT_UPDATE_INFORMATION_TEXT: String =
            "yeni limit"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_ALL_TITLE: String =
            "tüm kayıtlı alıcılar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_CHANGE_ACCOUNT_NICK_NAME: String =
            "hesap rumuzu"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_CHANGE_NICK_NAME: String =
            "alıcı rumuzu"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DELETE_ACCOUNT_BUTTON: String =
            "hesabı sil"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_BUTTON: String =
            "rumuz ekle"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_DELETE_BUTTON: String =
            "alıcıyı sil"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_EDIT: String =
            "düzenle"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_BUTTON: String =
            "alıcıları birleştir"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_BUTTON2: String =
            "seçili alıcıları birleştir"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_LINK_TEXT: String =
            "rumuz ekle"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_TITLE: String =
            "alıcılar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_PAGE_HEADER: String =
            "kayıtlı alıcı"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_BUTTON: String =
            "alıcı hesaplarını yönet"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_BUTTON2: String =
            "hesapları ayır"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_TITLE: String =
            "alıcı hesaplar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_TITLE: String =
            "alıcıya ait hesaplar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_MENU_ITEM1: String =
            "kayıtlı alıcılar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_MENU_ITEM2: String =
            "transfer emirleri ve takibi"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_MERGE_PAGE_HEADER: String =
            "alıcı birleştir"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_MERGE_TITLE: String =
            "alıcıların birleştirileceği kişi"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_PAGE_HEADER: String =
            "transfer emirleri ve ayarlar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_RECEIVER_PAGE_HEADER: String =
            "kayıtlı alıcılar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_RECENTLY_TITLE: String =
            "sık transfer yaptığın alıcılar"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_RETURN_LIST_BUTTON: String =
            "tüm alıcılara dön"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_RETURN_PT_BUTTON: String =
            "transfer menüsüne git"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEARCH_PLACE_HOLDER: String =
            "iban ya da kayıtlı isim"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEARCH_PLACE_HOLDER_KOLAS: String =
            "iban, isim ya da kolay adres"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEARCH_PLACE_HOLDER_NO_CONTACT: String =
            "iban"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEARCH_PLACE_HOLDER_WITH_CONTACT: String =
            "iban ya da kayıtlı isim"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEPERATE_HEADER: String =
            "alıcı hesaplarını yönet"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_SEPERATE_TITLE: String =
            "alıcı"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_UPDATE_ACCOUNT_NICKNAME_ERROR_TEXT: String =
            "en az 3 karakter girmelisin"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_UPDATE_ACCOUNT_NICKNAME_HEADER: String =
            "alıcıya rumuz ekle"

        const val GF_MONEYTRANSFER_MANAGE_TRANSFERS_UPDATE_NICKNAME_HEADER: String =
            "hesap rumuzu ekle"

        const val GF_MONEYTRANSFER_OCR_BUTTON: String =
            "iban'ı gir"

        const val GF_MONEYTRANSFER_OCR_CAMERA_PAGE_TITLE: String =
            "kamera ile okut"

        const val GF_MONEYTRANSFER_OCR_CAMERA_VALUE_TITLE: String =
            "kamera ile okuttuğun iban'ın alıcı kısmındaki iban ile eşleştiğinden emin olmalısın"

        const val GF_MONEYTRANSFER_OCR_ERROR_BUTTON: String =
            "tekrar dene"

        const val GF_MONEYTRANSFER_OCR_ERROR_TEXT: String =
            "iban okunamadı"

        /**
         * The trailing space is part of the value and shows up in length checks and exact
         * comparisons.
         */
        const val GF_MONEYTRANSFER_OCR_GALLERY_PAGE_TITLE: String =
            "galeriden seç "

        const val GF_MONEYTRANSFER_OCR_MORE_VALUE_TITLE: String =
            "lütfen ilerlemek istediğin iban'ı seç"

        const val GF_MONEYTRANSFER_OCR_ONE_VALUE_TITLE: String =
            "okuttuğun iban'ın alıcı kısmındaki iban ile eşleştiğinden emin ol"

        const val GF_MONEYTRANSFER_OCR_PICKER_HEADER: String =
            "karekod veya iban'ı nasıl okutmak istersin?"

        const val GF_MONEYTRANSFER_OCR_PICKER_OPTION1: String =
            "galeriden seçmek istiyorum"
    }
}
