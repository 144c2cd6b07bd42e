package com.dorvano.market.api.model

import com.dorvano.market.domain.model.business.GetirMergeFavoriteProductBO
import com.google.gson.annotations.SerializedName

/**
 * The "data" block of the favorite-products reply; favorites stays null when the key is missing.
 */
data class FavoriteProductsResponse(
    @SerializedName("favorites")
    val favorites: ArrayList<GetirMergeFavoriteProductBO>?
)
