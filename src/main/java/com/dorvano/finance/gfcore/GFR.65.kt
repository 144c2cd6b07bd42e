package com.dorvano.finance.gfcore

/**
 * Holds only the nested StringDefaultValues object. Every value there is a const val, so Kotlin
 * inlines it at each call site, and a changed text reaches callers only after they are recompiled.
 */
class GFR {

    // Default Turkish texts for the overdraft account (KMH) screens.
    object StringDefaultValues {
        /**
         * "%@" is a positional slot filled by the caller in order, not a java.util.Formatter
         * specifier; String.format rejects "@" as a conversion. This text has two slots, so the
         * caller must supply two values in the right order.
         */
        const val GF_KMH_LIMIT_DECREASE_WARNING = "avans limitin mevcut borcundan az olamaz. toplam güncel borcun %@’%@'dir"
        const val GF_KMH_LIMIT_DECREASE_WARNING_BUTTON = "tamam"

        // GENERIC KMH
        const val GF_KMH_CONTRACT_SUBTITLE = "devam etmek için sözleşmeleri onaylayın"
        /**
         * The value ends with a space, unlike GF_KMH_SCORING_CONTINUE_BUTTON, so the two are not
         * equal and any concatenation or equality check sees the extra character.
         */
        const val GF_KMH_CONTINUE_BUTTON = "devam et "
        const val GF_KMH_EXIT_TITLE = "Çıkmak istediğinize emin misiniz?"
        const val GF_KMH_EXIT_SUBTITLE = "Devam ederseniz Kredili Örnek Hesap Başvurunuz yarım kalacak"
        const val GF_KMH_CONTRACT_TITLE = "sözleşme onayı"
        const val GF_KMH_CONTRACT_CONTINUE_BUTTON = "devamını oku"
        /**
         * Same text as GF_KMH_DOCUMENT_NAME, but they are separate keys; editing one leaves the
         * other unchanged.
         */
        const val GF_KMH_DOCUMENT_HEADER = "avans limit ekstresi"
        const val GF_KMH_DOCUMENT_NAME = "avans limit ekstresi"

        // RCE KMH
        const val GF_KMH_OPEN_ACCOUNT = "hesabın otomatik olarak açılacak, onaylanması halinde avans limitin tanımlanacak"
        const val GF_KMH_LIMIT_UPDATE_EVALUATION_APPROVED_TITLE = "%@ avans limitin hazır"
        const val GF_KMH_LIMIT_UPDATE_EVALUATION_APPROVED_SUBTITLE = "limit güncelleyerek hemen kullanmaya başlayabilirsin"
        const val GF_KMH_LIMIT_UPDATE_EVALUATION_TEXT = "limit güncellemeni değerlendiriyoruz"
        const val GF_KMH_LIMIT_UPDATE_GENERAL_ERROR = "avans limitini şu an değiştiremiyoruz"
        /**
         * Same text as GF_KMH_SETTINGS_EXTRACT_DATE_SUCCESS_BUTTON_1, and the next line matches
         * BUTTON_2 there. Each screen reads its own key.
         */
        const val GF_KMH_LIMIT_UPDATE_GENERAL_BUTTON_1 = "avans limiti detayları"
        const val GF_KMH_LIMIT_UPDATE_GENERAL_BUTTON_2 = "ana sayfaya git"
        const val GF_KMH_GENERIC_ERROR_TITLE = "işlemini şu an gerçekleştiremedik"
        const val GF_KMH_GENERIC_ERROR_SUBTITLE = "lütfen tekrar dene"
        const val GF_KMH_GENERIC_ERROR_BUTTON = "tamam"
        const val GF_KMH_EMAIL_NOT_VALID_ERROR_MESSAGE = "e-posta adresine göndereceğimiz tek kullanımlık şifre ile e-postanı doğrulayabilirsin"
        const val GF_KMH_EMAIL_NOT_VALID_ERROR_MESSAGE_BUTTON_1 = "e-posta adresimi doğrula"
        const val GF_KMH_EMAIL_NOT_VALID_ERROR_MESSAGE_BUTTON_2 = "vazgeç"
        /**
         * The "\n\n" puts an empty line between the two sentences when the text is shown as is.
         */
        const val GF_KMH_MISSING_INFO_SUBTITLE = "işlemine devam etmek için eksik belgeni tamamlaman gerekiyor. \n\ndevam et butonuna tıklayarak sürecini tamamlayabilirsin."
        const val GF_KMH_MISSING_INFO_TITLE = "eksik belgen nedeniyle işlemine devam edemiyoruz"
        const val GF_KMH_OVER_LIMIT_APPROVE_TITLE = "%@ limit tanımlı kredili hesap açabilirsin"
        const val GF_KMH_OVER_LIMIT_APPROVE_SUBTITLE = "başvurunuza yeni limitinizle devam edebilirsiniz"
        const val GF_KMH_LOAN_COLLECTION = "kredi taksitlerim ve kart ödemelerim hesabımdan tahsil edilsin"
        const val GF_KMH_LIMIT_UPDATE_HEADER = "limit güncelle"
        const val GF_KMH_LIMIT_UPDATE_SCORING_TITLE = "maksimum avans limitini değerlendireceğiz, ardından limitini güncelleyebilirsin"

