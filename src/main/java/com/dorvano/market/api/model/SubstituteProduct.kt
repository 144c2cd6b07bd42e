/*
 * Identifies one substitute product by its id, with an optional order value that stays null when
 * omitted.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SubstituteProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("order")
    val order: Int? = null,
)
