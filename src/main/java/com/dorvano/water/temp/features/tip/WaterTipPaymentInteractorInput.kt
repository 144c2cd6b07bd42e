/*
 * Declares the operations the tip payment screen can ask its interactor to perform: submitting a
 * tip payment, loading, refreshing and filtering payment options, and reacting to card selection,
 * new cards and Masterpass results. It also covers prompts, loading and dialog dismissal, and
 * cancellation. It extends BaseInteractorInput and redeclares several of its members as overrides.
 */
package com.dorvano.water.temp.features.tip

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface WaterTipPaymentInteractorInput : BaseInteractorInput {
    fun submitTipPayment(activePaymentMethod: Int, selectedPaymentOption: PaymentOptionBO?, didAgreementChecked: Boolean, masterPassAmount: Long, rating: Int, paymentMultiplier: Double, orderId: String?, tipOrderId: String?)
    fun refreshPaymentOptions()
    fun loadPaymentOptions()
    override fun onDestroyed()
    fun handleMasterpassResult(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean)
    fun onPayButtonClicked()
    fun onPaymentOptionSelected(paymentOptionType: Int, paymentMethod: Int, cardId: String?, cardName: String?, isSelected: Boolean)
    /**
     * Takes the Masterpass amount alongside the options and returns a nullable list, so the
     * signature allows a null input list.
     */
    fun filterPaymentOptions(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?): ArrayList<PaymentOptionBO>?
    fun showPrompt(promptModel: PromptModel?, bigIconName: String?)
    fun closeScreen()
    fun onNewCardAdded(isNewCardAddedOnCheckout: Boolean)
    fun dismissLoading()
    fun dismissDialog()
    fun onPaymentStarted()
    fun setSelectionEnabled(isSelection: Boolean)
    fun showPromptWithRestartOption(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    override fun trackScreen(screenName: String?)
    override fun updateLastActiveTime()
    /**
     * actionItem defaults to null and may be omitted, but errorMessage has no default and must
     * always be passed, even as null.
     */
    fun sendRedirectionEvent(eventName: CommonEvents, source: String, action: String, actionItem: String? = null, result: String, targetScreen: String, errorMessage: String?)
    override fun isRestartTimeoutExceeded(): Boolean
    fun notifyPaymentCancelled()
}