        /**
         * The single slot takes the amount the user can continue with, e.g. "%@" becomes "5.000
         * TL" to give "5.000 TL ile Devam Et".
         */
        const val GF_KMH_MIN_MAX_ACTION_BUTTON_1 = "%@ ile Devam Et"
        const val GF_KMH_MIN_MAX_ACTION_BUTTON_2 = "Tutarı Değiştir"
        /**
         * Two slots, filled in order; the second may repeat the first value.
         * GF_KMH_MIN_LIMIT_MESSAGE below uses the same layout, so both can share one filling
         * routine.
         */
        const val GF_KMH_MAX_LIMIT_MESSAGE = "Kredili Örnek Hesap üst limiti %@'dir. Başvurunuza %@ ile devam edebilir veya tutarı değiştirebilirsiniz."
        const val GF_KMH_MIN_LIMIT_MESSAGE = "Kredili Örnek Hesap alt limiti %@'dir. Başvurunuza %@ ile devam edebilir veya tutarı değiştirebilirsiniz."

        /**
         * The trailing space is part of the value, as in
         * GF_KMH_LIMIT_UPDATE_SCREEN_REQUESTED_LIMIT, GF_KMH_LIMIT_UPDATE_SCREEN_DRAWER_LABEL_3
         * and GF_KMH_OVERDUE_FEE_TOTAL_DAY_TEXT.
         */
        const val GF_KMH_JOB_INFO = "Meslek "
        const val GF_KMH_PERSONEL_INFO = "Kişisel Bilgiler"
        const val GF_KMH_JOB_INFO_HEADER = "Mesleğinizi seçin"
        const val GF_KMH_MONTHLY_INCOME = "Aylık Net Gelir"
        const val GF_KMH_MONTHLY_INCOME_INFO =
            "Lütfen aylık maaş ve diğer ek gelirlerinizin (kira, burs, harçlık vb.) toplam net tutarını girin"

        const val GF_KMH_SCORING_CONTINUE_BUTTON = "devam et"

        //Settings : Account Extract Address
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE = "e-ekstre tercihleri"
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE_SUBTITLE = "ekstren belirttiğin e-posta adresine gönderilir"
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE_BUTTON = "devam et"
        const val GF_KMH_SETTINGS_EXTRACT_PREFERENCE_HEADER = "e-ekstre tercihleri"
        const val GF_KMH_SETTINGS_EXTRACT_ADDRESS_PICKER = "ekstrenin gönderileceği e-posta adresi"
        /**
         * Same text as GF_KMH_SETTINGS_EXTRACT_ADDRESS_DRAWER_TITLE; they stay separate keys.
         */
        const val GF_KMH_SETTINGS_EXTRACT_DRAWER_PICKER_TITLE = "e-posta adresi seçin"
        const val GF_KMH_SETTINGS_EXTRACT_ADDRESS_DRAWER_TITLE = "e-posta adresi seçin"
        const val GF_KMH_SETTINGS_EXTRACT_ADDRESS_DRAWER_BUTTON = "yeni e-posta adresi ekle"

        const val GF_KMH_SETTINGS_AUTO_INCREASE_PREFERENCE_TITLE = "düzenli limit artışı"
        const val GF_KMH_SETTINGS_AUTO_INCREASE_PREFERENCE_SUBTITLE =
            "limitimin düzenli olarak değerlendirilmesini ve otomatik olarak artırılmasını kabul ediyorum"
        const val GF_KMH_SETTINGS_CREDIT_PAYMENT_PREFERENCE_SUBTITLE =
            "Kredi ödemelerimin Kredili Örnek Hesap’ımdan yapılmasını onaylıyorum"

