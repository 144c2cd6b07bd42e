/*
 * Holds the delivery address and recipient contact fields for a payment as a Gson-mapped value
 * object. Each property's JSON key is fixed by @SerializedName, so renaming a property in Kotlin
 * leaves the serialized form unchanged.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are nullable Strings defaulting to null, so a partial JSON object still
 * deserializes with missing fields left null. Being a data class, copy can change one field while
 * the others are kept.
 */
data class DeliveryDetails (
    @SerializedName("deliveryAddress")
    val deliveryAddress: String? = null,

    @SerializedName("deliveryAddress2")
    val deliveryAddress2: String? = null,

    @SerializedName("deliveryCity")
    val deliveryCity: String? = null,

    @SerializedName("deliveryCompany")
    val deliveryCompany: String? = null,

    @SerializedName("deliveryCountryCode")
    val deliveryCountryCode: String? = null,

    @SerializedName("deliveryEmail")
    val deliveryEmail: String? = null,

    @SerializedName("deliveryFirstName")
    val deliveryFirstName: String? = null,

    @SerializedName("deliveryLastName")
    val deliveryLastName: String? = null,

    @SerializedName("deliveryPhone")
    val deliveryPhone: String? = null,

    @SerializedName("deliveryState")
    val deliveryState: String? = null,

    @SerializedName("deliveryZipCode")
    val deliveryZipCode: String? = null
)
