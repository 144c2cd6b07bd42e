/*
 * Holds the checkout choices sent for amount calculation: an integer payment method code, an
 * optional card and promo, a promo-ignore flag, and nullable mixed payment options.
 */
package com.dorvano.water.core.data.model.request.checkout

import com.dorvano.core.api.model.MixedPaymentOption

data class WaterCalculateAmountsRequest(
    val paymentMethod: Int,
    val cardId: String?,
    val promoId: String?,
    val ignorePromo: Boolean,
    val isGetirMoneyEnabled : Boolean,
    val availableMixedPayments: List<MixedPaymentOption>?
)
