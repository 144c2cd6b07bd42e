/*
 * Lists the callbacks that the tip interactor uses to report progress and results: payment
 * completion or abort, 3-D Secure and external-app hand-offs, payment-option lists, and prompts.
 * The module binds ArtisanTipPaymentPresenter to this interface. The presenter turns these calls
 * into view calls on ArtisanTipPaymentPresenterOutput, and it builds the visible option list
 * itself in showPaymentOptions.
 */
package com.dorvano.getirartisan.feature.tip

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface ArtisanTipPaymentInteractorOutput : BaseInteractorOutput {
    fun showTipDialog()
    /**
     * purchaseCallback is handed through to the view, which runs the 3-D Secure step and reports
     * the outcome back through it.
     */
    fun start3dSecurePurchase(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun openPaymentApp(packageName: String)
    fun onPaymentCompleted()
    fun onPaymentAborted()
    fun onCardNameChanged(cardName: String?)
    fun onPaymentOptionsEmpty()
    fun showLoadingIndicator()
    fun onSelectionReset()
    fun onSelectedCardDeleted(selectedCardDeleted: Boolean)
    fun onDebitCardLimitChanged(shouldShow: Boolean, debitCardLimitWarningText: String?)
    /**
     * Raw options plus the selection context. The presenter reorders these options, marks one as
     * selected, and appends the add-card and BKM entries before anything is shown.
     */
    fun showPaymentOptions(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: ArrayList<PaymentOptionBO>?,
        bkm: BkmBO?,
        isSelection: Boolean,
        lastSelectedPaymentMethod: Int,
        lastSelectedCardName: String?,
        additionalButtonText: String?
    )

    fun onPaymentOptionsRequested()
    fun showPromptDialog(promptModel: PromptModel?, bigIconName: String?)
    fun showRestartablePrompt(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    /**
     * A null callback is allowed; the presenter passes it straight to showPromptWithCallback.
     */
    fun showTippingAgreementWarning(promptClickCallback: PromptFactory.PromptClickCallback?)
}
