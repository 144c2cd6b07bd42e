package com.dorvano.finance.gfcore

/**
 * Every member of StringDefaultValues is a const val, so Kotlin copies each value into the code
 * that reads it when that code is compiled. Changing a value here has no effect on already-built
 * modules until they are recompiled.
 */
class GFR(
) {

    /***********************************************************************************************
     * String default values                                                                        *
     **********************************************************************************************/

    object StringDefaultValues {
        const val GF_DOB_PERSONAL_INFO_STEPPER_TITLE = "kişisel bilgiler"

        const val GF_DOB_PERSONAL_INFO_STEPPER_DESCRIPTION = "çalışma durumu gibi kişisel bilgilerini tamamlaman gerekiyor"

        /**
         * This has the same text as the general stepper title but is a separate constant, so the
         * MASAK stepper can be reworded without touching the others.
         */
        const val GF_DOB_PERSONAL_INFO_MASAK_STEPPER_TITLE = "kişisel bilgiler"

        /**
         * The "\n\n" produces an empty line between the two sentences. The emoji at the end is
         * outside the Basic Multilingual Plane, so it takes two UTF-16 chars and adds 2 to the
         * string's length, not 1.
         */
        const val GF_DOB_PERSONAL_INFO_MASAK_STEPPER_DESCRIPTION = "aşağıdaki bilgileri yalnızca bankacılık sistemine kaydetmek için senden istiyoruz.\n\ntahmini cevapların yeterli olacaktır. 😊"

        const val GF_DOB_PERSONAL_INFO_FATCA_STEPPER_TITLE = "kişisel bilgiler"

        const val GF_DOB_PERSONAL_INFO_FATCA_STEPPER_DESCRIPTION = "toplam aylık gelir ve vergi durumuna ait bilgileri girmelisin"

        const val GF_DOB_PERSONAL_INFO_UNIVERSITY_DROPDOWN_TITLE = "üniversiteni seç"

        const val GF_DOB_PERSONAL_INFO_UNIVERSITY_DROPDOWN_PLACEHOLDER = "üniversite"

        const val GF_DOB_PERSONAL_INFO_GRADE_DROPDOWN_TITLE = "sınıfını seç"

        const val GF_DOB_PERSONAL_INFO_GRADE_DROPDOWN_PLACEHOLDER = "sınıf"

        const val GF_DOB_PERSONAL_INFO_OCCUPATION_DROPDOWN_TITLE = "meslek"

        const val GF_DOB_PERSONAL_INFO_OCCUPATION_DROPDOWN_PLACEHOLDER = "meslek"

        const val GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE = "çalışma durumu"

        const val  GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_PLACEHOLDER = "çalışma durumu"

        const val GF_DOB_PERSONAL_INFO_COMPANY_INPUT_PLACEHOLDER = "iş yeri adı"

        const val GF_DOB_PERSONAL_INFO_RISKY_SECTOR_DROPDOWN_TITLE = "aşağıdaki iş kollarından birinde çalışıyor musun?"

        const val GF_DOB_PERSONAL_INFO_RISKY_SECTOR_DROPDOWN_PLACEHOLDER = "iş kolu"

        const val GF_DOB_PERSONAL_INFO_MASAK_SOURCE_OF_INCOME_LIST_TITLE = "gelir kaynağını öğrenebilir miyiz?"

        const val GF_DOB_PERSONAL_INFO_MASAK_SOURCE_OF_INCOME_PLACEHOLDER = "gelir kaynağı"

        const val GF_DOB_PERSONAL_INFO_MASAK_REASON_OF_ACCOUNT_LIST_TITLE = "hesabını hangi amaçla kullanacaksın?"

        const val GF_DOB_PERSONAL_INFO_MASAK_REASON_OF_ACCOUNT_PLACEHOLDER = "hesap açma amacı"

        const val GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_AMOUNT_LIST_TITLE = "aylık öngördüğün işlem tutar aralığı nedir?"

        const val GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_AMOUNT_PLACEHOLDER = "aylık tahmini işlem tutarı"

        const val GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_NUMBER_LIST_TITLE = "ayda kaç adet işlem yapmayı öngörüyorsun?"

        const val GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_NUMBER_PLACEHOLDER = "aylık tahmini işlem sayısı"

        const val GF_DOB_PERSONAL_INFO_MASAK_INFOBOX_TEXT = "hesap cüzdanın dijital olarak oluşturulacak. tercihini dilediğin zaman ayarlar menüsünden değiştirebilirsin."

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_TITLE = "vergi ödediğim diğer ülke"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_QUESTION_SUBTITLE = "başka bir ülkeye vergi ödüyor musun?"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_RADIOBUTTON_YES = "evet"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_RADIOBUTTON_NO = "hayır"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_COUNTRY_LIST_TITLE = "ülke"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_VKN_INPUT_PLACEHOLDER = "vergi kimlik numarası"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_NOVKN_INPUT_PLACEHOLDER = "vkn paylaşamıyorsan nedeni"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_COUNTRY_DROPDOWN_PLACEHOLDER = "ülke"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_ADD_BUTTON = "yeni ülke ekle"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_EDIT_BUTTON = "düzenle"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_SAVE_BUTTON = "başka ülke ekle"

        const val GF_DOB_PERSONAL_INFO_FATCA_INCOME_INPUT_PLACEHOLDER = "toplam aylık gelir"

        const val GF_DOB_PERSONAL_INFO_FATCA_INCOME_INPUT_TOOLTIP = "lütfen aylık maaş ve diğer ek gelirlerinin (kira, burs, harçlık vb.) toplam tutarını gir"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_TITLE = "bu ülke kaydını silmek istediğine emin misin?"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_DESCRIPTION = "bu ülke kaydını silmek istediğine emin misin?"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_YES_BUTTON = "evet"

        const val GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_CANCEL_BUTTON = "vazgeç"

        const val GF_DOB_PHONE_NUMBER_IS_ALREADY_TAKEN = "girdiğin bilgilerle başvuruna devam edemiyoruz. bilgilerini kontrol ettikten sonra tekrar deneyebilirsin."

        const val GF_DOB_PASSWORD_SCREEN_STEPPER_TITLE = "acmebank parolası"

        // PRODUCT SELECTION

        const val GF_DOB_PRODUCT_SELECTION_HEADER_TITLE = "ürün seçimi"

        const val GF_DOB_PRODUCT_SELECTION_DETAILS_BUTTON = "detaylar"

        /**
         * This is a relative path with no leading slash. The same form is used by the other icon
         * constants in this object, and whatever resolves these paths receives them unchanged.
         */
        const val GF_DOB_PRODUCT_SELECTION_CREDIT_CARD_ICON = "statics/dob/productselection/creditcard.png"

        const val GF_DOB_PRODUCT_SELECTION_CARD_SUBTITLE = "kredi kartı"

        /**
         * This value contains both a plain "\n" and a <b> tag. Both are part of the stored text
         * and reach the renderer as written.
         */
        const val GF_DOB_PRODUCT_SELECTION_CARD_ITEM_DESCRIPTION = "kart ücreti ödemeden ilk alışverişinde \n<b>₺350 acmepuan</b> kazan"

        /**
         * The trailing space belongs to the value. Trimming it changes the string that is compared
         * or displayed.
         */
        const val GF_DOB_PRODUCT_SELECTION_CARD_ITEM_1_DESCRIPTION = "ücretsiz ve faizsiz <b>5 taksit!</b> "

        const val GF_DOB_PRODUCT_SELECTION_CARD_ITEM_2_DESCRIPTION = "kart ücreti yok"

        const val GF_DOB_PRODUCT_SELECTION_CARD_ITEM_3_DESCRIPTION = ""

        const val GF_DOB_PRODUCT_SELECTION_CARD_APPLY_BUTTON = "başvur"

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_ICON = "statics/dob/productselection/account.png"

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_SUBTITLE = "hesap"

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_ITEM_DESCRIPTION = "<b>vade beklemeden</b> paranı dilediğin gibi kullan"

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_ITEM_1_DESCRIPTION = "<b>ücretsiz</b> havale ve eft!"

        /**
         * Like the card item above, this value ends in a space that belongs to the text.
         */
        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_ITEM_2_DESCRIPTION = "her gün <b>iyi faiz!</b> "

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_ITEM_3_DESCRIPTION = ""

        const val GF_DOB_PRODUCT_SELECTION_ACCOUNT_APPLY_BUTTON = "hesap aç"

        const val GF_DOB_PRODUCT_SELECTION_LOAN_ICON = "statics/dob/productselection/loan.png"

        const val GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_1_DESCRIPTION = "avantajlı faiz oranı!"

        const val GF_DOB_PRODUCT_SELECTION_LOAN_APPLY_BUTTON = "başvur"

        const val GF_DOB_PRODUCT_SELECTION_LOAN_CALCULATION_BUTTON = "kredi hesapla"

        // PRODUCT SELECTION DETAIL

        const val GF_DOB_PRODUCT_CARD_DETAIL_CAPSULE_TEXT = "çok yakında"

        const val GF_DOB_PRODUCT_CARD_DETAIL_MAXIMUM_INSTALLMENT = "maximum taksit"

        /**
         * In a raw triple-quoted string, the line break is stored as a real newline and no escapes
         * are processed. Any indentation added to the second line would also become part of the
         * text.
         */
        const val GF_DOB_PRODUCT_CARD_DETAIL_MAXIMUM_INSTALLMENT_DESCRIPTION = """Maximum kart üye işyerlerinde
taksitli alışveriş yap"""

        const val GF_DOB_PRODUCT_DETAIL_CARD_TOOLBAR_TITLE = "kredi kartı"

        /**
         * The line break here is written as <br> rather than "\n", so it only shows up where the
         * text is rendered as markup.
         */
        const val GF_DOB_PRODUCT_DETAIL_CARD_SUBTITLE = "kartın dakikalar<br>içinde <b>kapında!</b>"

        const val GF_DOB_PRODUCT_DETAIL_CARD_CONTINUE_BUTTON = "başvur"

        const val GF_DOB_PRODUCT_DETAIL_CARD_FOOTER_INFO = "detaylı bilgi için <b>acmebank.example</b>'yi ziyaret edebilirsin"

        const val GF_DOB_PRODUCT_DETAIL_CARD_DESCRIPTION = "başvurunu birkaç adımda tamamla, ücretsiz kredi kartını kapına kadar getirelim"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_1_TITLE = "kartın dakikalar içinde kapında"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_1_DESCRIPTION = "başvurunu birkaç adımda tamamla, ücretsiz kredi kartını kapına kadar getirelim"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_2_TITLE = "ilk harcamana ₺350 acmepuan"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_2_DESCRIPTION = "ilk alışverişinde acme’de kullanabileceğin ₺350 acmepuan kazan"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_3_TITLE = "harcadıkça acmepuan"

        /**
         * "%1" is literal text. If this value is passed through String.format, the "%1" is read as
         * a format specifier and formatting fails, so it must be shown without formatting.
         */
        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_3_DESCRIPTION = "yurt içi ve yurt dışı tüm peşin harcamalarında %1 acmepuan kazan"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_4_TITLE = "kart ücreti yok"

        const val GF_DOB_PRODUCT_DETAIL_CARD_ITEM_4_DESCRIPTION = "yıllık aidat ödemeden kredi kartının tüm avantajlarından yararlan"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_TOOLBAR_TITLE = "hesap"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_CONTINUE_BUTTON = "hesap aç"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_FOOTER_INFO = "detaylı bilgi için <b>acmebank.example</b>'yi ziyaret edebilirsin"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_CALCULATE_INTEREST_BUTTON = "mevduat faizi hesapla"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_SUBTITLE = "vade beklemeden paranı <b>dilediğin gibi kullan</b>"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_DESCRIPTION = "hesap açarak hemen kazanmaya başla, vade beklemeden paranı dilediğin gibi kullan"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_1_TITLE = "7/24 ücretsiz para transferi"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_1_DESCRIPTION = "havale, eft, fast işlemlerin ve acmebanklılar arasında döviz transferlerin ücretsiz"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_2_TITLE = "avantajlı döviz kurları"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_2_DESCRIPTION = "anlık avantajlı kurlarla döviz işlemlerini kolayca yap"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_3_TITLE = "harcadıkça acmepuan"

        /**
         * This also contains a literal "%1" and must stay out of format calls for the same reason.
         */
        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_3_DESCRIPTION = "ilk alışverişinde ₺350 hediye ve her acme harcamanda %1 acmepuan kazan"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_4_TITLE = "anlaşmalı atm’ler ücretsiz"

        const val GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_4_DESCRIPTION = "Misalix ve Akbank atm’lerinde işlem ücreti ödeme"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_DESCRIPTION = "hesabın ile hemen kazanmaya başla, vade beklemeden paranı dilediğinde çek"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_1_TITLE = "avantajlı faiz oranları"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_1_DESCRIPTION = "tüm vade ve tutarlarda avantajlı faiz oranından yararlan"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_2_TITLE = "masraf, ücret yok"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_2_DESCRIPTION = "ihtiyaç kredinde kredi tahsis ücreti ödeme"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_3_TITLE = "kredin anında hesabında"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_3_DESCRIPTION = "başvurunu kolayca tamamla, ihtiyaç kredin anında hesabına geçsin"

        /**
         * This footer uses a typographic apostrophe (’), while the card and account footers use an
         * ASCII one ('). Any code that matches or compares these texts sees them as different
         * characters.
         */
        const val GF_DOB_PRODUCT_DETAIL_LOAN_FOOTER_INFO = "detaylı bilgi için <b>acmebank-tr.example</b>’yi ziyaret edebilirsin"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_CALCULATE_BUTTON = "kredi hesapla"

        const val GF_DOB_PRODUCT_DETAIL_LOAN_CONTINUE_BUTTON = "başvur"

        const val GF_DOB_PHYSICAL_CREDIT_CARD_ICON = "statics/dob/physicalcreditcard.png"

        const val GF_DOB_PHYSICAL_DEBIT_CARD_ICON = "statics/dob/physicaldebitcard.png"
    }
}
