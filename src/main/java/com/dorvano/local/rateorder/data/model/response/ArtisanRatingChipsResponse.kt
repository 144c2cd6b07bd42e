/*
 * Maps a JSON response of rating chips, split into courier and shop lists, where each chip holds a
 * code, text and star values.
 */
package com.dorvano.local.rateorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class ArtisanRatingChipsResponse(
    @SerializedName("courierChips") val courierChips: List<ArtisanRatingChip>? = null,
    @SerializedName("shopChips") val shopChips: List<ArtisanRatingChip>? = null
) : ResponseModel {

    /**
     * Every field defaults to null, so absent keys stay null rather than empty.
     */
    data class ArtisanRatingChip(
        @SerializedName("code") val code: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("stars") val stars: List<Int>? = null
    ) : ResponseModel

}
