/*
 * Receives the interactor's checkout callbacks and turns them into calls on the weakly held
 * MarketCheckoutPresenterOutput, resolving localized strings and drawables through resourceHelper
 * along the way. Most callbacks are one-to-one forwards, and each one does nothing once the output
 * has been collected. The payment-option list is the exception. showPaymentMethods rebuilds
 * paymentOptions from scratch and caches the masterPass and bkm data, while showPaymentOption and
 * showCreditCardDetails later replace entries by type in that same list and send it again. The
 * mixed-payment balance fields on a selected option are filled by updateGMoneyPayment from those
 * cached values and from the gMoneySelected flag, so setGMoneySelection has to run before a
 * selection is made for the flag to be reflected.
 */
package com.dorvano.market.feature.checkout

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.ui.customview.model.DefaultPromoUiModel
import com.dorvano.common.ui.customview.model.DefaultPromoUiModelWithLocalAnimation
import com.dorvano.common.ui.customview.model.PromoWithAnimationUiModel
import com.dorvano.common.ui.customview.model.PromoWithThumbnailUiModel
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.DeliveryTimeOption
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProtectEnvironmentBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.ui.model.InvoiceUiModel
import com.dorvano.market.R
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.feature.checkout.model.HowFeeWorkUiModel
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Presenter side of the checkout screen. The interactor calls the overridden methods, and the
 * presenter reaches the view only through mOutput. Because the output is held in a WeakReference,
 * the presenter never keeps the view alive. Each call reads the reference again and drops the work
 * if it is empty. resourceHelper, showErrorPrompt, showPrompt and showPromptWithClick come from
 * BasePresenter, which receives the thread, base output, prompt factory, resource helper and
 * logger.
 */
