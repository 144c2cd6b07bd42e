/*
 * Describes the JSON body of a favorite products response: Gson maps the top-level "data" object
 * into Data, whose "favorites" array becomes the list of favorite product items.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.market.domain.model.business.GetirMergeFavoriteProductBO
import com.google.gson.annotations.SerializedName

/**
 * Each use site gets a deprecation warning, and the IDE offers GetFavoriteProductsResponse as the
 * replacement.
 */
@Deprecated(
    message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60",
    replaceWith = ReplaceWith(expression = "GetFavoriteProductsResponse")
)
data class GetFavoriteProductsResponseModel(
    @SerializedName("data")
    val data: Data
) : BaseResponseModel() {
    /**
     * Gson sets fields reflectively without Kotlin null checks, so a missing "favorites" key can
     * still leave this null.
     */
    data class Data(
        @SerializedName("favorites")
        val favorites: ArrayList<GetirMergeFavoriteProductBO>
    )
}
