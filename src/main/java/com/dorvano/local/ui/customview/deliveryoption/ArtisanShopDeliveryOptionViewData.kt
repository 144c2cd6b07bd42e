/*
 * Nullable fields bound by ArtisanShopDeliveryOptionView; all default to null, and the view never
 * reads type.
 */
package com.dorvano.local.ui.customview.deliveryoption

data class ArtisanShopDeliveryOptionViewData(
        val type: Int? = null,
        val iconURL: String? = null,
        val eta: String? = null,
        val minBasketTitle: String? = null,
        val minBasketAmount: String? = null,
        val discountAmount: String? = null
)
