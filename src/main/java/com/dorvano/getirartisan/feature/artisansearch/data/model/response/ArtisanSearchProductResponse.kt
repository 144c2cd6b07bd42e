/*
 * Plain product row from the search response, with every field nullable and rowIndex holding a
 * list of integers rather than one index.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchProductResponse(
    val id: String?,
    val uid: String?,
    val masterProductId: Int?,
    val name: String?,
    val shortName: String?,
    val imageURL: String?,
    val priceText: String?,
    val amountText: String?,
    val rowIndex: List<Int>?,
    val struckPriceText: String?,
    val shortDescription: String?,
)
