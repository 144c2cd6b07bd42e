package com.dorvano.finance.gfcore

// Holds a nested object of default string constants for the finance UI.
class GFR {

    /**
     * Nested in GFR so callers write GFR.StringDefaultValues.NAME without an instance. Every
     * member is a const val, so Kotlin copies the literal into each calling site at compile time;
     * code built against an old copy keeps the old text until it is recompiled.
     */
    object StringDefaultValues {
        const val GF_MENU_ITEM_NEW = "yeni"

        const val GF_MEMBER_GET_MEMBER_TITLE = "\u20ba2.500\u2019ye kadar novapuan kazan!"
        const val GF_MEMBER_GET_MEMBER_TITLE2 = "hepsini kazand\u0131n! \ud83e\udd73"
        const val GF_MEMBER_GET_MEMBER_SHARE_INVITATION_CODE = "kodu payla\u015f"
        const val GF_MEMBER_GET_MEMBER_INFO_DETAIL_HEADER = "ayd\u0131nlatma metni"
        const val GF_MEMBER_GET_MEMBER_INFO_DETAIL_BUTTON = "tamam"

        const val GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER = "para transferi"
        const val GF_MONEYTRANSFER_DASHBOARD_SUBTITLE = "havale, eft, fast, swift"
        const val GF_MONEYTRANSFER_DASHBOARD_SUBTITLE_EFT = "havale / eft / fast"
        /**
         * "$@" stays literal because '@' cannot start a Kotlin template name. Whatever fills this
         * placeholder must replace the exact text "$@".
         */
        const val GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_DASHBOARD_WITH_OTHER_BANKS_TEXT = "$@ hesaplar\u0131m aras\u0131nda veya di\u011fer bankalara"
        /**
         * Same literal "$@" placeholder as the entry above, so both texts need the same
         * substitution.
         */
        const val GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_DASHBOARD_WITHOUT_OTHER_BANKS_TEXT = "$@ hesaplar\u0131m aras\u0131nda"
        const val GF_MONEYTRANSFER_DASHBOARD_SUBTITLE_BETWEEN_ACCOUNTS = "hesaplar\u0131m aras\u0131nda"
        const val GF_MONEYTRANSFER_DASHBOARD_SUBTITLE_SWIFT = "d\u00f6viz hesab\u0131na / swift"
        const val GF_MONEYTRANSFER_DASHBOARD_SUBTITLE_KOLAS = "kolay adrese"
        const val GF_MONEYTRANSFER_DASHBOARD_SEARCH_TEXT = "iban ya da kay\u0131tl\u0131 isim"
        const val GF_MONEYTRANSFER_DASHBOARD_SEARCH_TEXT_KOLAS = "iban, isim ya da kolay adres"
        const val GF_MONEYTRANSFER_DASHBOARD_SEARCH_TEXT_WITH_CONTACT = "iban, kay\u0131tl\u0131 isim ya da kolay adres"
        const val GF_MONEYTRANSFER_DASHBOARD_SEARCH_TEXT_NO_CONTACT = "iban ya da kolay adres"
        const val GF_MONEYTRANSFER_DASHBOARD_FUTURE_TRANSFER_TEXT = "ileri tarihli talimat"
        const val GF_MONEYTRANSFER_DASHBOARD_ALL_CONTACTS = "t\u00fcm ki\u015fileri g\u00f6ster"
        const val GF_MONEYTRANSFER_DASHBOARD_EDIT_ICON_TITLE = "d\u00fczenle"
        const val GF_MONEYTRANSFER_DASHBOARD_DELETE_ICON_TITLE = "sil"
        const val GF_MONEYTRANSFER_DASHBOARD_ARCHIVE_ICON_TITLE = "ar\u015fivle"
        const val GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_SAME_CURRENCY_INLINE_ERROR = "hesaplar\u0131n aras\u0131nda para transferi yapabilmen i\u00e7in ayn\u0131 para biriminde en az iki hesab\u0131n olmal\u0131"
        const val GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_PAGE_HEADER = "hesaplar\u0131m aras\u0131nda"
        const val GF_MONEYTRANSFER_BUTTON_MANAGE_TRANSFERS = "transfer emirleri ve ayarlar"
        const val GF_MONEYTRANSFER_BUTTON_CONFIRM = "onayla"
        const val GF_MONEYTRANSFER_CONFIRM_HEADER = "onayl\u0131yor musun?"
        const val GF_MONEYTRANSFER_COPY_IBAN_TITLE = "kopyalad\u0131\u011f\u0131n iban'\u0131 kullanmak ister misin?"
        const val GF_MONEYTRANSFER_COPY_IBAN_BUTTON = "evet"
        const val GF_MONEYTRANSFER_BETWEEN_GF_ONBOARDING_TITLE = "novabankl\u0131lar aras\u0131nda para transferi \u00e7ok kolay!"
        /**
         * Holds <b> markup, so it must be shown through an HTML-aware renderer. Plain text would
         * display the tags.
         */
        const val GF_MONEYTRANSFER_BETWEEN_GF_ONBOARDING_SUBTITLE = "novabankl\u0131lar\u0131n sadece cep telefonu numaralar\u0131n\u0131 girerek 7/24 <b>\u00fccretsiz</b> d\u00f6viz transferi yapabilirsin."
        const val GF_MONEYTRANSFER_BUTTON_NEW_TRANSFER = "yeni transfer yap"
        const val GF_MONEYTRANSFER_BETWEEN_GF_PAGE_HEADER = "novabank hesab\u0131na transfer"
        const val GF_MONEYTRANSFER_DASHBOARD_GF_LIST_BADGE_TEXT = "\u00fccretsiz"
        /**
         * Unlike the other entries this is capitalised. Any code comparing against it sees "On",
         * not "on".
         */
        const val GF_MONEYTRANSFER_DASHBOARD_GF_LIST_BADGE_STATUS = "On"

