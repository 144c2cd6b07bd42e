package com.dorvano.finance.gfcore

// Default UI strings for the account features, written in Turkish.
class GFR {

    /**
     * Every entry is a const val, so its text is copied into each call site at compile time.
     * Callers must be rebuilt for a change here to take effect. Each entry is reached as
     * GFR.StringDefaultValues.NAME, and no GFR instance is needed.
     */
    object StringDefaultValues {

        // General
        const val GF_ACC_HUB_CALCULATE_INCOME_INTEREST = "mevduat faizi hesapla"
        const val GF_ACC_HUB_OPEN_ACC_BUTTON_NAME = "hesap aç"

        // Hub
        const val GF_ACC_HUB_TL_ACCOUNT = "TL hesabı"
        const val GF_ACC_HUB_FX_ACCOUNT = "döviz hesabı"
        const val GF_ACC_HUB_PRECIOUS_METALS_ACCOUNT = "kıymetli maden hesabı"

        // open account
        const val GF_ACC_HUB_OPEN_ACC_TL_DESCRIPTION = "günlük kazandıran hesap"
        const val GF_ACC_HUB_OPEN_ACC_FX_DESCRIPTION = "günlük kazandıran EUR ve USD hesap"
        const val GF_ACC_HUB_OPEN_ACC_PRECIOUS_METALS_DESCRIPTION = ""
        const val GF_ACC_HUB_OPEN_ACC_INCOME_CALCULATION_DESCRIPTION = ""
        const val GF_ACC_HUB_OPEN_TD_BUTTON_NAME = "vadeli hesap"
        const val GF_ACC_HUB_OPEN_KMH_BUTTON_NAME = "avans limiti"

        // Calculate Interest
        const val GF_ACC_HUB_INTEREST_RATES = "mevduat faiz oranları"
        const val GF_ACC_HUB_INCOME_CALCULATION_HEADER = "hesapla"
        const val GF_ACC_HUB_INCOME_CALCULATION_SUBTEXT = "mevduat faizi"
        const val GF_ACC_HUB_INTEREST_RATES_LIMIT_HEADER = "oranlar ve alt limitler"

        // Income Calculation Page
        const val GF_ACC_INCOME_CALCULATION_HEADER = "mevduat faizi hesapla"
        const val GF_ACC_INCOME_CALCULATION_INFO = "mevduat faiz oranları değişiklik gösterebilir"
        const val GF_ACC_INCOME_CALCULATION_FIRST_CARD_INFO = "hesabın ile ne kadar faiz kazanacağını hesapla!"
        const val GF_ACC_INCOME_CALCULATION_FIRST_CARD_INFO_2 = "tutar ve vadeyi gir, ne kadar kazanacağını hemen öğren"
        const val GF_ACC_INCOME_CALCULATION_TOTAL_BALANCE_BUTTON = "tüm bakiyemi hesapla"
        /**
         * This entry has the same text as the hub and drawer rate headers, but uses its own key so
         * each screen can change its wording on its own.
         */
        const val GF_ACC_INCOME_CALCULATION_RATES_HEADER = "oranlar ve alt limitler"
        const val GF_ACC_INCOME_SEE_ALL_INTEREST_RATES = "tüm faiz oranları"
        const val GF_ACC_INCOME_CALCULATION_RATES_TAB = "günlük"

        /**
         * Income Calculation Form Details View
         * */

