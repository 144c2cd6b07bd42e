/*
 * Gson response extending BaseResponseModel whose data object holds the list under
 * activeLoyaltyParticipations; missing keys leave values null.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

class ActiveLoyaltyParticipationResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    data class Data(
        @SerializedName("activeLoyaltyParticipations")
        val activeLoyaltyParticipation: List<ActiveLoyaltyParticipationResponse>? = null
    )
}