        // Settings : Extract Change Date
        const val GF_KMH_EXTRACT_DATE = "ekstre kesim tarihi"
        const val GF_KMH_PAYMENT_DATE = "ekstre tarihi"
        const val GF_KMH_DUE_DATE_END_OF_MONTH = "ayın son günü"
        const val GF_KMH_MONTHLY_INTEREST_RATIO = "faiz oranı"
        const val GF_KMH_LATE_INTEREST_RATIO = "gecikme faiz oranı"
        const val GF_KMH_EXTRACT_INFO = "ekstre tercihi"

        //Limit Settings : Update
        const val GF_KMH_LIMIT_UPDATE_SCREEN_EXISTING_LIMIT = "mevcut avans limiti"
        /**
         * The two slots sit side by side with no separator, so the values are joined directly. For
         * example, "1.000" and "TL" give "1.000TL’dir". The next line uses the same pairing.
         */
        const val GF_KMH_LIMIT_UPDATE_SCREEN_HIGHEST_LIMIT_WARNING = "başvurabileceğin avans limiti üst tutarı %@%@’dir"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_HIGHEST_LIMIT_WARNING_BUTTON_1 = "%@%@ ile devam et"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_HIGHEST_LIMIT_WARNING_BUTTON_2 = "farklı bir tutar girin"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_MAX_LIMIT = "maksimum %@"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_INTEREST_RATE = "aylık faiz oranı"

        const val GF_KMH_LIMIT_UPDATE_SCREEN_REQUESTED_LIMIT = "yeni limit "
        const val GF_KMH_LIMIT_UPDATE_SCREEN_LIMIT_SETTINGS_HEADER = "limit ayarları"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_LOWEST_LIMIT_WARNING = "Kredili Örnek Hesap limiti %@ veya üzeri olmalıdır"
        /**
         * The escape is one UTF-16 surrogate pair, i.e. one code point stored as two chars, so
         * length counts two for it. Both halves must stay together or the text holds an unpaired
         * surrogate.
         */
        const val GF_KMH_LIMIT_UPDATE_SCREEN_SUCCESS_TITLE = "avans limitini güncelledik \uD83C\uDF89"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_SUCCESS_SUBTITLE = "yeni avans limiti %@"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DRAWER_LABEL_3 = "aylık gecikme faizi "
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DECREASE_ERROR_TITLE = "Kredili Örnek Hesap limitinizi toplam borcunuz olan %@’nin altına düşüremezsiniz"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DECLINED_TITLE = "Kredili Örnek Hesap limitinizi güncellemek isterdik ama..."
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DECLINED_SUBTITLE = "Başvurunuzu olumlu sonuçlandıramadık. Daha sonra tekrar deneyebilirsiniz."
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DRAWER_EXIT_TITLE = "Çıkmak istediğinize emin misiniz?"
        const val GF_KMH_LIMIT_UPDATE_SCREEN_DRAWER_EXIT_SUBTITLE = "Devam ederseniz ekstre tarihi değiştirme işleminiz yarım kalacak"

        //Settings : Extract Date
        const val GF_KMH_SETTINGS_EXTRACT_DATE_HEADER = "ekstre tarihi değiştirme"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_MESSAGE = "kesilecek ilk ekstren, mevcut ekstre kesim tarihinde kesilecek. ekstre tarihi değişikliğin sonraki ekstrelerinde geçerli olacak"
        const val GF_KMH_SETTINGS_EXTRACT_LABEL_MESSAGE = "ekstre tarihi"

        // Settings : Extract Date Success
        const val GF_KMH_SETTINGS_EXTRACT_DATE_SUCCESS_TITLE = "ekstre tarihin değiştirildi"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_SUCCESS_SUBTITLE = "yeni ekstre tarihin %@ olarak güncellendi"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_SUCCESS_BUTTON_1 = "avans limiti detayları"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_SUCCESS_BUTTON_2 = "ana sayfaya git"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_INFO_MESSAGE = "ekstre tarihini dilediğinde ücretsiz ve faizsiz olarak değiştirebilirsin"