@StabilityInferred(parameters = 0)
class MarketCheckoutPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    private val mOutput: WeakReference<MarketCheckoutPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
) : BasePresenter(
    mainThread,
    baseOutput,
    promptFactory,
    resourceHelper,
    logger
), MarketCheckoutInteractorOutput {

    /**
     * Working list of payment options. showPaymentMethods clears and refills it, and
     * showPaymentOption and showCreditCardDetails edit it in place. The same list instance is
     * passed to the output on every update.
     */
    private val paymentOptions = ArrayList<PaymentOptionBO>()
    /**
     * Written only by showPaymentMethods, and only when the active method is 1. If a later call
     * takes another branch, the previous value is kept. updateGMoneyPayment copies its
     * availableMixedPayments onto type 0 options.
     */
    private var masterPass: MasterpassBO? = null
    private var defaultPriority = -5
    /**
     * Written only through setGMoneySelection. canUseGMoneyMixedPayment reads it to decide whether
     * the G money part of the selected option starts out chosen.
     */
    private var gMoneySelected = false
    /**
     * Written only when an enabled BKM account is also linked, so a disabled or unlinked call
     * keeps the earlier value. updateGMoneyPayment converts its mixed payments for type 1 options.
     */
    private var bkm: BkmBO? = null

    /**
     * Like most callbacks below, this reads the weak output again and silently does nothing if the
     * view is gone.
     */
    override fun showCheckoutStarted() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showCheckoutStarted()
        }
    }

    override fun showPurchaseButton() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showPurchaseButton()
        }
    }

    override fun hidePurchaseButton() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.hidePurchaseButton()
        }
    }

    override fun showCheckoutFailed() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showFullScreenLoading()
        }
    }

    override fun setPurchaseClickable(clickable: Boolean) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.setCheckoutClickable(clickable)
        }
    }

    override fun showCheckoutCompleted() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showCheckoutContent()
        }
    }

    override fun hideProgress() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.hidePromoSection()
        }
    }

    /**
     * The waiting and interacting info texts come from states 1 and 2. Any other state passes null
     * as the info, while the title is always the istcard bottom-sheet title. The dialog request
     * goes out before updateCheckoutState receives the raw state value.
     */
    override fun setProgressState(newState: Int) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            val title = resourceHelper.getStringByName("istcard_bottomsheetTitle")
            val infoKey = when (newState) {
                1 -> "istcard_bottomsheetInfoWaiting"
                2 -> "istcard_bottomsheetInfoInteracting"
                else -> null
            }
            val info = infoKey?.let {
                resourceHelper.getStringByName(infoKey)
            }
            checkoutOutput.showInfoDialog(title, info)
            checkoutOutput.updateCheckoutState(newState)
        }
    }

    /**
     * Replaces the entries of the incoming option's type and appends the new option at the end, so
     * the list order changes. Example: with [card type 0, BKM type 1], an incoming type -1
     * placeholder gives [BKM, placeholder], and an incoming type 1 gives [card, new BKM].
     */
    override fun showPaymentOption(paymentOptionBO: PaymentOptionBO) {
        // Overwrites any view type the caller set. Only types 1, 15 and 100 get their own view
        // type; everything else, including 2, becomes viewTypeSeven.
        paymentOptionBO.paymentOptionViewType = resolvePaymentOptionViewType(paymentOptionBO)
        val oldMethods = ArrayList<PaymentOptionBO>()
        // -1 is the "add card" placeholder, 0 a credit card; the placeholder replaces both
        if (paymentOptionBO.type == -1) {
            for (option in paymentOptions) {
                if (option.type == 0 || option.type == -1) {
                    oldMethods.add(option)
                }
            }
        } else {
            for (option in paymentOptions) {
                if (option.type == paymentOptionBO.type) {
                    oldMethods.add(option)
                }
            }
        }
        // The matches are collected first and removed afterwards, because removing from an
        // ArrayList while iterating over it throws ConcurrentModificationException.
        this.paymentOptions.removeAll(oldMethods)
        paymentOptions.add(paymentOptionBO)
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showPaymentOptions(paymentOptions)
        }
    }

    /**
     * Builds the list in a fixed order: the card or add-card entry (only when activePaymentMethod
     * is 1), then BKM, then istCard, then mobilexpress. It then picks at most one selection, marks
     * it, fills its mixed-payment fields and reports it. Nothing is cached or cleared when the
     * output is gone. The masterPass and bkm parameters shadow the fields of the same name; only
     * the explicit this. assignments write the fields.
     */
    override fun showPaymentMethods(
        activePaymentMethod: Int,
        creditCards: ArrayList<PaymentOptionBO>?,
        issuers: ArrayList<IssuerModelBO>?,
        masterPass: MasterpassBO?,
        bkm: BkmBO?,
        istCard: IstCardBO?,
        mobilexpressBO: MobilexpressBO?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: Int,
        additionalButtonText: String?,
        shouldRefreshCheckoutAmounts: Boolean,
        nfcCardEligible: Boolean,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            // A null card list is treated as empty, which leads to the add-card placeholder branch
            // below.
            val cardList = creditCards ?: ArrayList()

            // Cleared before any branch, so one call never mixes its entries with those of an
            // earlier call.
            paymentOptions.clear()
            var lastSelectedCard: PaymentOptionBO? = null
            if (activePaymentMethod == 1) {
                this.masterPass = masterPass
                if (cardList.isNotEmpty()) {
                    // A prioritised card wins at once. Otherwise the last card whose name equals
                    // lastSelectedCreditCardName is kept, because later matches overwrite earlier
                    // ones. Example: unprioritised cards named A, B, A with the saved name A
                    // select the third card.
                    for (card in cardList) {
                        if (card.isPrioritisedCard) {
                            lastSelectedCard = card
                            break
                        } else if (card.name == lastSelectedCreditCardName) {
                            lastSelectedCard = card
                        }
                    }

                    // If no card is prioritised or matches, the last card is used. Since cardList
                    // is non-empty here, creditCards cannot be null, so this always yields a card.
                    if (lastSelectedCard == null) {
                        lastSelectedCard =
                            creditCards?.get(creditCards.size - 1)
                    }
                } else {
                    // With no saved cards, a type -1 placeholder is added. Its label is
                    // additionalButtonText when that is non-empty, otherwise the localized
                    // add-card text.
                    var cardName = resourceHelper.getStringByName("paymentoptions_itemAddCardText")
                    if (!TextUtils.isEmpty(additionalButtonText)) {
                        cardName = additionalButtonText!!
                    }
                    lastSelectedCard = PaymentOptionBO(cardName, -1)
                    lastSelectedCard.paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeSeven
                }
                if (lastSelectedCard != null) {
                    paymentOptions.add(lastSelectedCard)
                }
            }
            var bkmPaymentOption: PaymentOptionBO? = null
            // An unlinked account gets a type 2 entry for adding a card. A linked account gets a
            // type 1 entry carrying the masked pan, priority and prioritised flag, and only a
            // linked account is cached in this.bkm. In both cases the output's selectPaymentOption
            // is called before the list is sent.
            if (bkm != null && bkm.isEnable) {
                if (!bkm.isBKMLinked) {
                    bkmPaymentOption = PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"),
                        2
                    )
                    bkmPaymentOption.paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeNine
                } else {
                    this.bkm = bkm
                    bkmPaymentOption = PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"),
                        bkm.maskedPan,
                        1,
                        bkm.priority,
                        bkm.isPrioritisedCard,
                    )
                    bkmPaymentOption.paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeThirteen
                }
                checkoutOutput.selectPaymentOption(bkmPaymentOption)
                paymentOptions.add(bkmPaymentOption)
            }

            // The type 100 entry is added only when nfcCardEligible is true and istCard is present
            // and enabled.
            if (nfcCardEligible && istCard != null && istCard.isEnable) {
                val istCardOption = PaymentOptionBO(
                    resourceHelper.getStringByName("paymentoptions_itemPayWithIstCardText"),
                    100,
                    istCard.priority,
                )
                istCardOption.paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeFourteen
                paymentOptions.add(istCardOption)
            }

            val isMobilXpressValid = mobilexpressBO != null && mobilexpressBO.isEnable
            // && binds tighter than ||, so this is true for a masterPass with an active card or
            // for a linked BKM.
            val hasMasterPassBKM =
                masterPass != null && masterPass.hasActiveCard || bkm != null && bkm.isBKMLinked
            val masterPassServiceDown = masterPass != null && masterPass.isServiceDown
            val masterPassEnable = masterPass != null && masterPass.isEnable
            // Mobilexpress is added only when it is enabled and masterPass/BKM cannot serve:
            // nothing active or linked, masterPass service down, or masterPass not enabled.
            // Example: an enabled, running masterPass with an active card hides it. A null
            // masterPass makes masterPassEnable false and shows it.
            if (isMobilXpressValid && (!hasMasterPassBKM || masterPassServiceDown || !masterPassEnable)) {
                val mobilExpressText = resourceHelper.getStringByName("paymentoptions_itemMobilExpressText")
                val mobilExpressTitle = resourceHelper.getStringByName("paymentoptions_itemMobilExpress")
                val priority: Int = mobilexpressBO?.priority ?: defaultPriority
                val mobilExpressPayment = PaymentOptionBO(
                    name = mobilExpressTitle,
                    title2 = mobilExpressText,
                    type = 15, priority = priority,
                )
                mobilExpressPayment.paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeSixteen
                paymentOptions.add(mobilExpressPayment)
            }

            // lastSelectedPaymentMethod 2 prefers linked BKM over the saved card; 1 and every
            // other value prefer the card. Only a real card (type 0) or a linked BKM (type 1)
            // qualifies, so the -1 placeholder and the type 2 entry are never picked here.
            var selectedPayment: PaymentOptionBO? = null
            // 0 is a credit card option, 1 a linked BKM option
            when (lastSelectedPaymentMethod) {
                1 -> if (lastSelectedCard != null && lastSelectedCard.type == 0) {
                    selectedPayment = lastSelectedCard
                } else if (bkmPaymentOption != null && bkmPaymentOption.type == 1) {
                    selectedPayment = bkmPaymentOption
                }

                2 -> if (bkmPaymentOption != null && bkmPaymentOption.type == 1) {
                    selectedPayment = bkmPaymentOption
                } else if (lastSelectedCard != null && lastSelectedCard.type == 0) {
                    selectedPayment = lastSelectedCard
                }

                else -> if (lastSelectedCard != null && lastSelectedCard.type == 0) {
                    selectedPayment = lastSelectedCard
                } else if (bkmPaymentOption != null && bkmPaymentOption.type == 1) {
                    selectedPayment = bkmPaymentOption
                }
            }

            // The first prioritised entry in list order overrides the choice above, whatever
            // lastSelectedPaymentMethod said.
            for (options in paymentOptions) {
                if (options.isPrioritisedCard) {
                    selectedPayment = options
                    break
                }
            }

            if (selectedPayment != null) {
                val previouslySelectedPayMethodIndex = paymentOptions.indexOf(selectedPayment)

                // Mixed-payment fields are filled before the detail is shown, so
                // showPaymentOptionDetail receives the option with its balance fields already set.
                updateGMoneyPayment(selectedPayment)

                // indexOf returns -1 when no equal entry is in the list; the guard skips marking
                // and the detail view in that case.
                if (previouslySelectedPayMethodIndex != -1) {
                    paymentOptions[previouslySelectedPayMethodIndex].isSelected = true
                    val reSelectedPaymentOption = paymentOptions[previouslySelectedPayMethodIndex]
                    checkoutOutput.showPaymentOptionDetail(reSelectedPaymentOption)
                }
            }
            // The list and the active method are sent even when nothing was selected, with
            // selectedPayment then null.
            checkoutOutput.showPaymentOptions(paymentOptions)
            checkoutOutput.updatePaymentMethod(
                activePaymentMethod,
                selectedPayment,
                shouldRefreshCheckoutAmounts,
            )
        }
    }

    override fun hideAgreement() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showPaymentLoading()
        }
    }

    override fun showOrderNote(
        note: String?,
        doNotKnock: Boolean,
        dropOff: Boolean,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.applyDeliveryNote(note, doNotKnock, dropOff)
        }
    }

    override fun showDropOffOption() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showNoteInput()
        }
    }

    override fun hideTipOptions() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.hideDropOffOptions()
        }
    }

    override fun showTipOptions() {
        if (mOutput.get() != null) {
            showErrorPrompt(-511)
        }
    }

    /**
     * Clears every selection flag, then makes the incoming option the only selected one. Only the
     * first entry of the same type is removed, because find returns one match. Example: [card type
     * 0, BKM type 1] with an incoming type 0 becomes [BKM, new card selected]. Mixed-payment
     * fields are refreshed only when an entry of that type already existed; a new type is appended
     * without them.
     */
    override fun showCreditCardDetails(paymentOptionBO: PaymentOptionBO) {
        for (methods in paymentOptions) {
            methods.isSelected = false
        }
        paymentOptionBO.paymentOptionViewType = resolvePaymentOptionViewType(paymentOptionBO)
        paymentOptionBO.isSelected = true
        val reSelectedPaymentOption = paymentOptions.find {
            it.type == paymentOptionBO.type
        }
        if (reSelectedPaymentOption != null) {
            paymentOptions.remove(reSelectedPaymentOption)
            updateGMoneyPayment(paymentOptionBO)
        }

        paymentOptions.add(paymentOptionBO)
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showPaymentOptions(paymentOptions)
        }
    }

    override fun showSelectedCard(cardName: String?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showSelectedCard(cardName)
        }
    }

    override fun hideSelectedCard() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showSaveCardPrompt()
        }
    }

    override fun showCardSelection() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showCardSelection()
        }
    }

    override fun hideCardSelection() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.hideCardSelection()
        }
    }

    override fun showCheckoutError() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.clearPaymentSelection()
        }
    }

    override fun showPromoError() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showEmptyAddressBar()
        }
    }

    override fun showPromoStatus(
        campaignBO: CampaignBO?,
        hasError: Boolean,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.sendPromoAppliedResult(campaignBO, hasError)
        }
    }

    private fun showInvoice(shouldShowInvoice: Boolean, invoiceBO: InvoiceBO?, invoiceIconURL: String?) {
        if (shouldShowInvoice) {
            if (invoiceBO != null) {
                val title = resourceHelper.getString(R.string.invoicetoptions_itemButtonChangeInvoiceText)
                val checkoutOutput = mOutput.get()
                if (checkoutOutput != null) {
                    // A missing invoice title and icon URL become empty strings. The button text
                    // is the change-invoice resource string.
                    val invoiceUIModel = InvoiceUiModel(
                        id = invoiceBO.id,
                        invoiceText = invoiceBO.title ?: "",
                        vknNumber = invoiceBO.maskedVkn,
                        buttonText = title,
                        iconURL = invoiceIconURL ?: "",
                    )
                    checkoutOutput.showInvoice(invoiceUIModel)
                }
            } else {
                val checkoutOutput = mOutput.get()
                if (checkoutOutput != null) {
                    checkoutOutput.hideAddressBar()
                }
            }
        } else {
            val checkoutOutput = mOutput.get()
            if (checkoutOutput != null) {
                checkoutOutput.showEmptyBasket()
            }
        }
    }

    override fun setAgreementChecked(initialCheckStatus: Boolean) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.setInitialCheckStatus(initialCheckStatus)
        }
    }

    override fun setAgreementCheckboxVisible(isAgreementCheckboxVisible: Boolean) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.setAgreementCheckboxVisible(isAgreementCheckboxVisible)
        }
    }

    override fun showDropOffCheckbox(
        dropOffVisible: Boolean,
        dropOffCheckboxText: String?,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.setDropOffVisibility(dropOffVisible, dropOffCheckboxText)
        }
    }

    override fun setPromoIgnored(shouldIgnorePromo: Boolean) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.refreshPromo(shouldIgnorePromo)
        }
    }

    override fun hideTotalAmount() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.hideTotalAmount()
        }
    }

    override fun showAmount(
        amount: String,
        struckAmount: String,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showTotalAmount(amount, struckAmount)
        }
    }

    override fun showCourierTip(tipDisplayBO: CourierTipDisplayBO) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showCourierTip(tipDisplayBO)
        }
    }

    /**
     * Output calls happen in this order: promo, amounts, pochette, delivery options, and finally
     * invoice through showInvoice.
     */
    override fun showCheckoutAmounts(
        masterPassAmount: String,
        totalAmount: String?,
        chargeAmount: String,
        promo: CampaignBO?,
        amountFields: ArrayList<CheckoutAmountBO>?,
        amountComponentFields: List<CheckoutAmountComponent>?,
        bagUsage: GetirMergePochetteBO?,
        protectEnvironmentBO: ProtectEnvironmentBO?,
        estimatedInvoiceInfo: InvoiceBO?,
        restaurantDeliveryType: RestaurantDeliveryTypeBO?,
        shouldShowInvoice: Boolean,
        invoiceIconUrl: String?,
        promoAnimationUrl: String?,
        deliveryTimeOptions: List<DeliveryTimeOptionBO>?,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            // Any parse failure keeps -1. That covers non-numeric text, an empty string, decimals
            // such as "12.50", and values beyond Long range. "1250" becomes 1250.
            var masterPassTransactionCode: Long = -1
            try {
                masterPassTransactionCode = masterPassAmount.toLong()
            } catch (ignore: Exception) {
            }

            showPromo(promo, promoAnimationUrl)

            checkoutOutput.showCheckoutAmounts(masterPassTransactionCode, totalAmount, chargeAmount, amountFields, amountComponentFields)
            checkoutOutput.showPochette(bagUsage)
            // Each option is copied into a DeliveryTimeOption with hasOnlySlotDeliveryOptions
            // false. A null input stays null and is passed to the output as null.
            val deliveryOptions = deliveryTimeOptions?.map { option ->
                DeliveryTimeOption(
                    key = option.key,
                    text = option.text,
                    tag = option.tag,
                    timeIntervalText = option.timeIntervalText,
                    isSelected = option.isSelected,
                    isActive = option.isActive,
                    feeInfoText = option.feeInfoText,
                    strikeThroughInfoText = option.strikeThroughInfoText,
                    isChangeButtonEnabled = option.isChangeButtonEnabled,
                    changeButtonText = option.changeButtonText,
                    messageText = option.messageText,
                    logo = option.logo,
                    properties = option.properties,
                    slotInfoText = option.slotInfoText,
                    slotInfoImageUrl = option.slotInfoImageUrl,
                    hasOnlySlotDeliveryOptions = false
                )
            }
            // Without an on-demand option, every option is marked as slot-only
            if (deliveryOptions != null && deliveryOptions.isNotEmpty() && !deliveryOptions.any { it.key == DeliveryTimeOptionKey.OnDemand.value }) {
                // Example: two options where neither has the OnDemand key are both flagged. If
                // either has the key, neither is flagged. An empty list is left unflagged.
                deliveryOptions.forEach {
                    it.hasOnlySlotDeliveryOptions = true
                }
            }

            checkoutOutput.showDeliveryTimeOptions(deliveryOptions)
            showInvoice(shouldShowInvoice, estimatedInvoiceInfo, invoiceIconUrl)
        }
    }

    override fun showRetryState() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showRetryState()
        }
    }

    override fun showEmptyState() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showPaymentFailure()
        }
    }

    override fun showNoConnection() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showNoConnection()
        }
    }

    override fun showLoadingIndicator() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.dismissPaymentDialog()
        }
    }

    override fun showInvalidCardError() {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showLoadingState()
        }
    }

    /**
     * Nothing is shown when either the title or the fee list is null or empty.
     */
    override fun showMergeFees(title: String?, fees: MutableList<GetirMergeCheckoutFeeInfoBO>?) {
        if (!title.isNullOrEmpty() && !fees.isNullOrEmpty()) {
            this.mOutput.get()?.showHowFeeWorks(HowFeeWorkUiModel(title, fees))
        }
    }

    override fun showPaymentSummary(
        selectedPromo: CampaignBO?,
        deliveryType: Int,
        paymentMethod: Int,
        activePaymentMethod: Int,
        selectedCardId: String?,
        selectedBagReferenceId: Int,
        tipAmount: Double?,
        orderId: String?,
    ) {
        // The summary arguments are passed through unchanged.
        val output = mOutput.get()
        output?.openCheckoutSummary(
            selectedPromo,
            deliveryType,
            paymentMethod,
            activePaymentMethod,
            selectedCardId,
            selectedBagReferenceId,
            tipAmount,
            orderId,
        )
    }

    /**
     * A null or empty agreement text is replaced by the localized default.
     */
    override fun showAgreementText(agreementText: String?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showAgreementText(
                if (TextUtils.isEmpty(agreementText)) {
                    resourceHelper.getStringByName("checkout_defaultAgreementText")
                } else {
                    agreementText
                },
            )
        }
    }

    override fun updateEtaViews(
        addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
        deliveryDurationBO: DeliveryDurationBO?,
        slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?,
        config: EtaConfigBO?,
        isETAUpdated: Boolean,
        oldEta: String?,
    ) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.updateAddressBar(
                addressBarWidgetAnimationDurationsBO,
                deliveryDurationBO,
                slotBasedDeliveryAddressBarInfoBO,
                config,
                isETAUpdated,
                oldEta,
            )
        }
    }

    override fun showAgreementUrl(agreementUrl: String?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.openAgreementUrl(agreementUrl)
        }
    }

    override fun showActiveService(currentActiveService: Int) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showActiveService(currentActiveService)
        }
    }

    override fun showAddressBarDestination(destinationAddress: AddressBarDestinationAddressBO?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showAddressBarDestination(destinationAddress)
        }
    }

    /**
     * A null toast is ignored. The toast object itself is given the info icon before being wrapped
     * in a prompt with code -515 and no dialog.
     */
    override fun showToast(toast: ToastBO?) {
        if (toast != null) {
            toast.iconId = resourceHelper.getDrawableId("toast_info")
            showPrompt(PromptModel(-515, null, listOf(toast)))
        }
    }

    /**
     * Builds a new DialogBO on each call. It has the same icon, title and buttons as
     * getCurrentDialog and differs only in using the try-again message.
     */
    override fun getPendingDialog(): DialogBO {
        val pendingDialogBO = DialogBO()
        pendingDialogBO.bigIconId = resourceHelper.getDrawableId("ic_istcard_fail")
        pendingDialogBO.title = resourceHelper.getStringByName("gadialog_istcardDefaultTitle")
        pendingDialogBO.message = resourceHelper.getStringByName("gadialog_istCardTryAgainInfo")
        pendingDialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_tryAgain")
        pendingDialogBO.negativeButton.text = resourceHelper.getStringByName("gadialog_cancelIt")
        return pendingDialogBO
    }

    /**
     * Same as getPendingDialog except that the message is the NFC read-timeout text.
     */
    override fun getCurrentDialog(): DialogBO {
        val currentDialogBO = DialogBO()
        currentDialogBO.bigIconId = resourceHelper.getDrawableId("ic_istcard_fail")
        currentDialogBO.title = resourceHelper.getStringByName("gadialog_istcardDefaultTitle")
        currentDialogBO.message = resourceHelper.getStringByName("gadialog_nfcReadTimeoutInfo")
        currentDialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_tryAgain")
        currentDialogBO.negativeButton.text = resourceHelper.getStringByName("gadialog_cancelIt")
        return currentDialogBO
    }

    override fun setCountryCode(countryCode: String?) {
        val output = mOutput.get()
        output?.setCountryCode(countryCode)
    }

    override fun openSuccessPage(successPageIntentData: SuccessPageIntentData) {
        val output = mOutput.get()
        if (output != null) {
            output.openSuccessPage(successPageIntentData)
        }
    }

    override fun openYandexPayment(
        orderId: String,
        yandexKey: String,
        serviceIdentifier: Int,
        basketId: String?,
    ) {
        // All four arguments are forwarded unchanged to openTrackOrder.
        val output = mOutput.get()
        if (output != null) {
            output.openTrackOrder(
                orderId,
                yandexKey,
                serviceIdentifier,
                basketId,
            )
        }
    }

    /**
     * Only stores the flag. Options already shown keep their isGMoneySelected until
     * updateGMoneyPayment runs for them again.
     */
    override fun setGMoneySelection(gMoneySelection: Boolean) {
        this.gMoneySelected = gMoneySelection
    }

    override fun openMobilexpressWebView(webViewBO: MobilexpressWebViewBO) {
        val output = mOutput.get()
        if (output != null) {
            output.openMobilexpressWebView(webViewBO)
        }
    }

    override fun showThreeDSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback,
    ) {
        // When the output is gone, the request is dropped and purchaseCallback is never handed on.
        val output = mOutput.get()
        if (output != null) {
            output.start3dSecurePayment(newDialogId, token, authentication3dUrl, purchaseCallback)
        }
    }

    override fun showMessage(message: String) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showMessage(message)
        }
    }

    /**
     * The prompt has code -229, the checkout agreement warning and only an OK button. It is shown
     * only while the output exists, and the click callback goes to showPromptWithClick as given.
     */
    override fun showPromptDialog(promptClickCallback: PromptFactory.PromptClickCallback?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            val promptDialogBO = DialogBO()
            promptDialogBO.message = resourceHelper.getStringByName("gadialog_checkoutAgreementWarning")
            promptDialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            showPromptWithClick(PromptModel(-229, promptDialogBO, null), promptClickCallback)
        }
    }

    /**
     * Types 1, 15 and 100 map to the same view types showPaymentMethods assigns to BKM express,
     * mobilexpress and istCard. Every other type, including 0, -1 and 2, maps to viewTypeSeven.
     */
    private fun resolvePaymentOptionViewType(paymentOptionBO: PaymentOptionBO): Int {
        return when (paymentOptionBO.type) {
            1 -> Constants.PaymentOptionViewTypes.viewTypeThirteen
            15 -> Constants.PaymentOptionViewTypes.viewTypeSixteen
            100 -> Constants.PaymentOptionViewTypes.viewTypeFourteen
            else -> Constants.PaymentOptionViewTypes.viewTypeSeven
        }
    }

    /**
     * Returns false for a null option, a null list or an empty list.
     */
    private fun hasMixedPayments(selectedPaymentOption: PaymentOptionBO?): Boolean {
        return selectedPaymentOption?.availableMixedPayments?.isNotEmpty() ?: false
    }

    private fun canUseGMoneyMixedPayment(selectedPaymentOption: PaymentOptionBO?): Boolean {
        return this.gMoneySelected && hasMixedPayments(selectedPaymentOption)
    }

    /**
     * A type 0 option takes the masterPass list as it is, and a type 1 option takes the converted
     * bkm list. Other types keep whatever list they already have. Both caches can be null or left
     * from an earlier showPaymentMethods call.
     */
    private fun updateGMoneyPayment(selectedPaymentOption: PaymentOptionBO?) {
        if (selectedPaymentOption?.type == 0) {
            selectedPaymentOption.availableMixedPayments = masterPass?.availableMixedPayments
        }

        if (selectedPaymentOption?.type == 1) {
            selectedPaymentOption.availableMixedPayments = buildMixedPayments(bkm?.availableMixedPayments)
        }

        // Mixed payment method 20 carries the G money balance
        val payment = selectedPaymentOption?.availableMixedPayments
            ?.find { payment -> payment.method == 20 }
        // A non-null payment implies a non-null option, which allows the smart cast below.
        // isGMoneyEnabled is always true on this path because the list holds at least this entry.
        // If no method 20 entry exists, the four fields keep their earlier values.
        if (payment != null) {
            selectedPaymentOption.descriptionGPara = payment.description
            selectedPaymentOption.amountGMoney = payment.balanceText
            selectedPaymentOption.isGMoneyEnabled = hasMixedPayments(selectedPaymentOption)
            selectedPaymentOption.isGMoneySelected = canUseGMoneyMixedPayment(selectedPaymentOption)
        }
    }

    /**
     * Entries with a null method or balance are dropped, so orZero never changes a value here. An
     * empty result becomes null, so a type 1 option ends up with no list rather than an empty one.
     * Example: [{method 20, balance 5.0}, {method 3, balance null}] keeps only the method 20
     * entry.
     */
    private fun buildMixedPayments(mixedPaymentOptions: List<MixedPaymentOption>?): List<MixedPayment>? {
        val mixedPayments = mutableListOf<MixedPayment>()
        mixedPaymentOptions?.forEach { option ->
            if (option.method != null && option.balance != null) {
                mixedPayments.add(
                    MixedPayment(
                        method = option.method.orZero(),
                        amount = option.balance.orZero(),
                        description = option.description,
                        balanceText = option.balanceText,
                    ),
                )
            }
        }
        return mixedPayments.ifEmpty { null }
    }

    /**
     * A promo counts only when both id and title are non-null; otherwise it is treated as absent.
     * With a promo, a thumbnail URL selects the thumbnail model. Without a thumbnail, an animation
     * URL selects the animation model, and a null animation URL falls back to the local-animation
     * default. Without a promo, a null animation URL gives the local-animation default and any
     * other value gives the default promo with that remote animation.
     */
    private fun showPromo(promo: CampaignBO?, promoAnimationUrl: String?) {
        if (promo?.id != null && promo.title != null) {
            val text = resourceHelper.getString(R.string.invoicetoptions_itemButtonChangeInvoiceText)
            if (promo.thumbnailURL.isNullOrEmpty()) {
                if (promoAnimationUrl == null) {
                    mOutput.get()?.showDefaultPromoWithAnimation(
                        DefaultPromoUiModelWithLocalAnimation(
                            resourceHelper.getString(R.string.selectpromopopup_toolbarTitleText),
                        ),
                    )
                } else {
                    mOutput.get()?.showPromoWithAnimation(
                        PromoWithAnimationUiModel(
                            id = promo.id!!,
                            title = promo.title!!,
                            animationURL = promoAnimationUrl,
                            buttonText = text,
                        ),
                        promo,
                    )
                }
            } else {
                mOutput.get()?.showPromoWithThumbnail(
                    PromoWithThumbnailUiModel(
                        promo.id!!,
                        promo.title!!,
                        promo.thumbnailURL!!,
                        text,
                    ),
                    promo,
                )
            }
        } else {
            if (promoAnimationUrl == null) {
                mOutput.get()?.showDefaultPromoWithAnimation(
                    DefaultPromoUiModelWithLocalAnimation(
                        resourceHelper.getString(R.string.selectpromopopup_toolbarTitleText),
                    ),
                )
            } else {
                mOutput.get()?.showDefaultPromo(
                    DefaultPromoUiModel(
                        buttonText = resourceHelper.getString(R.string.selectpromopopup_toolbarTitleText),
                        animationURL = promoAnimationUrl,
                    ),
                )
            }
        }
    }

    override fun showMergeFeeInfo(getirMergeCheckoutFeeInfoBO: GetirMergeCheckoutFeeInfoBO?) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.showMergeCheckoutFee(getirMergeCheckoutFeeInfoBO)
        }
    }

    /**
     * The source, order and basket ids are forwarded with the slot options, unchanged.
     */
    override fun showSlottedDeliveryOptions(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO, source: String, orderId: String, basketId: String) {
        val checkoutOutput = mOutput.get()
        if (checkoutOutput != null) {
            checkoutOutput.openSlottedDeliveryOptions(slottedDeliveryTimeOptions, source, orderId, basketId)
        }
    }
}
