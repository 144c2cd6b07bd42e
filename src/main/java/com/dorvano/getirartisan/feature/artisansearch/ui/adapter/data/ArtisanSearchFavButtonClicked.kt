/*
 * Immutable event value carrying a single shop adapter row.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

data class ArtisanSearchFavButtonClicked(
    val data: ArtisanSearchShopAdapterData,
)
