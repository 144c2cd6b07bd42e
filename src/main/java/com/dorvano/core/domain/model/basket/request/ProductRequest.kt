/*
 * Models one basket product entry whose JSON keys are fixed by @SerializedName for Gson.
 */
package com.dorvano.core.domain.model.basket.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null.
 */
data class ProductRequest(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("promoMechanic")
    var promoMechanic: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("promoId")
    var promoId: String? = null,
    @SerializedName("sourceSubcategoryId")
    var sourceSubcategoryId: String? = null,
)
