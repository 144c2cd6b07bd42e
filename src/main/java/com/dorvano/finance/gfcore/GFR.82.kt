package com.dorvano.finance.gfcore

/**
 * Every value below is a const val, so the compiler inlines the text into each use site. A changed
 * string reaches other modules only once they are rebuilt.
 */
public object GFR {

    // ------------------------------------------------------- DEFAULT VALUES

    object StringDefaultValues {

        /**
         * This uses the ASCII apostrophe U+0027. GF_SEARCH_DOC_SUBTITLE_GETIRMONEY holds the same
         * words with U+2019.
         */
        const val GF_SEARCH_DOC_DESCRIPTION_GETIR_MONEY_INFO                                = "acme, n11, bitaksi'de hemen kullan"

        /**
         * This is the same text as GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_ACTIVATION_WAITING, but the
         * two constants are independent.
         */
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_ACTIVATION_WAITING                     = "kartın son 4 hanesini girip kullanmaya başla"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_DELIVERY_PREPARING                     = "kredi kartın yakında yola çıkacak"
        /**
         * This has the same text as the non-third-party variant above it. Each card state has its
         * own constant, so changing one leaves the other as it is. The debit subtitle pairs below
         * follow the same pattern.
         */
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_DELIVERY_PREPARING_THIRD_PARTY         = "kredi kartın yakında yola çıkacak"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_DELIVERY_WAITING                       = "kredi kartın yolda"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_DELIVERY_WAITING_THIRD_PARTY           = "kredi kartın kısa sürede teslim edilecek"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_CREDIT_UPDATE_ADDRESS                         = "kredi kartın için tekrar kurye çağırabilirsin"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_ACTIVATION_WAITING                      = "kartın son 4 hanesini girip kullanmaya başla"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_DELIVERY_PREPARING                      = "hesap kartın yakında yola çıkacak"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_DELIVERY_PREPARING_THIRD_PARTY          = "hesap kartın yakında yola çıkacak"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_DELIVERY_WAITING                        = "hesap kartın yolda"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_DELIVERY_WAITING_THIRD_PARTY            = "hesap kartın kısa sürede teslim edilecek"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_DEBIT_UPDATE_ADDRESS                          = "hesap kartın için tekrar kurye çağırabilirsin"
        const val GF_SEARCH_DOC_SUBTITLE_CARD_FEE                                           = "kart ücreti yok!"
        const val GF_SEARCH_DOC_SUBTITLE_DAILY_INTEREST                                     = "faiz kazandırma özelliğini düzenleyebilirsin"
        /**
         * This differs from GF_SEARCH_DOC_DESCRIPTION_GETIR_MONEY_INFO only in the apostrophe.
         * This one uses the typographic U+2019 and that one the ASCII U+0027, so the two are not
         * equal as strings and do not match each other in an exact comparison.
         */
        const val GF_SEARCH_DOC_SUBTITLE_GETIRMONEY                                         = "acme, n11, bitaksi’de hemen kullan"
        const val GF_SEARCH_DOC_SUBTITLE_GET_LOAN                                           = "kefil, teminat sunmadan kredi"

