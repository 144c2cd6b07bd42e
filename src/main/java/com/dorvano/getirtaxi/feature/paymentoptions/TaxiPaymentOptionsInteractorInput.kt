package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorInput
import com.dorvano.common.feature.profilepaymentoptions.MultiNetPaymentDeleteListener
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.data.model.request.CommitPurchaseRequest
import com.dorvano.getirtaxi.data.model.request.PaymentParameters

/**
 * The calls a taxi payment options presenter makes into its interactor. It extends the shared base
 * input and redeclares many base members as overrides next to taxi-only operations such as
 * committing a purchase, sending tips and changing the payment method. Implementations handle
 * selection, card management, loading and analytics behind this single entry point.
 */
interface TaxiPaymentOptionsInteractorInput : BasePaymentOptionsInteractorInput {
    /**
     * Everything needed to finalise a trip payment arrives in one call: the trip and transaction
     * ids, the request bodies, whether the payment is pending, the chosen option, and the tip and
     * money amounts.
     */
    fun commitPurchase(
        tripId: String,
        method: String,
        commitPurchaseRequest: CommitPurchaseRequest,
        paymentParameters: PaymentParameters,
        isPendingPayment: Boolean,
        transactionId: String,
        selectedPaymentOption: PaymentOptionBO,
        tipAmount: Int,
        getirMoneyAmount: Int
    )

    fun changePaymentMethod(isFinish: Boolean, changePaymentMethodRequest: ChangePaymentMethodRequest)
    fun trackPaymentSource(source: String)
    override fun sendAnalyticsEvent(screenName: CommonEvents, source: String, action: String, actionItem: String, result: String, errorCode: String, errorMsg: String?) 
    fun trackPaymentMethodsScreenSource(source: String?)
    fun setPaymentMethod(paymentMethod: String)

    override fun updateLastActiveTime()

    override fun isRestartTimeoutExceeded(): Boolean
    fun showAddCardScreen()
    fun onCardAddedOnCheckout(isNewCardAddedOnCheckout: Boolean, selectCardAfterAdded: Boolean)
    override fun onDestroyed()
    fun dismissPaymentOptions()
    fun reset()
    override fun addCard(paymentOptionType: Int, paymentMethod: Int, cardId: String?, cardName: String?, isSelected: Boolean)
    override fun confirmPayment()
    override fun setOptionSelected(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean)
    override fun saveSelection()
    override fun clearSelection()
    override fun dismiss()
    override fun setCardSaveEnabled(enabled: Boolean)
    override fun loadCards()
    override fun setLoading(loading: Boolean)
    fun showPaymentLoading()
    fun sendTipPayment(tripId: String, tipAmount: Int, getirMoneyAmount: Int)
    /**
     * errorName and errorCode default to empty strings, but status has no default. A caller that
     * leaves out the error fields must therefore pass status by name, and implementations cannot
     * declare their own defaults.
     */
    fun sendTipSentTrackEvent(amount: Int, errorName: String = "", errorCode: String = "", status: Int)
    /**
     * Takes the amount as a Long and a nullable list, and may return null.
     */
    override fun filterPaymentOptions(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?): ArrayList<PaymentOptionBO>?
    override fun setDeleteListener(listener: MultiNetPaymentDeleteListener)
    override fun loadPaymentOptions()
    override fun refreshPaymentOptions()
    fun setSelectedCardName(cardName: String?)
    /**
     * actionItem defaults to null. Because later parameters have no defaults, callers that skip it
     * must pass the rest by name.
     */
    fun sendRedirectionEvent(eventName: CommonEvents, source: String, action: String, actionItem: String? = null, result: String, targetScreen: String, errorMessage: String?)
}
