/*
 * Immutable event value carrying a single shop product row.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

data class ArtisanSearchByMerchantProductClicked(
    val data: ArtisanSearchShopProductAdapterData,
)
