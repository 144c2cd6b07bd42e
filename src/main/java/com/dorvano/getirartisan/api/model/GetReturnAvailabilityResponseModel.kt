/*
 * Wraps a return availability response: Gson maps the JSON "data" key to data, which stays null
 * when absent.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.google.gson.annotations.SerializedName

class GetReturnAvailabilityResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: ArtisanReturnAvailabilityBO? = null
}
