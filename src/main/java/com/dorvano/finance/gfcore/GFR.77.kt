package com.dorvano.finance.gfcore

/**
 * Every member below is a const val, which Kotlin inlines into each call site at compile time. A
 * changed text reaches other modules only after they are rebuilt.
 */
class GFR{
    /**
     * All values are raw triple-quoted strings, so backslash escapes are not processed and line
     * breaks inside the quotes become part of the text. A dollar sign followed by a name is still
     * read as a template, so a literal one needs ${'$'}.
     */
    object StringDefaultValues {
        const val GF_NOTIFICATIONS_HEADER = """bildirimler"""
        const val GF_NOTIFICATIONS_PODCASTS_HEADER = """ai podcast"""
        const val GF_NOTIFICATIONS_SETTING = """bildirim ayarları"""
        /**
         * The same day count appears in the filtered variant further down. Changing one without
         * the other makes the two empty states disagree.
         */
        const val GF_NOTIFICATIONS_NOT_FOUND = """son 30 günde bildirimin bulunmuyor"""
        const val GF_NOTIFICATIONS_EMPTY_STATE_PERMISSION_HEADER = """bildirim iznine ihtiyacımız var"""
        const val GF_NOTIFICATION_PERMISSION_TITLE = """bildirim izni"""
        const val GF_NOTIFICATION_PERMISSION_SUBTITLE = """bildirim iznini cihaz ayarlarından açtıktan sonra bildirimlerini bu sayfadan takip edebilirsin"""
        const val GF_NOTIFICATION_PERMISSION_OPEN = """aç"""
        const val GF_NOT_VALID_TCKN_OR_BIRTHDATE = """bilgilerinden en az bir tanesini yanlış girdin. kontrol ettikten sonra tekrar deneyebilirsin."""
        /**
         * This header and the two below it carry <b> markup. Whatever displays them has to
         * interpret that markup, or the tags are shown as typed.
         */
        const val GF_ORDER_TRACKING_HEADER_DEBIT_AND_MOF = """kart siparişin  <b>KuryeNet<b> ile adresine teslim edilecek teslimat esnasında <b>T.C. kimlik kartın<b> yanında olmalı kurye teslimat sırasında sözleşmeye imza alacak"""
        const val GF_ORDER_TRACKING_HEADER_ONLY_MOF = """sözleşmen <b>KuryeNet<b> ile imzalatılmak üzere adresine gelecek"""
        const val GF_ORDER_TRACKING_HEADER_ONLY_CARD = """kart siparişin <b>KuryeNet<b> ile adresine teslim edilecek teslimat esnasında <b>T.C. kimlik kartın<b> yanında olmalı"""
        const val GF_ORDER_TRACKING_P_ADDRESS_TITLE = """Ev;"""
        const val GF_ORDER_TRACKING_P_AGT_SUBTEXT_CARD = """"""
        const val GF_ORDER_TRACKING_P_AGT_SUBTEXT_MOF = """"""
        const val GF_NFC_AUTH_PASSIVE_ERROR = """işlemini şu an gerçekleştiremedik, lütfen tekrar dene"""
        /**
         * This constant and the six below hold the same text, trailing space included, but they
         * are separate constants. Editing one leaves the others unchanged.
         */
        const val GF_NFC_GENDER_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_NFC_BIRTHPLACE_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_NFC_SURNAME_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_NFC_NAME_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_NFC_IDENTITYNO_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_NFC_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_OCR_ERROR = """girdiğin bilgilerle kimliğini doğrulayamadık, lütfen tekrar dene """
        const val GF_OCRCHECKSUM_ERROR = """işlemini şu an gerçekleştiremedik, lütfen tekrar dene"""
        const val GF_OCRMRZ_ERROR = """işlemini şu an gerçekleştiremedik, lütfen tekrar dene"""
        const val GF_OCRBARCODE_ERROR = """işlemine devam edemiyoruz. daha sonra tekrar deneyebilirsin."""
        const val GF_ORDER_PREPARING_ORDER_TITLE = """siparişin hazırlanıyor..."""
        const val GF_ORDER_RESERVED_ORDER_TITLE = """kartın kurye firmasına iletildi"""
        const val GF_ORDER_SENT_TO_AGENCY_TITLE = """gönderin diğer acentaya iletildi"""
        /**
         * The same sentence, phone number included, is repeated in several constants below. Each
         * copy must be edited on its own.
         */
        const val GF_ORDER_SENT_TO_AGENCY_WAIT_TIME = """bilgi için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_ON_WAY_TITLE = """kartın kurye firmasına iletildi"""
        const val GF_ORDER_NOT_ACCEPTED_TITLE = """tekrar ziyaret edeceğiz"""
        const val GF_ORDER_NOT_ACCEPTED_WAIT_TIME = """iptal etmek için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_CITIZEN_NOT_SHOW_IDENTITY_TITLE = """tekrar ziyaret edeceğiz"""
        const val GF_ORDER_CITIZEN_NOT_SHOW_IDENTITY_WAIT_TIME = """kurye ziyaretinde kimliğini ibraz etmelisin"""
        const val GF_ORDER_RETURN_CENTRAL_HUB_TITLE = """gönderin merkez depoya dönüyor"""
        const val GF_ORDER_RETURN_CENTRAL_HUB_WAIT_TIME = """bilgi için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_DELAYED_APOLOGY_TITLE = """üzgünüz, siparişin gecikmede 🙁"""
        /**
         * The text ends with a space, so anything appended directly after it stays separated from
         * the label.
         */
        const val GF_ORDER_ESTIMATED_DELIVERY_DATE = """tahmini teslim tarihi """
        const val GF_ORDER_ESTIMATED_DELIVERY_EXCEEDED = """en yakın zamanda gelmeye çalışacağız"""
        const val GF_ORDER_ESTIMATED_DELIVERY_NEW_DATE = """yeni tahmini teslim tarihi"""
        const val GF_ORDER_DISTRIBUTION_TITLE = """kartın teslimat için dağıtıma çıktı 🚀"""
        const val GF_ORDER_DELIVERED_INFO_TITLE = """kartın teslim edildi"""
        const val GF_ORDER_DISASTER_TITLE = """ziyarete çıkarken sorun yaşadık"""
        const val GF_ORDER_DISASTER_WAIT_TIME_KEY = """daha sonra ziyaret etmeye çalışacağız"""
        const val GF_ORDER_MAIN_WAREHOUSE_SENT_DUE_TO_ADDRESS_ISSUE_TITLE = """gönderin adres sorunu nedeniyle merkez depoya dönüyor"""
        const val GF_ORDER_MAIN_WAREHOUSE_SENT_DUE_TO_ADDRESS_ISSUE_SUB_TITLE = """bilgi için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_MAIN_WAREHOUSE_PENDING_DUE_TO_INSUFFICIENT_DATA_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_MAIN_WAREHOUSE_PENDING_DUE_TO_INSUFFICIENT_DATA_SUB_TITLE = """güncelleme sonrası seni tekrar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_RETURNED_TO_MAIN_WAREHOUSE_FROM_STORE_TITLE = """gönderin merkez depoya dönüyor"""
        const val GF_ORDER_DELIVERY_RETURNED_TO_MAIN_WAREHOUSE_FROM_STORE_SUB_TITLE = """bilgi için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_INSUFFICIENT_DATA_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_INSUFFICIENT_DATA_SUB_TITLE = """güncelleme sonrası seni terkar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_UNREACHABLE_ADDRESS_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_UNREACHABLE_ADDRESS_SUB_TITLE = """güncelleme sonrası seni tekrar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_EXTRAORDINARY_CONDITIONS_TITLE = """ziyarete çıkarken sorun yaşadık"""
        const val GF_ORDER_DELIVERY_UNABLE_DUE_TO_EXTRAORDINARY_CONDITIONS_SUB_TITLE = """daha sonra ziyaret etmeye çalışacağız"""
        const val GF_ORDER_DELIVERY_REDIRECTED_TO_OTHER_STORE_TITLE = """gönderin diğer acentaya iletildi"""
        const val GF_ORDER_DELIVERY_TRANSFERRED_TO_OTHER_AGENT_REGION_TITLE = """gönderin diğer acentaya iletildi"""
        const val GF_ORDER_DELIVERY_RETURNED_DELIVERY_REJECTED_TITLE = """tekrar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_RETURNED_DELIVERY_REJECTED_SUB_TITLE = """iptal etmek için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_DELIVERY_RETURNED_NO_ID_PROVIDED_TITLE = """tekrar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_RETURNED_NO_ID_PROVIDED_SUB_TITLE = """kurye ziyaretinde kimliğini ibraz etmelisin"""
        const val GF_ORDER_DELIVERY_RETURNED_INSUFFICIENT_ADDRESS_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_DELIVERY_RETURNED_INSUFFICIENT_ADDRESS_SUB_TITLE = """güncelleme sonrası seni tekrar ziyaret edeceğiz"""
        const val GF_ORDER_DELIVERY_RETURNED_ADDRESS_CHANGED_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_DELIVERY_RETURNED_ADDRESS_CHANGED_SUB_TITLE = """güncelleme sonrası seni tekrar ziyaret edeceğiz"""
        const val GF_ORDER_RETURN_DUE_TO_NAME_MISMATCH_TITLE = """tekrar ziyaret edeceğiz"""
        const val GF_ORDER_RETURN_DUE_TO_NAME_MISMATCH_SUB_TITLE = """kurye ziyaretinde kimliğini ibraz etmelisin"""
        const val GF_ORDER_RETURN_REDIRECTED_TO_MAIN_WAREHOUSE_TITLE = """gönderin merkez depoya dönüyor"""
        const val GF_ORDER_RETURN_REDIRECTED_TO_MAIN_WAREHOUSE_SUB_TITLE = """bilgi için 08500000000'yi arayabilirsin"""
        const val GF_ORDER_TPO_CANNOT_REACH_ADDRESS_TITLE = """tekrar ziyaret edeceğiz..."""
        const val GF_ORDER_TPO_CANNOT_REACH_ADDRESS_WAIT_TIME = """adresinde sana ulaşamadık"""
        const val GF_ORDER_TPO_ADDRESS_UPDATE_TITLE = """adresini güncellemen gerekiyor"""
        const val GF_ORDER_TPO_ADDRESS_UPDATE_WAIT_TIME = """güncelleme sonrası seni tekrar ziyaret edeceğiz"""
        const val GF_ORDER_TPO_RETURNING_TO_DEPOT_TITLE = """gönderin adres sorunu nedeniyle merkez depoya dönüyor"""
        const val GF_ORDER_TPO_RETURNING_TO_DEPOT_WAIT_TIME = """bilgi için 08500000000'yi arayabilirsin"""
        /**
         * The text uses the HTML tags <b>, </b> and <br>. It shows bold and a line break only when
         * passed through an HTML-aware renderer; shown as plain text, the tags appear literally.
         */
        const val GF_ORDER_THIRD_PARTY_ORDER_DESCRIPTION = """kart siparişin <b>KuryeNet</b> ile adresine teslim edilecek<br>teslimat esnasında <b>T.C. kimlik kartın</b> yanında olmalı"""
        const val GF_ORDER_THIRD_PARTY_ORDER_PAGE_TITLE = """sipariş takip"""
        const val GF_ORDER_THIRD_PARTY_ADDRESS_TITLE = """teslimat adresi"""
        const val GF_ORDER_TPO_CARD_ACTIVATION_BUTTON_MODEL_LABEL = """kartımı teslim aldım, aktifleştir"""
        const val GF_ORDER_STATUS_ON_THE_ROAD_TITLE = """dağıtımda"""
        const val GF_ORDER_STATUS_PREPARING_TITLE = """hazırlanıyor"""
        const val GF_ORDER_STATUS_DELIVERED_TITLE = """teslim edildi"""
        const val GF_ORDER_STATUS_TRANSFERRING_TITLE = """transferde"""
        const val GF_ORDER_TRACKING_GENERIC_ERROR_TITLE_KEY = """hata"""
        const val GF_ORDER_TRACKING_GENERIC_ERROR_MESSAGE_KEY = """şu an işlemini gerçekleştiremiyoruz"""
        const val GF_ORDER_TRACKING_GENERIC_ERROR_ACTION_BOX_TEXT_KEY = """tamam"""
        const val GF_NOTIFICATIONS_FILTER_HEADER = """filtrele"""
        const val GF_NOTIFICATIONS_TYPE_ALL = """tümü"""
        const val GF_NOTIFICATIONS_TYPE_ACCOUNT = """hesap"""
        const val GF_NOTIFICATIONS_TYPE_MONEY_TRANSFER = """para transferi"""
        const val GF_NOTIFICATIONS_TYPE_CREDIT = """kredi"""
        const val GF_NOTIFICATIONS_TYPE_CAMPAIGN = """kampanya"""
        const val GF_NOTIFICATIONS_TYPE_INFORMATION = """bilgilendirme"""
        const val GF_NOTIFICATIONS_TYPE_CARD = """kart"""
        /**
         * %@ marks where the category name goes. It is not a Java or Kotlin format conversion, so
         * String.format would throw on it. The token has to be replaced by plain text substitution
         * instead.
         */
        const val GF_NOTIFICATIONS_NOT_FOUND_FILTERED = """son 30 günde %@ kategorisine ait bildirimin bulunmuyor"""
        const val GF_NOTIFICATIONS_DELETE_SUBTITLE = """seçtiğin bildirim silinecek"""
        const val GF_NOTIFICATIONS_DELETE_SUCCESS_SUBTITLE = """seçtiğin bildirim silindi"""
        const val GF_NOTIFICATIONS_SETTING_ALL_TITLE = """tüm bildirimler"""
        const val GF_NOTIFICATIONS_SETTING_ALL_SUBTITLE = """demobank’tan bildirim almak için bu seçeneği açık tutmalısın"""
        const val GF_NOTIF_PREF_CAMPAIGN = """kampanyalar"""
        const val GF_NOTIF_PREF_MONEY_INFLOW = """para girişi"""
        const val GF_NOTIF_PREF_MONEY_OUT = """para çıkışı"""
        /**
         * The identifier contains the dotted capital İ rather than the ASCII I. References must
         * use that exact character or they will not resolve.
         */
        const val GF_NOTIF_PREF_CARD_SHOPPİNG = """karttan yapılan alışveriş"""
        const val GF_NOTIFICATION_T_C_MONEY_TITLE = """#paranaiyibak"""
        const val GF_NOTIFICATION_T_C_MONEY_HEADER1 = """vadeli hesap mı, günlük hesap mı?"""
        const val GF_NOTIFICATION_T_C_MONEY_TEXT1 = """gel, günlük ve vadeli hesapların özelliklerini karşılaştırarak, hangisinin senin için daha uygun olabileceğini inceleyelim."""
        const val GF_NOTIFICATION_T_C_MONEY_LABEL = """detayları gör"""
        const val GF_NOTIFICATION_T_C_MONEY_HEADER2 = """günlük faiz kazandıran hesap açarken bilmen gerekenler"""
        const val GF_NOTIFICATION_T_C_MONEY_TEXT2 = """günlük faiz kazandıran hesaplarla ilgili birkaç küçük detayı bilmek seni diğerlerinden bir adım daha öteye taşıyabilir."""
        const val GF_NOTIFICATION_T_C_MONEY_HEADER3 = """kimlik numaran ile kredi faiz oranı nasıl hesaplanır?"""
        /**
         * The text itself opens with a double quote, so four quote marks appear here. The first
         * three open the raw string and the fourth is content. No escaping is needed for the inner
         * quotes.
         */
        const val GF_NOTIFICATION_T_C_MONEY_TEXT3 = """"kredi başvuru sürecinde TC kimlik numaramı girince neden farklı bir oran çıkıyor?" diye merak ediyorsan…"""
        const val GF_NOTIFICATION_T_C_MONEY_HEADER4 = """para transferine para ödüyor musun?"""
        const val GF_NOTIFICATION_T_C_MONEY_TEXT4 = """bu, bankadan bankaya değişiklik gösteriyor. gel, sebeplerine beraber bakalım."""
    }
}
