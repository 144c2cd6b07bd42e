package com.dorvano.finance.gfcore

// Default string values for the finance screens.
class GFR {
    /**
     * These are const vals, so callers get the value copied in at compile time. Code in another
     * module keeps the old text until it is recompiled.
     */
    object StringDefaultValues {
        const val GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER_NO = "vazgeç"

        const val GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER_YES = "onayla"

        const val GF_ACC_PASSBOOK_DOC_NAME = "examplepara hesap hareketleri dökümü"

        const val GF_ACC_PROFILE_ACC_INTEREST_SETTING_HEADER = "hesap tipi değiştir"

        const val GF_ACC_PROFILE_ACC_INTEREST_SETTING_INFO_TEXT = "faiz kazandırma özelliğini düzenleyebilirsin"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK = "hesap hareketleri dökümü al"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_ACCOUNT = "hesap seçimi"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_DATE_INFO =
            "hesap hareketleri dökümü almak istediğin tarih aralığını seçmelisin"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_BRANCH =
            "Demobanka şubesinden hesap hareketleri dökümünü teslim alabilirsin. en yakın şubeleri görmek için tıkla."

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_CONFIRM_BUTTON = "devam et"

        /**
         * This has the same text as other keys, such as PASSBOOK_OPTION_CONTINUE_BUTTON, and
         * "hesap seçimi" is also repeated across several keys. Each key is separate so that one
         * screen's wording can change without affecting the others.
         */
        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_CONTINE_BUTTON = "devam"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_DATE_RANGE = "tarih aralığı"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_HEADER = "şubeden hesap hareketleri dökümü al"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_INFO =
            "hesap hareketleri dökümü almak istediğin hesabı seç"

        const val GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_OPTION_SHARE_BUTTON = "paylaş"

        const val GF_ACC_PROFILE_PASSBOOK_CHOICE_SELECTION_HEADER = "hesap hareketleri dökümü tercihini seç"

        const val GF_ACC_PROFILE_PASSBOOK_CONFIRME_HEADER = "onaylıyor musun?"

        const val GF_ACC_PROFILE_PASSBOOK_OPTION_ACC_SELECTION = "hesap seçimi"

        const val GF_ACC_PROFILE_PASSBOOK_OPTION_CHOICE_SELECTION = "hesap hareketleri dökümü tercihi"

        const val GF_ACC_PROFILE_PASSBOOK_OPTION_CONTINUE_BUTTON = "devam"

        const val GF_ACC_PROFILE_PASSBOOK_OPTION_HEADER = "hesap hareketleri dökümü tercihi"

        const val GF_ACC_PROFILE_PASSBOOK_PLEASE_CHOOSE = "lütfen seç"

        const val GF_ACC_QR_WITHDRAW_CARD_CREATE_INFO =
            "para çekme işlemin ile birlikte sanal hesap kartını oluşturacağız"

        const val GF_ACC_QR_WITHDRAW_MONEY_ALL_BALANCE = "tüm bakiye"

        const val GF_ACC_QR_WITHDRAW_MONEY_AMOUNT = "çekilecek tutar"

        const val GF_ACC_QR_WITHDRAW_MONEY_FREE_ATMS_BUTTON = "yakındaki ücretsiz atm'ler"

        const val GF_ACC_QR_WITHDRAW_MONEY_HEADER = "karekod ile para çek"

        const val GF_ACC_QR_WITHDRAW_MONEY_SELECT_ACCOUNT = "paranın çekileceği hesap"

        const val GF_ACC_QR_WITHDRAW_PERMISSION_CAMERA = "kamera izni"

        const val GF_ACC_QR_WITHDRAW_PERMISSION_HEADER = "erişim izni"

        const val GF_ACC_QR_WITHDRAW_PERMISSION_LOCATION = "konum izni"

        const val GF_ACC_QR_WITHDRAW_PERMISSION_SUBTITLE =
            "qr ile para çekme işlemini gerçekleştirebilmek için telefonunun kamera ve konum izinlerinin açık olması gerekir"

        const val GF_ACC_QR_WITHDRAW_PERMISSION_TITLE = "kamera ve konum izni vermelisin"

        const val GF_ACC_QR_WITHDRAW_PERMISSON_LOCATION_1 = "konum izni vermen gerekiyor"

        /**
         * This contains HTML tags, so it has to go through an HTML parser such as
         * HtmlCompat.fromHtml before display; a plain setText shows the tags literally.
         */
        const val GF_ACC_QR_WITHDRAW_QRCODE = "qr ile para çekmek için<br><b>atm üzerindeki karekodu okut</b>"

        /**
         * %@ is a placeholder, not a Java format conversion: String.format throws
         * UnknownFormatConversionException on it, so the amount has to be put in by plain text
         * replacement.
         */
        const val GF_ACC_QR_WITHDRAW_VALIDATION_AMOUNT = "%@ ve katlarında para çekebilirsin"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_BALANCE = "hesabında yeterli bakiye bulunmuyor"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_DAILY_LIMIT =
            "işlem için limitlerin %@ - %@ aralığındadır"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_DAILY_MAX_LIMIT = "tutar en fazla %@ olmalı"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_DAILY_MIN_LIMIT = "tutar en az %@ olmalı"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_LOCATION_NOT_FOUND =
            "konum bilgisi alınamadığı için işlemine devam edemiyoruz"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_LOCATION_NOT_FOUND_AND =
            "konum bilgisi alınamadığı için işlemine devam edemiyoruz, cihazın konum ayarlarını kontrol edip tekrar deneyebilirsin"