        const val GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_TEXT = "hesapla"
        /**
         * These two headers label the daily and time deposit variants of the calculation form.
         */
        const val GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_DAILY = "günlük"
        const val GF_ACC_INCOME_CALCULATION_ACCOUNT_TYPE_HEADER_TD = "vadeli"
        /**
         * Each %@ is a placeholder that the caller replaces. The number of markers in an entry
         * must match the number of values supplied for it.
         */
        const val GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR_FOR_TIME_DEPOSIT = "%@ değerinden farklı bir değer girmelisin"
        const val GF_ACC_INCOME_CALCULATION_DEPOSIT_AMOUNT = "mevduat tutarı"
        const val GF_ACC_INCOME_CALCULATION_DATE_DRAWER_HEADER = "vade"
        const val GF_ACC_INCOME_CALCULATION_CURRENCY_DRAWER_HEADER = "para birimi "
        const val GF_ACC_INCOME_CALCULATION_MATURITY_INFO = "vade bilgisi girmelisin"
        const val GF_ACC_INCOME_CALCULATION_DAILY_ACCOUNT_TERM_DAY_COUNT = "vade gün sayısı"
        const val GF_ACC_INCOME_CALCULATION_OPEN_ACCOUNT_TERM_DAY_RESCHEDULED = "tatil gününe denk geldiği için vade günü  güncellendi"
        /**
         * The \n forces a fixed line break inside the sentence, wherever the text wraps on screen.
         */
        const val GF_ACC_INCOME_CALCULATION_OPEN_ACCOUNT_ACCOUNT_OPEN_AFTER_WORKING_HOURS = "hafta sonu ve mesai saatler sonrası açılan hesap, takip \neden iş günü açılır"
        const val GF_ACC_INCOME_CALCULATION_SELECT_TERM_DAYS_TD = "paranı kaç gün vadede tutmak istiyorsun?"
        /**
         * The minimum and maximum maturity errors each expect exactly one value, the limit in
         * question.
         */
        const val GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR = "vade süresi en az %@ olabilir"
        const val GF_ACC_INCOME_CALCULATION_MAX_MATURITY_ERROR = "vade süresi en fazla %@ olabilir"
        const val GF_ACC_INCOME_CALCULATION_MAX_AMOUNT_ERROR = "vadeli mevduat tutarının maksimum %@ olması gerekiyor"
        /**
         * This entry takes two %@ values, the rate first and the amount second, as the sentence
         * reads. Reordering the words means reordering the caller's arguments too.
         */
        const val GF_ACC_INCOME_CALCULATION_MIN_AMOUNT_ERROR = "%@ faiz oranından faydalanmak için mevduat tutarının %@ üstü olması gerekiyor"
        const val GF_ACC_INCOME_CALCULATION_INLINE_ERROR_MIN = "günlük faiz kazanmak için bakiyenin en az %@ olması gerekiyor"
        const val GF_ACC_INCOME_CALCULATION_INLINE_ERROR_MAX = "günlük faiz kazanmak için bakiyenin en fazla %@ olması gerekiyor"
        const val GF_ACC_INCOME_CALCULATION_INLINE_ERROR_MIN_FOR_TIME_DEPOSIT = "%@ değerinden farklı bir tutar girmelisin"

        /**
         * Income Calculation - deposit interest rates drawer view
         * */
        const val GF_ACC_INTEREST_RATE_LIMIT_HEADER = "oranlar ve alt limitler"

        /**
         * Account Transaction List Page
         * */
        const val GF_ACC_FILTER_TRANSACTION_EXPLANATION_HEADER = "işlem açıklaması"
        const val GF_ACC_FILTER_TRANSACTION_EXPLANATION_HINT_TEXT = "örneğin; kişi adı, kurum adı"
        const val GF_ACC_FILTER_TYPE_LABEL = "işlem tipleri"
        const val GF_ACC_FILTER_TYPE_ALL = "tümü"
        const val GF_ACC_HIDE_DETAILS_BUTTON = "detayları gizle"

