/*
 * Wraps the shop-detail shelves payload under the JSON key "data", null when absent, alongside the
 * fields BaseResponseModel contributes.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class ShopDetailShelvesResponse(
    @SerializedName("data")
    var data: GetShopDetailShelvesModelData? = null
) : BaseResponseModel()
