/*
 * Reads the sub-shelf list straight from the top-level key "subShelves" with no "data" wrapper,
 * and implements the ResponseModel interface instead of extending BaseResponseModel.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirartisan.domain.model.business.ShopSubShelvesBO
import com.google.gson.annotations.SerializedName

data class ShelfProductsResponse(
    @SerializedName("subShelves")
    var subShelves: ArrayList<ShopSubShelvesBO>? = null
) : ResponseModel