        const val GF_KMH_SETTINGS_EXTRACT_DATE_FIRST_EXTRACT_DAY = "ilk ekstre tarihi"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_EXISTING_EXTRACT_DAY = "mevcut ekstre günü"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_NEW_EXTRACT_DAY = "yeni ekstre günü"
        const val GF_KMH_SETTINGS_EXTRACT_DATE_NEXT_EXTRACT_DAY = "sonraki ekstre tarihi"
        /**
         * Same text as GF_KMH_DETAIL_SCREEN_NO_EXTRACT; the two keys differ in spelling, so a
         * lookup must use the exact name.
         */
        const val GF_KMH_DETAL_SCREEN_NO_EXTRACT = "avans limit ekstren bulunmuyor"

        //Detail Screen : Account
        const val GF_KMH_DETAIL_SCREEN_HEADER = "avans limiti detayları"
        const val GF_KMH_DETAIL_SCREEN_ERROR_TITLE = "bir hata ile karşılaştık"
        const val GF_KMH_DETAIL_SCREEN_ERROR_SUBTITLE = "işlemini şu an gerçekleştiremedik, lütfen tekrar dene  "
        const val GF_KMH_DETAIL_SCREEN_BUTTON_1 = "limit güncelle"
        const val GF_KMH_DETAIL_SCREEN_BUTTON_2 = "avans limiti ayarları "
        const val GF_KMH_DETAIL_SCREEN_TOTAL_LIMIT = "toplam avans limiti"
        const val GF_KMH_DETAIL_SCREEN_AVAILABLE_LIMIT = "kalan limit"
        const val GF_KMH_DETAIL_SCREEN_LINKED_ACCOUNT = "bağlı olduğu hesap"
        const val GF_KMH_DETAIL_SCREEN_TAB_CURRENT = "güncel"
        const val GF_KMH_DETAIL_SCREEN_TAB_EXTRACT = "ekstre"
        const val GF_KMH_DETAIL_SCREEN_TOTAL_CURRENT_DEBT = "toplam borç"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_LIMIT = "kalan limit"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_STATEMENT_DEBT = "kalan ekstre borcu"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT_AMOUNT = "kalan minimum ödeme tutarı"
        const val GF_KMH_DETAIL_SCREEN_UPLOAD_EXTRACT = "ekstre görüntüle"
        const val GF_KMH_DETAIL_SCREEN_LIMIT_INFO_HEADER = "limit bilgileri"
        const val GF_KMH_DETAIL_SCREEN_INTEREST_RATE = "faiz oranı"
        const val GF_KMH_DETAIL_SCREEN_MONTHLY_INTEREST_RATIO = "aylık faiz oranı"
        const val GF_KMH_DETAIL_SCREEN_EXTRACT_INFO_HEADER = "ekstre bilgileri"
        const val GF_KMH_DETAIL_SCREEN_EXTRACT_PERIOD = "ekstre dönemi"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_DATE = "ekstre tarihi"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_EXTRACT_PAYMENT_DATE = "faiz borcu ödeme tarihi"
        const val GF_KMH_DETAIL_SCREEN_CURRENT_EXTRACT_PAYMENT_DATE = "ekstre günü"
        const val GF_KMH_DETAIL_SCREEN_STATEMENT_DEBT = "ekstre borcu"
        /**
         * Same text as GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT, while
         * GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT_AMOUNT carries the "kalan" prefix.
         */
        const val GF_KMH_DETAIL_SCREEN_MIN_PAYMENT_AMOUNT = "minimum ödeme tutarı"
        const val GF_KMH_DETAIL_SCREEN_REMAINING_MIN_PAYMENT = "minimum ödeme tutarı"
        const val GF_KMH_DETAIL_SCREEN_LAST_PAYMENT_DATE = "son ödeme tarihi"
        const val GF_KMH_DETAIL_SCREEN_NO_EXTRACT = "avans limit ekstren bulunmuyor"
        const val GF_KMH_DETAIL_SCREEN_ABOUT_DETAIL = "detay bilgiler"
        const val GF_KMH_OVERDUE_FEE_AMOUNT = "gecikme tutarı"
        /**
         * The one slot takes the day count, e.g. 3 gives "3 gün".
         */
        const val GF_KMH_OVERDUE_FEE_TOTAL_DAY = "%@ gün"
        const val GF_KMH_OVERDUE_FEE_TOTAL_DAY_TEXT = "gecikme gün sayısı "
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL1 = "kapama için alınacak tutar"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_LABEL3 = "tutarın alınacağı hesap"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_TITLE = "avans limitin kapatıldı"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE_2 = "dekont görüntüle"
        const val GF_KMH_CLOSED_SUCCESS_WITH_PAYMENT_RESULT_MESSAGE_SUBTITLE = "hesap bakiyesi"

    }

}
