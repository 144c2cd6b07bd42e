/*
 * Holds one merchant-scoped product search result as read by Gson, where the JSON key listings
 * fills products, alongside the search transaction id, an optional spelling correction, shop and
 * closed-shop flags, pagination state and cuisines.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.SearchedProduct
import com.google.gson.annotations.SerializedName

data class ArtisanSearchProductsByMerchantResponse(
    @SerializedName("listings") val products: List<SearchedProduct>,
    @SerializedName("searchTransactionId") val searchTransactionId: String?,
    val spellingCorrection: ArtisanSpellingCorrection? = null,
    val shopId: String?,
    val searchText: String?,
    val isShopClosed: Boolean?,
    val isPaginating: Boolean,
    val isRetailShop: Boolean,
    val cuisines: List<String>,
    val type: String?
) : ResponseModel
