/*
 * Turns the checkout amounts response and the selected payment option into the UI data classes the
 * checkout screen renders. mapCheckoutData is the entry point. It reads each section from
 * response.components and hands it to its own mapper. It also passes the selected option's type on
 * to the footer mapper, and the BNPL data built elsewhere through to the payment method. The
 * mappers keep no state and accept null input. Most of them return an object whose fields are all
 * null rather than null itself; mapSelectedPromo, mapFooter and mapPaymentSummaries return null
 * instead. Out-of-stock dialogs are mapped apart from the amounts response, through
 * mapOutOfStockProduct and mapStockStatusBadge.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetNotesDTO
import com.dorvano.market.api.model.Agreement
import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.api.model.Invoice
import com.dorvano.market.api.model.Note
import com.dorvano.market.api.model.PayAndOrderButton
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.api.model.PaymentMethod
import com.dorvano.market.api.model.PaymentSummary
import com.dorvano.market.api.model.Promo
import com.dorvano.market.productcard.OutOfStockBadgeModel
import com.dorvano.market.productcard.StockStatusBadge

/**
 * Has no fields, so no call depends on an earlier one and the functions can run in any order.
 */
object MarketCheckoutUIDataMapper {

    /**
     * Returns null for a null promo. The API model shares its simple name with the UI
     * SelectedPromo built here, so the parameter type is written fully qualified.
     */
    fun mapSelectedPromo(
        selectedPromo: com.dorvano.market.api.model.SelectedPromo?,
    ) =
        selectedPromo?.run {
            SelectedPromo(
                id = id,
                thumbnailURL = thumbnailURL,
                title = title
            )
        }

    /**
     * Always returns an object: a null agreement gives a null isChecked, which the UI sees as
     * distinct from false.
     */
    fun mapAgreement(
        agreement: Agreement?,
    ): AgreementUIData =
        AgreementUIData(agreementText = agreement?.agreementText, isChecked = agreement?.isChecked)

    /**
     * A null button still yields a CheckoutButtonUIData, with all five fields null.
     */
    fun mapCheckoutButton(
        button: PayAndOrderButton?,
    ): CheckoutButtonUIData =
        CheckoutButtonUIData(
            buttonText = button?.buttonText,
            infoImageURL = button?.infoImageURL,
            infoText = button?.infoText,
            totalAmount = button?.totalAmount,
            totalStrikeAmount = button?.totalStrikeAmount
        )

    /**
     * A null customList gives an empty product list, and a null product name becomes "". The
     * positive button's text feeds positiveButtonText and the negative button's text feeds
     * negativeButtonText.
     */
    fun mapOutOfStockProduct(dialogBO: DialogBO) = OutOfStockProductUIModel(
        title = dialogBO.title,
        description = dialogBO.message,
        iconURL = dialogBO.imageUrl,
        positiveButtonText = dialogBO.positiveButton.text,
        negativeButtonText = dialogBO.negativeButton.text,
        productList = dialogBO.customList?.map {
            // Each custom item becomes one product row, and its badge is built from that same
            // item.
            OutOfStockProduct(
                productName = it.name.orEmpty(),
                productInfo = it.shortDescription,
                productImageUrl = it.picURL,
                badge = mapStockStatusBadge(it)
            )
        } ?: emptyList()
    )

    /**
     * Only the insufficient badge is filled, with status fixed at 1, not loading and clickable. A
     * missing stockComponent gives a badge model whose text and colours are all null rather than
     * no badge.
     */
    fun mapStockStatusBadge(dialogCustomItem: DialogCustomItemBO) = StockStatusBadge(
        status = 1,
        insufficientBadge = OutOfStockBadgeModel(
            text = dialogCustomItem.stockComponent?.insufficientBadge?.text,
            backgroundColor = dialogCustomItem.stockComponent?.insufficientBadge?.backgroundColor,
            textColor = dialogCustomItem.stockComponent?.insufficientBadge?.textColor
        ),
        isLoading = false,
        clickable = true
    )

