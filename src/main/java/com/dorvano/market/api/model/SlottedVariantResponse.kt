/*
 * Pairs a variantId with a nullable list of SlottedDeliveryTimeResponse slots; both default to
 * null.
 */
package com.dorvano.market.api.model

data class SlottedVariantResponse(
    var variantId: String? = null,
    var slots: List<SlottedDeliveryTimeResponse>? = null,
)
