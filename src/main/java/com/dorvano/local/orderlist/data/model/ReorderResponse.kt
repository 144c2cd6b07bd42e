/*
 * Gson-deserialized body of the reorder call, holding the nullable order read from the
 * "artisanOrder" key.
 */
package com.dorvano.local.orderlist.data.model

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.google.gson.annotations.SerializedName

data class ReorderResponse(
    @SerializedName("artisanOrder")
    val artisanOrder: ArtisanOrderBO?
)