        /**
         * Account list page
         * */
        const val GF_ACC_LIST_HEADER = "hesaplar"
        const val GF_ACC_LIST_ALL_ASSETS_HEADER = "para birimi cinsinden gösterim"
        /**
         * The stated delay is a message only; this file does not set how often rates refresh.
         */
        const val GF_ACC_LIST_ALL_ASSETS_INFO = "hesaplamadaki kur bilgileri 3 dk. gecikmelidir"
        /**
         * The \n splits the message into two lines: the condition, then what becomes visible.
         */
        const val GF_ACC_LIST_ALL_ASSETS_EMPTY_INFO = "hesaplarında bakiye olduğunda\nbakiyenin para birimi cinsinden dağılımını görüntüleyebilirsin"
        const val GF_ACC_LIST_ALL_ASSETS_DRAWER_BUTTON = "tamam"
        const val GF_ACC_LIST_OPEN_NEW_ACC_BUTTON = "yeni hesap aç"

        /**
         * Kolay Adres
         * */
        const val GF_ACC_KOLAS_ACC_LIST_PAGE_HEADER = "kolay adres tanımla"
        const val GF_ACC_KOLAS_ACC_LIST_NAME = "Türk Lirası hesapları"
        const val GF_ACC_KOLAS_DEFINE_BUTTON = "tanımla"
        const val GF_ACC_KOLAS_DRAWER_HEADER = "kolay adres tanımla"
        const val GF_ACC_KOLAS_DRAWER_MAIL_CONFIRM_TEXT = "e-posta adresin doğrulandı. e-posta adresini kolay adres olarak tanımlamaya devam etmek için hesap ayarlarına git."

        /**
         * Interest Details Page
         * */
        const val GF_ACC_INTEREST_DETAILS_HEADER = "faiz detayları"

        /**
         * The two tab titles follow the "tab 1" and "tab 2" groups below them: account rates
         * first, then time deposit rates.
         */
        const val GF_ACC_INTEREST_DETAILS_TAB_1 = "hesap"
        const val GF_ACC_INTEREST_DETAILS_TAB_2 = "vadeli mevduat"

        const val GF_ACC_INTEREST_DETAILS_INTEREST_FREE_AMOUNT = "faiz işletilmeyen tutar"
        const val GF_ACC_INTEREST_DETAILS_ACCURING_INTEREST_AMOUNT = "faiz işletilen tutar"
        /**
         * The two %@ markers sit side by side and are filled in order by the caller. The space
         * before the closing quote keeps "tutar" apart from "ve" once the two literals are joined.
         */
        const val GF_ACC_INTEREST_DETAILS_INTEREST_FREE_AMOUNT_INFO = "bu tutara; alt limit bakiyesi, %@ %@ üstünde kalan tutar " +
                    "ve blokeli tutar dahil edilir"
        const val GF_ACC_INTEREST_DETAILS_RATES_AND_LOWER_LIMITS_BUTTON = "oranlar ve alt limitler"
        const val GF_ACC_INTEREST_DETAILS_CALCULATE_INTEREST_BUTTON = "mevduat faizi hesapla"


        /*tab 1*/
        const val GF_ACC_INTEREST_DETAILS_INTEREST_RATE_HEADER = "faiz oranları"
        /**
         * This wording matches the min-amount error in the calculation form, with its two %@
         * markers in the same order. The space before the closing quote separates the second value
         * from "üstü" after concatenation.
         */
        const val GF_ACC_INTEREST_DETAILS_MIN_AMOUNT_INFO = "%@ faiz oranından faydalanmak için mevduat tutarının %@ " +
            "üstü olması gerekiyor"
        const val GF_ACC_INTEREST_DETAILS_INTEREST_RATE_TABLE_COLUMN_1 = "faiz işleyecek tutar"
        const val GF_ACC_INTEREST_DETAILS_INTEREST_RATE_TABLE_COLUMN_2 = "faiz oranı"
        const val GF_ACC_INTEREST_DETAILS_UNDATED_LWR_LMT = "vadesiz alt limitler"
        const val GF_ACC_INTEREST_DETAILS_UNDATED_LWR_LMT_TABLE_COLUMN_1 = "bakiye aralığı"
        const val GF_ACC_INTEREST_DETAILS_UNDATED_LWR_LMT_TABLE_COLUMN_2 = "vadesiz alt limit tutarı"
        /*tab 2*/
        const val GF_ACC_INTEREST_DETAILS_TIME_DEPOSIT_INTEREST_RATE_HEADER = "faiz tablosu"
        const val GF_ACC_INTEREST_DETAILS_TIME_DEPOSIT_INTEREST_RATE_MATURITY = "vade"
        const val GF_ACC_INTEREST_DETAILS_TIME_DEPOSIT_INTEREST_RATE = "oran"
        const val GF_ACC_INTEREST_DETAILS_TIME_DEPOSIT_AMOUNT_RANGE = "tutar aralığı"
        const val GF_ACC_INTEREST_DETAILS_TIME_DEPOSIT_AMOUNT_RANGE_DRAWER_HEADER = "tutar aralığı seç"

