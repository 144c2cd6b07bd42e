/*
 * Gson model of a township entry: nullable id and name.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class TownshipResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
