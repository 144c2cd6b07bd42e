/*
 * Parses the response carrying a restaurant's phone number: the shared base response fields plus a
 * nullable data wrapper whose only phoneNumber may itself be null.
 */
package com.dorvano.getirfood.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class GetRestaurantPhoneNumberResponseModel(
    @field:SerializedName("data")
    var data: Data?
) : BaseResponseModel() {

    @StabilityInferred(parameters = 0)
    data class Data (
        @field:SerializedName("phoneNumber")
        var phoneNumber : String?
    )

}
