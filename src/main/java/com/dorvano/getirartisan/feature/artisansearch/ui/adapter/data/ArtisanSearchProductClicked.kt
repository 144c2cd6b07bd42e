/*
 * Carries the product item that was clicked as one event value.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

data class ArtisanSearchProductClicked(
    val data: ArtisanSearchShopProductAdapterData,
)
