/*
 * Declares the callbacks that shop item views use to report taps on a shop, a product or the
 * favorite toggle.
 */
package com.dorvano.getirartisan.ui.customview.shopview

interface ShopItemClickListener {
    fun onShopClick(id: String, position: Int)
    fun onProductClick(
        shopId: String,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    )

    fun onFavoriteClick(
        id: String,
        name: String,
        isFavorite: Boolean,
        position: Int
    )
}
