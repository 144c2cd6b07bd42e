/*
 * Request body holding a single promo code string to apply.
 */
package com.dorvano.local.order.model.request

data class ApplyPromoCodeRequestModel (
    val promoCode: String
)
