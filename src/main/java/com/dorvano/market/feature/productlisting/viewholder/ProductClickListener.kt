/*
 * Callbacks that a product cell sends with its adapter position.
 */
package com.dorvano.market.feature.productlisting.viewholder

interface ProductClickListener {
    fun onFavoriteClick(adapterPosition: Int)
    fun onItemClick(adapterPosition: Int)
    fun onAddClick(adapterPosition: Int)
}
