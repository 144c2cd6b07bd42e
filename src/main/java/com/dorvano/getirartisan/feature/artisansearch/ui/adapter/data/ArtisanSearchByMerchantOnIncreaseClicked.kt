/*
 * Pairs a shop product row with a CountableItem as one immutable event value.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem

data class ArtisanSearchByMerchantOnIncreaseClicked(
    val data: ArtisanSearchShopProductAdapterData,
    val countableItem: CountableItem,
)