        const val GF_ACC_QR_WITHDRAW_VALIDATION_LOCATION_NOT_FOUND_BUTTON = "ana sayfaya dön"

        const val GF_ACC_RATES_AND_LOWER_LIMITS_HEADER = "oranlar ve alt limitler"

        const val GF_ACC_RECEIPT_DOC_NAME = "examplepara dekont"

        const val GF_ACC_RECEIPT_HEADER = "dekont"

        const val GF_ACC_RECEIPT_SHARE = "paylaş"

        /**
         * The embedded \n forces a line break at a fixed word, whatever the view width.
         */
        const val GF_ACC_SEARCH_EMPTY = "aramana uygun bir\nsonuç bulunamadı"

        const val GF_ACC_SEE_DETAILS_BUTTON = "detayları gör"

        const val GF_ACC_SELECTION_PAGE_ACC_SETTINGS_HEADER = "hesap ayarları"

        const val GF_ACC_SELECTION_PAGE_ACC_TRANSACTIONS_HEADER = "hesap hareketleri"

        const val GF_ACC_SELECTION_PAGE_CLOSE_ACCOUNT_HEADER = "kapatılacak hesap"

        const val GF_ACC_SELECTION_PAGE_DAILY_INTEREST_HEADER = "günlük faiz"

        const val GF_ACC_SELECTION_PAGE_DAILY_INTEREST_NO_ACC_SUBTITLE =
            "hemen hesap açarak faiz kazanmaya başlayabilirsin"

        const val GF_ACC_SELECTION_PAGE_DAILY_INTEREST_NO_ACC_TITLE =
            "faiz kazanabileceğin hesabın bulunmuyor"

        const val GF_ACC_SELECTION_PAGE_DEFINE_EASY_ADDRESS_HEADER = "kolay adres tanımlanacak hesap"

        const val GF_ACC_SELECTION_PAGE_DIGITAL_PASSBOOK_HEADER = "hesap seçimi"

        const val GF_ACC_SELECTION_PAGE_LIST_HEADER = "hesap seçimi"

        const val GF_ACC_SELECTION_PAGE_MAIN_PAGE_ACC_HEADER = "ana sayfada gösterilecek hesap"

        const val GF_ACC_SELECTION_PAGE_PASSBOOK_PREFERENCE_HEADER = "hesap hareketleri dökümü tercihi"

        const val GF_ACC_SELECTION_PAGE_QR_CODE_GENERATE_HEADER = "karekod görüntüle"

        const val GF_ACC_SELECTION_PAGE_ZERO_ACC_SUBTITLE =
            "hemen hesap açarak işlemlerini hızlıca gerçekleştirebilirsin"

        const val GF_ACC_SELECTION_PAGE_ZERO_ACC_TITLE = "henüz bir hesabın bulunmuyor"

        const val GF_ACC_SETTINGS_HEADER = "ayarlar"

        const val GF_ACC_SET_ACCOUNT_NAME = "hesap adını belirle"

        const val GF_ACC_SET_ACCOUNT_NAME_CONFIRM = "kaydet"

        const val GF_ACC_SET_ACCOUNT_NAME_HEADER = "hesap adı ekle"

        const val GF_ACC_SET_ACCOUNT_NAME_INFO_LABEL = "hesap bilgileri"

        const val GF_ACC_SET_ACCOUNT_NAME_LABEL = "hesap adı"

        /**
         * The minimum length of 2 is written into the message. If the validation minimum changes,
         * this text must change with it, because nothing here ties the two together.
         */
        const val GF_ACC_SET_ACCOUNT_NAME_MIN_ERR = "en az 2 karakter girmelisin"

        /**
         * The percent sign comes before the number here, so "%51" is literal text. Run through
         * String.format, it would be read as a format specifier and fail, so this string has to be
         * shown as it stands.
         */
        const val GF_ACC_SIMULATION_DETAIL_COMMAREA_BODY =
            "%51 faiz oranıyla kazanmak icin belirlenen üst limiti aşıyorsun"

        /**
         * The amount and the "%30" rate are fixed text, not filled in from data. If the limit or
         * rate changes, this string has to be edited along with the BODY text above.
         */
        const val GF_ACC_SIMULATION_DETAIL_COMMAREA_HEADER =
            "₺2.100.000 üstü bakiyeler %30 faiz oranıyla kazanır"

        const val GF_ACC_SIMULATION_DETAIL_INFO =
            "faiz oranı değişikliklerinde net kazanç farklılık gösterebilir"

        const val GF_ACC_SIMULATION_TAB_ACC = "mevduat"

        /**
         * A single %@ receives the name of the account the funds were moved to.
         */
        const val GF_ACC_TD_ACCOUNT_CLOSED_SUBTITLE =
            "hesabındaki %@ hesabına aktarıldı"

