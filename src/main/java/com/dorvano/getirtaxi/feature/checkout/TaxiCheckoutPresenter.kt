/*
 * Turns interactor callbacks into calls on the checkout view, which it holds through a weak
 * reference, and builds the localized dialogs the interactor asks for. Nearly every callback
 * forwards to one TaxiCheckoutPresenterOutput method, and that call is skipped once the view has
 * been collected. showCheckoutOptions is the one method that branches: it picks the card to
 * preselect, or falls back to a prompt or an empty state. show3DSecureDialog is the only method
 * that moves onto the main thread before it reaches the view.
 */
package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation
import java.lang.ref.WeakReference

/**
 * mainThread is kept as a property so show3DSecureDialog can post to it. The other dependencies go
 * only to BasePresenter, and the dialog builders read its resourceHelper.
 */
class TaxiCheckoutPresenter(
    private val mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    private val mOutput: WeakReference<TaxiCheckoutPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), TaxiCheckoutInteractorOutput {

    /**
     * This is the two-button form of the amount-not-got dialog: the same title and message as
     * createCheckoutAmountNotGotOkDialog, with try-again and cancel buttons. Each call builds a
     * new DialogBO.
     */
    override fun getCancelDialog(): DialogBO {
        return DialogBO().apply {
            title = resourceHelper.getStringByName("gadialog_checkout_amount_not_got_title")
            message = resourceHelper.getStringByName("gadialog_checkout_amount_not_got_message")
            positiveButton.text = resourceHelper.getStringByName("gadialog_tryAgain")
            negativeButton.text = resourceHelper.getStringByName("cancel")
        }
    }

    /**
     * This is the single-button form, and only the pending-payment branch of showCheckoutOptions
     * uses it. No negative button text is set here.
     */
    private fun createCheckoutAmountNotGotOkDialog(): DialogBO {
        return DialogBO().apply {
            title = resourceHelper.getStringByName("gadialog_checkout_amount_not_got_title")
            message = resourceHelper.getStringByName("gadialog_checkout_amount_not_got_message")
            positiveButton.text = resourceHelper.getStringByName("gt_general_okay")
        }
    }

    /**
     * The nullable result is passed on unchanged, so the view decides what null means.
     */
    override fun onPaymentResult(isSuccess: Boolean?) {
        mOutput.get()?.handleCheckoutResult(isSuccess)
    }

    override fun showCheckoutOptions(
        activePaymentMethod: Int,
        creditCards: ArrayList<PaymentOptionBO>?,
        issuers: ArrayList<IssuerModelBO>?,
        bkm: BkmBO?,
        istCard: IstCardBO?,
        availableMixedPayments: List<MixedPayment>?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: String,
        additionalButtonText: String?,
        shouldRefreshCheckoutAmounts: Boolean,
        nfcCardEligible: Boolean,
        isAddNewCardClicked: Boolean,
        isPendingPayment: Boolean
    ) {
        // If the view is gone, nothing runs, including setMixedPayments.
        mOutput.get()?.let { checkoutOutput ->
            val cards = creditCards ?: ArrayList()
            // Branch order matters. A non-empty card list wins even when isPendingPayment is true,
            // so the prompt appears only when there are no cards and a payment is pending.
            if (cards.isNotEmpty()) {
                // Example with cards [A, B]: a last name of "B" with add-new not clicked gives B.
                // With add-new clicked the result is A whatever the saved name is. An unmatched
                // name also falls back to A.
                var selectedCard: PaymentOptionBO = cards[0]
                if (!isAddNewCardClicked) {
                    selectedCard = cards.find { it.name == lastSelectedCreditCardName } ?: selectedCard
                }
                checkoutOutput.selectPaymentOption(selectedCard, shouldRefreshCheckoutAmounts)
            } else if (isPendingPayment) {
                // The prompt id goes unchanged to showPromptWithClick. Only result code 0
                // confirms; any other code is ignored.
                val prompt = PromptModel(-237, createCheckoutAmountNotGotOkDialog(), null)
                showPromptWithClick(prompt) { resultCode, _ ->
                    if (resultCode == 0) {
                        checkoutOutput.onPromptConfirmed()
                    }
                }
            } else {
                // This is reached with an empty or null card list and no pending payment.
                checkoutOutput.showNoPaymentOptions()
            }
            // This runs after whichever of the three branches ran, including the prompt branch.
            checkoutOutput.setMixedPayments(availableMixedPayments)
        }
    }

    /**
     * This dialog sets no title, only a message and OK and cancel buttons.
     */
    override fun getErrorDialog(): DialogBO = DialogBO().apply {
            message = resourceHelper.getStringByName("gadialog_setAddressWarningForPayment")
            positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            negativeButton.text = resourceHelper.getStringByName("gadialog_buttonCancel")
        }

    /**
     * This is the only dialog here that sets an icon, which it resolves by drawable name through
     * resourceHelper.
     */
    override fun getConfirmDialog(): DialogBO = DialogBO().apply {
            iconId = resourceHelper.getDrawableId("ic_taxi_warning")
            title = resourceHelper.getStringByName("gtdialog_checkout_purchase_not_got_title")
            message = resourceHelper.getStringByName("gtdialog_checkout_purchase_not_got_message")
            positiveButton.text = resourceHelper.getStringByName("gtdialog_checkout_purchase_not_got_button_positive")
            negativeButton.text = resourceHelper.getStringByName("gtdialog_checkout_purchase_not_got_button_negative")
        }

    override fun show3DSecureDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String, String?) -> Unit
    ) {
        // If mainThread is null, the MasterPass dialog is never shown. The weak reference is read
        // inside the posted block, so a view collected before the block runs is skipped.
        mainThread?.post {
            mOutput.get()?.showMasterPassDialog(newDialogId, token, authentication3dUrl, dismissMFSMasterPassDialog, continueToCheckout)
        }
    }

    /**
     * From here on, each callback forwards to one view method, often under a different name; for
     * example, hideProgress calls showReceipt and onCheckoutSuccess calls showCheckoutAborted.
     * Trace behaviour by the method that is called.
     */
    override fun dismissDialog() {
        mOutput.get()?.showTipsSelection()
    }

    override fun navigateToCardAdd() {
        mOutput.get()?.showSecondaryAction()
    }

    override fun showNoCard() {
        mOutput.get()?.showPrimaryAction()
    }

    override fun setSelectedCardName(cardName: String) {
        mOutput.get()?.selectCreditCard(cardName)
    }

    override fun hideProgress() {
        mOutput.get()?.showReceipt()
    }

    override fun showPaymentMethods() {
        mOutput.get()?.refreshPaymentState()
    }

    /**
     * The flag is passed through as given; no state is kept here.
     */
    override fun setCheckoutClickable(clickable: Boolean) {
        mOutput.get()?.setCheckoutClickableState(clickable)
    }

    override fun hideLoading() {
        mOutput.get()?.dismissCheckoutScreen()
    }

    override fun showTipSection() {
        mOutput.get()?.showPaymentCancelled()
    }

    override fun hideTipSection() {
        mOutput.get()?.showCheckoutHelp()
    }

    override fun showCheckoutError() {
        mOutput.get()?.resetCheckoutData()
    }

    override fun onCheckoutSuccess() {
        mOutput.get()?.showCheckoutAborted()
    }

    override fun showPendingPayment() {
        mOutput.get()?.finishCheckoutFlow()
    }

    /**
     * The detail may be null and is forwarded without a check.
     */
    override fun showPendingPaymentDetail(tripId: String, detail: PendingPaymentDetailInformation?) {
        mOutput.get()?.showPendingPaymentDetail(tripId, detail)
    }

    /**
     * All nine values reach showTripCheckoutDetails in the same order, with no checks or
     * conversion. The amounts stay Int, and formattedTotalAmount stays Double.
     */
    override fun updateCheckoutAmounts(
        tripId: String,
        transactionId: String?,
        checkoutAmountBOList: ArrayList<CheckoutAmountBO>?,
        checkoutCampaignBO: CampaignBO?,
        courierTip: CourierTip?,
        totalAmount: Int?,
        creditCardAmount: Int?,
        showTips: Boolean?,
        formattedTotalAmount: Double?
    ) {
        mOutput.get()?.showTripCheckoutDetails(
            tripId, transactionId, checkoutAmountBOList, checkoutCampaignBO, courierTip, totalAmount,
            creditCardAmount, showTips, formattedTotalAmount
        )
    }

    /**
     * Unlike the pending-payment prompt, this prompt goes straight to the view, and no click
     * handler is attached here.
     */
    override fun showPrompt5(promptModel: PromptModel?) {
        mOutput.get()?.showPrompt(promptModel)
    }

    /**
     * A null response is forwarded as is.
     */
    override fun showCancellationResult(cancellationResponse: TaxiCancellationTripGeneralResponse?) {
        mOutput.get()?.showTripFeeResponse(cancellationResponse)
    }

}
