/*
 * Sets the favorite flag on every loaded category product whose id matches; a null id changes
 * nothing.
 */
package com.dorvano.market.feature.category

class FavoriteProductUpdater(
    private val model: CategoryViewModel,
    private val productId: String?,
    private val isFavorite: Boolean
) {
    fun update() {
        productId?.let {
            model.products.filter { item -> item.id == it }.forEach { product ->
                product.favorite = isFavorite
            }
        }
    }
}
