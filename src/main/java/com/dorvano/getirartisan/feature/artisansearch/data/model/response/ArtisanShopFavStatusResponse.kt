/*
 * Nullable result flag returned by the favorite and unfavorite shop calls.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanShopFavStatusResponse(
    val result:Boolean?
):ResponseModel