        /*info drawer*/
        const val GF_ACC_INTEREST_RATE_INFO_HEADER = "faiz nasıl çalışır?"
        /**
         * The account count per currency is stated here as text only; nothing in this file
         * enforces it. The same wording is repeated inside the HTML info entry below.
         */
        const val GF_ACC_INTEREST_RATE_INFO_TEXT_FIRST = "TL, USD ve EUR cinsinden 3'er hesap açabilir ve alt limit koşulu sağlanırsa " +
                "her hesabından ayrı ayrı faiz kazanabilirsin"
        /**
         * The 17.00 cutoff is display text only. Keeping it true is up to whatever computes
         * interest, and the HTML entry below repeats it.
         */
        const val GF_ACC_INTEREST_RATE_INFO_TEXT_SECOND = "her iş günü 17.00'a kadar gelen bakiye faiz hesaplamasına dahil edilir, " +
                "sonrasında hesaptan çıkan paralar faiz kazandırmaz"
        const val GF_ACC_INTEREST_RATE_INFO_TEXT_THIRD = "hafta sonu veya resmi tatillerde kazanılan faizler, takip eden ilk iş gününde toplu " +
                "olarak hesaba yatırılır"
        const val GF_ACC_INTEREST_RATE_INFO_TEXT_FOURTH = "alt limit tutarı, hesap bakiyene göre belirlenir ve " +
                "bu tutar faiz hesaplamasına dahil edilmez"
        const val GF_ACC_INTEREST_RATE_INFO_TEXT_FIFTH = "belirtilen faiz oranı brüttür; kazanılan faiz gelirinden, yürürlükteki mevzuata göre stopaj " +
                "kesintisi uygulanır"
        /**
         * This entry carries <b> and <br> tags, so the screen showing it must render it as HTML,
         * not as plain text. Its sentences repeat the five separate info entries above it, so a
         * wording change there needs the same change here.
         */
        const val GF_ACC_INTEREST_RATE_INFO_TEXT = "<b>faiz nasıl çalışır?</b><br><br>" +
                "faiz işletilen tutar hesap bakiyenden alt limit tutarının çıkarılması ile belirlenir. " +
                "alt limit tutarı ise hesap bakiyene göre belirlenir ve bu tutar faiz hesaplamasına dahil edilmez. " +
                "faiz oranı, bakiyene bağlı olarak değişiklik gösterebilir. " +
                "her iş günü 17.00'a kadar gelen bakiye faiz hesaplamasına dahil edilir, sonrasında hesaptan çıkan paralar faiz kazandırmaz. " +
                "hafta sonu veya resmi tatillerde kazanılan faizler, takip eden ilk iş gününde toplu olarak hesaba yatırılır. " +
                "TL, USD ve EUR cinsinden 3’er hesap açabilir ve alt limit koşulu sağlanırsa her hesabından ayrı ayrı faiz kazanabilirsin."

        /**
         * Open account page
         * */
        const val GF_ACC_OPEN_ACCOUNT_CURRENCY_LIST_HEADER = "yeni hesap açılışı"

