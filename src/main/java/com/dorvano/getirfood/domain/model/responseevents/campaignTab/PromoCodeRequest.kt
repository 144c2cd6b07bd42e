/*
 * Holds one promo code string; equality and hashing compare that code.
 */
package com.dorvano.getirfood.domain.model.responseevents.campaignTab

data class PromoCodeRequest(val code: String)
