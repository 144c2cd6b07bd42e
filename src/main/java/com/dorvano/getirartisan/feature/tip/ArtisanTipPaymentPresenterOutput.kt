/*
 * Defines the view side of the tip-payment screen. ArtisanTipPaymentActivity fills this role,
 * because the module passes it to the presenter as this type. Every call arrives through
 * ArtisanTipPaymentPresenter, and only while the activity is still referenced.
 */
package com.dorvano.getirartisan.feature.tip

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface ArtisanTipPaymentPresenterOutput : BasePresenterOutput {
    fun showPaymentOptionsLoading()
    fun showPaymentError()
    fun showProgress()
    fun onPaymentCompleted()
    fun setDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?)
    fun startPurchaseFlow(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun launchPaymentApp(packageName: String)
    /**
     * Receives the presenter's finished list: cards in their chosen order, an optional BKM entry,
     * and an add-card entry, with at most one entry normally marked as selected.
     */
    fun showPaymentOptionList(
        activePaymentMethod: Int,
        paymentOptions: ArrayList<PaymentOptionBO>?
    )

    fun showNoPaymentOptions()
    /**
     * Called instead of showPaymentOptionList when a card was just added during checkout, with the
     * first option from the list.
     */
    fun showSelectedPaymentOption(paymentOptionBO: PaymentOptionBO?)
    fun showPromptDialogRestartable(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    fun showPromptNotice(promptModel: PromptModel?, bigIconName: String?)
    fun handleSelectedCardDeleted(selectedCardDeleted: Boolean)
}
