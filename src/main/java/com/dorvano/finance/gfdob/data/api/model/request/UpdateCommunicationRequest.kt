/*
 * Moshi request body updating the mobile number, email and two lists of communication method
 * strings; every field is required and non-null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class UpdateCommunicationRequest(
    @Json(name = "mobilePhoneNumber")
    val mobilePhoneNumber: String,
    @Json(name = "communicationMethodList")
    val communicationMethodList: List<String>,
    @Json(name = "fibaCommunicationMethodList")
    val fibaCommunicationMethodList: List<String>,
    @Json(name = "email")
    val email: String
)
