/*
 * Models one promotion and its products, with every scalar field nullable, so callers must handle
 * missing values.
 */
package com.dorvano.market.feature.promoverse.model

/**
 * groupIds and products default to empty lists rather than null, and productCount is not checked
 * against products.size.
 */
data class Promo(
    val id: String?,
    val groupIds: List<String> = emptyList(),
    val promoCode: String?,
    val isP3Enabled: Boolean?,
    val moduleImageURL: String?,
    val title: String?,
    val description: String?,
    val style: PromoStyle?,
    val promoMechanic: Int?,
    val productCount: Int?,
    val products: List<PromoProduct> = emptyList()
)
