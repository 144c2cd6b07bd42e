/*
 * One page of rent history entries with its limit and offset; every field may be null, and callers
 * treat null histories as empty.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRentHistoryListResult(
    @SerializedName("histories") val histories: List<MoovRentHistoryResponse>?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("offset") val offset: Int?
)
