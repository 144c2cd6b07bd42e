/*
 * Declares the callbacks through which the tip payment flow's interactor reports results to its
 * presentation side: loading, basket counts, payment option and card lists, 3D Secure, prompts and
 * the payment outcome. It extends BaseInteractorOutput and redeclares many of its members with
 * override, which keeps them abstract while listing them here alongside the tip-specific ones.
 * Every member is abstract, so an implementer must supply all of them, and the interface itself
 * fixes no call order.
 */
package com.dorvano.market.feature.tip

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.domain.model.dto.VirtualStamp

interface MarketTipPaymentInteractorOutput : BaseInteractorOutput {

    override fun onLoadingStarted()

    override fun onLoadingEnded()
    override fun setBadgeCount(productCount: Int)
    override fun updateMarketCount(getirMarketCountModel: MarketProductCountChangeModel?)
    override fun updateProductCount(defaultMarketCountModel: MarketProductCountChangeModel?)
    /**
     * java.util.ArrayList here and the plain ArrayList used in showPaymentMethods name the same
     * type on the JVM, since Kotlin's ArrayList is an alias for it.
     */
    override fun updateProducts(products: java.util.ArrayList<com.dorvano.core.domain.model.business.ProductBO>?)
    override fun onStatusChanged(source: String?, visible: Boolean)
    fun startTimer(interval: Int)
    fun showEmptyState()
    fun clearPaymentOptions()
    /**
     * The warning text is nullable even when shouldShow is true, so an implementation has to cope
     * with a null text.
     */
    fun showDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?)
    fun showPaymentType(type: Int?)
    fun showPaymentOptions()

    fun showCardList()

    fun onCardDeleted(selectedCardDeleted: Boolean)

    fun showAddCard()
    /**
     * Both payment method parameters are non-null Ints, while the option, issuer and BKM data and
     * both strings may be null.
     */
    fun showPaymentMethods(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: ArrayList<PaymentOptionBO>?,
        issuers: ArrayList<IssuerModelBO>?,
        bkm: BkmBO?,
        isSelection: Boolean,
        lastSelectedPaymentMethod: Int,
        lastSelectedCardName: String?,
        additionalButtonText: String?
    )

    /**
     * Differs from showPrompt(prompt) below: this one also takes an icon name and returns
     * nothing, while the base one returns a WaitingThread.
     */
    fun showPromptWithIconOnly(promptModel: PromptModel?, bigIconName: String?)
    fun dismissPrompt()
    /**
     * shouldRestartOnNegative is a nullable Boolean, so implementations must handle three cases:
     * true, false and null.
     */
    fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    fun showCardDeleted(cardName: String?)
    /**
     * The token must be non-null, but the authentication URL may be null; the purchase callback is
     * also required.
     */
    fun show3dSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )

    fun showPaymentSuccess()

    /**
     * The callback type is nullable, so null is a valid argument here.
     */
    fun setPromptCallback(promptClickCallback: PromptFactory.PromptClickCallback?)

    fun showPaymentPending()
    override fun dismiss()
    override fun onRefresh()
    override fun setSelected2(tag: String?, selected: Boolean)
    override fun showCount(tag: String?, count: Int)
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus?)

    override fun showInfoMessage(message: String?)

    override fun clearState()
    override fun showSnackbar(message: String?)
    override fun showBanner(banner: String?)
    override fun showWarning(message: String?)
    override fun openDeeplink(deeplink: DeeplinkActionBO?, orderId: String?, orderDeliveryType: String?)
    override fun handleDeeplink(deeplink: DeeplinkActionBO?)
    override fun showAlertMessage(message: String?)
    override fun showDialog(title: String?, message: String?, cancelable: Boolean)
    /**
     * This and the prompt methods below return a WaitingThread, unlike showPromptWithIconOnly,
     * showPromptWithRestart and dismissPrompt, which return nothing.
     */
    override fun showErrorPrompt(errorMessageId: Int): WaitingThread
    override fun showErrorPromptWithCallback(errorMessageId: Int, promptCallback: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPrompt(prompt: PromptModel?): WaitingThread
    override fun showPromptWithClick(prompt: PromptModel?, promptCallback: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptWithIcon(prompt: PromptModel?, clientImage: String?, promptCallback: PromptFactory.PromptClickCallback?): WaitingThread
    override fun showPromptWithImage(prompt: PromptModel?, promptCallback: PromptFactory.PromptClickCallback?, callback: PromptFactory.PromptImageLoadCallback?): WaitingThread
    override fun showVirtualStamp(virtualStamp: VirtualStamp?, promptCallback: PromptFactory.PromptClickCallback?): WaitingThread

}