        const val GF_SEARCH_DOC_TITLE_ACCOUNT_SETTINGS                                      = "hesap ayarları"
        const val GF_SEARCH_DOC_TITLE_ACCOUNT_TOTAL_BALANCE                                 = "toplam varlığını görüntüle"
        const val GF_SEARCH_DOC_TITLE_ACCOUNT_TRANSACTIONS                                  = "hesap hareketleri"
        const val GF_SEARCH_DOC_TITLE_ACCOUNT_WALLET_PREFS                                  = "hesap hareketleri dökümü tercihi"
        const val GF_SEARCH_DOC_TITLE_ADVANCED_DATED_INSTRUCTIONS                           = "ileri tarihli talimat"
        const val GF_SEARCH_DOC_TITLE_ALL_ACCOUNTS                                          = "tüm hesaplar"
        const val GF_SEARCH_DOC_TITLE_ALL_CARDS                                             = "tüm kartlar"
        const val GF_SEARCH_DOC_TITLE_ALL_INDIVIDUALS                                       = "tüm kişiler"
        const val GF_SEARCH_DOC_TITLE_ATM_MAP                                               = "ATM haritası"
        const val GF_SEARCH_DOC_TITLE_BILL                                                  = "fatura öde"
        const val GF_SEARCH_DOC_TITLE_BRANCH_MAP                                            = "şube haritası"
        const val GF_SEARCH_DOC_TITLE_CALCULATE_DEPOSIT_INTEREST                            = "mevduat faizi hesapla"
        const val GF_SEARCH_DOC_TITLE_CAMPAIGN                                              = "kampanyalar"
        /**
         * The ₺350 amount is fixed text, like the amount in GF_SEARCH_DOC_TITLE_CONTACTLESS_INFO,
         * and nothing here derives it.
         */
        const val GF_SEARCH_DOC_TITLE_CAMPAIGN_1                                            = "ilk harcamana ₺350 acmepara"
        const val GF_SEARCH_DOC_TITLE_CAMPAIGN_2                                            = "taksit kampanyaları"
        const val GF_SEARCH_DOC_TITLE_CAMPAIGN_3                                            = "faizsiz taksit kampanyaları"
        const val GF_SEARCH_DOC_TITLE_CAMPAIGN_4                                            = "acmepara kampanyaları"
        const val GF_SEARCH_DOC_TITLE_CARD_ACTIVATE                                         = "kartını aktifleştir"
        const val GF_SEARCH_DOC_TITLE_CARD_ACTIVATE_SUBTEXT                                 = "kartını kullanabilmek için aktifleştirmen ve şifreni belirlemen gerekiyor"
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_ACTIVATION_WAITING                        = "kartını teslim aldın"
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_DELIVERY_PREPARING                        = "kartını hazırlıyoruz"
        /**
         * The credit and debit state titles share identical text but are separate constants. If
         * both should change, each must be edited.
         */
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_DELIVERY_PREPARING_THIRD_PARTY            = "kartını hazırlıyoruz"
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_DELIVERY_WAITING                          = "geliyoruz"
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_DELIVERY_WAITING_THIRD_PARTY              = "kartın yola çıktı"
        const val GF_SEARCH_DOC_TITLE_CARD_CREDIT_UPDATE_ADDRESS                            = "kartını teslim edemedik"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_ACTIVATION_WAITING                         = "kartını teslim aldın"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_DELIVERY_PREPARING                         = "kartını hazırlıyoruz"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_DELIVERY_PREPARING_THIRD_PARTY             = "kartını hazırlıyoruz"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_DELIVERY_WAITING                           = "geliyoruz"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_DELIVERY_WAITING_THIRD_PARTY               = "kartın yola çıktı"
        const val GF_SEARCH_DOC_TITLE_CARD_DEBIT_UPDATE_ADDRESS                             = "kartını teslim edemedik"
        const val GF_SEARCH_DOC_TITLE_CARD_FEE                                              = "acmefinans'ta kart ücreti ödemezsin! \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_CARD_STATEMENT                                        = "ekstreyi görüntüle"
        const val GF_SEARCH_DOC_TITLE_CASH_ADVANCE                                          = "nakit avans"
        const val GF_SEARCH_DOC_TITLE_CASH_ADVANCE_DISCOUNT                                 = "indirimli nakit avans al"
        const val GF_SEARCH_DOC_TITLE_CHANGE_LIMIT                                          = "kart limitini değiştir"
        const val GF_SEARCH_DOC_TITLE_CHANGE_STATEMENT_DATE                                 = "ekstre tarihi değiştir"
        const val GF_SEARCH_DOC_TITLE_CHANGE_VIRTUAL_CARD_LIMIT                             = "sanal kart limitini değiştir"
        const val GF_SEARCH_DOC_TITLE_CLOSE_ACCOUNT                                         = "hesap kapatma"
        const val GF_SEARCH_DOC_TITLE_CLOSE_CARD                                            = "kartını kapat"
        /**
         * The ₺1500 amount is literal text and is not tied to any number in code. If the amount
         * changes, this string must be edited by hand.
         */
        const val GF_SEARCH_DOC_TITLE_CONTACTLESS_INFO                                      = "₺1500 ve altındaki işlemlerini kart şifreni girmeden temassız olarak gerçekleştirebilirsin"
        const val GF_SEARCH_DOC_TITLE_COURIER_INFO                                          = "acme’nin hizmet verdiği bölgelerde dakikalar içerisinde kartını acme kuryesi ile adresine getiriyoruz. diğer bölgelerde ise partner firmamız ile en kısa sürede kartını teslim ediyoruz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_CREATE_DIGITAL_ACCOUNT_WALLET                         = "hesap hareketleri dökümü al"
        const val GF_SEARCH_DOC_TITLE_CREDITS                                               = "krediler"
        const val GF_SEARCH_DOC_TITLE_CREDIT_APPLICATION                                    = "kredi başvuru"
        const val GF_SEARCH_DOC_TITLE_CREDIT_CALCULATE                                      = "kredi hesapla"
        const val GF_SEARCH_DOC_TITLE_CREDIT_CARD                                           = "kredi kartı"
        const val GF_SEARCH_DOC_TITLE_CREDIT_CARD_APPLICATION                               = "kredi kartı başvuru"
        const val GF_SEARCH_DOC_TITLE_CREDIT_CARD_TRANSACTIONS                              = "kart hareketleri"
        const val GF_SEARCH_DOC_TITLE_CREDIT_DETAIL                                         = "kredi detay"
        const val GF_SEARCH_DOC_TITLE_CREDIT_EARLY_CLOSE                                    = "kredi erken kapa"
        const val GF_SEARCH_DOC_TITLE_CREDIT_GET                                            = "kredi al"
        const val GF_SEARCH_DOC_TITLE_DAILY_INTEREST                                        = "günlük faiz"
        const val GF_SEARCH_DOC_TITLE_DEBIT_CARD                                            = "hesap kartı"
        const val GF_SEARCH_DOC_TITLE_DEBIT_CARD_APPLICATION                                = "hesap kartı başvuru"
        const val GF_SEARCH_DOC_TITLE_EFT_FAST_SWIFT                                        = "eft, fast, havale, kolas, swift"
        const val GF_SEARCH_DOC_TITLE_EFT_LIMIT                                             = "eft limiti"
        const val GF_SEARCH_DOC_TITLE_EUR_INTEREST_RATES                                    = "EUR faiz oranları"
        const val GF_SEARCH_DOC_TITLE_EXCHANGE_RATES                                        = "döviz kurları"
        const val GF_SEARCH_DOC_TITLE_E_STATEMENT_PREFS                                     = "e-ekstre tercihleri"
        const val GF_SEARCH_DOC_TITLE_FAST_ADDRESS_PREFS                                    = "kolay adres tercihleri"
        const val GF_SEARCH_DOC_TITLE_FOREIGN_CIRRENCY_STATEMENT                            = "döviz ekstre için çalışmaya devam ediyoruz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_FOREIGN_CURRENCY_WITHDRAW                             = "hesabından döviz çekmek veya hesabına döviz yatırmak için en yakın Misalix şubesini ziyaret edebilirsin"
        const val GF_SEARCH_DOC_TITLE_FUNDS                                                 = "yatırım fonları için çalışmaya devam ediyoruz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_GETIRMONEY                                            = "acmepara"
        /**
         * This has the same value as GF_SEARCH_DOC_TITLE_GETIRMONEY and
         * GF_SEARCH_DOC_TITLE_PLACEHOLDER_2, held in its own literal.
         */
        const val GF_SEARCH_DOC_TITLE_GETIR_MONEY_INFO                                      = "acmepara"
        const val GF_SEARCH_DOC_TITLE_HOME_PAGE_ACCOUNT_SELECTION                           = "ana sayfa hesap seçimi"
        const val GF_SEARCH_DOC_TITLE_INFO_FX_WITHDRAW                                      = "döviz çekme/yatırma işlemlerin için Misalix şubelerine bekleriz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_INFO_HARD_DOC                                         = "ıslak imzalı evrak için Misalix şubelerine bekleriz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_INTEREST_INFO                                         = "iyi faizi günlük kazanırsın, hem de hoş geldin süresi olmadan\uD83C\uDF89"
        const val GF_SEARCH_DOC_TITLE_INTERIM_PAYMENT                                       = "ara ödeme"
        const val GF_SEARCH_DOC_TITLE_KMH                                                   = "avans hesap için çalışmaya devam ediyoruz \uD83D\uDE0A"
        /**
         * This has the same text as GF_SEARCH_DOC_TITLE_CARD_STATEMENT but is a separate constant.
         */
        const val GF_SEARCH_DOC_TITLE_KMH_STATEMENT                                         = "ekstreyi görüntüle"
        const val GF_SEARCH_DOC_TITLE_LINK_UNLINK_CARD_TO_ACCOUNT                           = "kartına hesap tanımla / kaldır"
        const val GF_SEARCH_DOC_TITLE_LOAN_RATES                                            = "kredi faiz oranları"
        const val GF_SEARCH_DOC_TITLE_LOGIN_PREFS                                           = "giriş tercihleri"
        const val GF_SEARCH_DOC_TITLE_LOTTERY                                               = "şans oyunu ödemeleri için çalışmaya devam ediyoruz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_MONEY_TRANSFER_LIMITS                                 = "para gönderme limitleri"
        const val GF_SEARCH_DOC_TITLE_MTV_PAYMENT                                           = "mtv ödemeleri için çalışmaya devam ediyoruz \uD83D\uDE0A"
        const val GF_SEARCH_DOC_TITLE_MTV_PAYMENT_v2                                        = "motorlu taşıtlar vergisi öde"
        const val GF_SEARCH_DOC_TITLE_MY_DOCUMENTS                                          = "belgelerim"
        const val GF_SEARCH_DOC_TITLE_MY_INFORMATION                                        = "bilgilerim"
        const val GF_SEARCH_DOC_TITLE_NEED_CREDIT_INSTALLMENT_PAYMENT                       = "kredi taksit öde"
        const val GF_SEARCH_DOC_TITLE_NOTIFICATION_AND_COMMUNICATION_PREFS                  = "bildirim ve iletişim tercihleri"
        const val GF_SEARCH_DOC_TITLE_OPEN_ACCOUNT                                          = "hesap aç"
        const val GF_SEARCH_DOC_TITLE_PAYMENTS                                              = "ödemeler"
        const val GF_SEARCH_DOC_TITLE_PAYMENTS_SUBTITLE                                     = "fatura, kredi kartı, kredi, mtv, kripto, şans oyunu, harç"
        const val GF_SEARCH_DOC_TITLE_PAY_CREDIT_CARD_DEBT                                  = "kredi kartı borcu öde"
        const val GF_SEARCH_DOC_TITLE_PAY_CREDIT_INSTALLMENT                                = "kredi taksiti öde"
        const val GF_SEARCH_DOC_TITLE_PAY_OTHER_BANK_CREDIT_CARD                            = "başka banka kredi kartı öde"
        /**
         * The three placeholder texts repeat GF_SEARCH_DOC_TITLE_CHANGE_LIMIT,
         * GF_SEARCH_DOC_TITLE_GETIRMONEY and GF_SEARCH_DOC_TITLE_CASH_ADVANCE as separate
         * literals. Editing those constants does not update these.
         */
        const val GF_SEARCH_DOC_TITLE_PLACEHOLDER_1                                         = "kart limitini değiştir"
        const val GF_SEARCH_DOC_TITLE_PLACEHOLDER_2                                         = "acmepara"
        const val GF_SEARCH_DOC_TITLE_PLACEHOLDER_3                                         = "nakit avans"
        const val GF_SEARCH_DOC_TITLE_PRODUCTS                                              = "ürünler"
        const val GF_SEARCH_DOC_TITLE_RECEIPT                                               = "hesap hareketlerinde yer alan işlemlerin üzerine tıklayarak ilgili dekontu görüntüleyebilirsin"
        const val GF_SEARCH_DOC_TITLE_REMOVE_SIM_BLOCK                                      = "sim bloke kaldır"
        const val GF_SEARCH_DOC_TITLE_RENEW_CARD                                            = "kartını yenile"
        const val GF_SEARCH_DOC_TITLE_REPORT_LOST_STOLEN                                    = "kayıp çalıntı bildir"
        const val GF_SEARCH_DOC_TITLE_SAVE_TO_MASTERPASS                                    = "masterpass'e kaydet"
        const val GF_SEARCH_DOC_TITLE_SENDMONEY_WITH_QRCODE                                 = "karekod ile para gönder"
        const val GF_SEARCH_DOC_TITLE_SET_AUTO_PAY_CARD_DEBT                                = "kart borcunu otomatik öde"
        const val GF_SEARCH_DOC_TITLE_SET_CHANGE_PASSWORD                                   = "kart şifre belirle/değiştir"
    }
}