        const val GF_MOBILEPHONE_UNMATCHED = "cep telefonun teyit edilemedi\u011finden ba\u015fvuruna devam edemiyoruz. farkl\u0131 bir telefon numaras\u0131 ile tekrar deneyebilirsin."

        const val GF_MISSING_INFO_ADDRESS_INFO = "kimli\u011fini do\u011frulayabilmemiz i\u00e7in adresine geldi\u011fimizde kimli\u011fin yan\u0131nda olmal\u0131"
        const val GF_MISSING_INFO_ADDRESS_PAGE_TITLE = "eksik evrak"
        const val GF_MISSING_INFO_ADDRESS_ADD_ADDRESS = "adres ekle"
        const val GF_MISSING_INFO_ADDRESS_LIST_ADDRESS = "adres listesi"
        const val GF_MISSING_INFO_ADDRESS_ESTIMATE_TITLE = "tahmini var\u0131\u015f s\u00fcresi"
        const val GF_MISSING_INFO_ADDRESS_ESTIMATE_SHORT_TITLE = "tahmini var\u0131\u015f s\u00fcresi"
        /**
         * Spaced "3 - 4" form. The entries below use "3-4", and each constant is separate, so
         * editing one does not change the others.
         */
        const val GF_MISSING_INFO_ADDRESS_ESTIMATE_VALUE = "3 - 4 g\u00fcn"
        const val GF_MISSING_INFO_ADDRESS_STEPPER_DETAIL = "evraklar\u0131n\u0131 teslim edece\u011fimiz adres:"
        const val GF_MISSING_INFO_ADDRESS_SUCCESS_TITLE = "talebin al\u0131nd\u0131"
        /**
         * Paragraphs are split with real \n newlines rather than <br>, so the view must keep line
         * breaks.
         */
        const val GF_MISSING_INFO_ADDRESS_SUCCESS_CONTENT = "kuryemiz en k\u0131sa s\u00fcrede sana ula\u015facak. kuryenin konumunu profil men\u00fcs\u00fcnden takip edebilirsin. \n\nkimli\u011fini do\u011frulayabilmemiz i\u00e7in kimlik kart\u0131n yan\u0131nda olmal\u0131."
        const val GF_MISSING_INFO_IDENTITY_PROFIL_INSTALL = "y\u00fckle"
        const val GF_MISSING_INFO_IDENTITY_PROFIL_SUBTITLE = "eksik belgen var!"
        const val GF_MISSING_INFO_IDENTITY_PROFIL_MESSAGE = "kimlik kart\u0131n\u0131n foto\u011fraf\u0131n\u0131 y\u00fcklemen gerekiyor"
        const val GF_MISSING_INFO_IDENTITY_DASHBOARD_TITLE = "kimlik bilgin eksik!"
        /**
         * The backslash is required: without it Kotlin would parse ${%@} as a template and fail to
         * compile. The runtime string holds the literal "${%@}" inside <b> tags, which the caller
         * replaces.
         */
        const val GF_MISSING_INFO_IDENTITY_DASHBOARD_MESSAGE = "novabank'\u0131 kullanmaya devam etmek i\u00e7in kimli\u011finin foto\u011fraf\u0131n\u0131 <b>\${%@} g\u00fcn</b>i\u00e7inde y\u00fcklemelisin"
        const val GF_MISSING_INFO_IDENTITY_DASHBOARD_INSTALL_NOW = "hemen y\u00fckle"
        const val GF_MISSING_INFO_IDENTITY_HEADER = "kimlik kart\u0131n\u0131 tara"
        const val GF_MISSING_INFO_IDENTITY_MESSAGE_BOX_SUBTITLE = "i\u015flemin tamamland\u0131! \ud83c\udf89"
        const val GF_MISSING_INFO_IDENTITY_MESSAGE_BOX_MESSAGE = "kimlik kart\u0131n\u0131n foto\u011fraf\u0131 y\u00fcklendi. eksik belgenin de\u011ferlendirme stat\u00fcs\u00fcn\u00fc profil men\u00fcs\u00fcnden takip edebilirsin.\n\nde\u011ferlendirmen olumlu sonu\u00e7land\u0131\u011f\u0131nda novabank\u2019\u0131 i\u015flem k\u0131s\u0131t\u0131 olmadan kullanmaya devam edeceksin."
        const val GF_MISSING_INFO_IDENTITY_MESSAGE_BOX_BUTTON_NAME = "ana sayfa\u2019ya git"
        const val GF_MISSING_INFO_IDENTITY_VALIDATION_PROFIL_SUBTITLE = "belgen de\u011ferlendiriliyor"
        const val GF_MISSING_INFO_IDENTITY_VALIDATION_PROFIL_MESSAGE = "kimlik kart\u0131n\u0131n foto\u011fraf\u0131 de\u011ferlendirme a\u015famas\u0131nda"
        const val GF_MISSING_INFO_MOF_PROFIL_CALL_A_COURIER = "kurye \u00e7a\u011f\u0131r"
        const val GF_MISSING_INFO_MOF_FOLLOW_COURIER = "takip et"
        const val GF_MISSING_INFO_MOF_COURIER_PROFIL_SUBTITLE = "belgen kuryede"
        const val GF_MISSING_INFO_MOF_COURIER_PROFIL_MESSAGE = "m\u00fc\u015fteri olma formunu imzalatmak i\u00e7in kap\u0131na geliyoruz"
        const val GF_MISSING_INFO_MOF_DASHBOARD_TITLE = "m\u00fc\u015fteri olma formun eksik!"
        const val GF_MISSING_INFO_MOF_DASHBOARD_MESSAGE = "novabank'\u0131 kullanmaya devam etmek i\u00e7in m\u00fc\u015fteri olma formunu imzalamal\u0131s\u0131n"
        const val GF_MISSING_INFO_MOF_DASHBOARD_CALL_A_COURIER = "imza i\u00e7in kurye \u00e7a\u011f\u0131r"
        const val GF_MISSING_INFO_MOF_PROFIL_SUBTITLE = "eksik belgen var!"
        const val GF_MISSING_INFO_MOF_PROFIL_MESSAGE = "m\u00fc\u015fteri olma formunu imzalaman gerekiyor"
        const val GF_MISSING_INFO_MOF_VALIDATION_PROFIL_SUBTITLE = "belge de\u011ferlendiriliyor"
        const val GF_MISSING_INFO_MOF_VALIDATION_PROFIL_MESSAGE = "m\u00fc\u015fteri olma formun de\u011ferlendirme a\u015famas\u0131nda"
        /**
         * "\n " puts a leading space at the start of the second line.
         */
        const val GF_MISSING_INFO_ADD_ADDRESS_SUBTITLE = "ba\u015fvurun\n tamamland\u0131! \ud83c\udf89"
        const val GF_MISSING_INFO_ADD_ADDRESS_MESSAGE = "kuryemiz m\u00fc\u015fteri olma formunu sana ula\u015ft\u0131rmak i\u00e7in yola \u00e7\u0131kt\u0131. kuryenin stat\u00fcs\u00fcn\u00fc profil ve ayarlar sayfas\u0131ndan takip edebilirsin. kimli\u011fini yan\u0131nda bulundurmay\u0131 unutma."
        const val GF_MISSING_INFO_ADD_ADDRESS_FIRST_BUTTON_PROFILE = "profil ve ayarlar\u2019a git"
        const val GF_MISSING_INFO_ADD_ADDRESS_SECOND_BUTTON_DASHBOARD = "ana sayfa\u2019ya git"
        /**
         * The arrival estimate is written into this one string, so changing the separate estimate
         * constants does not update it.
         */
        const val GF_MISSING_INFO_ADD_ADDRESS_ESTIMATED_TIME_OF_ARRIVAL = "tahmini var\u0131\u015f s\u00fcresi:  3 - 4 g\u00fcn"
        const val GF_MISSING_INFO_CLOSE_MESSAGEBOX_SUBTITLE = "\u00e7\u0131k\u0131\u015f yapmak istedi\u011fine emin misin?"
        const val GF_MISSING_INFO_CLOSE_MESSAGEBOX_MESSAGE = "eksik evrak i\u015fleminiz iptal edilecektir"
        /**
         * The NO_CLOSEABLE and THIRDPARTY entries below repeat texts from above word for word.
         * They are independent constants and must be edited one by one.
         */
        const val GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_SUCCESS_TITLE = "talebin al\u0131nd\u0131"
        const val GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_SUCCESS_CONTENT = "kuryemiz en k\u0131sa s\u00fcrede sana ula\u015facak, de\u011ferlendirmen olumlu sonu\u00e7land\u0131\u011f\u0131nda novabank\u2019\u0131 kullanmaya devam edebilirsin. bu i\u015flem birka\u00e7 g\u00fcn s\u00fcrebilir.\n\nkimli\u011fini do\u011frulayabilmemiz i\u00e7in kimlik kart\u0131n yan\u0131nda olmal\u0131."
        const val GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_ESTIMATE_TITLE = "tahmini var\u0131\u015f s\u00fcresi"
        const val GF_MISSING_INFO_NO_CLOSEABLE_ADDRESS_ESTIMATE_VALUE = "3-4 g\u00fcn"
        const val GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_SUCCESS_TITLE = "talebin al\u0131nd\u0131"
        const val GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_ESTIMATE_TITLE = "tahmini var\u0131\u015f s\u00fcresi"
        const val GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_ESTIMATE_VALUE = "3-4 g\u00fcn"
        const val GF_MISSING_INFO_NO_CLOSEABLE_THIRDPARTY_ADDRESS_SUCCESS_CONTENT = "kuryemiz en k\u0131sa s\u00fcrede sana ula\u015facak, de\u011ferlendirmen olumlu sonu\u00e7land\u0131\u011f\u0131nda novabank\u2019\u0131 kullanmaya devam edebilirsin. bu i\u015flem birka\u00e7 g\u00fcn s\u00fcrebilir.\n\nkimli\u011fini do\u011frulayabilmemiz i\u00e7in kimlik kart\u0131n yan\u0131nda olmal\u0131."
        const val GF_MISSING_INFO_BUTTON_DASHBOARD = "nova ana sayfas\u0131na git"
        const val GF_MISSING_INFO_BUTTON_PROFILE_SETTINGS = "profilden takip et"
        const val GF_MISSING_INFO_NO_CLOSEABLE_IDENTITY_MESSAGE_BOX_SUBTITLE = "i\u015flemin tamamland\u0131! \ud83c\udf89"
        const val GF_MISSING_INFO_NO_CLOSEABLE_IDENTITY_MESSAGE_BOX_MESSAGE = "kimlik kart\u0131n\u0131n foto\u011fraf\u0131 y\u00fcklendi.\n\nde\u011ferlendirmen olumlu sonu\u00e7land\u0131\u011f\u0131nda novabank\u2019\u0131 kullanmaya devam edebilirsin."
        const val GF_MISSING_INFO_THIRDPARTY_ADDRESS_SUCCESS_TITLE = "talebin al\u0131nd\u0131"
        const val GF_MISSING_INFO_THIRDPARTY_ADDRESS_SUCCESS_CONTENT = "kuryemiz en k\u0131sa s\u00fcrede sana ula\u015facak. kuryenin konumunu profil men\u00fcs\u00fcnden takip edebilirsin.\n\nkimli\u011fini do\u011frulayabilmemiz i\u00e7in kimlik kart\u0131n yan\u0131nda olmal\u0131."
        const val GF_MISSING_INFO_THIRDPARTY_ADDRESS_ESTIMATE_TITLE = "tahmini var\u0131\u015f s\u00fcresi"
        const val GF_MISSING_INFO_THIRDPARTY_ADDRESS_ESTIMATE_VALUE = "3-4 g\u00fcn"

