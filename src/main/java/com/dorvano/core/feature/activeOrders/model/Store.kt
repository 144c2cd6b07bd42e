/*
 * Gson-bound store record; each property reads its annotated JSON key, and keys missing from the
 * JSON leave it null.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,
)
