/*
 * Gson fills this class from a category's JSON keys id, name and order; any key the JSON lacks
 * stays null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class ApiCategory(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("order") val order: Int?
)
