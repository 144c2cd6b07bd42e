/*
 * Carries only a non-null promoId and, unlike its sibling models, is not Parcelable.
 */
package com.dorvano.core.domain.model.basket.response

data class StarWidgetStateRequest(
    val promoId: String
)
