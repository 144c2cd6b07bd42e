/*
 * Declares the requests a checkout flow can send to its interactor. These cover loading trip
 * details and checkout amounts, applying Getir money and tips, choosing payment methods or cards,
 * and submitting or committing a purchase. They also cover cancellation, pending payments and
 * analytics redirection events. Only signatures are fixed here; no call order is enforced by the
 * interface.
 */
package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirtaxi.data.model.request.CommitPurchaseRequest
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.data.model.request.PendingPayment
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation

interface TaxiCheckoutInteractorInput: BaseInteractorInput {
    fun applyGetirMoneyAmount(tripId: String, getirMoneyAmount: Int)
    fun setSeenState(hasSeen: Boolean)
    fun loadTripDetails(tripId: String)
    /**
     * isLoadingActive defaults to true, while tipAmount and getirMoneyAmount have no default, so
     * every caller must supply both amounts.
     */
    fun getCheckoutAmountsAndGenerateTranId(tripId: String, isLoadingActive: Boolean = true, tipAmount: Int, getirMoneyAmount: Int)
    fun setGmoneyState(gmoneyViewed: Boolean, gmoneyBalance: Double)
    fun checkTripPayment(tripId: String)
    fun setTripSelected(isSelected: Boolean, tripId: String)
    fun startCheckout()
    fun handleCancellation(cancelId: Int)
    /**
     * isPreTip is nullable yet defaults to false, so null reaches an implementation only when a
     * caller passes it explicitly.
     */
    fun setCashPaymentTypeOption(isPreTip: Boolean? = false)
    fun submitOrderPayment(orderId: String, cartAmount: Long, paymentMethod: Int, isGetirMoneyUsed: Boolean)
    fun setTripPayment(tripId: String, detail: PendingPaymentDetailInformation)
    fun reset()
    fun setTaxiPaymentMethod(taxiPaymentMethod: String)
    fun refreshCheckout()
    /**
     * isPendingPayment is passed separately from the nullable pendingPayment, and
     * selectedPaymentOption may also be null.
     */
    fun commitPurchase(
        tripId: String,
        method: String,
        commitPurchaseRequest: CommitPurchaseRequest,
        paymentParameters: PaymentParameters,
        isPendingPayment: Boolean,
        transactionId: String,
        selectedPaymentOption: PaymentOptionBO?,
        pendingPayment: PendingPayment?)

    /**
     * Only actionItem has a default (null); errorMessage is nullable but must still be passed.
     */
    fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String,
        targetScreen: String,
        errorMessage: String?
    )

    fun setSource(source: String)

    fun handleAddNewCard(isAddNewCardClicked: Boolean, isPendingPayment: Boolean)
}
