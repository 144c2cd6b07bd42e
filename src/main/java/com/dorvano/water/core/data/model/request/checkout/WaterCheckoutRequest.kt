/*
 * Gathers the fields of a checkout submission; cardId, invoiceInfoId and masterPassToken are var,
 * so they can be reassigned after construction, while the rest stay fixed.
 */
package com.dorvano.water.core.data.model.request.checkout

import com.dorvano.core.api.model.MixedPaymentOption

/**
 * chargedAmount is a required String, while chargeAmountKuzeyden is a nullable Double that may be
 * left out.
 */
data class WaterCheckoutRequest(
    val orderId: String,
    val note: String,
    val dropOffAtDoor: Boolean,
    val doNotKnock: Boolean,
    val scheduledDate: String?,
    val scheduledDateEnd: String?,
    val isForOrderQueue: Boolean,
    val chargedAmount: String,
    val chargeAmountKuzeyden: Double?,
    val paymentMethod: Int,
    val deliveryType: Int,
    var cardId: String?,
    val promoId: String?,
    var invoiceInfoId: String?,
    var masterPassToken: String?,
    val availableMixedPayments: List<MixedPaymentOption>?
)
