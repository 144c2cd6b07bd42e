/*
 * Holds the inputs for a checkout-amount calculation as a data class whose twelve properties are
 * all nullable, mutable and default to null, so an instance can be built empty and filled field by
 * field.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * Equality and hashCode cover every property, so comparing two requests compares all current
 * values.
 */
data class ArtisanCalculateCheckoutAmountsRequestModel(
    var availableMixedPayments: List<MixedPayment>? = null,
    var cardId: String? = null,
    var deliveryType: Int? = null,
    var selectedSlotInfo: SelectedSlotInfo? = null,
    var ignorePromo: Boolean? = null,
    var isConfirmBasket: Boolean? = null,
    var isDropOffAtDoorSelected: Boolean? = null,
    var paymentMethod: Int? = null,
    var promoId: String? = null,
    var selectedCard: PaymentOptionBO? = null,
    var subscriptionInfo: GetirSubscriptionStatusBO? = null,
    var actionType: Int? = null
)
