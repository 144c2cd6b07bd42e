/*
 * Carries the shop item that was clicked as one event value.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

data class ArtisanSearchShopClicked(
    val data: ArtisanSearchShopAdapterData,
)
