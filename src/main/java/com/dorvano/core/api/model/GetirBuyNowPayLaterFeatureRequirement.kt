/*
 * Gson-mapped feature settings; every field is nullable with a null default, so absent JSON keys
 * stay null.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class GetirBuyNowPayLaterFeatureRequirement(
    @SerializedName("domainType")
    val domainType: Int? = null,

    @SerializedName("timeout")
    val timeout: Int? = null,

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
)
