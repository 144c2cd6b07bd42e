package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * SubMerchant is model for sub merchant information.
 *
 * @property code sub merchant code.
 * @property dealerCode dealer code.
 * @property dealerType dealer type.
 * @property name sub merchant name.
 * @constructor constructs model. all fields are nullable
 */
data class SubMerchant(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("dealerCode")
    val dealerCode: String? = null,
    @SerializedName("dealerType")
    val dealerType: String? = null,
    @SerializedName("name")
    val name: String? = null
)
