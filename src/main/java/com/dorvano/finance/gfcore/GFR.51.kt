package com.dorvano.finance.gfcore

class GFR {



    /**
     * The nested class only holds the companion object. Values are read as
     * GFR.StringDefaultValues.KEY.
     */
    class StringDefaultValues {
        /**
         * Every value here is a const val, which Kotlin inlines at each use site. A changed value
         * only reaches modules that are recompiled against this file.
         */
        companion object {
            /**
             * This is a single sentence stating what a cash advance may not be used for, ending
             * with the user's acceptance. Splitting or shortening it changes the accepted wording.
             */
            const val GF_CARD_CASH_ADVENCE_INFO                   ="nakit avansı; altın, döviz, hisse senedi, vadeli mevduat, yatırım fonu, repo gibi finansal getiri sağlamaya yönelik yatırımlar, diğer kredi borçlarının kapatılması, yurt dışına transfer yapılması, kripto varlıklara veya kayıtlı bankacılık sermaye piyasası dışına aktarılması amacıyla kullanamayacağımı, bu konuda bilgilendirildiğimi, bu koşullar altında işleme devam ettiğimi kabul ederim"
            /**
             * Several keys in this object hold identical text. Examples are "taksitle", "taksit
             * seç", "meslek", "çalışma durumu" and "limit değiştir". Each is a separate constant,
             * so editing one leaves the others unchanged.
             */
            const val GF_CARD_CASH_ADVENCE_INSTALLMENT            ="taksitle"
            const val GF_CARD_CASH_ADVENCE_INSTALLMENT_NUMBER     ="taksit seç"
            /**
             * The amount is literal text in Turkish grouping, where "20.000" reads as twenty
             * thousand. Nothing here derives it from a limit value.
             */
            const val GF_CARD_CASH_ADVENCE_LIMIT                  ="nakit avans limitin ₺ 20.000"
            const val GF_CARD_CASH_ADVENCE_SEEALL                 ="tümünü gör"
            const val GF_CARD_CC_CARD_APPROVAL                    ="başvurunu onaylıyor musun?"
            const val GF_CARD_COMMUNICATION_AREA_CALL             ="ara"
            const val GF_CARD_CREDIT_CARD_DELIVERY                ="kredi kartını belirlediğin adrese teslim edeceğiz"
            const val GF_CARD_CS_AGREEMENT_APPROVE                ="sözleşme onayı"
            const val GF_CARD_CS_APPLICATION_REVIEW               ="başvurunu değerlendiriyoruz..."
            const val GF_CARD_CS_APPROVE                          ="onayla"
            /**
             * This matches the question text used for the lost-and-stolen approval. Editing it
             * changes only screens that use this key.
             */
            const val GF_CARD_CS_APPROVE2                         ="onaylıyor musun?"
            const val GF_CARD_CS_APPROVE_TO_CONTINUE              ="devam etmek için sözleşmeleri onayla"
            const val GF_CARD_CS_AUTOMATIC_PAYMENT_AMOUNT         ="otomatik ödeme tutarı"
            const val GF_CARD_CS_AUTOMATIC_PAYMENT_ORDER          ="otomatik ödeme talimatı"
            const val GF_CARD_CS_BUSINESS_NAME                    ="iş yeri adı"
            const val GF_CARD_CS_CANCELLATION_OK                  ="işlemin iptal edilecek. onaylıyor musun?"
            const val GF_CARD_CS_CARD_ACCOUNT_APPLICATION         ="hesap kartı başvurusu"
            const val GF_CARD_CS_CARD_INFORMATION                 ="kart bilgileri"
            const val GF_CARD_CS_CARD_SETTINGS                    ="kart ayarları"
            const val GF_CARD_CS_CHANGE_LIMIT                     ="limit değiştir"
            const val GF_CARD_CS_CHANGE_LINKED_ACCOUNT            ="tanımlı hesabı değiştir"
            const val GF_CARD_CS_CHANGE_STATEMENT_DATE            ="ekstre tarihi değiştir"
            const val GF_CARD_CS_CHOICE_STATEMENT                 ="e-ekstre tercihleri"
            const val GF_CARD_CS_CHOICE_STATEMENT_INFO            ="seni e-posta güncelleme ekranına aktarıyoruz, işlem tamamlandığında e-ekstre tercihlerine gelip tekrar e-posta adresini kontrol edebilirsin"
            const val GF_CARD_CS_CHOICE_STATEMENT_MAIL            ="ekstrenin gönderileceği e-posta adresi"
            const val GF_CARD_CS_CHOOSE_EMPLOYMENT_STATUS         ="çalışma durumu"
            const val GF_CARD_CS_CHOOSE_PROFESSION                ="meslek"
            const val GF_CARD_CS_CHOOSE_SECTOR                    ="sektör"
            const val GF_CARD_CS_CHOOSE_STATEMENT_DATE            ="ekstre tarihini seç"
            const val GF_CARD_CS_CHOOSE_UNIVERSITY                ="üniversite"
            const val GF_CARD_CS_CHOOSE_UNIVERSITY_GRADE          ="sınıf"
            const val GF_CARD_CS_CREDIT_CARD_APPLICATION          ="kredi kartı başvurusu"
            const val GF_CARD_CS_INCOME_INFORMATION               ="toplam aylık gelir ve vergi durumuna ait bilgileri girmelisin"
            const val GF_CARD_CS_INCOME_INFORMATION2              ="aylık maaş ve diğer ek gelirlerinin (kira, burs, harçlık vb.) toplam net tutarını girmelisin"
            /**
             * This has the same text as the cash advance installment label but is an independent
             * constant.
             */
            const val GF_CARD_CS_INSTALMENT_DELAY                 ="taksitle"
            const val GF_CARD_CS_IN_LINKED_ACOOUNT_INFO           ="karta tanımlanacak hesap bilgileri"
            const val GF_CARD_CS_JOB                              ="meslek"
            const val GF_CARD_CS_LIMIT_INPUT                      ="talep ettiğin yeni limit"
            const val GF_CARD_CS_LINKED_ACOOUNT_AREA              ="karta hesap tanımla / çıkar"
            const val GF_CARD_CS_LINKED_ACOOUNT_TO_CARD           ="hesabı karta tanımla"
            const val GF_CARD_CS_MASTERPASS_CONTRACT              ="masterpass kullanım sözleşmesi"
            /**
             * The trailing space belongs to the value. Trimming it changes what every use site
             * shows.
             */
            const val GF_CARD_CS_MONTHLY_INCOME                   ="toplam aylık gelir "
            const val GF_CARD_CS_MONTHLY_INTERNET_LIMIT           ="aylık internet limiti"
            const val GF_CARD_CS_NEW_CARD_APPLICATION             ="yeni kart başvurusu"
            const val GF_CARD_CS_NEW_LINKED_ACCOUNT               ="yeni tanımlı hesap"
            const val GF_CARD_CS_NOTICE                           ="uyarı"
            const val GF_CARD_CS_OCCUPATION_SELECT                ="meslek"
            const val GF_CARD_CS_OLD_LINKED_ACCOUNT               ="eski tanımlı hesap"
            const val GF_CARD_CS_ONLINE_SHOPPING2                 ="internet alışverişine izin ver"
            /**
             * This uses Turkish number format, with a dot for thousands and a comma for decimals.
             * "₺1.000,00" is one thousand lira and zero kuruş.
             */
            const val GF_CARD_CS_PAY_EXAMPLE                      ="örn. ₺1.000,00"
            const val GF_CARD_CS_PAY_WEEK                         ="ödeme haftası"
            const val GF_CARD_CS_PERSONAL_INFORMATION             ="kişisel bilgiler"
            const val GF_CARD_CS_READ_APPROVE                     ="okudum, onaylıyorum"
            const val GF_CARD_CS_REGULAR_LIMIT_INCREASE2          ="limiti otomatik artır"
            /**
             * The apostrophes are typographic (’) rather than ASCII quotes. Searches or
             * comparisons against this text must use the same character.
             */
            const val GF_CARD_CS_SAVE_MASTERPASS2                 ="kartımı nova’ya ve masterpass’e kaydet"
            /**
             * This value is kept exactly as written, including its spelling, because the displayed
             * text is the literal itself.
             */
            const val GF_CARD_CS_SELECT_CHOICE                    ="kartının ödeme tarihini ve alışveriş terichlerini belirlemelisin"
            const val GF_CARD_CS_UPDATED_LIMIT                    ="limiti güncellenen kart"
            const val GF_CARD_CS_VIRTUAL_CARD_ACCOUNT_APPLICATION="sanal hesap kartı oluştur"
            const val GF_CARD_CS_WORKING_STATUS                   ="çalışma durumu"
            const val GF_CARD_DASH_AMOUNT                         ="tutar"
            const val GF_CARD_DASH_CREDIT_CARDS_LOADING           ="kredi kartı"
            const val GF_CARD_DASH_DEBT_PAY2                      ="kredi kartı borcu öde"
            const val GF_CARD_DASH_DELAY                          ="ertele"
            const val GF_CARD_DASH_DELAY_CANCEL                   ="erteleme iptal"
            const val GF_CARD_DASH_DELAY_CANCEL_INFO              ="harcaman için yapmış olduğun erteleme iptal edilecek!"
            const val GF_CARD_DASH_DIRECT                         ="sanal kartının ekstresine, tanımlı olduğu kartın ekstresinden ulaşabilirsin"
            const val GF_CARD_DASH_EXPLORE_CARDS                  ="kartların arasında geçiş yap"
            const val GF_CARD_DASH_EXPLORE_CARDS_INFO             ="tüm kartlarını yana kaydırarak görüntüleyebilirsin"
            const val GF_CARD_DASH_INSTALLMENT_CHOICE             ="taksit seç"
            const val GF_CARD_DASH_INSTALMENTS                    ="taksitle"
            const val GF_CARD_DASH_INSTALMENT_CANCEL              ="taksitlendirme iptal"
            const val GF_CARD_DASH_INSTALMENT_CANCEL_INFO         ="harcaman için yapmış olduğun taksitlendirme iptal edilecek!"
            /**
             * "%@" is not a java.util.Formatter conversion, so String.format on this text throws
             * UnknownFormatConversionException. The token has to be replaced as plain text, for
             * example "3" gives "3 taksit".
             */
            const val GF_CARD_DASH_INSTALMENT_INSTALLMENT         ="%@ taksit"
            /**
             * This shares the "%@" token, so the same text-replacement rule applies. "6" gives "6
             * ay".
             */
            const val GF_CARD_DASH_INSTALMENT_MONTH               ="%@ ay"
            const val GF_CARD_DASH_INSUFFICIENT_BALANCE           ="seçtiğin hesapta yeterli bakiye bulunmuyor"
            const val GF_CARD_DASH_MINIMUM_PAYMENT_AMOUNT         ="minimum ödeme tutarı"
            const val GF_CARD_DASH_OTHER_AMOUNT                   ="başka bir tutar gir"
            /**
             * This value keeps a trailing space, like the monthly income label.
             */
            const val GF_CARD_DASH_PAST                           ="geçmiş "
            const val GF_CARD_DASH_PAYMENT_ACCOUNT                ="tutarın alınacağı hesap"
            const val GF_CARD_DASH_PAYMENT_PLAN                   ="ödeme planı"
            const val GF_CARD_DASH_PAY_AMOUNT                     ="ödenecek tutar"
            const val GF_CARD_DASH_PDF                            ="pdf indir"
            const val GF_CARD_DASH_SELECT_ACCOUNT                 ="tutarın alınacağı hesabı seç"
            const val GF_CARD_DASH_SELECT_STATEMENT_PERIOD        ="ekstre dönemi seç"
            const val GF_CARD_DASH_STATEMENT                      ="ekstre"
            const val GF_CARD_DASH_STATEMENT_DEBT                 ="ekstre borcu"
            const val GF_CARD_DASH_TRANSACTION_DETAIL             ="işlem detayı"
            const val GF_CARD_DASH_VIEWING                        ="ekstreyi görüntüle"
            const val GF_CARD_DEBIT_CARD_DELIVERY                 ="kartını belirlediğin adrese teslim edeceğiz"
            const val GF_CARD_DEBT_NO_DEBT                        ="kart borcun bulunmamakta. yapacağın ödeme kadar kart limitine eklenir."
            const val GF_CARD_DEBT_TITLE                          ="kart borcu öde"
            /**
             * The embedded \n breaks the message onto two lines. Editing the wording should keep
             * the break where the layout expects it.
             */
            const val GF_CARD_DEFER_EMPTY                         ="henüz erteleyebileceğin\nbir harcaman bulunmuyor"
            const val GF_CARD_DEFINED_ACCOUNT                     ="tanımlı hesap"
            const val GF_CARD_DIGITAL_SLIP                        ="dijital slip"
            const val GF_CARD_DISPUTE_AMOUNT                      ="itiraz tutarını girmelisin"
            const val GF_CARD_DISPUTE_CONCLUDED                   ="sonuçlanan"
            const val GF_CARD_DISPUTE_CONTINUING                  ="devam eden"
            const val GF_CARD_DISPUTE_CREATE_NEW                  ="yeni talep aç"
            const val GF_CARD_DISPUTE_DOCUMENT                    ="belge ekleme"
            const val GF_CARD_DISPUTE_DOCUMENT_OPT                ="belge ekleme (opsiyonel)"
            const val GF_CARD_DISPUTE_EMAIL                       ="e-posta adresin doğrulandı!"
            /**
             * The 540-day span is part of the literal. Changing the day count means editing this
             * text.
             */
            const val GF_CARD_DISPUTE_MAX_DAY                     ="maksimum 540 gün öncesine kadar yapılan bir işleme itiraz edebilirsin"
            const val GF_CARD_DISPUTE_PART_OF_THE_AMOUNT          ="tutarın bir kısmına ya da tamamına itiraz edebilirsin"
            const val GF_CARD_DISPUTE_REASON                      ="itiraz nedeni"
            const val GF_CARD_DISPUTE_SELECT                      ="galeriden seçmek istiyorum"
            const val GF_CARD_DISPUTE_TAKE_PHOTO                  ="fotoğrafını çekmek istiyorum"
            const val GF_CARD_DISPUTE_TRANSACTION_PERIOD          ="işlem dönemi"
            const val GF_CARD_EXISTING_INSTRUCTION                ="mevcut talimat"
            const val GF_CARD_GETIR_MONEY                         ="novapara"
            const val GF_CARD_GET_CASH_ADVANCE                    ="nakit avans al"
            const val GF_CARD_HUB_PHYSICAL_CREDIT_DESCRIPTION     =""
            const val GF_CARD_HUB_PHYSICAL_CREDIT_NAME            ="kredi kartı"
            const val GF_CARD_HUB_PHYSICAL_DEBIT_DESCRIPTION      =""
            const val GF_CARD_HUB_PHYSICAL_DEBIT_NAME             ="hesap kartı"
            const val GF_CARD_HUB_VIRTUAL_CREDIT_DESCRIPTION      =""
            const val GF_CARD_HUB_VIRTUAL_CREDIT_NAME             ="sanal kredi kartı"
            const val GF_CARD_HUB_VIRTUAL_DEBIT_DESCRIPTION       =""
            const val GF_CARD_HUB_VIRTUAL_DEBIT_NAME              ="sanal hesap kartı"
            const val GF_CARD_INSTALL                             ="taksit"
            /**
             * This is another two-line message. The \n falls at a different point than in the
             * similar text that follows.
             */
            const val GF_CARD_INSTALLMENT_EMPTY                   ="henüz taksitleyebileceğin\nbir harcaman bulunmuyor"
            const val GF_CARD_INSTALLMENT_NOTFOUND                ="taksitlendirebileceğin bir harcaman\nbulunmamaktadır"
            /**
             * The placeholder is at the end, so the substituted balance should be fully formatted
             * first. Like the other "%@" values, it cannot go through String.format.
             */
            const val GF_CARD_KMH_ADVANCE_KEY                     ="avans dahil bakiye %@"
            const val GF_CARD_LC_LIMIT_SETTINGS                   ="limit ayarları"
            const val GF_CARD_LC_MONTHLY_INCOME                   ="aylık gelir"
            const val GF_CARD_LEGAL_LIMIT_INFO                    ="yasal taksit sınırı"
            const val GF_CARD_LIMIT_CHANGE                        ="limit değiştir"
            const val GF_CARD_LIMIT_REQUESTED                     ="talep ettiğin limit"
            /**
             * The 7-day span is fixed inside the text, in the same way as the 540 days in the
             * dispute message.
             */
            const val GF_CARD_LKS_APPLICATION_INFO                ="kredi kartı başvuruna 7 gün içinde kaldığın yerden devam edebilirsin"
            const val GF_CARD_LKS_EXIT                            ="çıkmak istediğine emin misin?"
            const val GF_CARD_LKS_EXIT_TO_MENU                    ="çıkış yap"
            const val GF_CARD_LOST_STOLEN                         ="kayıp çalıntı bildirimi"
            /**
             * The two spaces after "+" are part of the value and are shown as written.
             */
            const val GF_CARD_LS_ADD_ADDRESS                      ="+  adres ekle"
            const val GF_CARD_LS_APPROVE_QUESTION_TEXT            ="onaylıyor musun?"
            const val GF_CARD_LS_CARD_DELIVERY_ADDRESS            ="kart teslimat adresi"
            const val GF_CARD_LS_INSTALLMENT_DEFER_NO_RESULT_DESCRIPTION ="taksitlendirebileceğin bir işlem olduğunda burada görüntülenecek"
            const val GF_CARD_LS_INSTALLMENT_DEFER_NO_RESULT_TITLE      ="şu an uygun bir işlemin bulunmuyor"
            /**
             * The ₺ sign comes before the placeholder, so the substituted amount must not carry
             * its own currency sign. Substituting "5.000" gives "kart limit ₺5.000 veya üzeri
             * olmalıdır".
             */
            const val GF_CARD_LS_LIMIT_ERROR                      ="kart limit ₺%@ veya üzeri olmalıdır"
            const val GF_CARD_LS_LIMIT_INCOME_INFOS               ="gelir bilgileri"
            const val GF_CARD_LS_LIMIT_INFORMATIONS               ="limit bilgileri"
            /**
             * Unlike the message above, the currency follows the placeholder as "TL". Substituting
             * "50.000" gives "limitin en fazla 50.000 TL olabilir".
             */
            const val GF_CARD_LS_LIMIT_MAX_VALUE_ERROR            ="limitin en fazla %@ TL olabilir"
            const val GF_CARD_LS_LIMIT_SAME_VALUE_ERROR           ="kart limitin talep ettiğin limit ile aynı olmamalı"
        }
    }

}
