/*
 * Bundles ids, promo data, an age limit and tracking values for a product quantity update, all
 * nullable.
 */
package com.dorvano.core.domain.model.basket.request

/**
 * Quantity here is a Double, not an Int.
 */
data class UpdateProductCountFromOrderBody(
    val addressId: String? = null,
    val subCategoryId: String? = null,
    val productId: String? = null,
    val quantity: Double? = null,
    val analyticsEvent: String? = null,
    val dpTrackId: String? = null,
    val permittedAge: Int? = null,
    val promoId: String? = null,
    val isPromoBadgeEnabled: Boolean? = null,
    val actionTraceId: String? = null
)