        /**
         * open account confirmation details drawer
         * */
        const val GF_ACC_OPEN_ACCOUNT_CONFIRM_DRAWER_ACCOUNT_TYPE = "hesap"
        const val GF_ACC_OPEN_ACCOUNT_CONFIRM_DRAWER_BUTTON = "onayla"

        /**
         * Account List Asset drawer
         * */
        const val GF_ACC_MAIN_DASH_AVAILABLE_BALANCE = "kullanılabilir bakiye"
        const val GF_ACC_MAIN_DASH_BALANCE = "bakiye"
        const val GF_ACC_MAIN_DASH_KMH_BALANCE = "avans dahil"

        /**
         * select main dashboard account
         * */
        const val GF_ACC_MAINDASH_ACC_SELECTION_HEADER = "ana sayfada gösterilecek hesap"
        const val GF_ACC_MAINDASH_ACC_SELECTION_SELECTED_ACC_TEXT = "mevcut tercih"
        const val GF_ACC_MAINDASH_ACC_SELECTION_LIST_NAME = "hesap"
        const val GF_ACC_MAINDASH_ACC_SELECTION_BUTTON = "kaydet"
        const val GF_ACC_MAINDASH_ACC_SELECTION_BUTTON_CONFIRM = "onayla"
        const val GF_ACC_MAINDASH_ACC_SELECTION_CONFIRM_HEADER = "onaylıyor musun?"

        /**
         * open account masak page
         * */
        const val GF_ACC_OPEN_ACCOUNT_MASAK_HEADER = "yeni hesap açılışı"
        const val GF_ACC_OPEN_ACCOUNT_MASAK_INFO_SUBHEADER = "kişisel bilgiler"
        const val GF_ACC_OPEN_ACCOUNT_MASAK_BUTTON = "kaydet ve devam et"
        /**
         * The \n\n leaves an empty line before the second sentence. The emoji is part of the
         * string and needs a font that can draw it.
         */
        const val GF_ACC_OPEN_ACCOUNT_MASAK_SUBMESSAGE = "aşağıdaki bilgileri yalnızca bankacılık sistemine " +
                "kaydetmek için istiyoruz\n\ntahmini cevapların yeterli olacaktır 😊"
        const val GF_ACC_OPEN_ACCOUNT_MASAK_INFO_LABEL = "bu bilgileri yasal zorunluluk sebebi ile bir kere almak zorundayız. " +
                "daha sonraki hesap açılışlarında tekrar girmek zorunda kalmayacaksın."

        /**
         * passbook warning drawer
         * */
        const val GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER = "onaylıyor musun?"
        /**
         * The inner quotes are escaped so that they show up in the text around the option name.
         */
        const val GF_ACC_PASSBOOK_DOCUMENT_PASSBOOK_OPTION_CHANGE = "seçtiğin hesap için daha önce hesap cüzdanı istememiştin. " +
                "tercihini \"dijital hesap cüzdanı istiyorum\" olarak değiştiriyoruz."

        /**
         * passbook page
         * */
        const val GF_ACC_PASSBOOK_DOCUMENT = "hesap hareketleri dökümü"
        const val GF_ACC_PASSBOOK_DOCUMENT_START_DATE_LABEL = "başlangıç tarihi"
        const val GF_ACC_PASSBOOK_DOCUMENT_END_DATE_LABEL = "bitiş tarihi"
        const val GF_ACC_PASSBOOK_DOCUMENT_FIBA_ATM_DETAIL = "hesap hareketleri dökümünü Fibabank şubelerinden ücretsiz şekilde alabilirsin"
        const val GF_ACC_PASSBOOK_DOCUMENT_FIBA_ATM = "en yakın Fibabank şubeleri"

        /**
         * open account success page
         * */
        const val GF_ACC_OPEN_ACCOUNT_SUCCESS_PAGE_IBAN = " "
        const val GF_ACC_OPEN_ACCOUNT_SUCCESS_PAGE_ACC_NAME = "hesap adını düzenle"

    }
}
