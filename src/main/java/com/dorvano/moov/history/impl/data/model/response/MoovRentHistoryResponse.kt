/*
 * Gson model of a single rent history entry; every field is nullable, and toUiModel turns nulls
 * into empty strings or false.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRentHistoryResponse(
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("hasDebt") val hasDebt: Boolean?,
)
