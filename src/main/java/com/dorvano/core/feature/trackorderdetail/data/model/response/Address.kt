/*
 * Gson parses an address entry, and the JSON key "id" lands in the property adressId.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id") val adressId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?
)
