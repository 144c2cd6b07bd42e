/*
 * Gson model of the live support info payload. It carries the user's name, email, identity id and
 * phone number, three URL strings, and the support data. That support data chains down through its
 * content block to the category list.
 */
package com.dorvano.moov.livesupport.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so each missing JSON key leaves its property null and callers must
 * handle absence.
 */
data class MoovLiveSupportInfoResult(
    @SerializedName("userFullName")
    val userFullName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("userIdentityId")
    val userIdentityId: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("activeRentingUrl")
    val activeRentingUrl: String?,
    @SerializedName("lastRentUrl")
    val lastRentUrl: String?,
    @SerializedName("customerIdUrl")
    val customerIdUrl: String?,
    @SerializedName("supportData")
    val supportData: MoovLiveSupportDataResponse?
)
