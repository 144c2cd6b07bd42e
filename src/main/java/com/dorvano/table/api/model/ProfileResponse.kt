/*
 * Pairs a profile reply's data with its result; either is null when absent.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: ProfileResponseData?,
    @SerializedName("result")
    val result: Result?
)