    /**
     * Returns null for a null footer. Masterpass shows only when paymentType is exactly 0: a type
     * of 0 gives isVisible true, while 3 or null gives false, so having no selected payment option
     * hides it.
     */
    fun mapFooter(
        footerResponse: com.dorvano.market.api.model.Footer?,
        paymentType: Int?,
    ): Footer? =
        footerResponse?.run {
            Footer(
                masterpass = Masterpass(
                    imageUrl = masterpass?.imgUrl,
                    text = masterpass?.text,
                    isVisible = paymentType == 0
                )
            )
        }

    /**
     * A null invoice still gives an InvoiceUIData, with every field null.
     */
    fun mapInvoice(
        invoice: Invoice?,
    ): InvoiceUIData =
        InvoiceUIData(
            estimatedInvoiceInfo = invoice?.estimatedInvoiceInfo,
            addInvoiceIconUrl = invoice?.addInvoiceIconUrl,
            changeInvoiceButtonText = invoice?.changeInvoiceButtonText,
            addInvoiceText = invoice?.addInvoiceText,
            iconURL = invoice?.iconURL,
            isAddInvoiceInfoButtonVisible = invoice?.isAddInvoiceInfoButtonVisible
        )

    /**
     * Merges two sources. noteModel from the checkout response supplies the section texts and the
     * add/update sheet. getNotePopupModel supplies the saved-notes sheet and its list. Every
     * parameter defaults to null, so a caller may pass only the ones it has.
     */
    fun mapNotePopup(noteModel: Note? = null, getNotePopupModel: GetNotesDTO? = null, savedNoteId: String? = null): OrderNoteUIData =
        OrderNoteUIData(
            doNotRingBellText = noteModel?.doNotRingBellText,
            dropOffAtDoorText = noteModel?.dropOffAtDoorText,
            placeholderText = noteModel?.placeholderText,
            savedNotesButtonText = noteModel?.savedNotesButtonText,
            sectionTitle = noteModel?.sectionTitle,
            orderNotePopup = OrderNotePopup(
                addNotetitle = noteModel?.bottomSheet?.title,
                getNotetitle = getNotePopupModel?.bottomSheet?.title,
                savedNoteId = savedNoteId,
                subTitle = getNotePopupModel?.bottomSheet?.subtitle,
                noteList = getNotePopupModel?.noteList?.map {
                    // A null note content becomes "", and the id is copied as is; the whole list
                    // stays null when there are no fetched notes.
                    GetNotesDTO.Note(id = it.id, content = it.content ?: "")
                },
                addButtonText = noteModel?.bottomSheet?.addButtonText,
                saveAndAddButtonText = noteModel?.bottomSheet?.saveAndAddButtonText,
                updateButtonText = noteModel?.bottomSheet?.updateButtonText,
                saveAndUpdateButtonText = noteModel?.bottomSheet?.saveAndUpdateButtonText,
                cancelButtonText = noteModel?.bottomSheet?.cancelButtonText,
                getNotesNegativeButtonText = getNotePopupModel?.bottomSheet?.secondaryButtonText,
                getNotesPositiveButtonText = getNotePopupModel?.bottomSheet?.primaryButtonText,
                checkboxText = noteModel?.bottomSheet?.saveNoteCheckboxText,
                maxCharacterLimit = noteModel?.bottomSheet?.maxCharacterLimit
            )
        )

    fun mapPaymentInfo(
        paymentInfo: PaymentInfo?,
    ): PaymentInfoUIData =
        PaymentInfoUIData(
            paymentInfoText = paymentInfo?.paymentInfoText,
            iconUrl = paymentInfo?.iconUrl,
        )