        /**
         * Uses a \n line break and a surrogate-pair emoji, like the entries above.
         */
        const val GF_MISSING_INFO_SLA2_SUBTITLE = "eksik belgelerin nedeniyle i\u015flemine\n devam edemiyoruz \ud83d\ude14"
        /**
         * Mixes <br> markup with plain text, so like the other SLA2 messages it needs HTML
         * rendering.
         */
        const val GF_MISSING_INFO_IDENTITY_SLA2_MESSAGE = "i\u015flemine devam etmek i\u00e7in kimlik kart\u0131n\u0131n foto\u011fraf\u0131n\u0131 y\u00fcklemen gerekiyor. <br> <br>bu i\u015flem i\u00e7in ayd\u0131nl\u0131k bir ortamda bulundu\u011funa ve kimlik foto\u011fraf\u0131n\u0131n net oldu\u011funa emin olmal\u0131s\u0131n. kimlik kart\u0131n yeniyse \u00e7ipli olmas\u0131 gerekmektedir."
        const val GF_MISSING_INFO_IDENTITY_SLA2_VERIFY_ID_CARD = "kimli\u011fini kamerayla do\u011frula"
        const val GF_MISSING_INFO_IDENTITY_SLA2_VALIDATION_SUBTITLE = "eksik belgelerin nedeniyle i\u015flemine devam edemiyoruz"
        const val GF_MISSING_INFO_IDENTITY_SLA2_VALIDATION_MESSAGE = "i\u015flemine devam etmek i\u00e7in kimlik kart\u0131n\u0131n foto\u011fraf\u0131n\u0131 y\u00fcklemen gerekiyor. \u2028<br> <br> bu i\u015flem i\u00e7in ayd\u0131nl\u0131k bir ortamda bulundu\u011funa ve kimlik foto\u011fraf\u0131n\u0131n net oldu\u011funa emin olmal\u0131s\u0131n."
        const val GF_MISSING_INFO_MOF_SLA2_MESSAGE = "i\u015flemine devam etmek i\u00e7in m\u00fc\u015fteri olma formu\u2019nu imzalaman gerekiyor. <br> <br>sonraki ad\u0131mda bulundu\u011fun adresi se\u00e7tikten\u2028sonra kuryemiz seni ziyaret edecek ve imzalaman gereken belgeleri sana iletecek."
        const val GF_MISSING_INFO_MOF_SLA2_SELECT_ADDRESS = "adres se\u00e7"
        const val GF_MISSING_INFO_MOF_SLA2_VALIDATION_SUBTITLE = "m\u00fc\u015fteri olma formun de\u011ferlendirme a\u015famas\u0131ndad\u0131r"
        const val GF_MISSING_INFO_MOF_SLA2_VALIDATION_MESSAGE = "de\u011ferlendirme olumlu bir \u015fekilde sonu\u00e7lan\u0131p, formun sistemimize kaydedildi\u011finde i\u015flemini ger\u00e7ekle\u015ftirebilirsin. bu i\u015flem birka\u00e7 g\u00fcn s\u00fcrebilir."
    }
}
