/*
 * Holds what one promo card needs: its identity, promo code, accessibility label, texts and
 * thumbnail URL.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView

data class ShopDetailPromoUIModel(
    val id: String,
    val promoCode: String,
    val accessibilityLabel: String,
    val title: String,
    val description: String,
    val thumbnailURL: String
)
