/*
 * Holds one cuisine entry; every field is nullable, so any may be absent.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopCuisineResponse(
    val id:             String?,
    val name:           String?,
    val imageURL:       String?,
    val isGifting:      Boolean?
)
