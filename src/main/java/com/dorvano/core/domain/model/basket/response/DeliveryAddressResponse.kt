/*
 * Holds only an optional id and, unlike its neighbours, no BaseResponseModel fields.
 */
package com.dorvano.core.domain.model.basket.response

import com.google.gson.annotations.SerializedName

data class DeliveryAddressResponse(
    @SerializedName("id")
    var id: String? = null
)
