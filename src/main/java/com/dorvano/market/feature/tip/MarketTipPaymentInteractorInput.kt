/*
 * Declares what the tip payment interactor offers: loading tips, listing, filtering and selecting
 * payment options, adding or removing cards, and processing and finishing a payment. It also
 * covers prompts, lifecycle hooks and analytics events. MarketTipModule binds
 * MarketTipPaymentInteractor to this contract, and several members restate inherited
 * BaseInteractorInput declarations with override.
 */
package com.dorvano.market.feature.tip

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface MarketTipPaymentInteractorInput : BaseInteractorInput {

    fun setSelectionMode(isSelection: Boolean)

    fun getPaymentTypeName(type: Int?): String

    fun setTipId(tipId: String?)

    fun loadTips()

    fun onCheckout()

    /**
     * The parameter's ArrayList is Kotlin's alias for java.util.ArrayList, so the argument and
     * result have the same type, and both may be null.
     */
    fun filterPaymentOptions(
        masterPassAmount: Long,
        paymentOptions:
        ArrayList<PaymentOptionBO>?
    ): java.util.ArrayList<PaymentOptionBO>?

    fun getPaymentOptions(isNewCardAddedOnCheckout: Boolean, orderId: String? = null, doNotUseOrderIdInCache: Boolean = false)

    fun onPaymentCompleted()

    fun finishPayment()

    /**
     * Unlike getPaymentOptions, every argument here is required, including both order ids and the
     * cache flag.
     */
    fun processPayment(
        activePaymentMethod: Int,
        selectedPaymentOption: PaymentOptionBO?,
        didAgreementChecked: Boolean,
        masterPassAmount: Long,
        rating: Int,
        paymentMultiplier: Double,
        orderId: String?,
        tipOrderId: String?,
        dontUseOrderIdInCache: Boolean
    )

    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun selectPaymentOption(paymentOptionType: Int, paymentMethod: Int, cardId: String?, cardName: String?, isSelected: Boolean)

    fun onPaymentMethodAdded(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean)
    fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    override fun onDestroyed()
    fun addNewCard()
    fun onClose()
    fun showPrompt(promptModel: PromptModel?, bigIconName: String?)
    fun removeCard()
    fun onResumed()
    override fun trackScreen(screenName: String?)
    /**
     * Default values declared here apply to callers using the interface, and Kotlin forbids
     * implementations from redeclaring them. Only eventName, source, action and targetScreen must
     * always be given.
     */
    fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        targetScreen: String,
        errorMessage: String? = null,
        errorCause: String? = null
    )
}
