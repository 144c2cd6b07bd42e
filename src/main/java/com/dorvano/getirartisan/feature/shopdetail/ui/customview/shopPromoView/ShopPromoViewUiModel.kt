/*
 * Pairs a promotions section title with the promos listed under it.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView

data class ShopPromoViewUiModel(
    val sectionTitle: String,
    val promos: List<ShopDetailPromoUIModel>
)
