/*
 * Wraps a gifting detail response: Gson reads the JSON "data" key into data, leaving it null if
 * absent.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO
import com.google.gson.annotations.SerializedName

class GetGiftingDetailResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: ArtisanGiftingDetailBO? = null
}
