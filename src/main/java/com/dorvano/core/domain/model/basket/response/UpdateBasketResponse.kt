/*
 * Maps an "order" and "ageRestriction" reply; both are non-null with no defaults, and it
 * implements ResponseModel, not BaseResponseModel.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class UpdateBasketResponse(
    @SerializedName("order") val order: GetirMergeOrderBO,
    @SerializedName("ageRestriction") val ageRestriction: Int
) : ResponseModel
