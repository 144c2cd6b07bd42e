/*
 * Immutable holder that pairs a shop identifier with its artisan product list and a view type that
 * defaults to 1, read through plain getters.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewmodel

import com.dorvano.local.common.model.product.ArtisanProductBO

data class ArtisanSearchProductViewModel(
    private val shopId: String,
    private val artisanProductList: ArrayList<ArtisanProductBO>,
    private val viewType: Int = 1
) {
    fun getShopIdentifier(): String = shopId
    fun getArtisanProducts(): ArrayList<ArtisanProductBO> = artisanProductList
    fun getViewTypeValue(): Int = viewType
}
