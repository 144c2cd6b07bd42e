/*
 * Request body for creating a customer account; Gson writes location under the "location" JSON
 * key.
 */
package com.dorvano.getirtaxi.data.model.request

import com.google.gson.annotations.SerializedName

data class CreateCustomerAccountBody(
    var getirId: String,
    var email: String,
    val gsm: String,
    var language: String?,
    @SerializedName("location")
    var location: LocationBody,
    var name: String
)