        const val GF_ACC_TD_ACCOUNT_CLOSED_TITLE =
            "vadeli hesabın kapatıldı"

        const val GF_ACC_TD_CALCULATION_RESULTS =
            "hesaplama sonuçları"

        const val GF_ACC_TD_CLOSE_ACCOUNT =
            "kapatılacak hesap"

        const val GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_ACCOUNT =
            "hesabıma git"

        const val GF_ACC_TD_CLOSE_ACCOUNT_GO_TO_MAIN_PAGE =
            "ana sayfaya git"

        const val GF_ACC_TD_CUSTOMIZE_TERM =
            "vadeyi kendim belirleyeceğim"

        const val GF_ACC_TD_DETAIL_ACCOUNT_CURRENT_TL_BALANCE =
            "güncel TL bakiyesi"

        const val GF_ACC_TD_DETAIL_ACCOUNT_INTEREST_DETAILS =
            "faiz detayları"

        const val GF_ACC_TD_DETAIL_ACCOUNT_REMAINING_DAYS =
            "kalan gün sayısı"

        const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_DATE =
            "vade sonu "

        const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_END_TL_BALANCE =
            "vade sonu TL bakiyesi"

        const val GF_ACC_TD_DETAIL_ACCOUNT_TERM_START_DATE =
            "vade başlangıç tarihi"

        const val GF_ACC_TD_INCOME_CALCULATION_MIN_AMOUNT_ERROR =
            "faiz oranından faydalanabilmek için mevduat tutarının en az %@ olması gerekmektedir"

        const val GF_ACC_TD_INCOME_CALCULATION_RATES_TAB =
            "vadeli"

        const val GF_ACC_TD_INTEREST_DETAILS_INTEREST_RATE_HEADER =
            "faiz oranı"

        const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_1 =
            "TL tutar aralığı"

        const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_2 =
            "USD tutar aralığı"

        const val GF_ACC_TD_INTEREST_DETAILS_LWR_LMT_TABLE_COLUMN_3 =
            "EUR tutar aralığı"

        const val GF_ACC_TD_INTEREST_RATE_INFO_HEADER =
            "vadeli hesap nasıl çalışır?"

        const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIFTH =
            "belirtilen faiz oranı brüttür; kazanılan faiz gelirinden, yürürlükteki mevzuata göre stopaj kesintisi uygulanır"

        const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FIRST =
            "TL ve USD cinsinden istediğin kadar vadeli hesap oluşturabilirsin"

        const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_FOURTH =
            "vadeden erken çıkarsan faiz alamazsın, yalnızca ana para hesabına aktarılır"

        const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_SECOND =
            "hesabını açtığın gün belirlenen faiz oranı vade sonuna kadar değişmez"

        const val GF_ACC_TD_INTEREST_RATE_INFO_TEXT_THIRD =
            "hesap açılışının tatil gününe denk gelmesi durumunda vade bir sonraki iş günü itibarıyla başlar"

        const val GF_ACC_TD_OPEN_ACCOUNT =
            "vadeli hesap aç"

        const val GF_ACC_TD_OPEN_ACCOUNT_ACCOUNT_OPEN_AFTER_WORKING_HOURS =
            "hafta sonu ve mesai saatler sonrası açılan hesap, takip eden iş günü açılır"

        const val GF_ACC_TD_OPEN_ACCOUNT_ALL_INTEREST_RATES =
            "tüm faiz oranları"

        const val GF_ACC_TD_OPEN_ACCOUNT_AMOUNT_TO_DEPOSIT =
            "hesap açılacak tutar"

        const val GF_ACC_TD_OPEN_ACCOUNT_ASSOCIATED_ACCOUNT =
            "bağlı hesap"

        const val GF_ACC_TD_OPEN_ACCOUNT_CALC_RESULTS =
            "hesaplama sonuçları"

        const val GF_ACC_TD_OPEN_ACCOUNT_CHANGE_TERM_DAY =
            "vade gününü değiştir"

        const val GF_ACC_TD_OPEN_ACCOUNT_CLOSE_ACCOUNT_FULL_AMOUNT =
            "ana para ve faiz seçtiğin hesaba aktarılır"

        const val GF_ACC_TD_OPEN_ACCOUNT_CONFIRM =
            "onaylıyor musun?"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_SUBTITLE =
            "%@’e varan faiz oranlarıyla"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_EUR_TITLE =
            "EUR - Euro"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER =
            "para birimleri"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_SUBTITLE =
            "%@’e varan faiz oranlarıyla"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_TRY_TITLE =
            "TL - Türk Lirası"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_SUBTITLE =
            "%@’e varan faiz oranlarıyla"

        const val GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_USD_TITLE =
            "USD - ABD Doları"

        const val GF_ACC_TD_OPEN_ACCOUNT_CUSTOMIZE_TERM =
            "vadeyi kendim belirleyeceğim"

        const val GF_ACC_TD_OPEN_ACCOUNT_DETAIL_TERM_END_BALANCE =
            "vade sonu bakiye"

    }
}