    /**
     * The selected option supplies the card fields, and getirFinanceInfo from the response
     * supplies finance and method info on its own. With no selected option, only bnplUIData is
     * carried and the other two optional parts are null.
     */
    fun mapPaymentMethod(
        paymentMethod: PaymentOptionBO?,
        getirFinanceInfo: PaymentMethod?,
        bnplUIData: GetirBNPLUIData?,
    ): PaymentMethodUIData =
        paymentMethod?.run {
            // Type 15 takes its display name from title; every other type uses name.
            PaymentMethodUIData(
                logoUrl = logoUrl,
                type = type,
                brandName = brandName,
                cardId = cardId,
                name = if (type == 15) title else name,
                cardNo = cardNo,
                getirMoney = if (availableMixedPayments != null) GetirMoney(
                    amount = amountGMoney,
                    isEnabled = isGMoneyEnabled,
                    isSelectable = isGMoneySelectable
                ) else null,
                getirFinanceUIData = getirFinanceInfo?.getirFinance?.run {
                    GetirFinanceUIData(
                        imageUrl = imageUrl,
                        info = text
                    )
                },
                bnplUIData = bnplUIData,
                paymentMethodInfo = getirFinanceInfo?.paymentMethodInfo?.run {
                    PaymentMethodInfoUIData(
                        info = info,
                        icon = iconUrl
                    )
                },
            )
        } ?: PaymentMethodUIData(getirMoney = null, getirFinanceUIData = null, bnplUIData = bnplUIData)

    /**
     * Null in gives null out; otherwise there is one UI entry per summary, in the same order, in a
     * new ArrayList.
     */
    fun mapPaymentSummaries(paymentSummary: ArrayList<PaymentSummary>?): ArrayList<PaymentSummaryUIData>? =
        paymentSummary?.let { summaries ->
            ArrayList(
                summaries.map {
                    PaymentSummaryUIData(
                        component = it.component,
                        text = it.text,
                        amountText = it.amountText,
                        amountTextColor = it.amountTextColor,
                        isAccordionEnabled = it.isAccordionEnabled,
                        expandedAccordionDefaultState = it.expandedAccordionDefaultState,
                        boldAmountText = it.boldAmountText,
                        items = it.items,
                        getirSelectBadgeURL = it.getirSelectBadgeURL
                    )
                }
            )
        }

    /**
     * buttonText falls back to "" while the other fields stay null, and a null promo also leaves
     * selectedPromo null.
     */
    fun mapPromo(promo: Promo?): PromoUIData =
        PromoUIData(
            animationURL = promo?.animationURL,
            title = promo?.title,
            description = promo?.description,
            buttonText = promo?.buttonText ?: "",
            selectedPromo = mapSelectedPromo(promo?.selectedPromo)
        )

    /**
     * A null response or missing components gives SectionTitles with all five titles null.
     */
    fun mapSectionTitles(response: CheckoutAmountsResponse?): SectionTitles {
        val sectionTitle = response?.components?.sectionTitle
        return SectionTitles(
            note = sectionTitle?.note,
            deliveryTimeOptions = sectionTitle?.deliveryTimeOptions,
            paymentMethod = sectionTitle?.paymentMethod,
            promos = sectionTitle?.promos,
            paymentSummary = sectionTitle?.paymentSummary,
        )
    }

    /**
     * Only the first promo in the components list is mapped. The footer receives the selected
     * option's type, so Masterpass visibility follows that option. paymentInfo is read from the
     * top level of the response, not from components.
     */
    fun mapCheckoutData(
        response: CheckoutAmountsResponse,
        paymentMethod: PaymentOptionBO?,
        bnplUIData: GetirBNPLUIData?,
    ) =
        MarketCheckoutUIData(
            deliveryOptions = response.components?.deliveryTimeOptions,
            invoice = mapInvoice(response.components?.invoice),
            agreement = mapAgreement(response.components?.agreement),
            checkoutButton = mapCheckoutButton(response.components?.payAndOrderButton),
            promo = mapPromo(response.components?.promo?.get(0)),
            paymentSummary = mapPaymentSummaries(response.components?.paymentSummary),
            paymentMethod = mapPaymentMethod(
                paymentMethod,
                response.components?.paymentMethod,
                bnplUIData
            ),
            sectionTitles = mapSectionTitles(response),
            footer = mapFooter(response.components?.footer, paymentMethod?.type),
            paymentInfo = mapPaymentInfo(response.paymentInfo)
        )
}
