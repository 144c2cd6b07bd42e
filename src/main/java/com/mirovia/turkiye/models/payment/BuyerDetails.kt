/*
 * Holds a payment buyer's account and contact data as a Gson-mapped value object, with each JSON
 * key pinned by @SerializedName so renaming a property leaves the wire format unchanged.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a key absent from the JSON stays
 * null, and dates arrive unparsed.
 */
data class BuyerDetails (
    @SerializedName("buyerId")
    val buyerId: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("identityNumber")
    val identityNumber: String? = null,

    @SerializedName("ip")
    val ip: String? = null,

    @SerializedName("lastLoginDate")
    val lastLoginDate: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("registrationDate")
    val registrationDate: String? = null
)
