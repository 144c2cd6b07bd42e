/*
 * Presenter for the taxi payment options screen. It extends the shared payment-options presenter
 * and also receives interactor callbacks, and it turns most of those callbacks into calls on a
 * taxi-specific view output. That output is held by weak reference, so a callback does nothing
 * once the view is gone. Two fields set by earlier callbacks, activePaymentMethod from
 * onPaymentOptionsLoaded and interactionEnabled from setTipSectionVisible, decide what
 * onCachedOptionsLoaded shows. Those calls must therefore come first for the cached list to reach
 * the view.
 */
package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.R
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenter
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import java.lang.ref.WeakReference

class TaxiPaymentOptionsPresenter(
    val mainThread: MainThread,
    val baseOutput: WeakReference<BasePresenterOutput>,
    output: WeakReference<BasePaymentOptionsPresenterOutput?>,
    outputPayment: WeakReference<TaxiPaymentOptionsPresenterOutput?>,
    val promptFactory: PromptFactory,
    val resourceHelper: ResourceHelper,
    val logger: Logger
) :
    BasePaymentOptionsPresenter(mainThread, baseOutput, output, promptFactory, resourceHelper, logger), TaxiPaymentOptionsInteractorOutput {
    /**
     * Holds the same reference as paymentOptionsOutput because both are assigned from the output
     * parameter in init.
     */
    val paymentOutput: WeakReference<BasePaymentOptionsPresenterOutput?>
    val taxiOutput: WeakReference<TaxiPaymentOptionsPresenterOutput?>
    private val paymentOptionsOutput: WeakReference<BasePaymentOptionsPresenterOutput?>
    /**
     * Stays -1 until onPaymentOptionsLoaded records the loaded value. onCachedOptionsLoaded
     * compares it with 1 to decide whether to append the add-card entry.
     */
    private var activePaymentMethod: Int = -1
    /**
     * Stays false until setTipSectionVisible changes it. isPaymentMethodSelected returns this
     * flag, and that result gates the list display in onCachedOptionsLoaded.
     */
    private var interactionEnabled: Boolean = false

    override fun isPaymentMethodSelected(): Boolean {
        return interactionEnabled
    }

    override fun showEmptyState() {
        taxiOutput.get()?.showPaymentMethodUpdated()
    }

    /**
     * Each read builds a new DialogBO from string resources, so nothing is cached between reads.
     * It uses the same strings as warningDialog and infoDialog.
     */
    override val confirmDialog: DialogBO
        get() = DialogBO().apply {
            this.title = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_title")
            this.message = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_message")
            this.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        }
    /**
     * Unlike the other dialogs, this one has no title and sets both a positive and a negative
     * button.
     */
    override val errorDialog: DialogBO
        get() = DialogBO().apply {
            this.message = resourceHelper.getStringByName("gadialog_setAddressWarningForPayment")
            this.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            this.negativeButton.text = resourceHelper.getStringByName("gadialog_buttonCancel")
        }

    /**
     * Wraps the server-supplied dialog content in a prompt with id 0, tagged with the
     * PRE_TIP_CASH_TO_CARD action value. A missing positive or details button leaves that button
     * text null. The details button text goes on the negative button.
     */
    override fun showDialog(dialogContentDetail: DialogContentDetail) {
        taxiOutput.get()?.showPrompt(PromptModel(
            0,
            ErrorActionType.PRE_TIP_CASH_TO_CARD.value,
            DialogBO().apply {
                this.iconId = R.drawable.ic_pretip
                this.title = dialogContentDetail.header
                this.message = dialogContentDetail.content
                this.positiveButton.text = dialogContentDetail.positiveButton?.text
                this.negativeButton.text = dialogContentDetail.detailsButton?.text
            }))
    }

    override val warningDialog: DialogBO
        get() = DialogBO().apply {
            this.title = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_title")
            this.message = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_message")
            this.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        }

    override val infoDialog: DialogBO
        get() = DialogBO().apply {
            this.title = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_title")
            this.message = resourceHelper.getStringByName("gadialog_checkout_purchase_not_got_message")
            this.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        }

    override fun showCardSelectedPrompt(cardName: String, lastSelectedPaymentMethod: String) {
        taxiOutput.get()?.showPaymentMethodChanged(cardName, lastSelectedPaymentMethod)
    }

    override fun setTipSectionVisible(visible: Boolean) {
        interactionEnabled = visible
    }

    override fun showLoadingView() {
        taxiOutput.get()?.showSelectionConfirmed()
    }

    override fun setSelectionClickable(enabled: Boolean) {
        taxiOutput.get()?.setCardsClickable(enabled)
    }

    override fun onPaymentSuccess() {
        taxiOutput.get()?.showLoading()
    }

    override fun showPaymentError() {
        // Goes through the inherited showPrompt rather than taxiOutput, using id -237 and the
        // warning dialog.
        showPrompt(PromptModel(-237, warningDialog, null))
    }

    /**
     * The no-argument overload does nothing; only the multi-argument overload below records state.
     */
    override fun onPaymentOptionsLoaded() {
    }

    override fun finishPaymentFlow() {
        taxiOutput.get()?.showPurchaseCompleted()
    }

    override fun showCardNameSelected(cardName: String) {
        taxiOutput.get()?.showCardDeleted(cardName)
    }

    override fun start3dSecurePayment(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        taxiOutput.get()?.showThreeDsPurchase(
            newDialogId,
            token,
            authentication3dUrl,
            purchaseCallback
        )
    }

    override fun onPurchaseStarted() {
        taxiOutput.get()?.showAddCardScreen()
    }

    override fun showCheckoutAmounts(
        tripId: String,
        transactionId: String?,
        checkoutAmountBOList: ArrayList<CheckoutAmountBO>?,
        totalAmount: Int?
    ) {
        taxiOutput.get()?.showTripCheckout(
            tripId,
            transactionId,
            checkoutAmountBOList,
            totalAmount
        )
    }

    override fun onPaymentOptionsLoaded(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: ArrayList<PaymentOptionBO?>?,
        issuers: ArrayList<IssuerModelBO?>?,
        isMasterPassEnabled: Boolean,
        bkm: BkmBO?,
        sodexo: SodexoBO?,
        ticket: TicketBO?,
        multinet: MultinetBO?,
        isSelection: Boolean,
        lastSelectedCardName: String?,
        creditCardButtonText: String?,
        currentActiveService: Int
    ) {
        // The value is stored before delegating so that a later onCachedOptionsLoaded can read it.
        // All arguments pass to the base class unchanged.
        this.activePaymentMethod = activePaymentMethod
        super.onPaymentOptionsLoaded(
            activePaymentMethod,
            isNewCardAddedOnCheckout, paymentOptions,
            issuers, isMasterPassEnabled,
            bkm, sodexo,
            ticket,
            multinet,
            isSelection, lastSelectedCardName,
            creditCardButtonText,
            currentActiveService
        )
    }

    /**
     * Example: two cached options, interactionEnabled true and activePaymentMethod 1. The list
     * grows to three with an add-card entry of type -1, it is shown, and then the first item is
     * offered as the default. With interactionEnabled false, only the default confirmation is
     * sent. An empty list sends nothing.
     */
    override fun onCachedOptionsLoaded(paymentOptions: ArrayList<PaymentOptionBO?>) {
        if (paymentOptions.size > 0) {
            if (isPaymentMethodSelected()) {
                // Appends to the caller's list itself, so the caller also sees the extra entry.
                if (activePaymentMethod == 1) paymentOptions.add(
                    PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemAddCardText"),
                        -1
                    )
                )
                paymentOptionsOutput.get()?.showPaymentOptionList(activePaymentMethod, paymentOptions)
            }
            // Runs whether or not the list was shown. The size check above ensures index 0 exists.
            paymentOptionsOutput.get()?.showSetDefaultConfirmation(paymentOptions[0])
        }
    }

    /**
     * Runs after the base class constructor, so the fields are set only once the superclass has
     * finished initialising.
     */
    init {
        this.paymentOutput = output
        this.taxiOutput = outputPayment
        this.paymentOptionsOutput = output
    }
}
