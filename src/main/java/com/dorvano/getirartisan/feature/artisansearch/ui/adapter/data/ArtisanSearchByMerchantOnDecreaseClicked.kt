/*
 * Bundles a shop product's data with a CountableItem, and both values are required and non-null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem

data class ArtisanSearchByMerchantOnDecreaseClicked(
    val data: ArtisanSearchShopProductAdapterData,
    val countableItem: CountableItem
)
